/*
 * Binds a branch list item with a root ConstraintLayout in slot 0 and two TextViews for the name
 * and the kana name in slots 1 and 2. The short constructor maps the tree with a count of 3 and
 * passes the array to the long constructor, which casts each slot. There are no variables or
 * observed fields, so a pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class OnlineSnackSelectBranchItemBindingImpl extends OnlineSnackSelectBranchItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_snack_select_branch_item_name, 1);
        sViewsWithIds.put(R.id.online_snack_select_branch_item_name_kana, 2);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public OnlineSnackSelectBranchItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OnlineSnackSelectBranchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name view must come before the kana view; both are TextViews, so a swap would
        // compile unnoticed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag, then setRootTag, attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any bit makes hasPendingBindings true until executeBindings resets the
                // value to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field can report a
        // change and the result is false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The result is true for every variableId, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
