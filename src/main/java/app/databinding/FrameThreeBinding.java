package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a single FrameLayout, which cannot change after construction because the field is final.
 */
public abstract class FrameThreeBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public FrameThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
