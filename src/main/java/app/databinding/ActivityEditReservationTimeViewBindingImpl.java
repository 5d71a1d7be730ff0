/*
 * Maps the root ConstraintLayout into rootLayout and passes the container FrameLayout, found by
 * R.id.container in slot 1, to the superclass. No variable or field is bound, so rebinding only
 * moves mDirtyFlags between 1, set by invalidateAll() at the end of the constructor, and 0, set by
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityEditReservationTimeViewBindingImpl extends ActivityEditReservationTimeViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(dating.dine.dine.R.id.container, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEditReservationTimeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Calls the inherited static mapBindings with 2 slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityEditReservationTimeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, which Java applies right after super()
        // returns, so the value 1 set here is not overwritten by the all-ones initial value.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
