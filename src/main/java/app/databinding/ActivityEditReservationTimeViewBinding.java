/*
 * Base binding that keeps one FrameLayout handed in by a concrete subclass, which maps the
 * layout's views and calls this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditReservationTimeViewBinding extends ViewDataBinding {
  /**
   * Final, so assigned once and never replaced.
   */
  public final FrameLayout container;

  /**
   * Exposes a single FrameLayout and no model variable or setter.
   */
  public ActivityEditReservationTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
