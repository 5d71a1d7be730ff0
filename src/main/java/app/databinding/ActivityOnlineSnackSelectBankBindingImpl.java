/*
 * Binds a layout with no variables. The two-argument constructor maps the root view into a
 * two-slot array, passes slot 1 to the base class as frame and keeps slot 0 as container.
 * dirtyFlags is the only per-instance state: invalidateAll() sets it, executeBindings() clears it
 * and hasPendingBindings() reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityOnlineSnackSelectBankBindingImpl extends ActivityOnlineSnackSelectBankBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.container to array slot 1, which is where the FrameLayout passed to the base class
     * comes from.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    public final ConstraintLayout container;

    public ActivityOnlineSnackSelectBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the bindings array: slot 0 for the root element, slot 1 for the view with
        // the container id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityOnlineSnackSelectBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
