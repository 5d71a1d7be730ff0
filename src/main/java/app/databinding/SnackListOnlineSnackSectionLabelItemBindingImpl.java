/*
 * Binds the online section header row. Three views are found by id into slots 1 to 3, and the root
 * layout sits in slot 0. The constructor passes the help icon, the label text and the label area
 * to the parent in that order, then schedules a pass that only clears mDirtyFlags, since nothing
 * is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SnackListOnlineSnackSectionLabelItemBindingImpl extends SnackListOnlineSnackSectionLabelItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the label area, slot 2 the label text and slot 3 the help icon.
        sViewsWithIds.put(dating.dine.dine.R.id.snack_list_online_snack_section_label_area, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.snack_list_online_snack_section_label, 2);
        sViewsWithIds.put(dating.dine.dine.R.id.snack_list_item_help, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SnackListOnlineSnackSectionLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SnackListOnlineSnackSectionLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse order: bindings[3] as the ImageView, [2] as the TextView and
        // [1] as the LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any id returns true; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
