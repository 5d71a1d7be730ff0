package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only view field is a FrameLayout, set once in the constructor.
 */
public abstract class FrameContainerBinding6 extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public FrameContainerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
