/*
 * Keeps the FrameLayout handed in by a subclass and forwards the component, root view and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySuspendedBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivitySuspendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
