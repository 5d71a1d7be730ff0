/*
 * Binds a layout whose FrameLayout root holds a CardView and a RecyclerView found by id. It
 * declares no variables or observed fields, so it only keeps a dirty flag that marks pending work
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ViewSelectableLayoutBindingImpl extends ViewSelectableLayoutBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card goes to slot 1 and the RecyclerView to slot 2; slot 0 is the root and is not
        // listed here.
        sViewsWithIds.put(R.id.selectable_card_view, 1);
        sViewsWithIds.put(R.id.selectable_recycler_view, 2);
    }

    // flag 0 (0x1L): invalidate all
    public long mDirtyFlags = -1;
    public ViewSelectableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching indices 0 to 2 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public ViewSelectableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as container, so container and selectableLayout both refer
        // to the layout's root view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, replacing the initial -1.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
