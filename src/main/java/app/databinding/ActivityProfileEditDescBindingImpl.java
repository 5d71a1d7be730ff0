/*
 * Binds the description editing layout, which has no variables. mapBindings fills two slots using
 * the viewIds table; slot 1 becomes the base class's frameLayout and slot 0 is kept as
 * containerLayout. The constructor then tags the root with this binding and calls invalidateAll(),
 * so dirtyFlags goes from -1 to 1 and a rebind is requested; executeBindings() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityProfileEditDescBindingImpl extends ActivityProfileEditDescBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Sends the view with id container to slot 1 of the bindings array.
        viewIds.put(R.id.container, 1);
    }
    // views
    public final ConstraintLayout containerLayout;

    // Control Flags: 0x1 full rebind
    public long dirtyFlags = -1;

    public ActivityProfileEditDescBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public ActivityProfileEditDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll() and executeBindings() hold when
            // they write.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return  false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
