/*
 * Stores the FrameLayout given by a subclass as frame and forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTutorialBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  public ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
