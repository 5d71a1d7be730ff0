/*
 * Abstract data binding for a rating layout that keeps final references to its title, message and
 * dismiss texts, two frame layouts, the AppRatingView, a button row and a spacer, plus a public
 * RatingViewModel field. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding, then stores each passed view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import dating.dine.dine.home.rating.AppRatingView;

import rating.RatingViewModel;

public abstract class HomeRatingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout starsFrame;

  @NonNull
  public final FrameLayout ratingFrame;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppRatingView ratingView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView dismissText;

  /**
   * Public and not final, with no setter or getter declared in this class, so it stays null until
   * something assigns it directly.
   */
  public RatingViewModel mViewModel;

  public HomeRatingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout starsFrame, FrameLayout ratingFrame, TextView messageText,
      AppRatingView ratingView, RelativeLayout buttonLayout, Space spacer, TextView dismissText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.starsFrame = starsFrame;
    this.ratingFrame = ratingFrame;
    this.messageText = messageText;
    this.ratingView = ratingView;
    this.buttonLayout = buttonLayout;
    this.spacer = spacer;
    this.dismissText = dismissText;
  }
}
