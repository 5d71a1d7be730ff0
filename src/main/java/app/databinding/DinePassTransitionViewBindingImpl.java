/*
 * Binds a DinePassItemViewModel to a detail layout made only of text and a rating. setViewModel
 * stores and observes the model. executeBindings copies seven of its strings into text views and
 * passes its rating to a rating view. There is no image or click handling. The dirtyFlags field is
 * locked on this object. setViewModel, onViewModelChanged and invalidateAll raise it, and
 * executeBindings consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.common.views.SqueareLayout;
import dating.dine.dine.dinepass.DinePassItemViewModel;
import dating.dine.dine.restaurants.RatingView;

public class DinePassTransitionViewBindingImpl extends DinePassTransitionViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no bound values, by resource id, to slots 9 through 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 9);
        sViewsWithIds.put(R.id.detail_layout, 10);
        sViewsWithIds.put(R.id.genre_title_view, 11);
        sViewsWithIds.put(R.id.location_title_view, 12);
        sViewsWithIds.put(R.id.rating_title_view, 13);
        sViewsWithIds.put(R.id.price_title_view, 14);
        sViewsWithIds.put(R.id.note_title_view, 15);
    }
    /**
     * The root from slot 0, kept in this class rather than the parent.
     */
    public final RelativeLayout rootLayout9;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView noteView;
    /**
     * Bit 0x1 marks a new or notified model and bit 0x2 a full invalidate. Any nonzero value means
     * a rebind is pending.
     */
    public long dirtyFlags;

    public DinePassTransitionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots are needed. Slots 0 to 8 are the root and the bound views, and slots 9 to
        // 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public DinePassTransitionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (SqueareLayout) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (RatingView) bindings[5]
        );
        // Set after super() returns, so the binding counts as pending until invalidateAll narrows
        // the value to 0x2.
        dirtyFlags = -1L;

        // Clears the binding tags now that mapBindings has placed these views in their slots.
        nameText.setTag(null);
        priceText.setTag(null);
        locationText.setTag(null);
        reviewText.setTag(null);
        this.rootLayout9 = (RelativeLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[7];
        this.priceView.setTag(null);
        this.noteView = (TextView) bindings[8];
        this.noteView.setTag(null);
        ratingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1 under the lock and returns true to report that the change was taken. Any specific
     * property id returns false and leaves the views unchanged.
     */
    public final boolean onViewModelChanged(DinePassItemViewModel viewmodel, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((DinePassItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DinePassItemViewModel viewModel) {
        // Observes the model as field 0 so its notifications reach onFieldChange. This replaces
        // any model observed there before.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes here, so observers of the binding see the new
        // model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // This local shadows the field, hence the this. qualifier inside the lock. Clearing the
        // field there keeps changes made during the writes for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DinePassItemViewModel viewModel = this.mViewModel;
        String viewModelTitle = null;
        String viewModelCouponDescription = null;
        String viewModelRestaurantName = null;
        String viewModelRating = null;
        String viewModelAddress = null;
        String viewModelReviewCount = null;
        String viewModelCategoryTitle = null;
        String viewModelPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, so all texts are cleared and the
                // rating view is bound with null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.couponDescription
                    viewModelCouponDescription = viewModel.getCouponDescription();
                    // read viewModel.restaurantName
                    viewModelRestaurantName = viewModel.getRestaurantName();
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.reviewCount
                    viewModelReviewCount = viewModel.getReviewCount();
                    // read viewModel.categoryTitle
                    viewModelCategoryTitle = viewModel.getCategoryTitle();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // priceText shows the title, locationText the category title, reviewText the address,
            // titleView the review count, priceView the price and noteView the coupon description.
            TextViewBindingAdapter.setText(this.nameText, viewModelRestaurantName);
            TextViewBindingAdapter.setText(this.priceText, viewModelTitle);
            TextViewBindingAdapter.setText(this.locationText, viewModelCategoryTitle);
            TextViewBindingAdapter.setText(this.reviewText, viewModelAddress);
            TextViewBindingAdapter.setText(this.titleView, viewModelReviewCount);
            TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
            TextViewBindingAdapter.setText(this.noteView, viewModelCouponDescription);
            DatabindingHelperKt.bindRating(this.ratingView, viewModelRating);
        }
        
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 0x2 alone passes the 0x3 test, so the next
            // executeBindings rewrites every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((DinePassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
