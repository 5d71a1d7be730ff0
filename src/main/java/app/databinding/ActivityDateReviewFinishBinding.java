/*
 * Abstract binding exposing a single FrameLayout, fragmentContainer, with no variables; the
 * constructor stores the view its subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateReviewFinishBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public ActivityDateReviewFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
