/*
 * Binds a layout with a ConstraintLayout root and one FrameLayout found by id. It keeps only a
 * dirty flag, because no variable or observed field feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class VsMatchItemViewBindingImpl extends VsMatchItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.container maps to slot 1, which becomes the inherited frameLayout; the field named
        // container below holds slot 0, the root.
        sViewsWithIds.put(R.id.container, 1);
    }


    /**
     * Starts as -1. invalidateAll sets it to 0x1 and executeBindings sets it to 0, and
     * hasPendingBindings reports true for any nonzero value.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout container;

    public VsMatchItemViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public VsMatchItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        // setTag(null) clears the root's plain tag, and setRootTag then associates this binding
        // with the root view.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here feeds a view, so running the bindings only clears pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
