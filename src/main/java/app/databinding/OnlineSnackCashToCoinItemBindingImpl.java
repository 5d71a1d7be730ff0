/*
 * Binding for a cash-to-coin row that maps three labels and the root but binds no data.
 * Construction builds a four-slot view array and hands slots 2, 1 and 3 to the base as the cash,
 * coin and ratio labels. It keeps slot 0 as the root, then sets a dirty bit that executeBindings
 * later only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class OnlineSnackCashToCoinItemBindingImpl extends OnlineSnackCashToCoinItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices decide where mapBindings puts each view, so they must match the
        // bindings[...] casts in the constructor.
        sViewsWithIds.put(R.id.label_coin, 1);
        sViewsWithIds.put(R.id.label_cash, 2);
        sViewsWithIds.put(R.id.label_ratio, 3);
    }


    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public OnlineSnackCashToCoinItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OnlineSnackCashToCoinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // All bits are set here; invalidateAll at the end of the constructor replaces this with 1.
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so hasPendingBindings turns false; no view property is
            // written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }
}
