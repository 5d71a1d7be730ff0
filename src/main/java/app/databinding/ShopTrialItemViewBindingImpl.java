/*
 * Binds a ShopItemViewModel to a trial item layout of a card with title, price, description and
 * expiry texts. setViewModel() and notifications from the registered model set bits in
 * mDirtyFlags, invalidateAll() sets a full-refresh bit, and each path requests a rebind.
 * executeBindings() copies and clears the bits, then updates only the views those bits cover.
 * expireText is refreshed on any bit; the other texts, the listener and the ribbon visibility are
 * refreshed only after a model change or a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.dinegold.shop.ShopItemViewModel;

public class ShopTrialItemViewBindingImpl extends ShopTrialItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public ShopItemClickHandler clickHandler;
    /**
     * Bits: 0x1 means mViewModel was set or changed as a whole, 0x2 means a change with fieldId 2,
     * and 0x4 means a full invalidate.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Hides the base class's cardView field: this one is bindings[1] and takes the click listener,
     * while super.cardView is bindings[5] and follows the ribbon flag.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Shows the model's expireDate, and is the only view that a change notification with fieldId 2
     * refreshes.
     */
    @NonNull
    public final android.widget.TextView expireText;

    public ShopTrialItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ShopTrialItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 sizes the observer table for the single slot used by setViewModel();
        // bindings[5] goes to the base class as its cardView.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.expireText = (android.widget.TextView) bindings[6];
        this.expireText.setTag(null);
        super.cardView.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests the first pass, which then writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced; 0x4 alone
                // still passes both the 0x5 and the 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable ShopItemViewModel mViewModel) {
        // Registers the new model in observer slot 0 so that its notifications reach
        // onFieldChange() from here on.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShopItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ShopItemViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1 and a change with fieldId 2 sets 0x2; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while this pass runs lead
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.data.unlocks.ShopItem viewModelShopItem = null;
        java.lang.String viewModelShopItemDescription = null;
        java.lang.String viewModelShopItemTitle = null;
        int viewModelIsRibbonVisibleViewVISIBLEViewGONE = 0;
        ShopItemClickHandler viewModelOnShopItemClickAndroidViewViewKotlinUnit = null;
        java.lang.String viewModelExpireDate = null;
        java.lang.String viewModelShopItemPriceString = null;
        dating.dine.dine.dinegold.shop.ShopItemViewModel mViewModel = this.mViewModel;
        boolean viewModelIsRibbonVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the model was set or a full refresh was requested. For example, a
            // notification with fieldId 2 alone gives 0x2: 0x2 & 0x5 is 0, so this block is
            // skipped, while 0x2 & 0x7 is non-zero, so only expireText is rewritten.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the texts and listener stay null and the ribbon flag stays
                // false, so super.cardView becomes GONE.
                if (mViewModel != null) {
                    // read mViewModel.shopItem
                    viewModelShopItem = mViewModel.getShopItem();
                    // read (mViewModel::onShopItemClick)

                    viewModelOnShopItemClickAndroidViewViewKotlinUnit = (((clickHandler == null) ? (clickHandler = new ShopItemClickHandler()) : clickHandler).setModel(mViewModel));
                    // read mViewModel.isRibbonVisible
                    viewModelIsRibbonVisible = mViewModel.isRibbonVisible();
                }
                if(viewModelIsRibbonVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                if (viewModelShopItem != null) {
                    // read mViewModel.shopItem.description
                    viewModelShopItemDescription = viewModelShopItem.description;
                    // read mViewModel.shopItem.title
                    viewModelShopItemTitle = viewModelShopItem.title;
                    // read mViewModel.shopItem.price_string
                    viewModelShopItemPriceString = viewModelShopItem.price_string;
                }

                // read mViewModel.isRibbonVisible ? View.VISIBLE : View.GONE
                viewModelIsRibbonVisibleViewVISIBLEViewGONE = ((viewModelIsRibbonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Read whenever any dirty bit is set; a null model leaves the expiry text null,
                // which clears expireText.
                if (mViewModel != null) {
                    // read mViewModel.expireDate
                    viewModelExpireDate = mViewModel.getExpireDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes on this class's cardView (bindings[1]); the visibility set below
            // targets the base class's cardView (bindings[5]).
            this.cardView.setOnClickListener(viewModelOnShopItemClickAndroidViewViewKotlinUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelShopItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelShopItemPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelShopItemDescription);
            super.cardView.setVisibility(viewModelIsRibbonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, viewModelExpireDate);
        }
    }
    // Listener Stub Implementations
    public static class ShopItemClickHandler implements android.view.View.OnClickListener{
        public ShopItemViewModel value;
        /**
         * Returns null for a null model so that no listener is attached; otherwise it returns the
         * one cached handler, now pointing at this model.
         */
        public ShopItemClickHandler setModel( ShopItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShopItemClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
