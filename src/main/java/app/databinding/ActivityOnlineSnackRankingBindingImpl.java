/*
 * Binding for a layout with no expressions: slot 0 is the root ConstraintLayout, kept as
 * rootLayout, and slot 1 is the R.id.container FrameLayout sent to the base. dirtyFlags starts at
 * -1, becomes 1 via invalidateAll and returns to 0 after executeBindings.
 */
package app.databinding;

import dating.dine.dine.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActivityOnlineSnackRankingBindingImpl extends ActivityOnlineSnackRankingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single view with an id goes to slot 1.
        sViewsWithIds.put(R.id.container, 1);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ActivityOnlineSnackRankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so only the flag is cleared.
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
            // 1 replaces the initial -1 left by the field initializer.
            dirtyFlags = 1;
        }
        requestRebind();    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    public ActivityOnlineSnackRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; slot 1 becomes the base's container.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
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
