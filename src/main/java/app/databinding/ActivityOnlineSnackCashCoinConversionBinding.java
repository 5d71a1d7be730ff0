package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one FrameLayout, fragmentContainer, with no view model or data to bind.
 */
public abstract class ActivityOnlineSnackCashCoinConversionBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public ActivityOnlineSnackCashCoinConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
