/*
 * Binds a layout with a ConstraintLayout root and a FrameLayout container, and it declares no
 * variables. The constructor maps views into slots, clears the root's tag, stores the binding on
 * the root and schedules a pass. Each pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container goes in slot 1, and slot 0 holds the root, so the size 2 passed to
        // mapBindings must match.
        sViewsWithIds.put(R.id.container, 1);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a pass is pending. The constructor sets all bits, and invalidateAll
     * then sets 1.
     */
    public long dirtyFlags;

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
