/*
 * Base binding holding the frame view, marked non-null, that a subclass passes in after the
 * binding component, root view and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFixedReservationBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  public ActivityFixedReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
