package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.optimizes.PropertyItemViewModel;

public abstract class OptimizeItemViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public PropertyItemViewModel mViewModel;

  public OptimizeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(PropertyItemViewModel viewModel);

  /**
   * Returns the mViewModel field directly. It is null until setViewModel runs or a caller assigns
   * it.
   */
  public PropertyItemViewModel getViewModel() {
    return mViewModel;
  }
}
