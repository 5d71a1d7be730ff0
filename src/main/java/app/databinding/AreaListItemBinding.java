package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.tutorial.AreaItemViewModel;

/**
 * Area list row with a title TextView and a divider View.
 */
public abstract class AreaListItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final View divider;

  public AreaItemViewModel mViewModel;

  public AreaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.divider = divider;
  }

  public abstract void setViewModel(AreaItemViewModel viewModel);

  /**
   * Returns the mViewModel field as stored. It is null before setViewModel runs or a direct
   * assignment is made.
   */
  public AreaItemViewModel getViewModel() {
    return mViewModel;
  }
}
