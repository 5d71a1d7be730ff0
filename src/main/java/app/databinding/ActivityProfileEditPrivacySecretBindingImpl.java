/*
 * Builds the binding from an inflated root view. mapBindings fills a two-slot array: slot 0 is the
 * root ConstraintLayout and slot 1 is the FrameLayout found by R.id.container. The layout has no
 * variables or observed fields, so dirtyFlags only records whether a rebind is pending.
 * invalidateAll sets it, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it, all under the instance lock.
 */
package app.databinding;

import dating.dine.dine.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActivityProfileEditPrivacySecretBindingImpl extends ActivityProfileEditPrivacySecretBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the slot where mapBindings stores the view with this id. The second
        // constructor reads it back as bindings[1].
        sViewsWithIds.put(R.id.container, 1);
    }
    public final ConstraintLayout rootLayout;
    /**
     * The instance lock guards every read and write, so a setter and a scheduled rebind see one
     * consistent value.
     */
    public long dirtyFlags = -1;

    public ActivityProfileEditPrivacySecretBindingImpl(DataBindingComponent bindingComponent, View root) {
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
    public ActivityProfileEditPrivacySecretBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing here is observed. That is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding tag on the root that mapBindings read from the layout.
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
