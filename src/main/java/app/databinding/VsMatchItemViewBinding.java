/*
 * Abstract binding base exposing one FrameLayout, which the subclass takes from the slot mapped to
 * R.id.container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class VsMatchItemViewBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public VsMatchItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
