/*
 * Binds an EmailSettingViewModel to the email settings layout. setViewModel registers the model at
 * observed slot 0 and requests a rebind. executeBindings copies the loading state, both email
 * strings and the enabled switch into the views, and wires the click, editor-action and
 * checked-change handlers. Edits in emailInput flow the other way through emailInverseListener.
 * Bit 0x1 of mDirtyFlags marks a model change and 0x2 a full invalidation, and the text watcher
 * that feeds the inverse listener is attached only on a 0x2 pass. Six listener classes, each
 * created once and re-pointed at the current model, forward events to one model method each.
 */
package app.databinding;

import android.view.View;

import dating.dine.dine.BR;
import dating.dine.dine.abouts.EmailSettingViewModel;
import dating.dine.dine.common.CustomTextViewBindingAdapter;

public class FragmentEmailSettingBindingImpl extends FragmentEmailSettingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions occupy slots 9 to 15. Slots 0 to 8 are the views that
     * expressions touch, found by mapBindings through their tags, giving 16 slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.email_notification_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.notification_email_header_view, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.edit_email_view, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.edit_email_toolbar, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.edit_email_card_view, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.notice_text_view, 15);
    }
    // views
    public final android.widget.FrameLayout rootLayout11;
    public final android.widget.TextView emailEditView;
    public final androidx.appcompat.widget.SwitchCompat notificationSwitch;
    public final android.widget.TextView noticeTextView;
    public final android.widget.TextView editEmailTextView;
    // variables
    public FragmentEmailSettingBindingImpl.BackClickListener backClickListener;
    /**
     * Listener fields remain null until the first pass with a non-null model. They are then
     * reused, with only their model reference replaced.
     */
    public FragmentEmailSettingBindingImpl.SecondaryClickListener secondaryClickListener;
    public FragmentEmailSettingBindingImpl.TertiaryClickListener tertiaryClickListener;
    public FragmentEmailSettingBindingImpl.ActionClickListener actionClickListener;
    public FragmentEmailSettingBindingImpl.EmailEditorActionListener editorActionListener;
    public FragmentEmailSettingBindingImpl.EmailCheckedListener checkedListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in emailInput once executeBindings has installed the text
        // watcher. With no view model set, the edit is dropped.
        @Override
        public void onChange() {
            // Writes the edited text back into presenter.originalEmail
            java.lang.String presenterOriginalEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            dating.dine.dine.abouts.EmailSettingViewModel presenter = mViewModel;
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setOriginalEmail(((java.lang.String) presenterOriginalEmail));
            }
        }
    };

    public FragmentEmailSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentEmailSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed-field slot; the EmailSettingViewModel is registered at local
        // id 0 by setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Expression views get their tags reset after lookup; views from sViewsWithIds keep
        // theirs.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.emailInput.setTag(null);
        this.frameLayout.setTag(null);
        // Slot 0, the layout's outermost view, is a FrameLayout kept here; the parent's rootLayout
        // field holds slot 1 instead.
        this.rootLayout11 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.emailEditView = (android.widget.TextView) bindings[2];
        this.emailEditView.setTag(null);
        this.notificationSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.notificationSwitch.setTag(null);
        this.noticeTextView = (android.widget.TextView) bindings[4];
        this.noticeTextView.setTag(null);
        this.editEmailTextView = (android.widget.TextView) bindings[6];
        this.editEmailTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value of the field, so the first pass
                // both fills the views and installs the text watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after any
     * change that sets a bit.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the registered EmailSettingViewModel, is observed; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onEmailSettingChanged((dating.dine.dine.abouts.EmailSettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and marks bit 0x1 only for an all-properties notification. A single-property
     * notification leaves the flags unchanged until the next whole-object change.
     */
    public final boolean onEmailSettingChanged(EmailSettingViewModel EmailSetting, int fieldId) {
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
    public void setViewModel(dating.dine.dine.abouts.EmailSettingViewModel EmailSetting) {
        // Replaces the observer on slot 0, so notifications from the previous model stop reaching
        // onFieldChange.
        updateRegistration(0, EmailSetting);
        this.mViewModel = EmailSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets a change made during this pass set
        // fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.abouts.EmailSettingViewModel emailSetting = mViewModel;
        int emailSettingLoadingViewVISIBLEViewGONE = 0;
        java.lang.String emailSettingOriginalEmail = null;
        boolean emailSettingLoading = false;
        FragmentEmailSettingBindingImpl.BackClickListener androidViewViewOnClickListenerEmailSettingPresenterOnBackAndroidViewView4 = null;
        java.lang.String emailSettingCurrentEmail = null;
        FragmentEmailSettingBindingImpl.EmailEditorActionListener emailSettingPresenterOnEditorActionCombinetrueAndroidWidgetTextViewTextViewTextViewAndroidViewKeyEvent = null;
        FragmentEmailSettingBindingImpl.SecondaryClickListener androidViewViewOnClickListenerEmailSettingPresenterOnNavigateClickAndroidViewView3 = null;
        FragmentEmailSettingBindingImpl.EmailCheckedListener emailSettingPresenterOnEmailEnabledChangedAndroidWidgetCompoundButtonCompoundButtonBooleanboolean1 = null;
        FragmentEmailSettingBindingImpl.ActionClickListener androidViewViewOnClickListenerEmailSettingPresenterOnToggleEmailEnabledAndroidViewView2 = null;
        boolean emailSettingEmailEnabled = false;
        FragmentEmailSettingBindingImpl.TertiaryClickListener androidViewViewOnClickListenerEmailSettingPresenterOnSaveEmailAndroidViewView1 = null;

        // Every bound value is recomputed when either bit 0x1 or 0x2 is set; nothing is updated
        // per property.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model every value keeps its default: strings null, loading and
                // emailEnabled false, and every listener null. This strips the handlers from the
                // views and unchecks the switch.
                if (emailSetting != null) {
                    // read emailSetting.loading
                    emailSettingLoading = emailSetting.getLoading();
                    // read emailSetting.originalEmail
                    emailSettingOriginalEmail = emailSetting.getOriginalEmail();
                    // read emailSetting.emailEnabled
                    emailSettingEmailEnabled = emailSetting.isEmailEnabled();
                    // read emailSetting.onEmailEnabledChanged
                    emailSettingPresenterOnEmailEnabledChangedAndroidWidgetCompoundButtonCompoundButtonBooleanboolean1 = (((checkedListener == null) ? (checkedListener = new FragmentEmailSettingBindingImpl.EmailCheckedListener()) : checkedListener).setValue(emailSetting));
                    // read emailSetting.currentEmail
                    emailSettingCurrentEmail = emailSetting.getCurrentEmail();
                    // read emailSetting.onEditorAction
                    emailSettingPresenterOnEditorActionCombinetrueAndroidWidgetTextViewTextViewTextViewAndroidViewKeyEvent = (((editorActionListener == null) ? (editorActionListener = new FragmentEmailSettingBindingImpl.EmailEditorActionListener()) : editorActionListener).setValue(emailSetting));
                    // read emailSetting.onToggleEmailEnabled
                    androidViewViewOnClickListenerEmailSettingPresenterOnToggleEmailEnabledAndroidViewView2 = (((actionClickListener == null) ? (actionClickListener = new FragmentEmailSettingBindingImpl.ActionClickListener()) : actionClickListener).setValue(emailSetting));
                    // read emailSetting.onBack
                    androidViewViewOnClickListenerEmailSettingPresenterOnBackAndroidViewView4 = (((backClickListener == null) ? (backClickListener = new FragmentEmailSettingBindingImpl.BackClickListener()) : backClickListener).setValue(emailSetting));
                    // read emailSetting.onNavigateClick
                    androidViewViewOnClickListenerEmailSettingPresenterOnNavigateClickAndroidViewView3 = (((secondaryClickListener == null) ? (secondaryClickListener = new FragmentEmailSettingBindingImpl.SecondaryClickListener()) : secondaryClickListener).setValue(emailSetting));
                    // read emailSetting.onSaveEmail
                    androidViewViewOnClickListenerEmailSettingPresenterOnSaveEmailAndroidViewView1 = (((tertiaryClickListener == null) ? (tertiaryClickListener = new FragmentEmailSettingBindingImpl.TertiaryClickListener()) : tertiaryClickListener).setValue(emailSetting));
                }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= emailSettingLoading ? 0x8L : 0x4L;
            }
                // Example: loading true gives 0 (View.VISIBLE) and shows frameLayout; false gives
                // 8 (View.GONE) and hides it.
                if(emailSettingLoading) {
                        emailSettingLoadingViewVISIBLEViewGONE = 0;
                } else {
                        emailSettingLoadingViewVISIBLEViewGONE = 8;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both rootLayout and contentLayout route their clicks to the model's onBack.
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerEmailSettingPresenterOnBackAndroidViewView4);
            this.contentLayout.setOnClickListener(androidViewViewOnClickListenerEmailSettingPresenterOnBackAndroidViewView4);
            CustomTextViewBindingAdapter.onEditorAction(this.emailInput, emailSettingPresenterOnEditorActionCombinetrueAndroidWidgetTextViewTextViewTextViewAndroidViewKeyEvent);
            // On the first pass this runs before the watcher is attached below, so the initial
            // text does not reach emailInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailSettingOriginalEmail);
            this.frameLayout.setVisibility(emailSettingLoadingViewVISIBLEViewGONE);
            this.emailEditView.setOnClickListener(androidViewViewOnClickListenerEmailSettingPresenterOnToggleEmailEnabledAndroidViewView2);
            // The checked state is applied before setListeners, so on later passes the listener
            // from the previous pass is still on the switch at that moment. The null passed to
            // setListeners means no inverse listener tracks the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, emailSettingEmailEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, emailSettingPresenterOnEmailEnabledChangedAndroidWidgetCompoundButtonCompoundButtonBooleanboolean1, null);
            // noticeTextView shows currentEmail, while emailInput shows originalEmail, the value
            // the inverse listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTextView, emailSettingCurrentEmail);
            this.noticeTextView.setOnClickListener(androidViewViewOnClickListenerEmailSettingPresenterOnNavigateClickAndroidViewView3);
            this.editEmailTextView.setOnClickListener(androidViewViewOnClickListenerEmailSettingPresenterOnSaveEmailAndroidViewView1);
        }
        // In this class only invalidateAll sets 0x2, so the watcher is installed on the first pass
        // and not again when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInverseListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.abouts.EmailSettingViewModel value;
        /**
         * Returns null for a null model, so executeBindings passes the view a null listener.
         * Otherwise it returns this, re-pointed at value, and onClick forwards to onBack.
         */
        public BackClickListener setValue(EmailSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0);
        }
    }

    /**
     * Forwards clicks on noticeTextView to onNavigateClick.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.abouts.EmailSettingViewModel value;
        public SecondaryClickListener setValue(EmailSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavigateClick(arg0);
        }
    }

    /**
     * Forwards clicks on editEmailTextView to onSaveEmail.
     */
    public static class TertiaryClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.abouts.EmailSettingViewModel value;
        public TertiaryClickListener setValue(EmailSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveEmail(arg0);
        }
    }

    /**
     * Forwards clicks on emailEditView to onToggleEmailEnabled.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.abouts.EmailSettingViewModel value;
        public ActionClickListener setValue(EmailSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleEmailEnabled(arg0);
        }
    }

    /**
     * Passes the view, action id and key event to the model's onEditorAction and returns its
     * result unchanged.
     */
    public static class EmailEditorActionListener implements CustomTextViewBindingAdapter.OnEditorAction{
        public dating.dine.dine.abouts.EmailSettingViewModel value;
        public EmailEditorActionListener setValue(EmailSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1,android.view.KeyEvent arg2) {
            return this.value.onEditorAction(arg0, arg1 ,arg2);
        }
    }

        /**
         * Forwards the switch and its new checked state to onEmailEnabledChanged.
         */
        public static class EmailCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        public dating.dine.dine.abouts.EmailSettingViewModel value;
        public EmailCheckedListener setValue(EmailSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onEmailEnabledChanged(arg0, arg1 );
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and a value of the wrong type fails the cast. Other ids
        // return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.abouts.EmailSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
