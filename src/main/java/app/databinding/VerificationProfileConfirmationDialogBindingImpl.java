/*
 * Binds a ProfileEditViewModel to the profile confirmation dialog. setViewModel or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then copies and clears the
 * flags, retargets four cached listener objects at the model, reads its birthday and first name,
 * and pushes text and handlers into the views. Text typed into phoneInput flows back through
 * textAttrChanged to setFirstName, which makes that field two-way. The watcher that carries it is
 * attached only on a full pass (bit 0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;

public class VerificationProfileConfirmationDialogBindingImpl extends VerificationProfileConfirmationDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve binding slots: 0 to 4 hold views driven by expressions and found by tag, and 5 to 11
     * hold views found by the ids listed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.dialog_title_view, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.view, 6);
        sViewsWithIds.put(dating.dine.dine.R.id.first_name_title, 7);
        sViewsWithIds.put(dating.dine.dine.R.id.birthday_title, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.view2, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.dialog_message_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.space_view, 11);
    }
    // listeners
    public EditorActionListener editorActionListener;
    /**
     * Each listener object is created on the first pass that has a model and reused afterwards;
     * setValue only swaps its target.
     */
    public DoneClickListener doneListener;
    public SubmitClickListener submitListener;
    public CancelClickListener cancelListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Runs on each text change in phoneInput and writes the new text through setFirstName;
        // with no model bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mViewModel.firstName
            //         is mViewModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Reads the outer field at event time, so edits reach whichever model is bound now,
            // not the one present when the watcher was attached.
            dating.dine.dine.verification.ProfileEditViewModel mViewModel = VerificationProfileConfirmationDialogBindingImpl.this.mViewModel;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    mViewModel.setFirstName(((java.lang.String) callbackArg_0));
            }
        }
    };
    // 0x1: bound variable changed, 0x2: invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootLayout;

    public VerificationProfileConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-element array, slots 0 to 4 by tag and 5 to 11 through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VerificationProfileConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments out of order: bindings[2] goes to codeInput1, bindings[1] to
        // phoneInput and bindings[8] to title. Editing the layout means keeping these indices in
        // step.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the lookup tags of the five views found by tag.
        this.codeInput1.setTag(null);
        this.subtitle.setTag(null);
        this.errorText.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only place that sets bit 0x2, so it is the only way the text watcher
                // gets attached.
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
    public void setViewModel(dating.dine.dine.verification.ProfileEditViewModel mViewModel) {
        // Moves the slot-0 change listener from the previous model to this one, which may be null.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that BR.viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.verification.ProfileEditViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.verification.ProfileEditViewModel ViewModel, int fieldId) {
        // Only whole-object changes (BR._all) dirty the binding. Per-property notices return
        // false, so a notice for firstName alone does not refresh the views.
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
        java.lang.String viewModelBirthday = null;
        java.lang.String viewModelFirstName = null;
        EditorActionListener androidViewViewOnEditorActionNew = null;
        DoneClickListener androidViewViewOnClickNewCodeInputOne = null;
        dating.dine.dine.verification.ProfileEditViewModel mViewModel = this.mViewModel;
        SubmitClickListener androidViewViewOnClickNewCodeInput = null;
        CancelClickListener androidViewViewOnClickNewRootLayout = null;
        // The copy-and-clear runs under the lock, so a setViewModel arriving mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local stays null, so the views get null text and lose their
        // click and editor-action handlers.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            androidViewViewOnEditorActionNew = (((editorActionListener == null) ? (editorActionListener = new EditorActionListener()) : editorActionListener).setValue(mViewModel));
            androidViewViewOnClickNewCodeInputOne = (((doneListener == null) ? (doneListener = new DoneClickListener()) : doneListener).setValue(mViewModel));
            androidViewViewOnClickNewCodeInput = (((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).setValue(mViewModel));
            viewModelBirthday = mViewModel.getBirthday();
            androidViewViewOnClickNewRootLayout = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setValue(mViewModel));
            viewModelFirstName = mViewModel.getFirstName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A tap on codeInput1 calls showDatePicker, and the field's text shows the birthday.
            this.codeInput1.setOnClickListener(androidViewViewOnClickNewCodeInput);
            TextViewBindingAdapter.setText(this.codeInput1, viewModelBirthday);
            // subtitle and rootLayout share the cancel listener, so both call onCancel; errorText
            // calls onDone.
            this.subtitle.setOnClickListener(androidViewViewOnClickNewRootLayout);
            this.errorText.setOnClickListener(androidViewViewOnClickNewCodeInputOne);
            // Attached through CustomTextViewBindingAdapter.onEditorAction, with the model's
            // onEditorAction as the target.
            dating.dine.dine.common.CustomTextViewBindingAdapter.onEditorAction(this.phoneInput, androidViewViewOnEditorActionNew);
            // On the first pass this runs before the watcher below is attached, so the initial
            // text is not written back to the model.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelFirstName);
            this.rootLayout.setOnClickListener(androidViewViewOnClickNewRootLayout);
        }
        // A plain model change (bit 0x1) keeps the watcher already attached, which still works
        // because it reads mViewModel at event time.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, textAttrChanged);
        }
    }

    public static class EditorActionListener implements dating.dine.dine.common.CustomTextViewBindingAdapter.OnEditorAction{
        public dating.dine.dine.verification.ProfileEditViewModel value;
        public EditorActionListener setValue(dating.dine.dine.verification.ProfileEditViewModel value) {
            this.value = value;
            // A null model gives a null result, so the adapter receives no handler when there is
            // no model.
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0,int arg1,android.view.KeyEvent arg2) { 
            // Forwards the view, action id and key event unchanged and returns the model's result.
            return this.value.onEditorAction(arg0, arg1, arg2); 
        }
    }
    public static class DoneClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.verification.ProfileEditViewModel value;
        public DoneClickListener setValue(dating.dine.dine.verification.ProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Calls onDone on the model set by the last pass.
            this.value.onDone(arg0); 
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.verification.ProfileEditViewModel value;
        public SubmitClickListener setValue(dating.dine.dine.verification.ProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Calls showDatePicker on the model set by the last pass.
            this.value.showDatePicker(arg0); 
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.verification.ProfileEditViewModel value;
        public CancelClickListener setValue(dating.dine.dine.verification.ProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Calls onCancel on the model set by the last pass; rootLayout and subtitle both reach
            // it.
            this.value.onCancel(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.verification.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
