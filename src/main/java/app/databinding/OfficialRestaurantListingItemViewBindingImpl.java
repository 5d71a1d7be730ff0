/*
 * Binds a list item card to a TopPickItemViewModel. setViewModel and onChangeModel set bit 0x1 in
 * dirtyFlags, and invalidateAll sets 0x2. executeBindings copies and clears those bits, reads
 * every displayed value from the model, and pushes image URLs, texts, alphas, visibilities and a
 * root click listener onto the views through DatabindingHelperKt and TextViewBindingAdapter. A
 * single ItemClickListener is created lazily, reused across rebinds, and forwards root clicks to
 * the model's onItemClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.views.SqueareLayout;

public class OfficialRestaurantListingItemViewBindingImpl extends OfficialRestaurantListingItemViewBinding {

    /**
     * The Include.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps three ids to slots 12 to 14 of the bindings array. These views have no binding
     * expression and are handed to the superclass as cardLayout, infoLayout and badgeImage.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The Card view.
     */
    public final CardView cardView;
    /**
     * The Photo view.
     */
    public final RoundedImageView photoView;
    /**
     * The Restaurant image view.
     */
    public final RoundedImageView restaurantImageView;
    /**
     * The Root layout.
     */
    public final RelativeLayout rootLayout;
    /**
     * The Secondary photo view.
     */
    public final RoundedImageView secondaryPhotoView;
    /**
     * The Thumbnail view.
     */
    public final RoundedImageView thumbnailView;
    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces them with
     * 0x2.
     */
    public long dirtyFlags = -1;
    /**
     * Created on the first bind with a non-null model and reused afterwards.
     */
    public ItemClickListener itemListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_layout, 12);
        viewsWithIds.put(R.id.restaurant_image_layout, 13);
        viewsWithIds.put(R.id.user_visit_time_icon, 14);
    }

    public OfficialRestaurantListingItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, indices 0 to 14; index 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public OfficialRestaurantListingItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the model in slot 0. Slots used:
        // firstImage 5, secondImage 3, nameText 10, timeText 9, willTreatText 11 and lockImage 2.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (SqueareLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[2]
        );
        // mapBindings found these views by their tags, so the tags are cleared once each view is
        // held in a field.
        this.timeText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[4];
        this.cardView.setTag(null);
        this.secondImage.setTag(null);
        this.lockImage.setTag(null);
        this.nameText.setTag(null);
        this.photoView = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.photoView.setTag(null);
        this.restaurantImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[7];
        this.restaurantImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryPhotoView = (com.makeramen.roundedimageview.RoundedImageView) bindings[8];
        this.secondaryPhotoView.setTag(null);
        this.thumbnailView = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.willTreatText.setTag(null);
        this.firstImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, discarding other pending bits. 0x2 still passes the 0x3 checks, so
            // every view is rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means some bit is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(dating.dine.dine.home.toppicks.TopPickItemViewModel ViewModel) {
        // Observes the model as local field 0, so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((dating.dine.dine.home.toppicks.TopPickItemViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(dating.dine.dine.home.toppicks.TopPickItemViewModel Model, int fieldId) {
        // Only BR._all marks the item dirty. A notification for a single property returns false
        // and leaves the screen unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during binding schedule a
        // new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults for a null model: null URLs and texts, and alpha 0.0f, so firstImage and
        // secondImage become fully transparent. Visibility is 0 (View.VISIBLE) for the two
        // optional images, hasRequest is false so cardView is GONE, and the root gets no click
        // listener.
        dating.dine.dine.data.users.ProfileImage modelProfileImage = null;
        float modelWillingToTreatAlpha = 0.0f;
        int modelIconRes = 0;
        float modelFriendAlpha = 0.0f;
        int modelSecondaryImageVisibility = 0;
        java.lang.String modelSecondaryUrl = null;
        dating.dine.dine.home.toppicks.TopPickItemViewModel model = mViewModel;
        java.lang.String modelPhotoUrl = null;
        boolean modelHasRequest = false;
        int tertiaryImageVisibility = 0;
        int modelCardViewVisibility = 0;
        java.lang.String modelVisitTime = null;
        java.lang.String modelName = null;
        java.lang.String modelAge = null;
        java.lang.String modelRestaurantUrl = null;
        ItemClickListener modelOnItemClickedVandroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.profileImage
                modelProfileImage = model.getProfileImage();
                // read model.willingToTreatAlpha
                modelWillingToTreatAlpha = model.getWillTreatAlpha();
                // read model.iconRes
                modelIconRes = model.getIconRes();
                // read model.friendAlpha
                modelFriendAlpha = model.getFriendAlpha();
                // read model.secondaryImageVisibility
                modelSecondaryImageVisibility = model.getSecondImageVisibility();
                // read model.secondaryUrl
                modelSecondaryUrl = model.getSecondImageUrl();
                // read model.photoUrl
                modelPhotoUrl = model.getFirstImageUrl();
                // read model.hasRequest
                modelHasRequest = model.hasPendingRequest();
                // read model.tertiaryImageVisibility
                tertiaryImageVisibility = model.getThirdImageVisibility();
                // read model.visitTime
                modelVisitTime = model.getVisitTimeText();
                // read model.firstName
                modelName = model.getNameLabel();
                // read model.age
                modelAge = model.getAgeText();
                // read model.tertiaryUrl
                modelRestaurantUrl = model.getThirdImageUrl();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelHasRequest) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read model.hasRequest ? VISIBLE : GONE
            modelCardViewVisibility = ((modelHasRequest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read (model::onItemClicked)::onClick
                    modelOnItemClickedVandroidViewView = (((itemListener == null) ? (itemListener = new ItemClickListener()) : itemListener).setModel(model));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // lockImage shows the vector resource from getIconRes, and thumbnailView shows the
            // profile image.
            dating.dine.dine.common.DatabindingHelperKt.bindVector(this.lockImage, modelIconRes);
            this.rootLayout.setOnClickListener(modelOnItemClickedVandroidViewView);
            dating.dine.dine.common.DatabindingHelperKt.bindThumbNail(this.thumbnailView, modelProfileImage);
            this.cardView.setVisibility(modelCardViewVisibility);
            // There are three image slots. photoView gets getFirstImageUrl, restaurantImageView
            // gets getSecondImageUrl with its own visibility, and secondaryPhotoView gets
            // getThirdImageUrl with the third-image visibility.
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.photoView, modelPhotoUrl);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.restaurantImageView, modelSecondaryUrl);
            this.restaurantImageView.setVisibility(modelSecondaryImageVisibility);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.secondaryPhotoView, modelRestaurantUrl);
            this.secondaryPhotoView.setVisibility(tertiaryImageVisibility);
            // timeText receives getAgeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, modelAge);
            // nameText shows getFirstName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
            // nameText above receives getNameLabel, and willTreatText receives getVisitTimeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.willTreatText, modelVisitTime);
            // View.setAlpha exists from API level 11, so on older builds the two alphas are not
            // applied.
            if(getBuildSdkInt() >= 11) {
                this.firstImage.setAlpha(modelWillingToTreatAlpha);
                this.secondImage.setAlpha(modelFriendAlpha);
            }
        }
    }

    public static class ItemClickListener implements android.view.View.OnClickListener {
        /**
         * onClick dereferences model without a check. The stub is attached only after setModel
         * returned it for a non-null model.
         */
        public dating.dine.dine.home.toppicks.TopPickItemViewModel model;

        public ItemClickListener setModel(dating.dine.dine.home.toppicks.TopPickItemViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onItemClicked(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel and returns false for any other id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.home.toppicks.TopPickItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
