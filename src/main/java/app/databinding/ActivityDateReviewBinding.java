/*
 * Abstract binding exposing one FrameLayout, container, and no variables; the constructor stores
 * the view a subclass found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateReviewBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityDateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
