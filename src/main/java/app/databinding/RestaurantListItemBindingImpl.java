/*
 * Binds one RestaurantItemViewModel to a restaurant row. setViewModel, or a whole-object change on
 * the model, sets a dirty bit and asks for a rebind; executeBindings later reads every model value
 * in one pass and writes them into the views. The bits in mDirtyFlags are the only state shared
 * between the setters and executeBindings, and every method that reads or writes them does so
 * under the object's lock. Taps on the row container go through one reused
 * RestaurantItemClickHandler to itemSelected on whichever model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.data.restaurants.Restaurant;
import dating.dine.dine.restaurants.RestaurantItemViewModel;

/**
 * Binding for a restaurant list item. All ten views refresh together from one observed mViewModel
 * whenever any bit of 0x3 is set.
 */
public class RestaurantListItemBindingImpl extends RestaurantListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views found by id rather than by binding
     * tag; title_layout lands in slot 10, which the constructor passes to the base class as the
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 10);
    }
    // listeners
    @Nullable
    public RestaurantItemClickHandler clickHandler;
    /**
     * Bits: 0x1 means mViewModel was set or changed, and 0x2 means a full invalidate. -1 makes the
     * first pass rebind everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Slot 9 of the bindings array; executeBindings shows it only while the bound restaurant is
     * selected.
     */
    @NonNull
    public final android.widget.FrameLayout titleLayout;

    /**
     * Collects the 11 views of the inflated root into slots 0 to 10, then delegates to the array
     * constructor.
     */
    public RestaurantListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RestaurantListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout. The 1 is the number of observed local
        // fields; setViewModel registers the view model as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (dating.dine.dine.restaurants.RatingView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Each bound view's tag is reset to null after lookup, and setRootTag stores this binding
        // on the root view.
        this.addressText.setTag(null);
        this.coverImage.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleLayout = (android.widget.FrameLayout) bindings[9];
        this.titleLayout.setTag(null);
        this.priceText.setTag(null);
        this.ratingView.setTag(null);
        this.cuisineText.setTag(null);
        this.badgeImage.setTag(null);
        this.nameText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first executeBindings, so every view
        // is filled from the current model even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending 0x1 is absorbed, because 0x2 alone already
                // makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RestaurantItemViewModel mViewModel) {
        // Registers the new model as local field 0 in place of any previous one, so later change
        // callbacks arrive in onFieldChange with id 0; a null model leaves nothing registered.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists here; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RestaurantItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(RestaurantItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a notification for one
        // specific property returns false and leaves the views as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being set raises new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressUS = null;
        int viewModelHasDinePassViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRating = null;
        java.lang.String viewModelCategory = null;
        RestaurantItemClickHandler viewModelItemSelectedAndroidViewViewKotlinUnit = null;
        Restaurant viewModelRestaurant = null;
        int viewModelRestaurantIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelRestaurantImageUrl = null;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelReviewCount = null;
        dating.dine.dine.restaurants.RestaurantItemViewModel mViewModel = this.mViewModel;
        boolean viewModelHasDinePass = false;
        boolean viewModelRestaurantIsSelected = false;

        // True for a new model (0x1), an invalidate (0x2) or the first pass. With a null model
        // every value below keeps its default: null texts, false flags, GONE visibility and a null
        // click handler.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each model value is read once here; the restaurant object is read here and its
                // own fields further down.
                if (mViewModel != null) {
                    // read mViewModel.addressUS
                    viewModelAddressUS = mViewModel.getAddressUS();
                    // read mViewModel.hasDinePass
                    viewModelHasDinePass = mViewModel.hasDinePass();
                    // read mViewModel.rating
                    viewModelRating = mViewModel.getRating();
                    // read mViewModel.category
                    viewModelCategory = mViewModel.getCategory();
                    // read mViewModel.restaurant
                    viewModelRestaurant = mViewModel.getRestaurant();
                    // read mViewModel.price
                    viewModelPrice = mViewModel.getPrice();
                    // read (mViewModel::itemSelected)

                    viewModelItemSelectedAndroidViewViewKotlinUnit = (((clickHandler == null) ? (clickHandler = new RestaurantItemClickHandler()) : clickHandler).setModel(mViewModel));
                    // read mViewModel.name
                    viewModelName = mViewModel.getName();
                    // read mViewModel.reviewCount
                    viewModelReviewCount = mViewModel.getReviewCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasDinePass) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read mViewModel.hasDinePass ? View.VISIBLE : View.GONE
                viewModelHasDinePassViewVISIBLEViewGONE = ((viewModelHasDinePass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null restaurant leaves isSelected false and the image URL null, so titleLayout
                // is hidden and badgeImage gets a null URL.
                if (viewModelRestaurant != null) {
                    // read mViewModel.restaurant.isSelected
                    viewModelRestaurantIsSelected = viewModelRestaurant.isSelected;
                    // read mViewModel.restaurant.image_url
                    viewModelRestaurantImageUrl = viewModelRestaurant.image_url;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRestaurantIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read mViewModel.restaurant.isSelected ? View.VISIBLE : View.GONE
                viewModelRestaurantIsSelectedViewVISIBLEViewGONE = ((viewModelRestaurantIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every view together. For example, a model with hasDinePass true and a selected
        // restaurant shows both coverImage and titleLayout, and distanceText receives the review
        // count.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddressUS);
            this.coverImage.setVisibility(viewModelHasDinePassViewVISIBLEViewGONE);
            // The handler is null when the model is null, so the container then gets no click
            // listener.
            this.container.setOnClickListener(viewModelItemSelectedAndroidViewViewKotlinUnit);
            this.titleLayout.setVisibility(viewModelRestaurantIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPrice);
            // Rating and image URL go through project helpers rather than the standard text
            // adapter.
            dating.dine.dine.common.DatabindingHelperKt.bindRating(this.ratingView, viewModelRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuisineText, viewModelCategory);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.badgeImage, viewModelRestaurantImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelReviewCount);
        }
    }
    // Listener Stub Implementations
    public static class RestaurantItemClickHandler implements android.view.View.OnClickListener{
        /**
         * Model the tap is forwarded to; it is overwritten on each bind because one handler
         * instance serves the whole life of the binding.
         */
        public RestaurantItemViewModel value;
        /**
         * Returning null for a null model lets the caller attach no listener in that case.
         */
        public RestaurantItemClickHandler setModel( RestaurantItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to itemSelected on the model set by the last bind.
            this.value.itemSelected(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RestaurantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
