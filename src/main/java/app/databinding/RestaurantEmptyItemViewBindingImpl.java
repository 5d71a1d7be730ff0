/*
 * Binds the empty restaurant item layout, which has one view and no variables, so binding work is
 * only a dirty flag. The public constructor maps the inflated root into a one-slot array. The
 * second constructor takes that view and marks the binding dirty, and executeBindings later clears
 * the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RestaurantEmptyItemViewBindingImpl extends RestaurantEmptyItemViewBinding {

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole update.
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
        // requestRebind schedules executeBindings, which then zeroes the flag again.
        requestRebind();
    }

    public RestaurantEmptyItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Without includes or an id table, mapBindings fills only slot 0, the root view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }
    public RestaurantEmptyItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            );
        this.rootLayout = (RelativeLayout) _bindings[0];
        // Drops the layout tag once the view is mapped, and setRootTag then links this binding to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * -1 keeps hasPendingBindings() true on a new instance until executeBindings() zeroes the flags.
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final RelativeLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled, although this class stores no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
