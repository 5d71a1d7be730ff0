/*
 * Declares the binding surface for a shop item layout: two view references fixed at construction,
 * the ShopItemViewModel field that getViewModel() returns, and an abstract setViewModel() that a
 * subclass implements to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.shop.ShopItemViewModel;

public abstract class ShopItemViewBinding extends ViewDataBinding {

  public ShopItemViewModel mViewModel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CardView card;

  public ShopItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.card = card;
  }

  public abstract void setViewModel(@Nullable ShopItemViewModel viewModel);

  @Nullable
  public ShopItemViewModel getViewModel() {
    return mViewModel;
  }
}
