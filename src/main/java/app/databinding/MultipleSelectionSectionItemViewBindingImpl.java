/*
 * Binds a section row to a MultipleSelectionItemViewModel by writing the model's value into
 * labelView; unlike the item rows, no click listener or check mark is bound. setSelection and
 * whole-model changes set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings rewrites the
 * label when either bit is set, using null text when there is no model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.common.views.MultipleSelectionItemViewModel;

public class MultipleSelectionSectionItemViewBindingImpl extends MultipleSelectionSectionItemViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, meaning no included layouts and no id lookups for the two slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public MultipleSelectionSectionItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is labelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MultipleSelectionSectionItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing instead of OR-ing is enough, since 0x2 alone forces the label to be
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSelection(@Nullable MultipleSelectionItemViewModel Selection) {
        // Observation in slot 0 moves to the new model before it is stored.
        updateRegistration(0, Selection);
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 13, the same id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelection((dating.dine.dine.common.views.MultipleSelectionItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelection(dating.dine.dine.common.views.MultipleSelectionItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the row dirty; single-property notifications return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change arriving
            // mid-bind sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectionValue = null;
        dating.dine.dine.common.views.MultipleSelectionItemViewModel selection = mSelection;

        if ((dirtyFlags & 0x3L) != 0) {
                if (selection != null) {
                    // read selection.value
                    selectionValue = selection.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs for a null model; for example, on the first pass with no selection,
            // labelView gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, selectionValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted; other ids return false and change nothing.
        if (13 == variableId) {
            setSelection((MultipleSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
