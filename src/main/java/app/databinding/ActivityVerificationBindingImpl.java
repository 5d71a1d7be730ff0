/*
 * Wires a ConstraintLayout-rooted layout with a single FrameLayout into data binding, with nothing
 * to bind. mapBindings produces a two-slot array keyed by sViewsWithIds. Slot 1 becomes the
 * parent's frameLayout and slot 0 becomes containerLayout. The constructor then tags the root with
 * this binding and calls invalidateAll(), so one pass is pending until executeBindings() clears
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

public class ActivityVerificationBindingImpl extends ActivityVerificationBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.container, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ActivityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops any plain tag on the root; setRootTag next attaches this binding to it so the
        // binding can be looked up from the view.
        this.containerLayout.setTag(null);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
