/*
 * Abstract binding for a layout that exposes one FrameLayout as the final field container. The
 * concrete subclass passes the view in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRestaurantEditBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityRestaurantEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
