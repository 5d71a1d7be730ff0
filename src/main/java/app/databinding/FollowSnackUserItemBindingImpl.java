package app.databinding;

import android.view.View;

public class FollowSnackUserItemBindingImpl extends FollowSnackUserItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from these ids. The root in slot 0 goes to the superclass as
        // followSnackUserItemRoot, so this class declares no root field of its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.user_icon_layout, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.user_icon_view, 2);
        sViewsWithIds.put(dating.dine.dine.R.id.snack_name, 3);
    }

    public FollowSnackUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FollowSnackUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        // followSnackUserItemRoot here is the superclass field filled from bindings[0].
        this.followSnackUserItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1, so hasPendingBindings() reports
                // pending work until executeBindings() clears it.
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
        // There are no variables, so a pass only clears the flags and writes nothing to any view.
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
