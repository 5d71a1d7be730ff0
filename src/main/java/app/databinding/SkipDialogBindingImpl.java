/*
 * Binds a SkipDialogViewModel to the skip dialog. The constructor finds five views, setViewModel
 * stores the model and raises a dirty bit, and executeBindings later puts the model's message into
 * titleText and points the confirm and dismiss views at the model's click handlers. Setters and
 * observed changes share mDirtyFlags, which is always read and written under the object's lock.
 * Each of the two listener objects is created once and re-pointed at every new model. A null model
 * clears the text and both click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.home.SkipDialogViewModel;

public class SkipDialogBindingImpl extends SkipDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 of the five-slot bindings array is reserved for dialog_title_view. Slots 0 to 3
        // are the root and the views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_view, 4);
    }
    // views
    public final FrameLayout frameLayout;
    public final TextView confirmView;
    public final TextView dismissView;
    // listeners
    public DismissClickListener dismissClickListener;
    public ConfirmClickListener confirmClickListener;
    // bit 0: mViewModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public SkipDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SkipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0 is the view model registered in
        // setViewModel. bindings[1] becomes titleText, and bindings[4], the dialog_title_view,
        // becomes subtitleText.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        this.dismissView = (TextView) bindings[3];
        this.dismissView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops a pending model bit, which is harmless
                // because executeBindings treats both bits the same.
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
    public void setViewModel(@Nullable SkipDialogViewModel ViewModel) {
        // Registers the model as observed field 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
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
                return onChangeViewModel((SkipDialogViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(SkipDialogViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty. A notification for one named
        // property returns false and schedules no pass.
        if (fieldId == dating.dine.dine.BR._all) {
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessage = null;
        DismissClickListener viewModelOnCancelClickAndroidViewViewKotlinUnitFunction1AnyInvoke = null;
        ConfirmClickListener viewModelOnConfirmClickAndroidViewViewKotlinUnitFunction1AnyInvoke = null;
        SkipDialogViewModel mViewModel = this.mViewModel;

        // Either the model bit or the full-rebind bit recomputes everything. With a null model the
        // three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel::onCancelClick
                    viewModelOnCancelClickAndroidViewViewKotlinUnitFunction1AnyInvoke = (((this.dismissClickListener == null) ? (this.dismissClickListener = new DismissClickListener()) : this.dismissClickListener).setValue(mViewModel));
                    // read mViewModel.message
                    viewModelMessage = mViewModel.getMessage();
                    // read mViewModel::onConfirmClick
                    viewModelOnConfirmClickAndroidViewViewKotlinUnitFunction1AnyInvoke = (((this.confirmClickListener == null) ? (this.confirmClickListener = new ConfirmClickListener()) : this.confirmClickListener).setValue(mViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after construction the flags are 0x2 and setViewModel makes them 0x3. This
            // pass then sets the title from getMessage() and attaches both listeners. A later
            // setViewModel(null) gives null text and removes both click listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessage);
            this.confirmView.setOnClickListener(viewModelOnConfirmClickAndroidViewViewKotlinUnitFunction1AnyInvoke);
            this.dismissView.setOnClickListener(viewModelOnCancelClickAndroidViewViewKotlinUnitFunction1AnyInvoke);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
    flag mapping end*/
    public static class ConfirmClickListener implements View.OnClickListener{
        public SkipDialogViewModel value;

        /**
         * Returns null for a null model, so executeBindings detaches the click listener instead of
         * attaching one with no target.
         */
        public ConfirmClickListener setValue(SkipDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the model that was current at the last binding pass.
            this.value.onConfirmClick(arg0);
        }
    }
    public static class DismissClickListener implements View.OnClickListener{
        public SkipDialogViewModel value;

        public DismissClickListener setValue(SkipDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancelClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SkipDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
