/*
 * Binds a bank registration form's views to a RegisterBankViewModel. The constructor takes each
 * view from the array that mapBindings builds over the inflated layout and then marks everything
 * dirty. setViewModel, and any whole-object change notification from the observed view model, set
 * bit 0x1 of mDirtyFlags and request a rebind. executeBindings later takes and clears those flags
 * under the lock, reads the view model's text, form validity and handlers, and writes them into
 * the views in one batch. Each handler is a small reusable listener object that holds the current
 * view model and forwards one click or text change to one of its methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.cash.registbank.RegisterBankViewModel;

/**
 * Concrete binding for the bank registration form. backButton, saveButton and mViewModel are
 * inherited from FragmentOnlineSnackRegistBankBinding. This class binds the remaining views and wires view
 * model state and handlers into all of them.
 */
public class FragmentOnlineSnackRegistBankBindingImpl extends FragmentOnlineSnackRegistBankBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: header_area goes to slot 10 and
     * selectable_view to slot 11, which the constructor passes to the superclass as the header
     * area and the selectable layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_area, 10);
        sViewsWithIds.put(R.id.selectable_view, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 2; a click on it runs onCancelClick.
     */
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Slot 3; shows getBankAndBranchName().
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Slot 4; a click on it runs onOpenBankSelection.
     */
    @NonNull
    public final LinearLayout mboundView4;
    /**
     * Slot 5; shows getAccountTypeLabel().
     */
    @NonNull
    public final TextView mboundView5;
    /**
     * Slot 6, the account number field: it shows getAccountNumberText() and reports each edit to
     * onAccountNumberChanged.
     */
    @NonNull
    public final EditText firstInput;
    /**
     * Slot 7, the account holder field: it shows getAccountHolderName() and reports each edit to
     * onAccountHolderChanged.
     */
    @NonNull
    public final EditText secondInput;
    /**
     * Slot 9; it is enabled only while the form is valid and has the opposite visibility to
     * saveButton.
     */
    @NonNull
    public final MaterialButton submitButton;
    // listeners
    public SecondFieldTextListener mViewModelOnAccountHolderChangedOnTextChanged;
    /**
     * These listener fields are created on the first bind that has a view model and are reused
     * after that; a rebind only swaps the view model they forward to.
     */
    public OnClickListenerImpl mViewModelOnBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewModelOnCancelClickAndroidViewViewOnClickListener;
    public FirstFieldTextListener mViewModelOnAccountNumberChangedOnTextChanged;
    public OnClickListenerImpl2 mViewModelOnHideKeyboardClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mViewModelOnOpenBankSelectionAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mViewModelSubmitAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view model reference or its contents changed, and bit 0x2 means a full
     * invalidation; executeBindings acts when either is set (mask 0x3). The field is read and
     * written inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 12 slots, indexes 0 to 11,
     * for the constructor below.
     */
    public FragmentOnlineSnackRegistBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 8, 10 and 11 go to the superclass as back button, save button, header area and
     * selectable layout. A local field count of 1 reserves the one observable slot, index 0, which
     * setViewModel registers the view model in.
     */
    public FragmentOnlineSnackRegistBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (dating.dine.dine.common.views.SelectableLayout) bindings[11]
            );
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.firstInput = (android.widget.EditText) bindings[6];
        this.firstInput.setTag(null);
        this.secondInput = (android.widget.EditText) bindings[7];
        this.secondInput.setTag(null);
        this.submitButton = (com.google.android.material.button.MaterialButton) bindings[9];
        this.submitButton.setTag(null);
        // Associates this binding with root so it can later be looked up from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes every view even before a view model is
        // set. With no view model, isFormValid stays false, so saveButton is disabled and
        // INVISIBLE, submitButton is disabled and VISIBLE, all texts are null and no listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        
        // The flags are replaced rather than OR-ed because a pending 0x1 leads to the same full
        // rebind as 0x2: executeBindings only tests the two together.
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as a pending rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Id 0 is the slot that setViewModel registers with updateRegistration(0, ...); no other
        // slot is tracked, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((RegisterBankViewModel) observable, fieldId);
        }
        return false;
    }

    
    @Override
    public void setViewModel(@Nullable RegisterBankViewModel ViewModel) {
        // Moves change observation from the previous view model to this one, so its notifications
        // reach onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the viewModel variable changed; the views
        // update on the rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    /**
     * Only a BR._all notification, meaning the whole object changed, marks the binding dirty. A
     * notification for a single property id returns false and causes no rebind, so the view model
     * has to signal whole-object changes for these views to refresh.
     */
    public final boolean onViewModelChanged(RegisterBankViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsFormValid = false;
        java.lang.String viewModelBankAndBranchName = null;
        int viewModelIsFormValidViewGONEViewVISIBLE = 0;
        // One read of the field, so the whole pass works on a single view model even if
        // setViewModel is called while it runs.
        dating.dine.dine.onlineSnack.cash.registbank.RegisterBankViewModel mViewModel = this.mViewModel;
        java.lang.String viewModelAccountHolderName = null;
        int viewModelIsFormValidViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelAccountNumberText = null;
        java.lang.String viewModelAccountTypeLabel = null;
        OnClickListenerImpl viewModelOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCancelClickAndroidViewViewOnClickListener = null;
        FirstFieldTextListener viewModelOnAccountNumberChangedOnTextChanged = null;
        OnClickListenerImpl2 viewModelOnHideKeyboardClickAndroidViewViewOnClickListener = null;
        SecondFieldTextListener viewModelOnAccountHolderChangedOnTextChanged = null;
        OnClickListenerImpl3 viewModelOnOpenBankSelectionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelSubmitAndroidViewViewOnClickListener = null;

        // Values are gathered only when bit 0x1 or 0x2 is set; otherwise nothing below writes to
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: null strings, false
                // validity and null listeners. Inside this branch setValue returns the listener
                // itself, because it returns null only when handed null.
                if (mViewModel != null) {
                    // read mViewModel.isFormValid
                    viewModelIsFormValid = mViewModel.isFormValid();
                    // read mViewModel.bankAndBranchName
                    viewModelBankAndBranchName = mViewModel.getBankAndBranchName();
                    // read mViewModel.accountHolderName
                    viewModelAccountHolderName = mViewModel.getAccountHolderName();
                    // read mViewModel.accountNumberText
                    viewModelAccountNumberText = mViewModel.getAccountNumberText();
                    // read mViewModel.accountTypeLabel
                    viewModelAccountTypeLabel = mViewModel.getAccountTypeLabel();


                    // read mViewModel::onBack
                    viewModelOnBackAndroidViewViewOnClickListener = ((mViewModelOnBackAndroidViewViewOnClickListener == null) ? (mViewModelOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackAndroidViewViewOnClickListener).setValue(mViewModel);
                    // read mViewModel::onCancelClick
                    viewModelOnCancelClickAndroidViewViewOnClickListener = ((mViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(mViewModel);
                    // read mViewModel::onAccountNumberChanged
                    viewModelOnAccountNumberChangedOnTextChanged = ((mViewModelOnAccountNumberChangedOnTextChanged == null) ? (mViewModelOnAccountNumberChangedOnTextChanged = new FirstFieldTextListener()) : mViewModelOnAccountNumberChangedOnTextChanged).setValue(mViewModel);
                    // read mViewModel::onHideKeyboardClick
                    viewModelOnHideKeyboardClickAndroidViewViewOnClickListener = ((mViewModelOnHideKeyboardClickAndroidViewViewOnClickListener == null) ? (mViewModelOnHideKeyboardClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnHideKeyboardClickAndroidViewViewOnClickListener).setValue(mViewModel);
                    // read mViewModel::onAccountHolderChanged
                    viewModelOnAccountHolderChangedOnTextChanged = ((mViewModelOnAccountHolderChangedOnTextChanged == null) ? (mViewModelOnAccountHolderChangedOnTextChanged = new SecondFieldTextListener()) : mViewModelOnAccountHolderChangedOnTextChanged).setValue(mViewModel);
                    // read mViewModel::onOpenBankSelection
                    viewModelOnOpenBankSelectionAndroidViewViewOnClickListener = ((mViewModelOnOpenBankSelectionAndroidViewViewOnClickListener == null) ? (mViewModelOnOpenBankSelectionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnOpenBankSelectionAndroidViewViewOnClickListener).setValue(mViewModel);
                    // read mViewModel::submit
                    viewModelSubmitAndroidViewViewOnClickListener = ((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(mViewModel);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFormValid) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read mViewModel.isFormValid ? View.GONE : View.VISIBLE
                viewModelIsFormValidViewGONEViewVISIBLE = ((viewModelIsFormValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mViewModel.isFormValid ? View.VISIBLE : View.INVISIBLE
                viewModelIsFormValidViewVISIBLEViewINVISIBLE = ((viewModelIsFormValid) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together whenever bit 0x1 or 0x2 was set, including setting
            // each listener to null when there is no view model.
            this.backButton.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
            // With isFormValid true, saveButton is enabled and VISIBLE; with false it is disabled
            // and INVISIBLE, so it keeps its place in the layout.
            this.saveButton.setEnabled(viewModelIsFormValid);
            this.saveButton.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            this.saveButton.setVisibility(viewModelIsFormValidViewVISIBLEViewINVISIBLE);
            this.mboundView0.setOnClickListener(viewModelOnHideKeyboardClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnCancelClickAndroidViewViewOnClickListener);
            // The adapter's setText leaves a view alone when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankAndBranchName);
            this.mboundView4.setOnClickListener(viewModelOnOpenBankSelectionAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAccountTypeLabel);
            // Because unchanged text is skipped, rebinding while the user types in this field does
            // not reset the text or the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelAccountNumberText);
            // Only the onTextChanged slot is filled. Setting a watcher through the adapter
            // replaces the one this adapter set on the field before.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnAccountNumberChangedOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelAccountHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnAccountHolderChangedOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // With isFormValid true this button is enabled and GONE; with false it is disabled and
            // VISIBLE. So exactly one of saveButton and submitButton is shown at a time.
            this.submitButton.setEnabled(viewModelIsFormValid);
            this.submitButton.setVisibility(viewModelIsFormValidViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards back-button clicks to onBack on the view model that was passed to the last
         * setValue.
         */
        public RegisterBankViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener and onClick is
         * not reached with a null target.
         */
        public OnClickListenerImpl setValue(RegisterBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBack(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView2 to onCancelClick, with the same setValue contract as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public RegisterBankViewModel value;
        public OnClickListenerImpl1 setValue(RegisterBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onCancelClick(arg0); 
        }
    }
    /**
     * Passes each account number edit to onAccountNumberChanged with TextWatcher's arguments: the
     * text, the start index, the length replaced and the length inserted.
     */
    public static class FirstFieldTextListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public RegisterBankViewModel value;
        public FirstFieldTextListener setValue(RegisterBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onAccountNumberChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards clicks on the root layout to onHideKeyboardClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public RegisterBankViewModel value;
        public OnClickListenerImpl2 setValue(RegisterBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onHideKeyboardClick(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView4 to onOpenBankSelection.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public RegisterBankViewModel value;
        public OnClickListenerImpl3 setValue(RegisterBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onOpenBankSelection(arg0); 
        }
    }
    /**
     * Passes each account holder edit to onAccountHolderChanged with the same four TextWatcher
     * arguments.
     */
    public static class SecondFieldTextListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public RegisterBankViewModel value;
        public SecondFieldTextListener setValue(RegisterBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onAccountHolderChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards saveButton clicks to submit.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public RegisterBankViewModel value;
        public OnClickListenerImpl4 setValue(RegisterBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.submit(arg0); 
        }
    }

    /**
     * The layout has one variable, viewModel. Any other id returns false so the caller knows
     * nothing was applied, and an object of the wrong type for BR.viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RegisterBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
