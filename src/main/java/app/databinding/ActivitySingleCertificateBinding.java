/*
 * Abstract base that stores one FrameLayout passed in by a subclass constructor, adding no
 * variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose layout exposes a single FrameLayout as frame.
 */
public abstract class ActivitySingleCertificateBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public ActivitySingleCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the field is final, so the reference never changes.
    this.frame = frame;
  }
}
