/*
 * Concrete binding for the invite layout. The two-argument constructor asks mapBindings for six
 * slots, with the root at slot 0 and the five ids in sViewsWithIds at slots 1 to 5. The
 * three-argument constructor casts each slot to the type the base class expects. With no variables
 * or observable fields, executeBindings only resets dirtyFlags, which invalidateAll sets to 1 and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.user.detail.LockableScrollView;

public class ActivityOfficialRestaurantInviteBindingImpl extends ActivityOfficialRestaurantInviteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index, and it must match the cast in the three-argument
        // constructor; otherwise that cast throws ClassCastException or the wrong view is bound.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.invite_view_qrcode_image, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.activity_official_restaurant_invite_back_button, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }


    /**
     * The initial -1 is replaced with 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final FrameLayout rootLayout15;

    public ActivityOfficialRestaurantInviteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityOfficialRestaurantInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the back button) goes to rootLayout, slot 2 to imageView, slot 1 to scrollView,
        // slot 5 to titleText and slot 3 (the toolbar) to footerLayout.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (ImageView) bindings[2],
                (LockableScrollView) bindings[1], (TextView) bindings[5],
                (RelativeLayout) bindings[3]);
        // Slot 0 is the root FrameLayout; its tag is cleared before setRootTag links the root view
        // to this binding.
        this.rootLayout15 = (FrameLayout) bindings[0];
        this.rootLayout15.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flag is what makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
