/*
 * Base binding that keeps the rootContainer frame handed in by a subclass, after passing the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmailSettingBinding extends ViewDataBinding {
  public final FrameLayout rootContainer;

  public ActivityEmailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }
}
