/*
 * Abstract binding base storing one FrameLayout, frameLayout, as a public final field supplied by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineSnackRegistBankBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public ActivityOnlineSnackRegistBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
