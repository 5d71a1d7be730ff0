/*
 * Abstract binding for a layout that exposes one FrameLayout as the non-null final field frame.
 * The generated implementation passes that view to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProposedReservationBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  public ActivityProposedReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
