/*
 * Concrete binding for the background-music row: it resolves the row's views from the inflated
 * hierarchy by id and passes them to the abstract parent. The layout has no data variables, so
 * invalidateAll, hasPendingBindings and executeBindings only track whether a rebind was requested
 * and then clear that request; no view is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class OnlineSnackLiveBgmSelectItemBindingImpl extends OnlineSnackLiveBgmSelectItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 holds the root that the
        // constructor reads directly.
        sViewsWithIds.put(R.id.item_root_view, 1);
        sViewsWithIds.put(R.id.selected_view, 2);
        sViewsWithIds.put(R.id.bgm_title, 3);
        sViewsWithIds.put(R.id.bgm_playing_label, 4);
        sViewsWithIds.put(R.id.bgm_playing_icon, 5);
    }

    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public OnlineSnackLiveBgmSelectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root at 0 plus the five mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public OnlineSnackLiveBgmSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (android.view.View) bindings[2]
        );

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until the
        // first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
