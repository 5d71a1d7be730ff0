/*
 * Abstract data-binding base for the empty restaurant item layout; it only passes construction to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RestaurantEmptyItemViewBinding extends ViewDataBinding {

  public RestaurantEmptyItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
