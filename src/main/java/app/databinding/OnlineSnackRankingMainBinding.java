/*
 * Declares typed references to the ranking screen's views plus a RankingViewModel slot, which a
 * subclass fills in from the inflated layout. Only the constructor assigns the view fields, so
 * each stays fixed for the binding's lifetime. mViewModel is public and non-final, and the
 * subclass's binding pass reads it to write model values into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.common.views.RecyclerViewWithListener;
import dating.dine.dine.onlineSnack.ranking.RankingViewModel;

public abstract class OnlineSnackRankingMainBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ImageView infoImage;

  public final ImageButton refreshButton;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout listLayout;

  public final RecyclerViewWithListener rankingList;

  public final LinearLayout tabLayout;

  public final TextView titleText;

  public final ConstraintLayout emptyLayout;

  public final TextView emptyText;

  public final ConstraintLayout footerLayout;

  public final TextView rankText;

  public final TextView scoreText;

  public final RoundedImageView userAvatar;

  public final SwipeRefreshLayout refreshLayout;

  public final FrameLayout loadingFrame;

  /**
   * Not assigned here; the subclass's binding pass reads it on each run and, if it is null, passes
   * null texts and null listeners to the views.
   */
  public RankingViewModel mViewModel;

  /**
   * Sixteen views arrive in a fixed positional order, and several share a type: four
   * ConstraintLayouts, four TextViews and two ImageViews. A swapped argument therefore still
   * compiles and silently binds the wrong view.
   */
  public OnlineSnackRankingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView infoImage, ImageButton refreshButton,
      ConstraintLayout headerLayout, ConstraintLayout listLayout,
      RecyclerViewWithListener rankingList, LinearLayout tabLayout, TextView titleText,
      ConstraintLayout emptyLayout, TextView emptyText, ConstraintLayout footerLayout,
      TextView rankText, TextView scoreText, RoundedImageView userAvatar,
      SwipeRefreshLayout refreshLayout, FrameLayout loadingFrame) {
    // _localFieldCount sizes the superclass's table of observed objects; the subclass passes 1,
    // for its view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.infoImage = infoImage;
    this.refreshButton = refreshButton;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.rankingList = rankingList;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.userAvatar = userAvatar;
    this.refreshLayout = refreshLayout;
    this.loadingFrame = loadingFrame;
  }
}
