/*
 * Abstract binding base keeping one FrameLayout, container, set once from the constructor argument
 * that a subclass takes from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileEditDetailBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityProfileEditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
