/*
 * Concrete binding for the loading-placeholder row. It has no variables and no expressions: the
 * constructor locates the frame container and the progress bar, and the dirty flag only records
 * that a bind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class MessageBeforeLoadItemViewBindingImpl extends MessageBeforeLoadItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The progress bar has an id but no binding tag, so it goes in slot 1. Slot 0 holds the tagged
     * root container, which gives an array of 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
    }


    public long mDirtyFlags;

    public MessageBeforeLoadItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MessageBeforeLoadItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (FrameLayout) bindings[0]);
        // Set after the parent constructor returns; invalidateAll below then narrows it to 1.
        mDirtyFlags = -1;
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        // No observed fields are registered, since the count passed above is 0, so there are no
        // change callbacks to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is updated because nothing is bound.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
