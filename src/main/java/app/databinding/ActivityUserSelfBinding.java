/*
 * Keeps the FrameLayout supplied by a subclass as container and forwards the remaining arguments
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserSelfBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityUserSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
