/*
 * Binds a TopPickItemViewModel to a top-pick card: a profile thumbnail, up to three photos with
 * their visibilities, an icon, name and age texts, and a visit-time badge shown only for pending
 * requests. A click on the root goes to the model's onItemClicked. setViewModel and change notices
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the object lock, reads each model value once, derives colors and visibility, and then writes all
 * views. Text colors follow the model's highlighted state, and the click listener object is reused
 * across binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.users.ProfileImage;
import dating.dine.dine.home.toppicks.TopPickItemViewModel;

public class TopPickItemViewBindingImpl extends TopPickItemViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two id-only views fill indices 10 and 11 of the twelve-slot bindings array and
        // become squareLayout and badgeImage.
        sViewsWithIds.put(R.id.image_layout, 10);
        sViewsWithIds.put(R.id.user_visit_time_icon, 11);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RoundedImageView profileImage;
    @NonNull
    public final CardView visitTimeCard;
    @NonNull
    public final RoundedImageView primaryImage;
    @NonNull
    public final RoundedImageView secondaryImage;
    @NonNull
    public final RoundedImageView tertiaryImage;
    // listeners
    @Nullable
    public ItemClickListener itemClickListener;

    public TopPickItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order from mapBindings: 0 root, 1 profile thumbnail, 2 visit-time card, 3 icon
        // image, 4 to 6 the three photos, 7 name, 8 age, 9 visit time, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public TopPickItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (dating.dine.dine.common.views.SqueareLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the ten bound views at indices 0 to 9; the two id-only views at 10
        // and 11 are left as they are.
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.profileImage.setTag(null);
        this.visitTimeCard = (androidx.cardview.widget.CardView) bindings[2];
        this.visitTimeCard.setTag(null);
        this.primaryImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.primaryImage.setTag(null);
        this.secondaryImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.secondaryImage.setTag(null);
        this.tertiaryImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.tertiaryImage.setTag(null);
        this.ageText.setTag(null);
        this.nameText.setTag(null);
        this.visitTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; because executeBindings tests the mask 0x3,
                // this alone makes every view be rewritten.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((TopPickItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, and sets bit 0x1, only for BR._all; notices for a single property cause no
     * rebind.
     */
    public final boolean onViewModelChanged(TopPickItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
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
    public void setViewModel(@Nullable TopPickItemViewModel ViewModel) {
        // Registers the new model in observed slot 0, so its notices reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its viewModel variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives during this
            // pass raises new bits and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopPickItemViewModel mViewModel = this.mViewModel;
        java.lang.String ViewModelVisitTimeText = null;
        ItemClickListener ViewModelItemClickListener = null;
        int ViewModelHasPendingRequestViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelAgeText = null;
        boolean ViewModelHasPendingRequest = false;
        java.lang.String ViewModelFirstImageUrl = null;
        int ViewModelIconRes = 0;
        int ViewModelSecondImageVisibility = 0;
        ProfileImage ViewModelProfileImage = null;
        int ViewModelThirdImageVisibility = 0;
        java.lang.String ViewModelNameLabel = null;
        boolean ViewModelIsHighlighted = false;
        java.lang.String ViewModelThirdImageUrl = null;
        java.lang.String ViewModelSecondImageUrl = null;
        int ViewModelIsHighlightedAgeTextWhiteTextContent = 0;
        int ViewModelIsHighlightedNameTextWhiteTextContent = 0;
        int ViewModelIsHighlightedVisitTimeTextBorderAlphaTextContent = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: texts, URLs and the thumbnail
                // are null, hasPendingRequest and isHighlighted are false, and both photo
                // visibilities are 0.
                if (mViewModel != null) {
                    // read mViewModel.visitTimeText
                    ViewModelVisitTimeText = mViewModel.getVisitTimeText();
                    // click listener that forwards to mViewModel.onItemClicked
                    ViewModelItemClickListener = this.itemClickListener;
                    if (ViewModelItemClickListener == null) {
                        ViewModelItemClickListener = new ItemClickListener();
                        this.itemClickListener = ViewModelItemClickListener;
                    }
                    // The listener is created once per binding and reused; setItem points it at
                    // the current model and returns it, since the model is non-null here.
                    ViewModelItemClickListener = ViewModelItemClickListener.setItem(mViewModel);
                    // read mViewModel.ageText
                    ViewModelAgeText = mViewModel.getAgeText();
                    // read mViewModel.hasPendingRequest()
                    ViewModelHasPendingRequest = mViewModel.hasPendingRequest();
                    // read mViewModel.firstImageUrl
                    ViewModelFirstImageUrl = mViewModel.getFirstImageUrl();
                    // read mViewModel.profileImage
                    ViewModelProfileImage = mViewModel.getProfileImage();
                    // read mViewModel.secondImageVisibility
                    ViewModelSecondImageVisibility = mViewModel.getSecondImageVisibility();
                    // read mViewModel.isHighlighted
                    ViewModelIsHighlighted = mViewModel.isHighlighted();
                    // read mViewModel.iconRes
                    ViewModelIconRes = mViewModel.getIconRes();
                    // read mViewModel.thirdImageVisibility
                    ViewModelThirdImageVisibility = mViewModel.getThirdImageVisibility();
                    // read mViewModel.nameLabel
                    ViewModelNameLabel = mViewModel.getNameLabel();
                    // read mViewModel.thirdImageUrl
                    ViewModelThirdImageUrl = mViewModel.getThirdImageUrl();
                    // read mViewModel.secondImageUrl
                    ViewModelSecondImageUrl = mViewModel.getSecondImageUrl();
                }


                // These branch bits go only into the local copy of the flags, never back into
                // mDirtyFlags, and the view updates below test only 0x3.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(ViewModelHasPendingRequest) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(ViewModelIsHighlighted) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(ViewModelIsHighlighted) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                    // read mViewModel.hasPendingRequest() ? View.VISIBLE : View.GONE
                    ViewModelHasPendingRequestViewVISIBLEViewGONE = ViewModelHasPendingRequest ? View.VISIBLE : View.GONE;
                // Worked case: when isHighlighted is true, the name and age are white and the
                // visit time uses border_alpha; when it is false, including with a null model, all
                // three use text_content.
                ViewModelIsHighlightedNameTextWhiteTextContent = ViewModelIsHighlighted ? getColorFromResource(nameText, R.color.white) : getColorFromResource(nameText, R.color.text_content);
                ViewModelIsHighlightedAgeTextWhiteTextContent = ViewModelIsHighlighted ? getColorFromResource(ageText, R.color.white) : getColorFromResource(ageText, R.color.text_content);
                ViewModelIsHighlightedVisitTimeTextBorderAlphaTextContent = getColorFromResource(visitTimeText, ViewModelIsHighlighted ? R.color.border_alpha : R.color.text_content);
        }
        // Example with a null model: the visit-time card becomes GONE, both extra photos get
        // visibility 0, which is View.VISIBLE, the texts and image URLs are set to null, and the
        // root's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {

            DatabindingHelperKt.bindVector(this.image, ViewModelIconRes);
            this.rootLayout.setOnClickListener(ViewModelItemClickListener);
            DatabindingHelperKt.bindThumbNail(this.profileImage, ViewModelProfileImage);
            // The badge card is shown only when hasPendingRequest is true; otherwise it is GONE
            // and takes no space.
            this.visitTimeCard.setVisibility(ViewModelHasPendingRequestViewVISIBLEViewGONE);
            DatabindingHelperKt.bindImageUrl(this.primaryImage, ViewModelFirstImageUrl);
            DatabindingHelperKt.bindImageUrl(this.secondaryImage, ViewModelSecondImageUrl);
            this.secondaryImage.setVisibility(ViewModelSecondImageVisibility);
            DatabindingHelperKt.bindImageUrl(this.tertiaryImage, ViewModelThirdImageUrl);
            this.tertiaryImage.setVisibility(ViewModelThirdImageVisibility);
            this.ageText.setTextColor(ViewModelIsHighlightedAgeTextWhiteTextContent);
            TextViewBindingAdapter.setText(this.ageText, ViewModelAgeText);
            this.nameText.setTextColor(ViewModelIsHighlightedNameTextWhiteTextContent);
            TextViewBindingAdapter.setText(this.nameText, ViewModelNameLabel);
            this.visitTimeText.setTextColor(ViewModelIsHighlightedVisitTimeTextBorderAlphaTextContent);
            TextViewBindingAdapter.setText(this.visitTimeText, ViewModelVisitTimeText);
        }
    }
    // Listener Stub Implementations

    public static class ItemClickListener implements android.view.View.OnClickListener {
        public TopPickItemViewModel item;
        public ItemClickListener setItem(TopPickItemViewModel item) {
            this.item = item;
            // Returns this for a non-null item and null otherwise, so the result can be handed
            // straight to setOnClickListener.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View v0) {
            // Forwards the clicked view to the model's onItemClicked.
            this.item.onItemClicked(v0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for every other id.
        if (BR.viewModel == variableId) {
            setViewModel((TopPickItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
