/*
 * Binds a layout with a ConstraintLayout root, a label and a recycler view, and has no variables
 * or observed fields. The constructor maps three slots (root, label, list) and passes the two
 * children to the superclass with a local field count of 0. It then marks itself dirty through
 * invalidateAll; executeBindings only clears that mark and leaves the views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.R;

public class AreaListFollowSnackUserBindingImpl extends AreaListFollowSnackUserBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow_snack_label, 1);
        sViewsWithIds.put(R.id.follow_snack_user_recycler_view, 2);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public AreaListFollowSnackUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AreaListFollowSnackUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Replaced by invalidateAll at the end of this constructor, so the flag is 1 when
        // construction finishes.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every write of dirtyFlags takes.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, keeps nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
