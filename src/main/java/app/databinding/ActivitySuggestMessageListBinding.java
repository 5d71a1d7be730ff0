/*
 * Abstract base binding that holds one FrameLayout handed in by its subclass, with no variables or
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds its layout's single FrameLayout, fixed at construction as fragmentContainer.
 */
public abstract class ActivitySuggestMessageListBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  /**
   * The frame argument is stored as given; the other three arguments go straight to the
   * ViewDataBinding constructor.
   */
  public ActivitySuggestMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
