/*
 * Base class for a list row binding that exposes nameText and holds an AreaItemViewModel, which
 * subclasses supply through setViewModel and getViewModel returns as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.restaurants.AreaItemViewModel;

/**
 * One area row that shows nameText, bound to an AreaItemViewModel.
 */
public abstract class AreaSuggestedListItemBinding extends ViewDataBinding {
  /**
   * Public and non-final, so code in this package can assign it directly without going through
   * setViewModel.
   */
  public AreaItemViewModel mViewModel;

  public final TextView nameText;

  /**
   * _localFieldCount is passed to ViewDataBinding and limits how many observable fields the
   * subclass can register.
   */
  public AreaSuggestedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * Null until setViewModel runs.
   */
  public AreaItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AreaItemViewModel viewModel);
}
