/*
 * Concrete binding for the profile edit input row. mapBindings fills a five-slot array from the
 * view tree, and the second constructor casts each slot to the type the base class expects, with
 * slot 0 becoming the row container and slot 4 the divider. There are no variables or observed
 * fields, so dirtyFlags only tracks whether a pass was requested: invalidateAll sets it and
 * executeBindings clears it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ProfileEditInputItemBindingImpl extends ProfileEditInputItemBinding {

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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ProfileEditInputItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Array size 5 covers slot 0 plus the four slots registered in sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    public ProfileEditInputItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (View) _bindings[4]
            , (LinearLayout) _bindings[0]
            , (TextView) _bindings[1]
            , (TextView) _bindings[2]
            , (EditText) _bindings[3]
            );
        this.inputRow.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings. Within this
     * class it is read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_input_label, 1);
        sViewsWithIds.put(R.id.profile_input_value, 2);
        sViewsWithIds.put(R.id.profile_input_value2, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id, since the layout has no variables to store.
        boolean variableSet = true;
        return variableSet;
    }
}
