/*
 * Abstract binding base that stores a single FrameLayout from its subclass as a public final field
 * and passes the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineSnackMypageBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public ActivityOnlineSnackMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
