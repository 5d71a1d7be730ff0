/*
 * Binds a ShopItemViewModel to a compact shop card: the card view forwards clicks to the model's
 * onShopItemClick, and two text views show the ShopItem's title and price string. setViewModel or
 * a whole-object change sets bit 0x1 in mDirtyFlags under synchronized(this). executeBindings then
 * takes and clears the flags, reads the model, and updates all three views together. One listener
 * instance is created on first use and pointed at each newly bound model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.data.unlocks.ShopItem;
import dating.dine.dine.dinegold.shop.ShopItemViewModel;

public class ShopCoinSmallItemViewBindingImpl extends ShopCoinSmallItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // coin_300_icon_view is located by id into slot 4, which becomes itemImage; slots 0 to 3
        // come from binding tags.
        sViewsWithIds.put(R.id.coin_300_icon_view, 4);
    }
    // views
    public final FrameLayout mboundView0;
    public final CardView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    // listeners
    public ShopCoinSmallItemViewBindingImpl.ShopItemClickListener mViewModelOnShopItemClickAndroidViewViewOnClickListener;

    public ShopCoinSmallItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ShopCoinSmallItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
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
        // invalidateAll sets only bit 0x2 and requests the first bind; it runs after all view
        // fields exist, because that bind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setViewModel(ShopItemViewModel ViewModel) {
        // Redirects observation of local field 0 to the new model before the reference is stored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
        // Only whole-object changes dirty the binding; per-property notifications return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means updates arriving mid-bind set new bits
        // and are picked up on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelShopItemTitle = null;
        String viewModelShopItemPriceString = null;
        ShopItem viewModelShopItem = null;
        ShopItemClickListener viewModelOnShopItemClickListener = null;
        ShopItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the listener and both texts null, so the card loses its
                // click handler and both texts are set to null.
                if (viewModel != null) {
                    // read viewModel::onShopItemClick
                    viewModelOnShopItemClickListener = (((mViewModelOnShopItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShopItemClickAndroidViewViewOnClickListener = new ShopItemClickListener()) : mViewModelOnShopItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getShopItem()
                    viewModelShopItem = viewModel.getShopItem();
                }


                // A model without a ShopItem still gets the click listener, with null title and
                // price.
                if (viewModelShopItem != null) {
                    // read viewModel.shopItem.title
                    viewModelShopItemTitle = viewModelShopItem.title;
                    // read viewModel.shopItem.price_string
                    viewModelShopItemPriceString = viewModelShopItem.price_string;
                }
        }
        // Right after construction the flags are 0x2, 0x2 & 0x3 = 2, so all three views are bound
        // even before a model is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnShopItemClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelShopItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShopItemPriceString);
        }
    }
    // Listener Stub Implementations
    public static class ShopItemClickListener implements android.view.View.OnClickListener{
        public ShopItemViewModel value;
        public ShopItemClickListener setValue(ShopItemViewModel value) {
            this.value = value;
            // Returning null lets the result go straight to setOnClickListener and clear it when
            // no model is present; otherwise the shared listener now forwards to this model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShopItemClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel is reported back as not set.
        if (BR.viewModel == variableId) {
            setViewModel((ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
