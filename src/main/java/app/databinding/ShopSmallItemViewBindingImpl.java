/*
 * Keeps a ShopItemViewModel bound to a card with title and price texts. setShopItemViewModel(),
 * whole-object change notifications and invalidateAll() each set a bit in mDirtyFlags and request
 * a rebind. executeBindings() clears the flags and pushes the item's title, its price string and a
 * click listener that forwards to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.data.unlocks.ShopItem;
import dating.dine.dine.dinegold.shop.ShopItemViewModel;

/**
 * Binds a ShopItemViewModel to a clickable card showing the item title and price string. Bit 0x1
 * marks a view model change and bit 0x2 a full refresh from invalidateAll(); executeBindings() rebinds when either is set.
 */
public class ShopSmallItemViewBindingImpl extends ShopSmallItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mboundView0;
    public final CardView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * Created on the first pass that has a model and reused afterwards; setModel() swaps in each
     * new model.
     */
    public ShopItemClickListener mShopItemViewModelOnShopItemClick
            = null;

    /**
     * Starts at -1 so hasPendingBindings() is true before the constructor's invalidateAll()
     * narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ShopSmallItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the four bound views, indexes 0 to 3, for the constructor that takes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ShopItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setShopItemViewModel(ShopItemViewModel ShopItemViewModel) {
        // Slot 0 is the single observed field, matching the count of 1 passed by the constructor.
        updateRegistration(0, ShopItemViewModel);
        super.mShopItemViewModel = ShopItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses variable id 13, the same id that setVariable() accepts, so notifications and
        // setVariable() refer to one variable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(ShopItemViewModel viewModel, int fieldId) {
        // Only a whole-object notification marks the binding dirty; notifications for individual
        // fields return false and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelShopItemTitle = null;
        String viewModelShopItemPriceString = null;
        ShopItemViewModel viewModel = super.mShopItemViewModel;
        ShopItemClickListener viewModelOnShopItemClick = null;
        ShopItem viewModelShopItem = null;

        // Title, price and listener stay null unless the model and its ShopItem are non-null, so a
        // null model clears both texts and removes the card's click listener.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel::onShopItemClick
                viewModelOnShopItemClick
                        = (mShopItemViewModelOnShopItemClick == null) ? (mShopItemViewModelOnShopItemClick = new ShopItemClickListener()) : mShopItemViewModelOnShopItemClick;
                // setModel() would return null for a null model, but this branch runs only with a
                // non-null one, so the cached listener itself is attached.
                viewModelOnShopItemClick = viewModelOnShopItemClick.setModel(viewModel);

                // read viewModel.shopItem
                viewModelShopItem = viewModel.getShopItem();
            }


            if (viewModelShopItem != null) {
                // read viewModel.shopItem.title
                viewModelShopItemTitle = viewModelShopItem.title;
                // read viewModel.shopItem.price_string
                viewModelShopItemPriceString = viewModelShopItem.price_string;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener goes on the inner card at index 1, not on the root FrameLayout at index
            // 0.
            this.mboundView1.setOnClickListener(viewModelOnShopItemClick);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelShopItemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelShopItemPriceString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: a pending 0x1 is dropped, and 0x2 alone still makes executeBindings()
            // rebind everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ShopSmallItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class ShopItemClickListener implements View.OnClickListener {
        public ShopItemViewModel value;
        /**
         * Because the model is stored in the shared instance, the card's existing listener follows
         * the newest model after each pass.
         */
        public ShopItemClickListener setModel(ShopItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onShopItemClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 13 and returns false for any other id without changing state.
        if (13 == variableId) {
            setShopItemViewModel((ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
