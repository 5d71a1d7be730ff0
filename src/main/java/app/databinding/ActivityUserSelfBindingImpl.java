/*
 * Links a layout with a ConstraintLayout root and one FrameLayout to data binding, with no
 * variables or observed fields. The two-argument constructor collects the views with mapBindings
 * and delegates to the three-argument one, declared further down. That constructor sends slot 1 to
 * the parent, keeps slot 0 as rootLayout and calls invalidateAll(). dirtyFlags is then 1 after
 * construction and 0 after executeBindings(), and hasPendingBindings() reports whether it is
 * nonzero.
 */
package app.databinding;

import dating.dine.dine.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActivityUserSelfBindingImpl extends ActivityUserSelfBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ActivityUserSelfBindingImpl(DataBindingComponent bindingComponent, View root) {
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
        requestRebind();    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    public ActivityUserSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
