/*
 * Renders one ShopItemViewModel as a shop coin card. The title, price, description and
 * popular-label texts come from the model's ShopItem, the ribbon visibility comes from
 * isRibbonVisible, and clicks on the card view go to the model's onShopItemClick. setViewModel and
 * whole-object change notifications mark mDirtyFlags. executeBindings later consumes those bits
 * and pushes every value to the views at once. A single ShopItemClickListener is created lazily
 * and retargeted at each newly bound model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class ShopCoinItemViewBindingImpl extends ShopCoinItemViewBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is found by the coin_300_icon_view id rather than by a binding tag, and becomes
        // the ImageView passed to the superclass.
        sViewsWithIds.put(R.id.coin_300_icon_view, 7);
    }

    public ShopItemClickListener shopItemClickListener;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView popularText;

    // flag 0 (0x1L): ViewModel, flag 1 (0x2L): invalidate all,
    // flags 2 and 3 (0x4L, 0x8L): ribbon hidden / visible
    public long mDirtyFlags = -1;
    public ShopCoinItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 8 slots (indices 0 to 7) from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public ShopCoinItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the view model, registered as local field 0, is
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.popularText = (android.widget.TextView) bindings[6];
        this.popularText.setTag(null);
        this.itemCard.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with just the invalidate-all bit, which
                // executeBindings treats the same as a model change.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel.
                return onViewModelChanged((dating.dine.dine.dinegold.shop.ShopItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(dating.dine.dine.dinegold.shop.ShopItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the model dirty; single-property notifications return false and
            // do not schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable dating.dine.dine.dinegold.shop.ShopItemViewModel ViewModel) {
        // Moves the observer for local field 0 to the new model, so notifications from a
        // previously bound one no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock the setters use, so a change made during
        // binding leaves bits set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pricestring = null;
        java.lang.String popularstring = null;
        java.lang.String description = null;
        int ribbonVisibility = 0;
        dating.dine.dine.data.unlocks.ShopItem shopitemShopItem = null;
        ShopItemClickListener shopitemclicklistener = null;
        java.lang.String title = null;
        boolean ribbonVisible = false;
        dating.dine.dine.dinegold.shop.ShopItemViewModel ViewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model nothing is read: the texts stay null, the card gets no click
                // listener, and ribbonVisible stays false, so the ribbon ends up GONE.
                if (ViewModel != null) {
                    // read ViewModel.shopItem
                    shopitemShopItem = ViewModel.getShopItem();
                    // read ViewModel::onShopItemClick
                    if (shopItemClickListener == null) {
                        shopItemClickListener = new ShopItemClickListener();
                    }
                    // withModel returns null for a null model, so setOnClickListener below
                    // receives null in that case.
                    shopitemclicklistener = shopItemClickListener.withModel(ViewModel);
                    // read ViewModel.isRibbonVisible
                    ribbonVisible = ViewModel.isRibbonVisible();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(ribbonVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A model whose ShopItem is null still binds the click listener and the ribbon,
                // but all four texts are set to null.
                if (shopitemShopItem != null) {
                    // read ViewModel.shopItem.popular_string
                    popularstring = shopitemShopItem.popular_string;
                    // read ViewModel.shopItem.description
                    description = shopitemShopItem.description;
                    // read ViewModel.shopItem.title
                    title = shopitemShopItem.title;
                    // read ViewModel.shopItem.price_string
                    pricestring = shopitemShopItem.price_string;
                }

                // read ViewModel.isRibbonVisible ? View.VISIBLE : View.GONE
                ribbonVisibility = ((ribbonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // The click listener, the four texts and the ribbon visibility are applied together
        // whenever bit 0x1 or bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(shopitemclicklistener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, pricestring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popularText, popularstring);
            // itemCard comes from the superclass and follows the ribbon flag: isRibbonVisible()
            // true gives VISIBLE, while false or no model gives GONE, which also drops it from
            // layout.
            this.itemCard.setVisibility(ribbonVisibility);
        }
    }

    public static class ShopItemClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.dinegold.shop.ShopItemViewModel ViewModel;

        public ShopItemClickListener withModel(dating.dine.dine.dinegold.shop.ShopItemViewModel ViewModel) {
            this.ViewModel = ViewModel;
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.ViewModel.onShopItemClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows it was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.dinegold.shop.ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
