/*
 * Binds one DinePassItemViewModel to a pager card. setDinePass stores and observes the model.
 * executeBindings reads its restaurant name, title, genre, location, note, review count, price,
 * rating and image into the views. The model's coupon state sets the visibility of two layouts,
 * and a reused DinePassClickListener forwards clicks on the distance view to the model's check-in
 * handler. mDirtyFlags is guarded by a lock on this object. The setter, the change callback and
 * invalidateAll raise it, and executeBindings consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.dinepass.DinePassItemViewModel;

public class DinePassPagerItemViewBindingImpl extends DinePassPagerItemViewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no bound values, by resource id, to slots 13 through 21 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dine_pass_card_view, 13);
        sViewsWithIds.put(R.id.image_layout, 14);
        sViewsWithIds.put(R.id.lock_icon_view, 15);
        sViewsWithIds.put(R.id.detail_layout, 16);
        sViewsWithIds.put(R.id.genre_title_view, 17);
        sViewsWithIds.put(R.id.location_title_view, 18);
        sViewsWithIds.put(R.id.rating_title_view, 19);
        sViewsWithIds.put(R.id.price_title_view, 20);
        sViewsWithIds.put(R.id.note_title_view, 21);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Holds slot 10. It receives the model's note text, not its title.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout imageLayout;
    /**
     * Holds slot 8 and receives the review count.
     */
    @NonNull
    public final TextView priceView;
    /**
     * Holds slot 9 and receives the price.
     */
    @NonNull
    public final TextView noteView;
    // listeners
    @Nullable
    public DinePassClickListener cardClickListener;

    public DinePassPagerItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots are needed. Slots 0 to 12 are the root and the bound views, and slots
        // 13 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DinePassPagerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the model is watched, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (dating.dine.dine.common.views.SqueareLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (dating.dine.dine.restaurants.RatingView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            );
        this.distance.setTag(null);
        this.imageFrame.setTag(null);
        this.name.setTag(null);
        this.hours.setTag(null);
        this.address.setTag(null);
        this.cuisine.setTag(null);
        // The root and the next four views are kept in this class rather than the parent. Each has
        // its binding tag cleared like the others.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.imageLayout = (FrameLayout) bindings[4];
        this.imageLayout.setTag(null);
        this.priceView = (TextView) bindings[8];
        this.priceView.setTag(null);
        this.noteView = (TextView) bindings[9];
        this.noteView.setTag(null);
        this.ratingView.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // Sets only 0x2, so the first pass writes every view even with no model. The texts are
        // then null and both layouts are visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setDinePass(@Nullable DinePassItemViewModel dinePass) {
        // Registering as field 0 replaces any earlier model, so only the current one can mark this
        // binding dirty.
        updateRegistration(0, dinePass);
        this.mDinePass = dinePass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same id that setVariable routes to this setter, so observers of the binding
        // hear about the new model.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDinePass((DinePassItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDinePass(DinePassItemViewModel dinePass, int fieldId) {
        // Only whole-object notifications set 0x1. A change reported under a specific property id
        // returns false and triggers nothing.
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change made while the views are
            // being written then leaves bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DinePassItemViewModel dinePass = this.mDinePass;
        // Starts at 0, which is View.VISIBLE, and changes only when the coupon is active.
        int dinePassIsCouponActivatedViewGONEViewVISIBLE = 0;
        // Stays null for a null model, which leaves the distance view with no click listener.
        DinePassPagerItemViewBindingImpl.DinePassClickListener dinePassOnCheckinClickedListener = null;
        long dirtyMasked = dirtyFlags & 0x3L;
        String dinePassGenreText;
        int dinePassIsCouponActivatedViewINVISIBLEViewVISIBLE;
        String dinePassRestaurantImage;
        String dinePassRating;
        String dinePassPrice;
        String dinePassTitle;
        String dinePassNoteText;
        String dinePassLocationText;
        String dinePassReviewCount;
        String dinePassRestaurantName;

        if (dirtyMasked != 0) {
                boolean dinePassIsCouponActivated;
                if (dinePass != null) {
                    dinePassIsCouponActivated = dinePass.isCouponActivated();
                    // The listener is built once and kept in cardClickListener. Each bind only
                    // points it at the current model.
                    DinePassClickListener listener = cardClickListener;
                    if (listener == null) {
                        listener = new DinePassClickListener();
                        cardClickListener = listener;
                    }
                    dinePassOnCheckinClickedListener = listener.setValue(dinePass);
                    dinePassRestaurantImage = dinePass.getRestaurantImage();
                    dinePassRating = dinePass.getRating();
                    dinePassGenreText = dinePass.getGenreText();
                    dinePassPrice = dinePass.getPrice();
                    dinePassTitle = dinePass.getTitle();
                    dinePassNoteText = dinePass.getNoteText();
                    dinePassRestaurantName = dinePass.getRestaurantName();
                    dinePassLocationText = dinePass.getLocationText();
                    dinePassReviewCount = dinePass.getReviewCount();
                }
                else {
                    // A null model clears every text, the rating and the image, and counts as a
                    // coupon that is not activated.
                    dinePassReviewCount = null;
                    dinePassRestaurantImage = null;
                    dinePassRating = null;
                    dinePassGenreText = null;
                    dinePassPrice = null;
                    dinePassTitle = null;
                    dinePassNoteText = null;
                    dinePassRestaurantName = null;
                    dinePassLocationText = null;
                    dinePassIsCouponActivated = false;
                }
                // Records which coupon branch was taken in bits 0x4 to 0x20. The writes below test
                // only 0x3.
                if (dirtyMasked != 0) {
                    if (dinePassIsCouponActivated) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // With an active coupon, imageLayout becomes INVISIBLE, so it keeps its space, and
            // imageFrame becomes GONE. Otherwise, including for a null model, both stay VISIBLE.
            dinePassIsCouponActivatedViewINVISIBLEViewVISIBLE = (dinePassIsCouponActivated) ? View.INVISIBLE : View.VISIBLE;
            if (dinePassIsCouponActivated) {
                dinePassIsCouponActivatedViewGONEViewVISIBLE = View.GONE;
            }
        }
        else {
            // Reached when no bit in 0x3 is set. These assignments only satisfy Java's
            // definite-assignment rule, because the write block below tests the same mask and is
            // skipped.
            dinePassRestaurantName = null;
            dinePassTitle = null;
            dinePassLocationText = null;
            dinePassNoteText = null;
            dinePassGenreText = null;
            dinePassReviewCount = null;
            dinePassPrice = null;
            dinePassRating = null;
            dinePassRestaurantImage = null;
            dinePassIsCouponActivatedViewINVISIBLEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any earlier listener when the model is null.
            this.distance.setOnClickListener(dinePassOnCheckinClickedListener);
            this.imageFrame.setVisibility(dinePassIsCouponActivatedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.name, dinePassRestaurantName);
            // hours shows the title, address the genre text, cuisine the location text and
            // titleView the note text.
            TextViewBindingAdapter.setText(this.hours, dinePassTitle);
            TextViewBindingAdapter.setText(this.address, dinePassGenreText);
            TextViewBindingAdapter.setText(this.cuisine, dinePassLocationText);
            TextViewBindingAdapter.setText(this.titleView, dinePassNoteText);
            this.imageLayout.setVisibility(dinePassIsCouponActivatedViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.priceView, dinePassReviewCount);
            TextViewBindingAdapter.setText(this.noteView, dinePassPrice);
            DatabindingHelperKt.bindRating(this.ratingView, dinePassRating);
            DatabindingHelperKt.bindImageUrl(this.avatar, dinePassRestaurantImage);
        }
    }
    // Listener Stub Implementations
    public static class DinePassClickListener implements View.OnClickListener{
        public DinePassItemViewModel value;
        public DinePassClickListener setValue(DinePassItemViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) { 
            // value is non-null here, because setValue hands out this listener only for a non-null
            // model.
            value.onCheckinClicked(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dinePass
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): !dinePass.isCouponActivated()
        flag 3 (0x8L): dinePass.isCouponActivated()
        flag 4 (0x10L): !dinePass.isCouponActivated()
        flag 5 (0x20L): dinePass.isCouponActivated()
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (13 == variableId) {
            setDinePass((DinePassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
