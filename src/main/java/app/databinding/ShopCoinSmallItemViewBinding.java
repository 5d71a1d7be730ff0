/*
 * Declares the binding for a small shop item: itemImage is the one view it exposes, and mViewModel
 * is the ShopItemViewModel being shown. getViewModel returns that field, while setViewModel is
 * abstract and left to the implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.shop.ShopItemViewModel;

public abstract class ShopCoinSmallItemViewBinding extends ViewDataBinding {
  public final ImageView itemImage;

  public ShopItemViewModel mViewModel;

  public ShopCoinSmallItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setViewModel(ShopItemViewModel viewModel);

  public ShopItemViewModel getViewModel() {
    return mViewModel;
  }
}
