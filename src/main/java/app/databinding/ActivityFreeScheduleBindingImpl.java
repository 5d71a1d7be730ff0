/*
 * Turns the two-slot array from mapBindings into the root ConstraintLayout, kept as mboundView0,
 * and the container frame passed up as containerFrame. The constructor calls invalidateAll() last,
 * so the first scheduled pass runs once the binding is built; hasPendingBindings() and
 * executeBindings() share mDirtyFlags under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

/**
 * Layout with no variables: the root and the container frame are only mapped, so executeBindings() just clears
 * the flags and never touches a view.
 */
public class ActivityFreeScheduleBindingImpl extends ActivityFreeScheduleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the view with R.id.container; the constructor casts it to FrameLayout,
        // so that id must be on a FrameLayout.
        sViewsWithIds.put(R.id.container, 1);
    }

    public ActivityFreeScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 2 covers slot 0, the root, and slot 1, the container; sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with one bit, so hasPendingBindings() reports pending work until executeBindings() resets
            // it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ActivityFreeScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag(root) puts this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
