/*
 * Connects the optimize layout, which has no variables, to its binding. Slot 1 of the mapped array
 * becomes the base class's frameLayout and slot 0 becomes the local containerLayout. mDirtyFlags
 * is declared below the methods, but like any field initializer it is set to all ones right after
 * the super call, before the constructor body runs invalidateAll().
 */
package app.databinding;

import android.view.View;

public class ActivityOptimizeBindingImpl extends ActivityOptimizeBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.container, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ActivityOptimizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: slot 0 holds the root element and slot 1 the view whose id
        // sViewsWithIds maps there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityOptimizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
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
