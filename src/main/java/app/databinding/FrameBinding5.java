package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds its layout's single FrameLayout, fixed as container for the binding's lifetime.
 */
public abstract class FrameBinding5 extends ViewDataBinding {
  public final FrameLayout container;

  public FrameBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
