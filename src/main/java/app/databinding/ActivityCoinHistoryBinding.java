/*
 * Abstract binding exposing one FrameLayout, container, and no variables; the constructor keeps
 * the view its subclass found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCoinHistoryBinding extends ViewDataBinding {

  public final FrameLayout container;

  public ActivityCoinHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
