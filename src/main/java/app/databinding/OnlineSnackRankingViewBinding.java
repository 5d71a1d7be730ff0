/*
 * Declares the ranking screen's binding, which holds fifteen views and the RankingViewModel it was
 * given. A subclass builds it by passing each view to the constructor, which stores them in final
 * fields. The subclass must implement setRankingViewModel, and getRankingViewModel returns
 * whatever mRankingViewModel currently holds. That value is null unless something assigns it.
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

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.common.views.RecyclerViewWithListener;
import dating.dine.dine.onlineSnack.ranking.RankingViewModel;

public abstract class OnlineSnackRankingViewBinding extends ViewDataBinding {
    /**
     * Argument order is the only thing tying views to fields. There are two ImageViews, four
     * ConstraintLayouts and four TextViews, so swapping same-typed arguments still compiles but
     * fills the wrong field. The value i is passed to the superclass as the local field count.
     */
    public OnlineSnackRankingViewBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageButton imageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerViewWithListener recyclerViewWithListener, LinearLayout linearLayout, TextView textView, ConstraintLayout constraintLayout3, TextView textView2, ConstraintLayout constraintLayout4, TextView textView3, TextView textView4, RoundedImageView roundedImageView, FrameLayout frameLayout) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.backButton = imageButton;
        this.topPanel = constraintLayout;
        this.bottomPanel = constraintLayout2;
        this.listView = recyclerViewWithListener;
        this.tabLayout = linearLayout;
        this.titleText = textView;
        this.headerPanel = constraintLayout3;
        this.subtitleText = textView2;
        this.footerPanel = constraintLayout4;
        this.countText = textView3;
        this.hintText = textView4;
        this.avatarImage = roundedImageView;
        this.overlayFrame = frameLayout;
    }

    /**
     * Callers set the view model through this method. Only the subclass decides whether it also
     * updates mRankingViewModel and schedules a rebind.
     */
    public abstract void setRankingViewModel(RankingViewModel rankingViewModel);

     public final ImageView leftIcon;
     public final ImageView rightIcon;
     public final ImageButton backButton;
     public final ConstraintLayout topPanel;
     public final ConstraintLayout bottomPanel;
     public final RecyclerViewWithListener listView;
     public final LinearLayout tabLayout;
     public final TextView titleText;
     public final ConstraintLayout headerPanel;
     public final TextView subtitleText;
     public final ConstraintLayout footerPanel;
     public final TextView countText;
     public final TextView hintText;
     public final RoundedImageView avatarImage;
     public final FrameLayout overlayFrame;

    /**
     * The field is public and mutable, so code that assigns it directly skips whatever
     * setRankingViewModel does.
     */
    public RankingViewModel mRankingViewModel;

    public RankingViewModel getRankingViewModel() {
        return mRankingViewModel;
    }
}
