/*
 * Binds the user self-profile layout by locating its views through their ids and setting nothing
 * on them. mDirtyFlags reports a pending rebind until executeBindings clears it. Presenter notices
 * arrive as local field 0 and set bit 0x1, while invalidateAll sets the value 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.user.myprofile.MyProfilePresenter;

public class FragmentUserSelfBindingImpl extends FragmentUserSelfBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the four ids take slots 1 to 4, so mapBindings allocates 5
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.edit_button, 3);
        sViewsWithIds.put(R.id.restaurant_detail_list_view, 4);
    }

    public final FrameLayout root;
    public long mDirtyFlags = -1L;

    public FragmentUserSelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    public FragmentUserSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass fields by position: closeButton gets slot 2 (back_button),
        // title gets slot 3 (edit_button), the list gets slot 4 and container gets slot 1
        // (user_profile_layout).
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (dating.dine.dine.restaurants.RestaurantDetailListView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
        );

        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor's View parameter, which hides the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit, including the all-ones start value, with 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((MyProfilePresenter) object, fieldId);
        }
        return false;
    }

    public final boolean onPresenterChanged(MyProfilePresenter Presenter, int fieldId) {
        // Only a whole-object notice (BR._all) marks 0x1 and returns true so a rebind follows;
        // other ids return false.
        switch (fieldId) {
            case dating.dine.dine.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
