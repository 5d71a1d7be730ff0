/*
 * Binds no data. It finds the root ConstraintLayout and the container FrameLayout through a
 * two-slot lookup, then marks itself dirty and requests a rebind; executeBindings clears the mark,
 * and hasPendingBindings reports whether the mark is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityDateReviewBindingImpl extends ActivityDateReviewBinding {
    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout mainLayout;

    /**
     * All bits are set when the object is built; invalidateAll at the end of the constructor
     * lowers it to 1.
     */
    public long mDirtyFlags = -1L;
    // view id -> index in the bindings array
    static {
        // The container view goes to slot 1; slot 0 is the root, giving the two-slot array the
        // first constructor asks for.
        ActivityDateReviewBindingImpl.sViewsWithIds.put(R.id.container, 1);
    }

    public ActivityDateReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ActivityDateReviewBindingImpl.sIncludes, ActivityDateReviewBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, read under the same lock executeBindings uses to
            // clear it.
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public ActivityDateReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 reaches the base; with 0 local fields, onFieldChange never has anything to
        // report.
        super(bindingComponent, root, 0, ((FrameLayout)bindings[1]));
        ConstraintLayout mainLayout1 = (ConstraintLayout)bindings[0];
        this.mainLayout = mainLayout1;
        mainLayout1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }
}
