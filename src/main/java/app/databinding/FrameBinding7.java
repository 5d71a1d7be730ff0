package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds its layout's single FrameLayout. container is final and assigned exactly once.
 */
public abstract class FrameBinding7 extends ViewDataBinding {
  public final FrameLayout container;

  public FrameBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
