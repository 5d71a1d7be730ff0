/*
 * Binds a layout whose root ConstraintLayout contains a FrameLayout with R.id.container. Because
 * there are no variables or observed fields, mDirtyFlags only says whether a rebind is pending.
 * invalidateAll sets 0x1 and schedules it, executeBindings clears it, and hasPendingBindings
 * checks it, each under the instance lock.
 */
package app.databinding;

import android.view.View;

public class ActivityReservationInfoEditBindingImpl extends ActivityReservationInfoEditBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.container, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ActivityReservationInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses two slots: index 0 is the root, kept as containerLayout, and index 1 is the
        // FrameLayout registered under R.id.container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityReservationInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x1 and schedules the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
