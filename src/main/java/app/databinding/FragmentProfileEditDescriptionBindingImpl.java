/*
 * Binds one ProfileEditDescViewModel to the description editor. setViewModel and invalidateAll set
 * bits in dirtyFlags and request a rebind, and executeBindings later reads every value from the
 * model and pushes it into the views. Clicks and text edits travel back through four small stub
 * classes, each created once and pointed at the current model. dirtyFlags is read and cleared
 * under this object's lock, so flags set from other threads are not lost between passes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class FragmentProfileEditDescriptionBindingImpl extends FragmentProfileEditDescriptionBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to their slot in the bindings array;
     * header_area, for example, lands in slot 8, which the constructor casts to contentLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_area, 8);
        sViewsWithIds.put(R.id.profile_image_section_header_layout, 9);
        sViewsWithIds.put(R.id.popularity_description_view, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout25;
    public final android.widget.TextView nextView;
    public DescriptionTextWatcher textWatcher;
    public SaveClickListener saveListener;
    public BackClickListener backListener;
    public NextClickListener nextListener;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything is invalid; invalidateAll
     * in the constructor replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    public FragmentProfileEditDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, slots 0 to 11, filled by matching view tags and
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentProfileEditDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setViewModel uses to listen to
        // the model.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        );
        this.progressBar.setTag(null);
        this.descriptionEdit.setTag(null);
        this.countText.setTag(null);
        this.charCountText.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout25.setTag(null);
        this.nextView = (android.widget.TextView) bindings[3];
        this.nextView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough: 0x2 falls inside the 0x3 mask that
            // executeBindings tests, so a full pass follows whatever bits were set before.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel ViewModel) {
        // Registers the new model in observable slot 0 before storing it, so its change callbacks
        // reach onFieldChange; passing null drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeDescription((dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDescription(dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel ViewModelDescription, int fieldId) {
        // Only BR._all, a whole-object change, sets 0x1; a single-property notification returns
        // false and leaves the views unchanged until a full change or rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel mViewModel = this.mViewModel;
        java.lang.String ViewModelLengthCounterText = null;
        app.databinding.FragmentProfileEditDescriptionBindingImpl.SaveClickListener viewModelSampleDialogKotlinJvmFunctionsFunction0 = null;
        int viewModelLengthPercent = 0;
        int viewModelLengthMessageRes = 0;
        int viewModelLengthColor = 0;
        java.lang.String viewModelText = null;
        app.databinding.FragmentProfileEditDescriptionBindingImpl.DescriptionTextWatcher ViewModelTextWatcher = null;
        app.databinding.FragmentProfileEditDescriptionBindingImpl.BackClickListener viewModelOnBackKotlinJvmFunctionsFunction0 = null;
        app.databinding.FragmentProfileEditDescriptionBindingImpl.NextClickListener viewModelShowDialogKotlinJvmFunctionsFunction0 = null;
        int viewModelLengthColorValue = 0;

        // With a null model every local keeps its default, so the views below receive null text,
        // null listeners and zero numbers.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each stub field starts null, is created on first need and is retargeted by
                // setValue on later passes; setValue returns the stub itself here because the
                // model is non-null.
                if (mViewModel != null) {
                    // read mViewModel.lengthCounterText
                    ViewModelLengthCounterText = mViewModel.getLengthCounterText();
                    // read mViewModel::onSampleDialog
                    viewModelSampleDialogKotlinJvmFunctionsFunction0 = (((saveListener == null) ? (saveListener = new SaveClickListener()) : saveListener).setValue(mViewModel));
                    // read mViewModel.lengthPercent
                    viewModelLengthPercent = mViewModel.getLengthPercent();
                    // read mViewModel.lengthMessageRes
                    viewModelLengthMessageRes = mViewModel.getLengthMessageRes();
                    // read mViewModel.lengthColor
                    viewModelLengthColor = mViewModel.getLengthColor();
                    // read mViewModel.text
                    viewModelText = mViewModel.getText();
                    // read mViewModel::onTextChanged
                    ViewModelTextWatcher = (((textWatcher == null) ? (textWatcher = new DescriptionTextWatcher()) : textWatcher).setValue(mViewModel));
                    // read mViewModel::onBack
                    viewModelOnBackKotlinJvmFunctionsFunction0 = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setValue(mViewModel));
                    // read mViewModel.lengthColorValue
                    viewModelLengthColorValue = mViewModel.getLengthColorValue();
                    // read mViewModel::showSampleDialog
                    viewModelShowDialogKotlinJvmFunctionsFunction0 = (((nextListener == null) ? (nextListener = new NextClickListener()) : nextListener).setValue(mViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ProgressBar clamps the value to its own range, so lengthPercent is read against the
            // bar's maximum.
            this.progressBar.setProgress(viewModelLengthPercent);
            // The adapter skips text equal to what the editor already shows, so a rebind caused by
            // typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelText);
            // Only the on-changed callback is given; the adapter wraps it in a TextWatcher, and a
            // null callback removes the watcher it added earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, ViewModelTextWatcher, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, ViewModelLengthCounterText);
            // lengthMessageRes is used as a string resource id, not as text.
            this.charCountText.setText(viewModelLengthMessageRes);
            // bindColor receives the raw lengthColor, while the progress tint below uses the
            // separate lengthColorValue.
            dating.dine.dine.common.DatabindingHelperKt.bindColor(this.charCountText, viewModelLengthColor);
            // Each click target follows what its listener calls: saveButton runs onBack,
            // cancelButton runs onSampleClick and nextView runs showSampleDialog.
            this.saveButton.setOnClickListener(viewModelOnBackKotlinJvmFunctionsFunction0);
            this.cancelButton.setOnClickListener(viewModelSampleDialogKotlinJvmFunctionsFunction0);
            this.nextView.setOnClickListener(viewModelShowDialogKotlinJvmFunctionsFunction0);
            // setProgressTintList exists only from API 21, so older devices keep the bar's default
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelLengthColorValue));
            }
        }
    }
    // Listener Stub Implementations
    public static class DescriptionTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel value;
        /**
         * Returns null for a null model, so the caller installs no watcher at all.
         */
        public DescriptionTextWatcher setValue(dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes all four TextWatcher arguments through unchanged: the text, start index,
            // replaced length and inserted length.
            this.value.onTextChanged(arg0,arg1,arg2,arg3);
        }
    }
    /**
     * The click is forwarded to onSampleClick on the held view model, whatever the class name
     * suggests.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel value;
        /**
         * Same null rule as the other stubs: a null model yields a null listener, which clears the
         * click handler.
         */
        public SaveClickListener setValue(dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSampleClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel value;
        public BackClickListener setValue(dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0);
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel value;
        public NextClickListener setValue(dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSampleDialog(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
