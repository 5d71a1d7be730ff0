/*
 * Ties the detail list layout to its root FrameLayout and ViewPager without writing any view. The
 * constructor maps two slots, the root at 0 and the pager found by its id at 1, then schedules a
 * pass with bit 0x2. executeBindings only clears the bits. A whole-object change on observable
 * slot 0 sets bit 0x1, which keeps hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

/**
 * Binding for the restaurant detail restaurantDetailViewPager. It registers one observable slot and tracks dirty bits,
 * but no view takes a value from the model.
 */
public class RestaurantDetailListViewBindingImpl extends RestaurantDetailListViewBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.restaurant_detail_view_pager fills slot 1, the pager handed to the base class. The
        // root stays in slot 0.
        sViewsWithIds.put(R.id.restaurant_detail_view_pager, 1);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    // flag 0 (0x1L): ViewModel, flag 1 (0x2L): invalidate all
    public long mDirtyFlags = -1;
    public RestaurantDetailListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public RestaurantDetailListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, the only slot onFieldChange
        // dispatches to onViewModelChanged.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((dating.dine.dine.restaurants.RestaurantDetailListViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(dating.dine.dine.restaurants.RestaurantDetailListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the binding dirty; a notification for a single property id
            // returns false and sets no bit.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all a pass does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing it, so setVariable returns true
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
