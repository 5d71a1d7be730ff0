/*
 * Binds the profile detail editing layout, which has no variables. The mapped view with id
 * container becomes the base class's container, and the root element in slot 0 becomes rootLayout.
 * The array constructor, placed after the methods, does this work and finishes with
 * invalidateAll(), so dirtyFlags moves from -1 to 1, then back to 0 once executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityProfileEditDetailBindingImpl extends ActivityProfileEditDetailBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    /**
     * Every bit is set at first, so hasPendingBindings() is true even before invalidateAll().
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.container, 1);
    }

    public ActivityProfileEditDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock, since every write to the long happens under the same lock.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ActivityProfileEditDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
