/*
 * Base binding holding one reference, the container FrameLayout, which a subclass supplies to the
 * constructor along with the root view and its local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditReservationScheduleBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityEditReservationScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
