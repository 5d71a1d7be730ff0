/*
 * Binds an item layout of five identified views under a ConstraintLayout root, with no variables
 * and no observed fields. Construction maps the tree into six slots and passes slots 1 to 5 to the
 * superclass in order. It ends with invalidateAll, so hasPendingBindings reports true until
 * executeBindings clears the dirty flag; no view values are set during a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.R;

public class AllAtOnceSelectItemBindingImpl extends AllAtOnceSelectItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the bindings array. Slot 0 is the root, so these fill
        // 1 to 5 and mapBindings is sized 6.
        sViewsWithIds.put(R.id.all_at_once_select_item_background_view, 1);
        sViewsWithIds.put(R.id.all_at_once_select_view, 2);
        sViewsWithIds.put(R.id.all_at_once_user_card_view, 3);
        sViewsWithIds.put(R.id.all_at_once_user_image, 4);
        sViewsWithIds.put(R.id.all_at_once_user_name, 5);
    }
    
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    
    public AllAtOnceSelectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AllAtOnceSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (MaterialCardView) bindings[3]
            , (ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The field root takes slot 0 of the array, while setRootTag below receives the
        // constructor's root parameter, which hides the field by name inside this constructor.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        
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
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // they write it.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
