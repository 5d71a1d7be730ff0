/*
 * Maps the root ConstraintLayout and the container FrameLayout out of the inflated view and keeps
 * a single dirty bit for a layout with no variables. The constructor ends in invalidateAll(),
 * which sets the bit and requests a rebind; executeBindings() later clears it, and
 * hasPendingBindings() reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityEditReservationScheduleBindingImpl extends ActivityEditReservationScheduleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads the container from slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    public final ConstraintLayout mRoot;

    /**
     * Starts at -1, so every bit is set until the constructor replaces it with the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityEditReservationScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, root and container, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityEditReservationScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only invalidateAll() ever sets a dirty bit.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so the pass only clears the flag that hasPendingBindings() reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is answered with true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
