/*
 * Binds the multiple-selection layout to MultipleSelectionViewBinding's fields with no variables
 * to apply. The first constructor has mapBindings collect the views into a six-slot array, with
 * slot 0 the FrameLayout root and slots 1 to 5 taken from sViewsWithIds, then hands those slots to
 * the second constructor. One dirty flag, locked on this object, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings; since there is nothing to apply, a rebind
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.R;

public class MultipleSelectionViewBindingImpl extends MultipleSelectionViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_selection_recycler_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.button_decide, 5);
    }

    public final FrameLayout root;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MultipleSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public MultipleSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: footerLayout gets slot 3 (back_button), emptyText 5
        // (button_decide), itemList 1, titleText 4 (title_view) and rootLayout 2 (toolbar); a
        // local field count of 0 means no observable is tracked.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
        );

        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }
}
