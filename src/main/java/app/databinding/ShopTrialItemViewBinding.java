/*
 * Declares the binding surface for a trial shop item layout: a CardView set at construction, the
 * nullable ShopItemViewModel returned by getViewModel(), and an abstract setViewModel() that a
 * subclass implements to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.shop.ShopItemViewModel;

public abstract class ShopTrialItemViewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @Nullable
    public ShopItemViewModel mViewModel;

    public ShopTrialItemViewBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(@Nullable ShopItemViewModel viewModel);

    @Nullable
    public ShopItemViewModel getViewModel() {
        return this.mViewModel;
    }
}
