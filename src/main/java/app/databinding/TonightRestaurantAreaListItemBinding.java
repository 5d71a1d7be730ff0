/*
 * Declares the base binding for a restaurant area list item: mViewModel holds the bound
 * RestaurantAreaItemViewModel that getViewModel returns, and a subclass sets it and rebinds the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.tonight.RestaurantAreaItemViewModel;

public abstract class TonightRestaurantAreaListItemBinding extends ViewDataBinding {

  public RestaurantAreaItemViewModel mViewModel;

  public TonightRestaurantAreaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RestaurantAreaItemViewModel viewModel);

  @Nullable
  public RestaurantAreaItemViewModel getViewModel() {
    return mViewModel;
  }
}
