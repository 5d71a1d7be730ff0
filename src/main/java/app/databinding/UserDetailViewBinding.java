/*
 * Holds final references to the user-detail screen's views, handed in once through the
 * constructor, plus the UserDetailViewModel in mViewModel. Nothing is bound here. A subclass
 * implements setViewModel, and getViewModel only returns whatever mViewModel holds, which is null
 * until assigned. The views include a photo pager with a circle indicator, a lockable scroll view,
 * a tag list and two material buttons, and code that drives paging or scrolling reaches them
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.common.views.SqueareLayout;
import dating.dine.dine.user.detail.LockableScrollView;
import dating.dine.dine.user.detail.OverScrollViewPager;
import dating.dine.dine.user.detail.UserDetailViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class UserDetailViewBinding extends ViewDataBinding {
  /**
   * Public and non-final: a subclass writes it in setViewModel, and any other code can overwrite
   * it directly.
   */
  public UserDetailViewModel mViewModel;

  public final LinearLayout actionLayout;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ImageView avatarImage;

  public final LinearLayout bottomLayout;

  public final TextView ageText;

  public final LinearLayout detailLayout;

  public final LinearLayout infoLayout;

  public final RelativeLayout headerLayout;

  public final SqueareLayout squareLayout;

  public final ImageView heartImage;

  public final CircleIndicator pageIndicator;

  public final ConstraintLayout rootLayout;

  public final ImageView shareImage;

  public final LockableScrollView scrollView;

  public final RecyclerView tagList;

  public final TextView jobText;

  public final LinearLayout tagLayout;

  public final TextView nameText;

  public final TextView placeText;

  public final FrameLayout photoLayout;

  public final RelativeLayout overlayLayout;

  public final OverScrollViewPager photoPager;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  /**
   * Each argument goes to the field of the same name. A subclass must pass the views in exactly
   * this parameter order. Several share a type, such as the LinearLayouts and TextViews, so a
   * swapped pair would still compile but would wire the wrong views.
   */
  public UserDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, MaterialButton primaryButton, MaterialButton secondaryButton,
      ImageView avatarImage, LinearLayout bottomLayout, TextView ageText,
      LinearLayout detailLayout, LinearLayout infoLayout, RelativeLayout headerLayout,
      SqueareLayout squareLayout, ImageView heartImage, CircleIndicator pageIndicator,
      ConstraintLayout rootLayout, ImageView shareImage, LockableScrollView scrollView,
      RecyclerView tagList, TextView jobText, LinearLayout tagLayout, TextView nameText,
      TextView placeText, FrameLayout photoLayout, RelativeLayout overlayLayout,
      OverScrollViewPager photoPager, LinearLayout leftLayout, LinearLayout rightLayout) {
    // _localFieldCount sizes the observable slots a subclass may register, not the number of
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.ageText = ageText;
    this.detailLayout = detailLayout;
    this.infoLayout = infoLayout;
    this.headerLayout = headerLayout;
    this.squareLayout = squareLayout;
    this.heartImage = heartImage;
    this.pageIndicator = pageIndicator;
    this.rootLayout = rootLayout;
    this.shareImage = shareImage;
    this.scrollView = scrollView;
    this.tagList = tagList;
    this.jobText = jobText;
    this.tagLayout = tagLayout;
    this.nameText = nameText;
    this.placeText = placeText;
    this.photoLayout = photoLayout;
    this.overlayLayout = overlayLayout;
    this.photoPager = photoPager;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public UserDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getViewModel sees the new model only if the implementation stores it in mViewModel.
   */
  public abstract void setViewModel(UserDetailViewModel viewModel);
}
