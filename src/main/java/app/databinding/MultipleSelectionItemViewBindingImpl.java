/*
 * Binds a selectable row to a MultipleSelectionItemViewModel. Each rebind shows the model's value
 * in valueText and shows checkIcon only when the model reports checked. It also attaches a click
 * listener on the row that forwards to the model's onItemSelected. setViewModel and whole-model
 * changes set dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings consumes the bits
 * under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.common.views.MultipleSelectionItemViewModel;

public class MultipleSelectionItemViewBindingImpl extends MultipleSelectionItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id table is used, so mapBindings fills the three slots without id lookups.
     */
    public static final SparseIntArray viewsWithIds = null;
    // variables
    public SelectionClickListener listener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout itemLayout;
    public final TextView valueText;
    public final ImageView checkIcon;

    public MultipleSelectionItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the row layout, 1 is valueText and 2 is checkIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public MultipleSelectionItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the observed view model.
        super(bindingComponent, root, 1);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((MultipleSelectionItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(MultipleSelectionItemViewModel viewModel) {
        // Bit 0x1 is set after the model is stored, so the next executeBindings() rebinds from it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onViewModelChanged(MultipleSelectionItemViewModel viewModel, int fieldId) {
        // Only BR._all marks the row dirty; single-property notifications return false and trigger
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String valueText1 = null;
        int checkIcon2 = 0;
        // runtime flag
        boolean viewModelIsChecked = false;
        SelectionClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        boolean viewModelJavaLangObjectNull = false;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes made during
            // binding are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MultipleSelectionItemViewModel viewModel = this.mViewModel;
        // Holds true when a model is present, and every model read below is guarded by it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModelJavaLangObjectNull) {


                viewModelIsChecked = viewModel.isChecked();
                // The listener is created once per binding and rebound to the current model on
                // each pass.
                listenerOnClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new SelectionClickListener()) : listener)).withItem(viewModel);


                valueText1 = viewModel.getValue();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsChecked ? 0x8L : 0x4L;
            }


            // the check mark is shown only for a checked item
            checkIcon2 = viewModelIsChecked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, for example right after construction, the row loses its click
            // listener and valueText gets null text. checkIcon is GONE because the checked flag
            // stays false.
            this.itemLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.valueText, valueText1);
            this.checkIcon.setVisibility(checkIcon2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any bit, including the initial 0x2, has not yet been
            // consumed.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than OR-ing, since 0x2 alone already forces the full bind.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class SelectionClickListener implements View.OnClickListener {
        public MultipleSelectionItemViewModel model;

        public SelectionClickListener withItem(MultipleSelectionItemViewModel model) {
            this.model = model;
            // Returning null makes the row drop its listener when there is no model, so onClick is
            // never attached with a null model.
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the model bound at the last rebind.
            this.model.onItemSelected(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MultipleSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
