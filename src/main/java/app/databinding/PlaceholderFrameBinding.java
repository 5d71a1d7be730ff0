package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one FrameLayout field. No other view is referenced and no model is bound.
 */
public abstract class PlaceholderFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  /** The same frame under the name the snack tutorial and settings screens use. */
  public final FrameLayout placeholderFrame;

  public PlaceholderFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.placeholderFrame = container;
  }
}
