/*
 * Declares the view references and the HeadlineCarousel model slot for the reservation headline
 * layout. A concrete subclass supplies the views from its mapped bindings and implements
 * setViewModel, while getViewModel returns the model that subclass stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.reservations.HeadlineCarousel;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ReservationHeadlineViewBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView timeView;

  public final TextView countView;

  public final RoundedImageView photoView;

  public final TextView ageView;

  public final TextView nameView;

  public final ImageView badgeView;

  /**
   * Stays null until the subclass's setViewModel assigns it.
   */
  public HeadlineCarousel mViewModel;

  /**
   * Stores each view argument in the matching final field, so the caller decides which inflated
   * view each field gets. _localFieldCount sets the number of observable slots in ViewDataBinding.
   */
  public ReservationHeadlineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleView, TextView subtitleView, TextView timeView,
      TextView countView, RoundedImageView photoView, TextView ageView, TextView nameView,
      ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.countView = countView;
    this.photoView = photoView;
    this.ageView = ageView;
    this.nameView = nameView;
    this.badgeView = badgeView;
  }

  public abstract void setViewModel(HeadlineCarousel viewModel);

  public HeadlineCarousel getViewModel() {
    return mViewModel;
  }
}
