/*
 * Binding for a layout of a root ConstraintLayout and a FrameLayout, with no variables. The
 * constructor looks both views up, clears the root's tag and calls invalidateAll, which sets
 * dirtyFlags to 0x1 and requests a rebind; executeBindings only sets the flag back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityDateReviewFinishBindingImpl extends ActivityDateReviewFinishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id container goes to slot 1 and becomes the base's fragmentContainer; slot
        // 0 is the root, kept as containerLayout.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * All ones as the object is built, then lowered to 0x1 by invalidateAll in the constructor.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public ActivityDateReviewFinishBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityDateReviewFinishBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no change can reach this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes data, so the pass only clears the flag that hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true whatever id is passed and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
