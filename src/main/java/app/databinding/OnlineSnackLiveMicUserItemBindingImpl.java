/*
 * Binds a mic-user row. It resolves the root and three image views by slot, passes the images to
 * the parent, and runs a dirty-flag cycle that binds no data. invalidateAll sets bit 1 and asks
 * for a rebind, executeBindings clears the flags, and hasPendingBindings stays true until that
 * happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class OnlineSnackLiveMicUserItemBindingImpl extends OnlineSnackLiveMicUserItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are user_icon_image_view, speaker_icon_root_view and micoff_icon_root_view;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.user_icon_image_view, 1);
        sViewsWithIds.put(R.id.speaker_icon_root_view, 2);
        sViewsWithIds.put(R.id.micoff_icon_root_view, 3);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public OnlineSnackLiveMicUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at index 0 and the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OnlineSnackLiveMicUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the images in slot order 3, 2, 1. The local field count of 0 means
        // no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
