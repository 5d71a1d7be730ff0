/*
 * Binds one CashExchangeViewModel to the views of the cash-exchange layout. The constructor
 * captures twenty view slots from the inflated tree, fills the parent's fields and its own, and
 * then marks everything dirty. Setting the model, or receiving an all-fields change from it, ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock. It then reads texts, visibilities, enabled states and click handlers from
 * the model and applies them to the views. Six small listener classes, each cached in one field
 * and reused, forward view clicks to model methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;

public class FragmentOnlineSnackCashExchangeBindingImpl extends FragmentOnlineSnackCashExchangeBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends views found by these layout ids into slots 13 to 19 of the bindings array. The other
     * slots, 0 to 12, are filled from the views that carry binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.header_area, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.snack_profile_area, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.linearLayout9, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.imageView12, 16);
        sViewsWithIds.put(dating.dine.dine.R.id.textView27, 17);
        sViewsWithIds.put(dating.dine.dine.R.id.selectable_view, 18);
        sViewsWithIds.put(dating.dine.dine.R.id.progress_bar, 19);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView titleText;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final android.widget.LinearLayout profileArea;
    public final androidx.constraintlayout.widget.ConstraintLayout contentArea;
    public final android.widget.LinearLayout secondaryArea;
    public final android.widget.TextView historyText;
    public final android.widget.TextView footerText;
    public final android.widget.LinearLayout progressArea;
    // listeners
    public app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeDListener fListenerCache;
    public app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeEListener aListenerCache;
    public app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeZListener bListenerCache;
    public app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeFListener cListenerCache;
    public app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeBackListener dListenerCache;
    public app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeGListener eListenerCache;
    /**
     * Bit 0x1 means the model reference or its contents changed, and bit 0x2 means a full
     * invalidation. The starting -1 is replaced by 0x2 when the constructor calls invalidateAll.
     * This field is only read or written while holding this object's monitor.
     */
    public long dirtyFlags = -1L;

    public FragmentOnlineSnackCashExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover indices 0 to 19, so the highest index in sViewsWithIds, 19, still
        // fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentOnlineSnackCashExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the view model, matching
        // updateRegistration(0, ...) in setViewModel and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (dating.dine.dine.common.views.SelectableLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Each captured view has its tag cleared once its reference is kept, so the binding marker
        // does not stay on the view.
        this.closeButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[12];
        this.actionButton.setTag(null);
        this.subtitleText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.profileArea = (android.widget.LinearLayout) bindings[3];
        this.profileArea.setTag(null);
        this.contentArea = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentArea.setTag(null);
        this.secondaryArea = (android.widget.LinearLayout) bindings[6];
        this.secondaryArea.setTag(null);
        this.historyText = (android.widget.TextView) bindings[7];
        this.historyText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[8];
        this.footerText.setTag(null);
        this.progressArea = (android.widget.LinearLayout) bindings[9];
        this.progressArea.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Makes the first executeBindings apply every expression, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-fields notification id marks the binding dirty. A change reported for a single
     * property id returns false and schedules nothing, so the model must signal a whole-object
     * change for these views to refresh.
     */
    public final boolean onViewModelChanged(dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMaxBalanceText = null;
        boolean viewModelOverBalance = false;
        // Reads the model field once, so every value applied in this pass comes from the same
        // model even if setViewModel runs again meanwhile.
        dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel mViewModel = this.mViewModel;
        app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeDListener viewModelOnBankSelectClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBankName = null;
        java.lang.String viewModelExchangeCashText = null;
        app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeEListener viewModelOnHistoryClickAndroidViewViewOnClickListener = null;
        int viewModelNoBankVisibility = 0;
        int viewModelWalletFooterVisibility = 0;
        int viewModelBankButtonVisibility = 0;
        int ViewModelSelectValue = 0;
        boolean viewModelExchangeValue = false;
        app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeZListener viewModelHideKeyboardAndroidViewViewOnClickListener = null;
        app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeFListener viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        int viewModelSearchBankVisibility = 0;
        int viewModelActionButtonVisibility = 0;
        app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeBackListener viewModelOnBackAndroidViewViewOnClickListener = null;
        app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeGListener viewModelOnHelpClickAndroidViewViewOnClickListener = null;

        // Both flag bits share one mask, so any model change recomputes every value below.
        // Individual properties are not tracked separately.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, every local keeps its default: null texts and listeners, 0
                // (View.VISIBLE) for the model-supplied visibilities, and false for both flags. In
                // that case secondaryButton ends up INVISIBLE and disabled, actionButton VISIBLE
                // and disabled, and footerText GONE.
                if (mViewModel != null) {
                    // read mViewModel.maxBalanceText
                    viewModelMaxBalanceText = mViewModel.getMaxBalanceText();
                    // read mViewModel.bankName
                    viewModelBankName = mViewModel.getBankName();
                    // read mViewModel::onBankSelectClick
                    viewModelOnBankSelectClickAndroidViewViewOnClickListener = (((fListenerCache == null) ? (fListenerCache = new app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeDListener()) : fListenerCache).setValue(mViewModel));
                    // read mViewModel::onHistoryClick
                    viewModelOnHistoryClickAndroidViewViewOnClickListener = (((aListenerCache == null) ? (aListenerCache = new app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeEListener()) : aListenerCache).setValue(mViewModel));
                    // read mViewModel.NoBankVisibility
                    viewModelNoBankVisibility = mViewModel.getNoBankVisibility();
                    // read mViewModel::hideKeyboard
                    viewModelHideKeyboardAndroidViewViewOnClickListener = (((bListenerCache == null) ? (bListenerCache = new app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeZListener()) : bListenerCache).setValue(mViewModel));
                    // read mViewModel.isOverBalance
                    viewModelOverBalance = mViewModel.isOverBalance();
                    // read mViewModel.ExchangeCash
                    viewModelExchangeCashText = mViewModel.getExchangeCashText();
                    // read mViewModel::onConfirmClick
                    viewModelOnConfirmClickAndroidViewViewOnClickListener = (((cListenerCache == null) ? (cListenerCache = new app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeFListener()) : cListenerCache).setValue(mViewModel));
                    // read mViewModel.isExchangeValid
                    viewModelExchangeValue = mViewModel.isExchangeValid();
                    // read mViewModel::onBack
                    viewModelOnBackAndroidViewViewOnClickListener = (((dListenerCache == null) ? (dListenerCache = new app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeBackListener()) : dListenerCache).setValue(mViewModel));
                    // read mViewModel.BankNameVisibility
                    viewModelWalletFooterVisibility = mViewModel.getBankNameVisibility();
                    // read mViewModel::onHelpClick
                    viewModelOnHelpClickAndroidViewViewOnClickListener = (((eListenerCache == null) ? (eListenerCache = new app.databinding.FragmentOnlineSnackCashExchangeBindingImpl.ExchangeGListener()) : eListenerCache).setValue(mViewModel));
                    // read ViewModel.BankVisibility
                    viewModelBankButtonVisibility = mViewModel.getBankVisibility();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOverBalance) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelExchangeValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read isOverBalance ? View.VISIBLE : View.GONE
                ViewModelSelectValue = ((viewModelOverBalance) ? (View.VISIBLE) : (View.GONE));
                // read isExchangeValid ? View.VISIBLE : View.INVISIBLE
                viewModelSearchBankVisibility = ((viewModelExchangeValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // read isExchangeValid ? View.GONE : View.VISIBLE
                viewModelActionButtonVisibility = ((viewModelExchangeValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: with isExchangeValid true and isOverBalance false, secondaryButton is enabled
        // and VISIBLE, actionButton is enabled but GONE, and footerText is GONE. With
        // isExchangeValid false, secondaryButton is disabled and INVISIBLE, so it keeps its layout
        // space, while actionButton is disabled and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a model these listeners are null, which removes click handling from the
            // views instead of leaving an old handler attached.
            this.closeButton.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
            // primaryButton and titleText receive the same help listener instance, so both call
            // onHelpClick.
            this.primaryButton.setOnClickListener(viewModelOnHelpClickAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
            this.secondaryButton.setEnabled(viewModelExchangeValue);
            this.secondaryButton.setVisibility(viewModelSearchBankVisibility);
            // A tap on the root background calls the model's hideKeyboard.
            this.root.setOnClickListener(viewModelHideKeyboardAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(viewModelOnHelpClickAndroidViewViewOnClickListener);
            this.actionButton.setEnabled(viewModelExchangeValue);
            this.actionButton.setVisibility(viewModelActionButtonVisibility);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, so an unchanged value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelMaxBalanceText);
            this.profileArea.setOnClickListener(viewModelOnBankSelectClickAndroidViewViewOnClickListener);
            this.contentArea.setVisibility(viewModelNoBankVisibility);
            this.secondaryArea.setVisibility(viewModelBankButtonVisibility);
            this.historyText.setOnClickListener(viewModelOnHistoryClickAndroidViewViewOnClickListener);
            // historyText is both clickable, through onHistoryClick, and shows the exchange cash
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyText, viewModelExchangeCashText);
            this.footerText.setVisibility(ViewModelSelectValue);
            // progressArea's visibility comes from the model's getBankNameVisibility.
            this.progressArea.setVisibility(viewModelWalletFooterVisibility);
            // titleText shows the bank name read from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBankName);
        }
    }
    // Listener Stub Implementations
    public static class ExchangeDListener implements android.view.View.OnClickListener{
        public dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value;
        /**
         * Returns null for a null model, so no listener gets attached. Otherwise it returns this
         * same instance, now pointing at the model.
         */
        public ExchangeDListener setValue(dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls value without a null check. This holds because the listener is only attached
            // when setValue returned this, which requires a non-null model.
            this.value.onBankSelectClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onHistoryClick and follows the same null contract in setValue.
     */
    public static class ExchangeEListener implements android.view.View.OnClickListener{
        public dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value;
        public ExchangeEListener setValue(dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHistoryClick(arg0); 
        }
    }
    /**
     * Forwards clicks to hideKeyboard. It is attached to the root layout.
     */
    public static class ExchangeZListener implements android.view.View.OnClickListener{
        public dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value;
        public ExchangeZListener setValue(dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideKeyboard(arg0); 
        }
    }
    /**
     * Forwards clicks to onConfirmClick. It is attached to secondaryButton.
     */
    public static class ExchangeFListener implements android.view.View.OnClickListener{
        public dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value;
        public ExchangeFListener setValue(dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onBack. It is attached to closeButton.
     */
    public static class ExchangeBackListener implements android.view.View.OnClickListener{
        public dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value;
        public ExchangeBackListener setValue(dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    /**
     * Forwards clicks to onHelpClick. It is attached to primaryButton and titleText.
     */
    public static class ExchangeGListener implements android.view.View.OnClickListener{
        public dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value;
        public ExchangeGListener setValue(dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
