/*
 * Binds the name input card layout. It has a label, page, title and description text, a divider,
 * and a frame with an edit text for each of last and first name. mapBindings fills ten slots from
 * the id table, with the root ConstraintLayout at slot 0. The second constructor passes slots 1 to
 * 9 to the parent in its own parameter order. With no variables or observed fields, the only state
 * is the dirty flag: invalidateAll raises it and requests a rebind, and executeBindings lowers it.
 */
package app.databinding;

import android.view.View;

public class AutoTutorialNameCardViewBindingImpl extends AutoTutorialNameCardViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 6 and 7 are the last-name frame and edit text, and 8 and 9 are the first-name pair.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.auto_setting_label, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_setting_page_textView, 2);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_setting_title_text_view, 3);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_setting_description_text_view, 4);
        sViewsWithIds.put(dating.dine.dine.R.id.divider, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.last_name_text_layout, 6);
        sViewsWithIds.put(dating.dine.dine.R.id.last_name_edit_text, 7);
        sViewsWithIds.put(dating.dine.dine.R.id.first_name_text_layout, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.first_name_edit_text, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AutoTutorialNameCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AutoTutorialNameCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments begin with the description (4), then label, page and title (1 to 3), then
        // the divider (5). The first-name edit text and frame (9, 8) come before the last-name
        // pair (7, 6).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1, so hasPendingBindings() reports
                // pending work until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the flag is already set when the rebind is scheduled.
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
        // The local field count passed to super is 0, so no field is observed and every call
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }
}
