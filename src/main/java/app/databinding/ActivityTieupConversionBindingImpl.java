/*
 * Binds a ConstraintLayout-rooted layout with one FrameLayout, the R.id.container view, but keeps
 * no variables. mapBindings fills two slots: slot 1 goes to the PlaceholderFrameBinding
 * constructor as a FrameLayout, and slot 0 becomes rootLayout. Construction ends with
 * invalidateAll(), so hasPendingBindings() is true until a pass runs executeBindings(), which just
 * sets mDirtyFlags to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityTieupConversionBindingImpl extends PlaceholderFrameBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.container, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTieupConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityTieupConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which is why
        // onFieldChange() has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
