/*
 * Abstract binding base holding one FrameLayout, container, which the subclass passes with the
 * component, root and local field count and which never changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileEditPhotoBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityProfileEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
