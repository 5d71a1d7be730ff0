/*
 * Abstract binding base that keeps one FrameLayout, named container, as a public final field set
 * from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineSnackMypageEditBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityOnlineSnackMypageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
