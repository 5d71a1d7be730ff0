/*
 * Turns a RestaurantItemViewModel into a restaurant card. setViewModel, or a whole-object change
 * on the model, marks mDirtyFlags; executeBindings then reads every model value in one pass,
 * derives the visibilities and the card height, and writes all views at once. The flags are the
 * state shared between the setters and executeBindings, and every method that touches them holds
 * the object's lock. Two reusable listener objects forward taps to itemSelected and
 * onDetailIconClicked on the current model.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.data.restaurants.Restaurant;
import dating.dine.dine.restaurants.RestaurantItemViewModel;

/**
 * Binds a RestaurantItemViewModel to a restaurant card. It sets the text fields, the logo, overlay
 * and icon visibility, the card height, and two click targets: the whole container and
 * coverImage.
 */
public class RestaurantListItemJpBindingImpl extends RestaurantListItemJpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 and 15 hold views found by id rather than by tag: title_layout becomes itemLayout
     * and restaurant_price_view becomes priceText in the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 14);
        sViewsWithIds.put(R.id.restaurant_price_view, 15);
    }
    // views
    public final FrameLayout containerLayout;
    /**
     * Slots 1, 12, 13, 6, 7 and 9 are views that only this subclass keeps; executeBindings sets
     * the card's height, the price text and the others' visibility.
     */
    public final CardView cardView;
    public final FrameLayout selectedOverlay;
    public final FrameLayout disabledOverlay;
    public final TextView priceView;
    public final ImageView creditCardIcon;
    public final RelativeLayout digestLayout;
    // listeners
    public DetailClickListener detailClickListener;
    public ItemSelectListener itemSelectListener;
    // bit 0: mViewModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 16-slot array, slots 0 to 15, before delegating to the array
     * constructor.
     */
    public RestaurantListItemJpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public RestaurantListItemJpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters run nameText, addressText, coverImage, logoImage, distanceText,
        // ratingText, priceText, tagText, itemLayout, so slot 8 becomes nameText and slot 15
        // becomes priceText. The 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[14]
            );
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.selectedOverlay = (FrameLayout) bindings[12];
        this.selectedOverlay.setTag(null);
        this.disabledOverlay = (FrameLayout) bindings[13];
        this.disabledOverlay.setTag(null);
        this.priceView = (TextView) bindings[6];
        this.priceView.setTag(null);
        this.creditCardIcon = (ImageView) bindings[7];
        this.creditCardIcon.setTag(null);
        this.digestLayout = (RelativeLayout) bindings[9];
        this.digestLayout.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        this.logoImage.setTag(null);
        this.coverImage.setTag(null);
        this.tagText.setTag(null);
        this.nameText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first bind, so the card shows default
        // values until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a full invalidate already covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x2 from the constructor, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RestaurantItemViewModel ViewModel) {
        // Registration id 0 matches the case in onFieldChange; a null model only removes the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setter calls before the scheduled pass share one executeBindings, because each
        // only ORs in a bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RestaurantItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(RestaurantItemViewModel ViewModel, int fieldId) {
        // Notifications for specific properties are ignored here; only a BR._all change from the
        // model marks the card dirty and returns true.
        if (fieldId == dating.dine.dine.BR._all) {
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
        synchronized(this) {
            // Snapshot and reset under the lock; bits raised during the view updates below stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRestaurantIsDisabledViewVISIBLEViewGONE = 0;
        String viewModelAddressUS = null;
        float heightCardViewDimension = 0;
        int viewModelRestaurantIsSelectedViewVISIBLEViewGONE = 0;
        String viewModelReservationOrderString = null;
        String viewModelCategory = null;
        DetailClickListener viewModelOnDetailIconClickedAndroidViewViewKotlinUnitFunction1AnyInvoke = null;
        String viewModelPrice = null;
        Restaurant viewModelRestaurant = null;
        String viewModelImageUrl = null;
        String viewModelName = null;
        boolean viewModelRestaurantIsSelected = false;
        int viewModelIsCreditCardVisibleViewVISIBLEViewGONE = 0;
        String viewModelMemo = null;
        boolean viewModelRestaurantIsDisabled = false;
        boolean viewModelIsDigest = false;
        int viewModelIsDigestViewGONEViewVISIBLE = 0;
        boolean viewModelIsCreditCardVisible = false;
        boolean viewModelIsOrderVisble = false;
        int viewModelIsOrderVisbleViewVISIBLEViewGONE = 0;
        RestaurantItemViewModel mViewModel = this.mViewModel;
        ItemSelectListener viewModelItemSelectedAndroidViewViewKotlinUnitFunction1AnyInvoke = null;

        // Entered for 0x1, 0x2 or the initial -1. With a null model the texts and listeners stay
        // null, both overlays, the credit card icon and ratingText become GONE, digestLayout is
        // VISIBLE, and the card gets restaurant_item_height, because isDigest stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reads each model value once; the restaurant object is read here and its own
                // fields below.
                if (mViewModel != null) {
                    // read mViewModel.addressUS
                    viewModelAddressUS = mViewModel.getAddressUS();
                    // read mViewModel.reservationOrderString
                    viewModelReservationOrderString = mViewModel.getReservationOrderString();
                    // read mViewModel.category
                    viewModelCategory = mViewModel.getCategory();
                    // read mViewModel.restaurant
                    viewModelRestaurant = mViewModel.getRestaurant();
                    // read mViewModel.price
                    viewModelPrice = mViewModel.getPrice();
                    // read mViewModel.isOrderVisble
                    viewModelIsOrderVisble = mViewModel.isOrderVisble();
                    // read mViewModel::itemSelected
                    viewModelItemSelectedAndroidViewViewKotlinUnitFunction1AnyInvoke = (((this.itemSelectListener == null) ? (this.itemSelectListener = new ItemSelectListener()) : this.itemSelectListener).setValue(mViewModel));
                    // read mViewModel.isDigest
                    viewModelIsDigest = mViewModel.isDigest();
                    // read mViewModel.memo
                    viewModelMemo = mViewModel.getMemo();
                    // read mViewModel::onDetailIconClicked
                    viewModelOnDetailIconClickedAndroidViewViewKotlinUnitFunction1AnyInvoke = (((this.detailClickListener == null) ? (this.detailClickListener = new DetailClickListener()) : this.detailClickListener).setValue(mViewModel));
                    // read mViewModel.name
                    viewModelName = mViewModel.getName();
                    // read mViewModel.isCreditCardVisible
                    viewModelIsCreditCardVisible = mViewModel.isCreditCardVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsOrderVisble) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read mViewModel.isOrderVisble ? View.VISIBLE : View.GONE
                viewModelIsOrderVisbleViewVISIBLEViewGONE = viewModelIsOrderVisble ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDigest) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read mViewModel.isDigest ? View.GONE : View.VISIBLE
                viewModelIsDigestViewGONEViewVISIBLE = viewModelIsDigest ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCreditCardVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A null restaurant leaves selected and disabled false and the image URL null,
                // which hides both overlays.
                if (viewModelRestaurant != null) {
                    // read mViewModel.restaurant.isSelected
                    viewModelRestaurantIsSelected = viewModelRestaurant.isSelected;
                    // read mViewModel.restaurant.is_disabled
                    viewModelRestaurantIsDisabled = viewModelRestaurant.is_disabled;
                    // read mViewModel.restaurant.image_url
                    viewModelImageUrl = viewModelRestaurant.image_url;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRestaurantIsSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRestaurantIsDisabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read mViewModel.isDigest ? R.dimen.restaurant_item_digest_height : R.dimen.restaurant_item_height
                heightCardViewDimension = this.cardView.getResources().getDimension(viewModelIsDigest ? R.dimen.restaurant_item_digest_height : R.dimen.restaurant_item_height);
                // read mViewModel.restaurant.is_disabled ? View.VISIBLE : View.GONE
                viewModelRestaurantIsDisabledViewVISIBLEViewGONE = viewModelRestaurantIsDisabled ? View.VISIBLE : View.GONE;
                // read mViewModel.isCreditCardVisible ? View.VISIBLE : View.GONE
                viewModelIsCreditCardVisibleViewVISIBLEViewGONE = viewModelIsCreditCardVisible ? View.VISIBLE : View.GONE;
                // read mViewModel.restaurant.isSelected ? View.VISIBLE : View.GONE
                viewModelRestaurantIsSelectedViewVISIBLEViewGONE = viewModelRestaurantIsSelected ? View.VISIBLE : View.GONE;
        }
        // Writes every view together. For example, isDigest true with an unselected, enabled
        // restaurant gives the card the digest height and hides digestLayout and both overlays,
        // while ratingText shows only when isOrderVisble is true.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddressUS);
            // Tapping anywhere on containerLayout goes to itemSelected. The detail icon listener
            // is attached to coverImage separately.
            this.containerLayout.setOnClickListener(viewModelItemSelectedAndroidViewViewKotlinUnitFunction1AnyInvoke);
            // The height is the pixel value returned by Resources.getDimension, applied through a
            // project helper.
            DatabindingHelperKt.setLayoutHeight(this.cardView, heightCardViewDimension);
            this.selectedOverlay.setVisibility(viewModelRestaurantIsSelectedViewVISIBLEViewGONE);
            this.disabledOverlay.setVisibility(viewModelRestaurantIsDisabledViewVISIBLEViewGONE);
            // The price goes to priceView in slot 6, not to the base class's priceText in slot 15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
            this.creditCardIcon.setVisibility(viewModelIsCreditCardVisibleViewVISIBLEViewGONE);
            this.digestLayout.setVisibility(viewModelIsDigestViewGONEViewVISIBLE);
            // distanceText shows the category string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelCategory);
            // The logo image is loaded from the restaurant's image_url.
            ImageViewExtKt.setImageUrl(this.logoImage, viewModelImageUrl);
            this.coverImage.setOnClickListener(viewModelOnDetailIconClickedAndroidViewViewKotlinUnitFunction1AnyInvoke);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
            // ratingText gets its text from the reservation order string and its visibility from
            // isOrderVisble, so two setters act on the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, viewModelReservationOrderString);
            this.ratingText.setVisibility(viewModelIsOrderVisbleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
    flag mapping end*/
    public static class DetailClickListener implements View.OnClickListener{
        /**
         * Current target model, overwritten on every bind.
         */
        public RestaurantItemViewModel value;

        /**
         * Returns null for a null model so that coverImage gets no listener.
         */
        public DetailClickListener setValue(RestaurantItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped view to onDetailIconClicked on the model from the last bind.
            this.value.onDetailIconClicked(arg0);
        }
    }
    /**
     * Follows the same pattern as DetailClickListener, but is attached to containerLayout and
     * forwards to itemSelected.
     */
    public static class ItemSelectListener implements View.OnClickListener{
        public RestaurantItemViewModel value;

        public ItemSelectListener setValue(RestaurantItemViewModel value) {
            this.value = value;
            // A null result leaves containerLayout without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.itemSelected(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; false tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((RestaurantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
