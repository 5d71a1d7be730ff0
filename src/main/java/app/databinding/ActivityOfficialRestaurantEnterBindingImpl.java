/*
 * Concrete binding for the enter screen. The two-argument constructor maps nine view slots from
 * the root using the id table, and the three-argument one casts them into the superclass fields
 * and keeps the root frame from slot 0. With no variables or observed fields, setVariable,
 * onFieldChange and executeBindings do no binding work, and mDirtyFlags only records whether a
 * pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no expressions. It only exposes the scroll view, entry images, toolbar and title
 * found by id.
 */
public class ActivityOfficialRestaurantEnterBindingImpl extends ActivityOfficialRestaurantEnterBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 follow this table and slot 0 is the root frame, so mapBindings gets 9. The
     * superclass takes them in its own order: 7, 2, 3, 4, 5, 1, 8, 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(dating.dine.dine.R.id.scroll_view, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.img_snackdine_entry1, 2);
        sViewsWithIds.put(dating.dine.dine.R.id.img_snackdine_entry2, 3);
        sViewsWithIds.put(dating.dine.dine.R.id.img_snackdine_entry3, 4);
        sViewsWithIds.put(dating.dine.dine.R.id.img_snackdine_entry4, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 6);
        sViewsWithIds.put(dating.dine.dine.R.id.activity_official_restaurant_enter_back_button, 7);
        sViewsWithIds.put(dating.dine.dine.R.id.title_view, 8);
    }
    // views
    public final android.widget.FrameLayout rootFrame;

    public ActivityOfficialRestaurantEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityOfficialRestaurantEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (dating.dine.dine.user.detail.LockableScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The tag used to find the root frame during mapping is no longer needed once the
        // reference is kept.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 1 and requests a rebind, and the pass that
        // follows zeroes them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'd, because any nonzero value just marks a pending pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports true for any variable id even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is all a pass does. hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
