/*
 * Keeps the FrameLayout given by a subclass as container and forwards the other constructor
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideochatBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityVideochatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
