/*
 * Binds the access-token login layout, which has a ConstraintLayout root plus a title, a label, an
 * input field and a button found by id, and it declares no variables. The two-argument constructor
 * maps views into five slots, and the other constructor hands four of them to the superclass in
 * its order. Passes only clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityAccessTokenLoginBindingImpl extends ActivityAccessTokenLoginBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    /**
     * This initializer runs right after the super call, before the constructor's invalidateAll
     * replaces -1 with 1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Slot numbers must stay below the 5 passed to mapBindings.
        viewsWithIds.put(R.id.title, 1);
        // Every key must equal the id the inflated layout gives that view. The title's id is read
        // from the app's R.
        viewsWithIds.put(dating.dine.dine.R.id.login_label, 2);
        viewsWithIds.put(dating.dine.dine.R.id.input_access_token, 3);
        viewsWithIds.put(dating.dine.dine.R.id.login_button, 4);
    }

    public ActivityAccessTokenLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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
            // Returning inside the lock reads the flags atomically with respect to executeBindings
            // and invalidateAll.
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

    public ActivityAccessTokenLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the input field (slot 3) first and the title (slot 1) last.
        super(bindingComponent, root, 0, (AutoCompleteTextView) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, though this binding has none to store.
        boolean variableSet = true;
        return variableSet;
    }
}
