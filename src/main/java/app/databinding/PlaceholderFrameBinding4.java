/*
 * Abstract binding base that passes its root view and local field count to the binding superclass
 * and exposes one frame layout as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderFrameBinding4 extends ViewDataBinding {
  public final FrameLayout placeholder;

  public PlaceholderFrameBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor and final, so it stays the same frame layout for the binding's
    // lifetime.
    this.placeholder = placeholder;
  }
}
