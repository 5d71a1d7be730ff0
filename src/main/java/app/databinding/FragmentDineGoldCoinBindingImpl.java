/*
 * Applies a ShopViewModel's state to the coin shop views: loading, gold, credit and
 * store-navigation flags, and a caution string that depends on the payment type. setViewModel and
 * field-change callbacks set dirty bits and ask for a rebind, and executeBindings later reads all
 * model values in one pass. It then writes every visibility, text and click listener whenever a
 * bit is pending. Five small listener classes each keep the current model and pass one kind of
 * click to one model method. mDirtyFlags is shared between threads and is only read or changed
 * while holding the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dating.dine.dine.BR;
import dating.dine.dine.dinegold.shop.ShopViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds a ShopViewModel to the loading overlay, the gold-dependent coin frame and text, the two
 * store buttons, the caution balanceText and five click handlers. Bit 0x1 means the model was set or
 * notified, 0x2 means a full invalidate, and all writes run when either is set.
 */
public class FragmentDineGoldCoinBindingImpl extends FragmentDineGoldCoinBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 10 to 18 of the 19-slot bindings array. mapBindings fills
     * slots 0 to 9 from other views, which the constructor finds again by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.item_pager_layout, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.coin_view_pager, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.indicator, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.shop_item_layout, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.dine_gold_icon_view, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.ribbon_layout_coin, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.shop_item_recycler_view, 16);
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 17);
        sViewsWithIds.put(dating.dine.dine.R.id.title_view, 18);
    }
    
    /**
     * Listener instances are created the first time a non-null model is bound and are then reused;
     * each rebind only swaps the model they point to.
     */
    public FunctionClickHandler1 mGooglePlayStoreClickHandler;
    public FunctionClickHandler2 mCoinHistoryClickHandler;
    public FunctionClickHandler3 mDineGoldClickHandler;
    public FunctionClickHandler mBackClickHandler;
    public FunctionClickHandler4 mCreditStoreClickHandler;
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2, so the first pass
     * still applies every binding.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout root;
    public final FrameLayout coinFrame;
    public final CardView dineGoldCard;
    public final TextView dineGoldText;
    public final TextView creditStoreButton;
    public final TextView playStoreButton;
    public final TextView coinHistoryButton;
    
    public FragmentDineGoldCoinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the views into an array of 19 slots, one per index used in sViewsWithIds and in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentDineGoldCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable slot (id 0), used for the view model in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (ViewPager) bindings[11]
            , (ImageView) bindings[14]
            , (CircleIndicator) bindings[12]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[6]
            , (CardView) bindings[15]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, so those tags do not stay on
        // the views.
        this.contentLayout.setTag(null);
        this.layoutCoin.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.coinFrame = (FrameLayout) bindings[1];
        this.coinFrame.setTag(null);
        this.dineGoldCard = (CardView) bindings[2];
        this.dineGoldCard.setTag(null);
        this.dineGoldText = (TextView) bindings[3];
        this.dineGoldText.setTag(null);
        this.creditStoreButton = (TextView) bindings[4];
        this.creditStoreButton.setTag(null);
        this.playStoreButton = (TextView) bindings[5];
        this.playStoreButton.setTag(null);
        this.coinHistoryButton = (TextView) bindings[7];
        this.coinHistoryButton.setTag(null);
        this.balanceText.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        
        // Marks everything dirty and requests the first executeBindings, so views show defaults
        // even before a model is set.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock; bits set after this point stay
        // for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ShopViewModel viewModel = mViewModel;
        FunctionClickHandler functionClickHandlerOnBackAndroidViewViewFunction = null;
        int viewModelIsPlayStoreNavigationVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsCreditPaymentCoinCautionCreditCoinCaution = 0;
        boolean viewModelIsPlayStoreNavigationVisible = false;
        boolean viewModelIsGold = false;
        FunctionClickHandler1 functionClickHandlerOnGooglePlayStoreAndroidViewViewFunction = null;
        boolean viewModelIsCreditPayment = false;
        int viewModelIsCreditNavigationVisibleViewVISIBLEViewGONE = 0;
        FunctionClickHandler2 functionClickHandlerOnCoinHistoryAndroidViewViewFunction = null;
        boolean viewModelIsCreditNavigationVisible = false;
        FunctionClickHandler3 functionClickHandlerOnDineGoldAndroidViewViewFunction = null;
        int viewModelIsGoldViewGONEViewVISIBLE = 0;
        FunctionClickHandler4 functionClickHandlerOnCreditStoreAndroidViewViewFunction = null;
        java.lang.String viewCoinCaution = null;

        // 0x3 covers both "model set or changed" and "full invalidate", so either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every boolean stays false. Loading is GONE, coin frame and gold
            // text are VISIBLE, both store buttons are GONE, the balanceText uses coin_caution and all
            // five listeners are null.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
                // read viewModel.isGold
                viewModelIsGold = viewModel.isGold();
                // read viewModel.isPlayStoreNavigationVisible
                viewModelIsPlayStoreNavigationVisible = viewModel.isPlayStoreNavigationVisible();
                // read viewModel.isCreditPayment
                viewModelIsCreditPayment = viewModel.isCreditPayment();
                // Each setValue returns this here because the model is known to be non-null, so
                // each view gets a working listener.
                if (mGooglePlayStoreClickHandler == null) {
                    mGooglePlayStoreClickHandler = new FunctionClickHandler1();
                }
                functionClickHandlerOnGooglePlayStoreAndroidViewViewFunction = mGooglePlayStoreClickHandler.setValue(viewModel);
                if (mCoinHistoryClickHandler == null) {
                    mCoinHistoryClickHandler = new FunctionClickHandler2();
                }
                functionClickHandlerOnCoinHistoryAndroidViewViewFunction = mCoinHistoryClickHandler.setValue(viewModel);
                // read viewModel.isCreditNavigationVisible
                viewModelIsCreditNavigationVisible = viewModel.isCreditNavigationVisible();
                if (mDineGoldClickHandler == null) {
                    mDineGoldClickHandler = new FunctionClickHandler3();
                }
                functionClickHandlerOnDineGoldAndroidViewViewFunction = mDineGoldClickHandler.setValue(viewModel);
                if (mBackClickHandler == null) {
                    mBackClickHandler = new FunctionClickHandler();
                }
                functionClickHandlerOnBackAndroidViewViewFunction = mBackClickHandler.setValue(viewModel);
                if (mCreditStoreClickHandler == null) {
                    mCreditStoreClickHandler = new FunctionClickHandler4();
                }
                functionClickHandlerOnCreditStoreAndroidViewViewFunction = mCreditStoreClickHandler.setValue(viewModel);
            }

            // These extra bits record which branch of each condition was taken; they change only
            // the local copy, and every write below tests only 0x3.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsGold) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsPlayStoreNavigationVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsCreditPayment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsCreditNavigationVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // For example, loading true makes layoutCoin VISIBLE, and false hides it with GONE,
            // which also frees its space.
            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Inverted mapping: a gold model hides both coinFrame and dineGoldText, and a non-gold
            // or null model shows them.
            viewModelIsGoldViewGONEViewVISIBLE = ((viewModelIsGold) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelIsPlayStoreNavigationVisibleViewVISIBLEViewGONE = ((viewModelIsPlayStoreNavigationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Credit payment selects coin_caution_credit, otherwise coin_caution, so a null model
            // shows the plain caution.
            viewModelIsCreditPaymentCoinCautionCreditCoinCaution = ((viewModelIsCreditPayment) ? (dating.dine.dine.R.string.coin_caution_credit) : (dating.dine.dine.R.string.coin_caution));
            // Resolved through the balanceText view's resources, so the text follows that view's
            // configuration.
            viewCoinCaution = this.balanceText.getResources().getString(viewModelIsCreditPaymentCoinCautionCreditCoinCaution);
            viewModelIsCreditNavigationVisibleViewVISIBLEViewGONE = ((viewModelIsCreditNavigationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every view together, so one model change refreshes all bindings, not only the
        // values that changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Clicks on contentLayout reach the model's onBack, not a control in the toolbar.
            this.contentLayout.setOnClickListener(functionClickHandlerOnBackAndroidViewViewFunction);
            this.layoutCoin.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.coinFrame.setVisibility(viewModelIsGoldViewGONEViewVISIBLE);
            this.dineGoldCard.setOnClickListener(functionClickHandlerOnDineGoldAndroidViewViewFunction);
            this.dineGoldText.setVisibility(viewModelIsGoldViewGONEViewVISIBLE);
            // The credit and Play Store buttons each follow their own flag, so both can be shown
            // or both hidden.
            this.creditStoreButton.setVisibility(viewModelIsCreditNavigationVisibleViewVISIBLEViewGONE);
            this.creditStoreButton.setOnClickListener(functionClickHandlerOnCreditStoreAndroidViewViewFunction);
            this.playStoreButton.setVisibility(viewModelIsPlayStoreNavigationVisibleViewVISIBLEViewGONE);
            this.playStoreButton.setOnClickListener(functionClickHandlerOnGooglePlayStoreAndroidViewViewFunction);
            this.coinHistoryButton.setOnClickListener(functionClickHandlerOnCoinHistoryAndroidViewViewFunction);
            // The binding adapter skips the write if the text is already equal, which avoids
            // needless layout passes.
            TextViewBindingAdapter.setText(this.balanceText, viewCoinCaution);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a full invalidate that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1; 0x2 triggers the same full
                // pass, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the view model) is observed, so callbacks for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShopViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ShopViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change to one
        // property id returns false and does not refresh the views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ShopViewModel ViewModel) {
        // Moves the change listener from the old model to the new one in slot 0, so notifications
        // from the old model stop reaching this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules
        // executeBindings to apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

        /**
         * Forwards back clicks to the stored model. onClick reads value without a check, so it
         * relies on executeBindings attaching it only while the model is non-null.
         */
        public static class FunctionClickHandler implements android.view.View.OnClickListener {


            public ShopViewModel value;
            /**
             * Returns null for a null model, which lets the caller clear the view's listener
             * instead of attaching one that would fail.
             */
            public FunctionClickHandler setValue(ShopViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }

            @Override
            public void onClick(android.view.View arg0) {
                value.onBack(arg0);
            }
        }
        /**
         * Sends Play Store button clicks to the model's onGooglePlayStore, using the same
         * null-model rule as the other handlers.
         */
        public static class FunctionClickHandler1 implements android.view.View.OnClickListener {


            public ShopViewModel value;
            public FunctionClickHandler1 setValue(ShopViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }

            @Override
            public void onClick(android.view.View arg0) {
                value.onGooglePlayStore(arg0);
            }
        }
        /**
         * Sends coin-history clicks to onCoinHistory with the clicked view as the argument.
         */
        public static class FunctionClickHandler2 implements android.view.View.OnClickListener {


            public ShopViewModel value;
            public FunctionClickHandler2 setValue(ShopViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }

            @Override
            public void onClick(android.view.View arg0) {
                value.onCoinHistory(arg0);
            }
        }
        /**
         * Sends clicks on the gold card to onDineGold.
         */
        public static class FunctionClickHandler3 implements android.view.View.OnClickListener {


            public ShopViewModel value;
            public FunctionClickHandler3 setValue(ShopViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }

            @Override
            public void onClick(android.view.View arg0) {
                value.onDineGold(arg0);
            }
        }
        /**
         * Sends credit store button clicks to onCreditStore.
         */
        public static class FunctionClickHandler4 implements android.view.View.OnClickListener {


            public ShopViewModel value;
            public FunctionClickHandler4 setValue(ShopViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }

            @Override
            public void onClick(android.view.View arg0) {
                value.onCreditStore(arg0);
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and the cast fails at runtime
        // if the object is not a ShopViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
