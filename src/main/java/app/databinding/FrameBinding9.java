package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds its layout's single FrameLayout, fixed at construction as container.
 */
public abstract class FrameBinding9 extends ViewDataBinding {
  public final FrameLayout container;

  public FrameBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
