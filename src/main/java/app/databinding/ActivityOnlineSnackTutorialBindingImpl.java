/*
 * Binds the tutorial layout, which has no variables, on top of PlaceholderFrameBinding. The view
 * with id container, found in slot 1 of the mapped array, goes to that base constructor as a
 * FrameLayout, and the root element in slot 0 is kept as rootLayout. dirtyFlags is guarded by the
 * instance lock and goes from all ones to 1 in invalidateAll(), then back to 0 in
 * executeBindings().
 */
package app.databinding;

import dating.dine.dine.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActivityOnlineSnackTutorialBindingImpl extends PlaceholderFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }
    public final ConstraintLayout rootLayout;
    /**
     * -1 marks every bit dirty, and the constructor's invalidateAll() replaces it with 1 before
     * the instance is returned.
     */
    public long dirtyFlags = -1;

    public ActivityOnlineSnackTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        // Schedules a later pass of the base class that ends in executeBindings(), which resets
        // the flags.
        requestRebind();    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    public ActivityOnlineSnackTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
