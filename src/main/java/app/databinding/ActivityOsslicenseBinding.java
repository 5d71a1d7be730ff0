/*
 * Abstract binding base with a single non-null FrameLayout, frame, set once from the constructor
 * argument the subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOsslicenseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  public ActivityOsslicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
