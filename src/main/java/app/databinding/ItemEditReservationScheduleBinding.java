/*
 * Declares the schedule-item binding for the edit-reservation screen: a title TextView, an icon
 * ImageView and a ConstraintLayout, all final and passed in by the subclass constructor, plus the
 * EditReservationScheduleItemViewModel variable. The subclass's setViewModel fills mViewModel and
 * schedules a rebind; getViewModel returns it, or null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleItemViewModel;

public abstract class ItemEditReservationScheduleBinding extends ViewDataBinding {
  public EditReservationScheduleItemViewModel mViewModel;

  public final TextView titleText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public ItemEditReservationScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(EditReservationScheduleItemViewModel viewModel);

  public EditReservationScheduleItemViewModel getViewModel() {
    return mViewModel;
  }
}
