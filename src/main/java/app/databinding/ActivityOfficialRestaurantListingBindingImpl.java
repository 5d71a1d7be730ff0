/*
 * Concrete binding that maps seven view slots and, in executeBindings, wires the view model into
 * two views: a click listener on root that calls onBack, and the visibility of emptyLayout taken
 * from getListingEnabled. setViewModel, or setVariable with BR.viewModel, registers the model as
 * observable field 0. A whole-object change notification then comes back through onFieldChange and
 * onChangeViewModel and sets bit 1. invalidateAll sets bit 2 instead. executeBindings takes a copy
 * of the flags and clears them under the lock, then rewrites both views if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.officialRestaurant.OfficialRestaurantAuthorizeView;
import dating.dine.dine.officialRestaurant.OfficialRestaurantListingActivityViewModel;
import dating.dine.dine.restaurants.RestaurantDetailListView;

/**
 * Binds the official restaurant layout to OfficialRestaurantListingActivityViewModel: a back click on
 * root and the visibility of emptyLayout.
 */
public class ActivityOfficialRestaurantListingBindingImpl extends ActivityOfficialRestaurantListingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 6 are found by id. Slots 1 and 2 (emptyLayout and root) have no entry here
        // and are found through the tags that data binding puts on views with expressions; the
        // constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.official_restaurant_layout, 4);
        sViewsWithIds.put(R.id.official_restaurant_authorize_view, 5);
        sViewsWithIds.put(R.id.restaurant_detail_list_view, 6);
    }
    // views
    public final FrameLayout rootLayout;
    /**
     * Created lazily in executeBindings and bound again to the current model on each pass, so one
     * instance is reused across rebinds.
     */
    public ActivityOfficialRestaurantListingBindingImpl.RestaurantClickListener clickListener;

    public ActivityOfficialRestaurantListingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityOfficialRestaurantListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which is used for the view model.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (OfficialRestaurantAuthorizeView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RestaurantDetailListView) bindings[6]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // Once mapped, the tags of root, the root FrameLayout and emptyLayout are cleared.
        this.root.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first executeBindings applies the still-null model: root gets no
        // click listener and emptyLayout is set to GONE.
        invalidateAll();
    }
    /**
     * Forwards clicks on root to the bound model's onBack.
     */
    public static class RestaurantClickListener implements View.OnClickListener{
        public OfficialRestaurantListingActivityViewModel model;

        @Override
        public void onClick(View view) {
            // model is non-null whenever this listener is attached, because executeBindings only
            // binds it to a non-null model.
            this.model.onBack(view);
        }

        public RestaurantClickListener bindModel ( OfficialRestaurantListingActivityViewModel model) {
            this.model = model;
            // Returning null for a null model lets the caller clear the click listener instead of
            // attaching one.
            return model == null ? null : this;
        }
    }

    /**
     * Bit 1 marks a view model change and bit 2 a full invalidation; the -1 is replaced with 2 in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public final boolean onChangeViewModel(OfficialRestaurantListingActivityViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is handled; a change to a single property id
            // returns false and schedules no rebind.
            case BR._all :
        {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that setViewModel registers.
                return onChangeViewModel((OfficialRestaurantListingActivityViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(OfficialRestaurantListingActivityViewModel ViewModel) {
        // Registers the new model as field 0 in place of any previous one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // rest of this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OfficialRestaurantListingActivityViewModel mViewModel = this.mViewModel;
        int emptyLayoutVisibility = 0;
        ActivityOfficialRestaurantListingBindingImpl.RestaurantClickListener viewModelModelOnClickAndroidViewViewOnClickListener = null;
        boolean viewModelListingEnabled = false;

        if ((dirtyFlags & 3) != 0) {



                // With a null model the listener stays null and listingEnabled stays false, so
                // root loses its click listener and emptyLayout is hidden.
                if (mViewModel != null) {
                    // read mViewModel::onBack
                    viewModelModelOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ActivityOfficialRestaurantListingBindingImpl.RestaurantClickListener()) : clickListener).bindModel(mViewModel));
                    // read mViewModel.listingEnabled
                    viewModelListingEnabled = mViewModel.getListingEnabled();
                }
            if((dirtyFlags & 3) != 0) {
                if(viewModelListingEnabled) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }


                // read mViewModel.listingEnabled ? View.VISIBLE : View.GONE
                emptyLayoutVisibility = ((viewModelListingEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only when bit 1 or bit 2 was set (mask 3). For example, after
        // setViewModel with listingEnabled true, emptyLayout becomes VISIBLE and a click on root
        // calls onBack.
        if ((dirtyFlags & 3) != 0) {

            this.root.setOnClickListener(viewModelModelOnClickAndroidViewViewOnClickListener);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether from invalidateAll, setViewModel or a
            // model notification, until executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops other bits; bit 2 alone is enough because
            // executeBindings treats bits 1 and 2 the same way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((OfficialRestaurantListingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
