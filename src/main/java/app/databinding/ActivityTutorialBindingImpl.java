/*
 * Connects a layout made of a ConstraintLayout root and one FrameLayout to data binding while
 * binding no data. The short constructor builds a two-slot view array with mapBindings. The long
 * one passes slot 1 to the parent as frame and keeps slot 0 as container. dirtyFlags drives the
 * rebind cycle: invalidateAll() sets it to 1, executeBindings() clears it, and
 * hasPendingBindings() checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    public final ConstraintLayout container;

    public ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Though written after the constructors, this initializer runs before their bodies, so the -1
     * is replaced by 1 when invalidateAll() runs at the end of construction.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
