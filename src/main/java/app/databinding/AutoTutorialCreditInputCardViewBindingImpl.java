/*
 * Binds the credit-number input card layout. The id table assigns eleven views to slots 1 to 11.
 * mapBindings fills those slots and puts the root ConstraintLayout in slot 0. The second
 * constructor hands them to the parent in its parameter order. No variables or observed fields
 * exist, so the dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class AutoTutorialCreditInputCardViewBindingImpl extends AutoTutorialCreditInputCardViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Static initializers run in textual order, so this map already exists when the static block
     * below adds entries to it.
     */
    public static final SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    /**
     * The int literal -1 widens to a long with all bits set; invalidateAll in the constructor then
     * lowers it to 1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.autoSettingLabel, 1);
        viewsWithIds.put(R.id.autoSettingPageTextView, 2);
        viewsWithIds.put(R.id.auto_setting_title_text_view, 3);
        viewsWithIds.put(R.id.auto_setting_description_text_view, 4);
        viewsWithIds.put(R.id.auto_setting_hint_layout, 5);
        viewsWithIds.put(R.id.imageView6, 6);
        viewsWithIds.put(R.id.textView9, 7);
        viewsWithIds.put(R.id.divider, 8);
        viewsWithIds.put(R.id.auto_setting_credit_layout, 9);
        viewsWithIds.put(R.id.auto_setting_credit_image_view, 10);
        viewsWithIds.put(R.id.auto_setting_credit_number_edit_text, 11);
    }

    public AutoTutorialCreditInputCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 12 is the root slot plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write
            // under, so a call never sees a half-done update.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public AutoTutorialCreditInputCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the id table: closeImage gets the credit image view (10), titleView the
        // autoSettingLabel (1), actionLayout the hint layout (5), iconImage imageView6 (6) and
        // actionView textView9 (7). The remaining fields take the views whose ids share their
        // names.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (LinearLayout) bindings[9], (EditText) bindings[11], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[8], (ImageView) bindings[6], (TextView) bindings[7]);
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
