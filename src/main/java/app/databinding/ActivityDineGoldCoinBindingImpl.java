/*
 * Binds a layout with no variables. It maps the root ConstraintLayout at slot 0 and the view with
 * id container at slot 1, which is passed to the base class as a FrameLayout. The dirty flag only
 * records whether a pass is pending, since executeBindings applies nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityDineGoldCoinBindingImpl extends ActivityDineGoldCoinBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }
    
    /**
     * -1 marks a pending first bind; invalidateAll sets 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    
    public ActivityDineGoldCoinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityDineGoldCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the View parameter, which shadows the field of the same name, so the
        // binding tag goes on the inflated root passed in.
        setRootTag(root);
        
        // Requests the first pass, which only clears the flag.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though the layout has no variables to receive one.
        boolean variableSet = true;
        return variableSet;
    }
}
