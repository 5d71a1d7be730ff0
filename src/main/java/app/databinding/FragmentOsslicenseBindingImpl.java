/*
 * Concrete binding for the license layout. The two-argument constructor has
 * ViewDataBinding.mapBindings collect three views into an array: the root in slot 0 and the ids
 * from sViewsWithIds in slots 1 and 2. The three-argument constructor passes slots 1 and 2 up as
 * the two TextViews. No variables or observed fields exist, so mDirtyFlags only records whether
 * invalidateAll ran since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class FragmentOsslicenseBindingImpl extends FragmentOsslicenseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oss_list, 1);
        sViewsWithIds.put(R.id.oss_text, 2);
    }

    public final FrameLayout root;
    public long mDirtyFlags = -1L;

    public FragmentOsslicenseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sets the size of the bindings array. Indexes 0 to 2 are read below, so a
        // smaller count would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public FragmentOsslicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
        // Returns true for any id but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
