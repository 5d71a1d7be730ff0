/*
 * Abstract binding for the history screen with one FrameLayout, container, which is assigned once
 * in the constructor from the slot the generated subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineSnackCashHistoryBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityOnlineSnackCashHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
