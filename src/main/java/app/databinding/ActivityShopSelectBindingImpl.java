/*
 * Binds an activity layout whose root is a ConstraintLayout holding one FrameLayout, and carries
 * no variables or observed fields. The two-argument constructor lets ViewDataBinding.mapBindings
 * collect the views into an array, and the three-argument constructor hands the FrameLayout to the
 * parent class and keeps the root. Construction ends with invalidateAll(), which marks a rebind
 * and schedules one. executeBindings() then just clears mDirtyFlags, so hasPendingBindings() turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityShopSelectBindingImpl extends ActivityShopSelectBinding {

    // views
    public final ConstraintLayout container;
    /**
     * Starts with all bits set, but the constructor's invalidateAll() replaces that with 0x1
     * before any caller can see the object.
     */
    public long mDirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the container id to slot 1 of the array built by mapBindings, which the constructor
        // casts to FrameLayout; slot 0 is read as the root.
        sViewsWithIds.put(R.id.container, 1);
    }


    public ActivityShopSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityShopSelectBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
