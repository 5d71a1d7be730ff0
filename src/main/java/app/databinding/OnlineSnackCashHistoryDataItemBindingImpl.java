/*
 * Binding for a cash history row with three text views and no variables. mapBindings fills a
 * 4-slot array, and the constructor hands the text views to the parent and keeps the root. A
 * single dirty bit guarded by the instance lock is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

/**
 * Layout with three id-mapped text views and no bound variables, so executeBindings has nothing to
 * set.
 */
public class OnlineSnackCashHistoryDataItemBindingImpl extends OnlineSnackCashHistoryDataItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are create time 1, title 2 and description 3, and the constructor's casts must use
     * these numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cash_history_create_time, 1);
        sViewsWithIds.put(R.id.cash_history_title, 2);
        sViewsWithIds.put(R.id.cash_history_description, 3);
    }

    public final ConstraintLayout root;
    /**
     * Starts with every bit set, and invalidateAll at the end of construction replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public OnlineSnackCashHistoryDataItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 covers the root at slot 0 plus the three id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OnlineSnackCashHistoryDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects, so onFieldChange always returns false. Arguments are in
        // superclass order: slot 1, then 3, then 2.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);
        this.root  = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used on the root, and setRootTag then links this binding to
        // the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldChange, Object modifiedObject, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. executeBindings just clears it, so hasPendingBindings then
            // returns false.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }
}
