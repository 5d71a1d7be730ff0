/*
 * Concrete binding for the restaurant listing layout. mapBindings collects the root and eight
 * id-mapped views into a 9-slot array. The constructor hands eight of those views to the abstract
 * parent, keeps the root itself and schedules a first pass. A 64-bit dirty mask guarded by the
 * instance lock drives the cycle: invalidateAll and field changes set bits, hasPendingBindings
 * reports them and executeBindings clears them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

/**
 * Holds the restaurant listing views. No view reads the model, so executeBindings only clears the
 * flags.
 */
public class OfficialRestaurantListingUserViewBindingImpl extends OfficialRestaurantListingUserViewBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put gives a view id its slot in the bindings array. The constructor casts slots by
        // these numbers, so changing one here needs the matching cast below.
        sViewsWithIds.put(R.id.siwpe_layout, 1);
        sViewsWithIds.put(R.id.grid_layout, 2);
        sViewsWithIds.put(R.id.user_detail_layout, 3);
        sViewsWithIds.put(R.id.special_request_view, 4);
        sViewsWithIds.put(R.id.sp_req_animation_view, 5);
        sViewsWithIds.put(R.id.user_image_layout, 6);
        sViewsWithIds.put(R.id.like_icon_view, 7);
        sViewsWithIds.put(R.id.notification_view, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public OfficialRestaurantListingUserViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array. Slot 0 is the root and slots 1 to 8 are located
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OfficialRestaurantListingUserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which onFieldChange routes to
        // onChangeViewModel. Views go in parent parameter order, not slot order: for example,
        // emptyFrame gets slot 5 (sp_req_animation_view) and loadingFrame gets slot 3
        // (user_detail_layout).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (dating.dine.dine.message.spreq.SpecialRequestView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (dating.dine.dine.common.views.SqueareLayout) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Slot 0 is the root. Its tag is cleared, and setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits, including the
                // all-ones start value, are replaced by 0x2.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable dating.dine.dine.officialRestaurant.OfficialRestaurantListingViewModel mViewModel) {
        // Only stores the model. It neither registers for change notices nor requests a rebind.
        this.mViewModel = mViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.officialRestaurant.OfficialRestaurantListingViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.officialRestaurant.OfficialRestaurantListingViewModel mvm, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x1 only makes hasPendingBindings true until the next
                    // executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means a flag that onChangeViewModel sets after this point
            // survives to the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true only for BR.viewModel. Any other id leaves the binding untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.officialRestaurant.OfficialRestaurantListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
