/*
 * Holds a shop entry's icon and card views plus its bound model; the constructor takes views
 * already found in the layout, and a subclass's setViewModel stores the model and requests a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.shop.ShopItemViewModel;

/**
 * One shop entry, an icon inside a card, bound to a ShopItemViewModel.
 */
public abstract class ShopCoinItemViewBinding extends ViewDataBinding {
  /**
   * Assigned only through setViewModel; each binding pass reads it afresh.
   */
  public ShopItemViewModel mViewModel;

  public final ImageView iconImage;

  public final CardView itemCard;

  public ShopCoinItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CardView itemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemCard = itemCard;
  }

  /**
   * Null until setViewModel runs.
   */
  public ShopItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ShopItemViewModel viewModel);
}
