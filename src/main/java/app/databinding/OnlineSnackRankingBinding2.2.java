package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout whose only mapped view is its root FrameLayout; it has no variables.
 */
public class OnlineSnackRankingBinding2 extends FrameRootBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    /**
     * All bits set here, then invalidateAll in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public OnlineSnackRankingBinding2(DataBindingComponent bindingComponent, View view) {
        // Maps exactly one view, so bindings[0] is the root FrameLayout.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    public OnlineSnackRankingBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[0]);
        this.container.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass just clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so the scheduled pass sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }
}
