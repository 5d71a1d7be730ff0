/*
 * Declares the binding surface for a compact shop item layout: the model field that
 * getShopItemViewModel() reads and an abstract setter that a subclass implements to store the
 * model and rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.shop.ShopItemViewModel;

public abstract class ShopSmallItemViewBinding extends ViewDataBinding {
      public ShopSmallItemViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

      public ShopItemViewModel getShopItemViewModel() {
        return this.mShopItemViewModel;
    }

        public abstract void setShopItemViewModel(ShopItemViewModel shopItemViewModel);

         public ShopItemViewModel mShopItemViewModel;
}
