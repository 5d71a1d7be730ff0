/*
 * Binds the one-input tutorial card layout, a ConstraintLayout root with six child views found by
 * id. No model or observable field is involved, so the binding cycle only tracks whether a rebind
 * is pending. The two-argument constructor resolves the views through mapBindings and passes the
 * resulting array to the three-argument constructor. That constructor casts each slot to the field
 * the base class expects and then calls invalidateAll, so the first executeBindings runs.
 */
package app.databinding;

import dating.dine.dine.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class AutoTutorialOneInputCardViewBindingImpl extends AutoTutorialOneInputCardViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so the six children
        // take slots 1 to 6 and mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_setting_label, 1);
        sViewsWithIds.put(R.id.auto_setting_page_textView, 2);
        sViewsWithIds.put(R.id.auto_setting_title_text_view, 3);
        sViewsWithIds.put(R.id.auto_setting_description_text_view, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.auto_setting_input_edit_text, 6);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public AutoTutorialOneInputCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1;
        }
        requestRebind();    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    public AutoTutorialOneInputCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers above. Slot 1 (auto_setting_label) goes to
        // titleText and slot 4 goes to the description view, so moving an id to another slot means
        // changing its index here as well.
        super(bindingComponent, root, 0, (TextView) bindings[4], (EditText) bindings[6], (TextView) bindings[1]
                , (TextView) bindings[2], (TextView) bindings[3], (View) bindings[5]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind, so hasPendingBindings stays true
        // until the first executeBindings sets the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
