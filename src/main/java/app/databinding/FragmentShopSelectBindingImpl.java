/*
 * Drives the shop selection screen from a ShopSelectViewModel. setViewModel registers the model as
 * observable slot 0 and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings takes and
 * clears the bits under the object lock before reading the model's gold, platinum and under-25
 * states and button titles. Four lazily created listener objects each forward clicks to one model
 * method; the premium listener serves goldCard and selectButton, the platinum listener
 * platinumButton and infoCard, the coin shop listener coinCard and coinButton, and the back
 * listener rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class FragmentShopSelectBindingImpl extends FragmentShopSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 16 hold views with an id but no bound expression; the 17 in the first
        // constructor is the slot count, indexes 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_gold_shop, 9);
        sViewsWithIds.put(R.id.textView20, 10);
        sViewsWithIds.put(R.id.img_platinum_shop, 11);
        sViewsWithIds.put(R.id.dine_platinum_title, 12);
        sViewsWithIds.put(R.id.img_coin_shop, 13);
        sViewsWithIds.put(R.id.dine_coin_title, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.title_view, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout19;
    @NonNull
    public final androidx.cardview.widget.CardView goldCard;
    @NonNull
    public final com.google.android.material.button.MaterialButton platinumButton;
    @NonNull
    public final androidx.cardview.widget.CardView coinCard;
    @NonNull
    public final com.google.android.material.button.MaterialButton coinButton;
    // variables
    public FragmentShopSelectBindingImpl.PremiumClickListener premiumListener;
    /**
     * The listener fields start null and are created the first time executeBindings runs with a
     * model, then reused and pointed at the current model on each pass.
     */
    public FragmentShopSelectBindingImpl.PlatinumClickListener platinumListener;
    public FragmentShopSelectBindingImpl.BackClickListener backListener;
    public FragmentShopSelectBindingImpl.CoinShopClickListener coinShopListener;

    public FragmentShopSelectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentShopSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Views found by binding tag have the tag cleared, and setRootTag then ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.selectButton.setTag(null);
        this.rootLayout19 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout19.setTag(null);
        // goldCard, platinumButton, coinCard and coinButton are read from slots 1, 5, 6 and 7 and
        // kept as fields of this class.
        this.goldCard = (androidx.cardview.widget.CardView) bindings[1];
        this.goldCard.setTag(null);
        this.platinumButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.platinumButton.setTag(null);
        this.coinCard = (androidx.cardview.widget.CardView) bindings[6];
        this.coinCard.setTag(null);
        this.coinButton = (com.google.android.material.button.MaterialButton) bindings[7];
        this.coinButton.setTag(null);
        this.infoCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No text watchers exist here, so 0x2 and 0x1 lead to the same work:
                // executeBindings tests both through the 0x3 mask.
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
    public void setViewModel(@Nullable dating.dine.dine.dinegold.shopselects.ShopSelectViewModel mViewModel) {
        // Moves the slot 0 observer to the new model so notices from a replaced model stop
        // arriving, then stores it, sets 0x1, notifies BR.viewModel observers and schedules a
        // rebind.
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
        // Only slot 0, the view model, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((dating.dine.dine.dinegold.shopselects.ShopSelectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the model dirty only for a whole-object notice and returns true; a notice for one
     * property returns false and leaves the flags alone.
     */
    public final boolean onChangeModel(dating.dine.dine.dinegold.shopselects.ShopSelectViewModel mvm, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // Copying and clearing under the lock means a change during this pass sets new bits and
        // causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoldButtonTitle = null;
        // Read once into a local so the whole pass uses one model.
        dating.dine.dine.dinegold.shopselects.ShopSelectViewModel mViewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelOnPremiumListener = null;
        android.view.View.OnClickListener viewModelOnPlatinumListener = null;
        android.view.View.OnClickListener viewModelOnCoinShopListener = null;
        android.view.View.OnClickListener viewModelOnBackListener = null;
        java.lang.String viewModelPlatinumButtonTitle = null;
        java.lang.String viewModelIsU25VisibleGuiStringShopGoldU25GuiStringShopGold = null;
        boolean notViewModelIsGold = false;
        boolean viewModelIsU25Visible = false;
        boolean viewModelIsGold = false;
        boolean viewModelIsPlatinum = false;
        boolean viewModelIsPlatinumJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults hold: null listeners and titles and false flags,
                // so selectButton and platinumButton end up enabled with no click handling and
                // addressText shows shop_gold.
                if (mViewModel != null) {
                    // read mViewModel.isGold
                    viewModelIsGold = mViewModel.isGold();
                    // read mViewModel::onPremium
                    viewModelOnPremiumListener = (((premiumListener == null) ? (premiumListener = new PremiumClickListener()) : premiumListener).setValue(mViewModel));
                    // read mViewModel::onPlatinum
                    viewModelOnPlatinumListener = (((platinumListener == null) ? (platinumListener = new PlatinumClickListener()) : platinumListener).setValue(mViewModel));
                    // read mViewModel.isU25Visible
                    viewModelIsU25Visible = mViewModel.isU25Visible();
                    // read mViewModel.isPlatinum
                    viewModelIsPlatinum = mViewModel.isPlatinum();
                    // read mViewModel.platinumButtonTitle
                    viewModelPlatinumButtonTitle = mViewModel.getPlatinumButtonTitle();
                    // read mViewModel::onCoinShop
                    viewModelOnCoinShopListener = (((coinShopListener == null) ? (coinShopListener = new CoinShopClickListener()) : coinShopListener).setValue(mViewModel));
                    // read mViewModel::onBack
                    viewModelOnBackListener = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setValue(mViewModel));
                    // read mViewModel.goldButtonTitle
                    viewModelGoldButtonTitle = mViewModel.getGoldButtonTitle();
                }


                // read !mViewModel.isGold
                notViewModelIsGold = !(viewModelIsGold);
            // 0x8 records that the under-25 branch was taken and 0x4 the other, in the local
            // dirtyFlags only.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsU25Visible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModelIsU25Visible ? @string/shop_gold_u25 : @string/shop_gold
                viewModelIsU25VisibleGuiStringShopGoldU25GuiStringShopGold = ((viewModelIsU25Visible) ? (this.addressText.getResources().getString(R.string.shop_gold_u25)) : (this.addressText.getResources().getString(R.string.shop_gold)));
                // read !viewModelIsPlatinum
                viewModelIsPlatinumJavaLangBooleanFalse = !(viewModelIsPlatinum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each setter runs on every 0x1 or 0x2 pass; a null listener removes the one set by an
            // earlier pass.
            this.rootLayout.setOnClickListener(viewModelOnBackListener);
            // The string is looked up through addressText's own resources, so it follows that
            // view's configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelIsU25VisibleGuiStringShopGoldU25GuiStringShopGold);
            // selectButton is enabled only while isGold is false and platinumButton only while
            // isPlatinum is false; for example isGold true with isPlatinum false disables
            // selectButton and leaves platinumButton enabled.
            this.selectButton.setEnabled(notViewModelIsGold);
            this.selectButton.setOnClickListener(viewModelOnPremiumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectButton, viewModelGoldButtonTitle);
            this.goldCard.setOnClickListener(viewModelOnPremiumListener);
            this.platinumButton.setEnabled(viewModelIsPlatinumJavaLangBooleanFalse);
            this.platinumButton.setOnClickListener(viewModelOnPlatinumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platinumButton, viewModelPlatinumButtonTitle);
            this.coinCard.setOnClickListener(viewModelOnCoinShopListener);
            this.coinButton.setOnClickListener(viewModelOnCoinShopListener);
            // infoCard reuses the platinum listener, so a tap there also calls onPlatinum.
            this.infoCard.setOnClickListener(viewModelOnPlatinumListener);
        }
    }
    // Listener Stub Implementations
    public static class PremiumClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.dinegold.shopselects.ShopSelectViewModel value;
        /**
         * Stores the model and returns null for a null model, so executeBindings installs no
         * listener instead of one whose onClick would dereference null; all four listener classes
         * follow this rule.
         */
        public PremiumClickListener setValue(dating.dine.dine.dinegold.shopselects.ShopSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onPremium; value is non-null whenever this object was
            // installed through setValue's return value.
            this.value.onPremium(arg0); 
        }
    }
    public static class PlatinumClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.dinegold.shopselects.ShopSelectViewModel value;
        public PlatinumClickListener setValue(dating.dine.dine.dinegold.shopselects.ShopSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onPlatinum for both platinumButton and infoCard.
            this.value.onPlatinum(arg0); 
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.dinegold.shopselects.ShopSelectViewModel value;
        public BackClickListener setValue(dating.dine.dine.dinegold.shopselects.ShopSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onBack; it is installed only on rootLayout.
            this.value.onBack(arg0); 
        }
    }
    public static class CoinShopClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.dinegold.shopselects.ShopSelectViewModel value;
        public CoinShopClickListener setValue(dating.dine.dine.dinegold.shopselects.ShopSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCoinShop for both coinCard and coinButton.
            this.value.onCoinShop(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and cast; other ids return false, and a value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.dinegold.shopselects.ShopSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
