/*
 * Concrete binding for the empty profile image item. It holds the root SqueareLayout and runs the
 * usual dirty-flag cycle, but binds no data, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UserProfileImageEmptyItemBindingImpl extends UserProfileImageEmptyItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final dating.dine.dine.common.views.SqueareLayout squareLayout;

    public UserProfileImageEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot; no ids or includes are registered, so slot 0 is the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public UserProfileImageEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches onFieldChange returning false for
        // every input.
        super(bindingComponent, root, 0
        );
        this.squareLayout = (dating.dine.dine.common.views.SqueareLayout) bindings[0];
        this.squareLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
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
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
