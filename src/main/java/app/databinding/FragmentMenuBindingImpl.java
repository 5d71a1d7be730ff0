/*
 * Binds a SelfProfileViewModel to the views of the menu layout. The constructor resolves views
 * from a 37-slot array and then marks everything dirty. setViewModel and whole-model change
 * notices set bit 0 and request a rebind. executeBindings snapshots and clears the mask, reads the
 * model's flags, ticket number, user name and user image, and turns each flag into a visibility.
 * It then applies texts, visibilities, the thumbnail and twelve click listeners in a single pass,
 * each listener being a reusable stub that forwards a click to one model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.SelfProfileViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.users.ProfileImage;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 23 to 36 of the bindings array; slots 0 to 22 are filled without an
     * entry here, for example section9 from slot 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_area, 23);
        sViewsWithIds.put(R.id.scroll_view, 24);
        sViewsWithIds.put(R.id.user_layout, 25);
        sViewsWithIds.put(R.id.my_name_area, 26);
        sViewsWithIds.put(R.id.ic_iconconnect_image, 27);
        sViewsWithIds.put(R.id.ic_iconheart_image, 28);
        sViewsWithIds.put(R.id.imageView11, 29);
        sViewsWithIds.put(R.id.border_above_view, 30);
        sViewsWithIds.put(R.id.restaurant_spot_area, 31);
        sViewsWithIds.put(R.id.selected_restaurant_recycler_view, 32);
        sViewsWithIds.put(R.id.menu_layout, 33);
        sViewsWithIds.put(R.id.imageView3, 34);
        sViewsWithIds.put(R.id.textView, 35);
        sViewsWithIds.put(R.id.restaurant_detail_list_view, 36);
    }
    // views
    public final FrameLayout frameRoot;
    public final android.view.View headerArea;
    public final View myNameArea;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Each stub is null until the first pass with a non-null model creates it, then reused on
     * later passes with only its model swapped.
     */
    public OnMapClickListener mapClickListener;
    public OnReserveClickListener reserveClickListener;
    public OnShareClickListener shareClickListener;
    public OnMoreClickListener moreClickListener;
    public OnDetailClickListener detailClickListener;
    public OnProfileClickListener profileClickListener;
    public OnPremiumClickListener premiumClickListener;
    public OnPhotoClickListener photoClickListener;
    public OnInfoClickListener infoClickListener;
    public OnMenuClickListener menuClickListener;
    public OnReviewClickListener reviewClickListener;
    public OnOptionClickListener optionClickListener;
    public final android.view.View restaurantSpotArea;
    public final TextView titleText;
    public final android.view.View menuDivider;
    public final android.widget.LinearLayout userLayout;
    public final android.widget.FrameLayout frameStatus;
    public final ConstraintLayout userCardLayout;
    public final ImageView heartIcon;

    /**
     * Creates an instance of the binding.
     *
     * @param component The bindable component.
     * @param root        The root view.
     */
    public FragmentMenuBindingImpl(DataBindingComponent component, View root) {
        // Asks for 37 slots, indices 0 to 36; 36 is the highest index read by the constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 37, sIncludes, sViewsWithIds));
    }

    public FragmentMenuBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot used by
        // setViewModel. Arguments follow the parent constructor's parameter order, not slot order:
        // the fourth, bottomLayout, comes from slot 18.
        super(component, root, 1,
                (android.widget.LinearLayout) bindings[19],
                (android.view.View) bindings[30],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[18],
                (ConstraintLayout) bindings[23],
                (ImageView) bindings[27],
                (ImageView) bindings[28],
                (ImageView) bindings[29],
                (ImageView) bindings[34],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[33],
                (ConstraintLayout) bindings[26],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[13],
                (RestaurantDetailListView) bindings[36],
                (ConstraintLayout) bindings[31],
                (ScrollView) bindings[24],
                (androidx.recyclerview.widget.RecyclerView) bindings[32],
                (TextView) bindings[35],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[9],
                (FrameLayout) bindings[3],
                (RoundedImageView) bindings[4],
                (android.widget.RelativeLayout) bindings[25],
                (TextView) bindings[7],
                (android.widget.LinearLayout) bindings[16],
                (ConstraintLayout) bindings[22]
        );
        this.topLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.section7.setTag(null);
        this.section6.setTag(null);
        // Views declared only in this class come from slots 0, 2, 5, 6, 8, 10, 15, 17, 20 and 21.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.headerArea = (android.view.View) bindings[10];
        this.headerArea.setTag(null);
        this.myNameArea = (android.view.View) bindings[15];
        this.myNameArea.setTag(null);
        this.restaurantSpotArea = (android.view.View) bindings[17];
        this.restaurantSpotArea.setTag(null);
        // This titleText hides the parent's field of the same name, which holds slot 35; inside
        // this class the name always means the slot-2 view.
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.menuDivider = (android.view.View) bindings[20];
        this.menuDivider.setTag(null);
        this.userLayout = (android.widget.LinearLayout) bindings[21];
        this.userLayout.setTag(null);
        this.frameStatus = (android.widget.FrameLayout) bindings[5];
        this.frameStatus.setTag(null);
        this.userCardLayout = (ConstraintLayout) bindings[6];
        this.userCardLayout.setTag(null);
        this.heartIcon = (ImageView) bindings[8];
        this.heartIcon.setTag(null);
        this.section4.setTag(null);
        this.section5.setTag(null);
        this.section1.setTag(null);
        this.section8.setTag(null);
        this.bottomLayout.setTag(null);
        this.roundedImage.setTag(null);
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.section9.setTag(null);
        // setRootTag links the binding to the root view; invalidateAll runs last so the first pass
        // finds every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 instead of OR-ing it, so a pending bit 0 is dropped; this changes
                // nothing because the mask of 3 in executeBindings treats both bits alike.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set by setViewModel, a change notice or invalidateAll, until
        // executeBindings clears the mask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((SelfProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-model change notice, sets bit 0 and returns true to request a rebind.
     * A notice naming a single property returns false and leaves the views as they are.
     */
    public final boolean onUserChanged(SelfProfileViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SelfProfileViewModel ViewModel) {
        // Moves observation to the new model on slot 0, then stores it, flags bit 0 and requests a
        // rebind. A null model is accepted and resets the views to their defaults on the next
        // pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the viewModel property change to this binding's own observers.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a change arriving during the pass sets a new bit and
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at the values used when the model is null: false flags, zero ints and null
        // references.
        boolean viewModelBlockListed = false;
        int viewModelPremiumViewVisibility = 0;
        boolean viewModelNeedsVerification = false;
        OnMapClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnInviteClickViewModelMapClickListener = null;
        OnReserveClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnOptimizeClickViewModelReserveClickListener = null;
        OnShareClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnVerificationClickViewModelShareClickListener = null;
        java.lang.String viewModelTicketNumber = null;
        boolean viewModelIsUS = false;
        OnMoreClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnDebugClickViewModelMoreClickListener = null;
        int viewModelTonightLayoutVisibility = 0;
        boolean viewModelPremium = false;
        int viewModelWarningLayoutVisibility = 0;
        boolean viewModelIsWarningValid = false;
        OnDetailClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnAboutClickViewModelDetailClickListener = null;
        int viewModelPremiumIconVisibility = 0;
        OnProfileClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnUserSelfClickViewModelProfileClickListener = null;
        ProfileImage viewModelUserImage = null;
        OnPremiumClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnPremiumViewModelPremiumClickListener = null;
        // Read once so the whole pass uses one model, even if setViewModel replaces the field
        // mid-pass.
        SelfProfileViewModel viewModel = this.mViewModel;
        boolean viewModelIsFeatureHidden = false;
        OnPhotoClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnDinePassClickViewModelPhotoClickListener = null;
        OnInfoClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnWarningClickViewModelInfoClickListener = null;
        OnMenuClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnTonightClickViewModelMenuClickListener = null;
        OnReviewClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnDineGoldClickViewModelReviewClickListener = null;
        OnOptionClickListener androidDatabindingAdapterViewOnClickListenerViewModelOnTopPicksClickViewModelOptionClickListener = null;
        int viewModelMyNameLayoutVisibility = 0;
        int viewModelVerificationLayoutVisibility = 0;
        int viewModelFeatureLayoutVisibility = 0;
        java.lang.String viewModelUserName = null;
        boolean viewModelIsTonightVisible = false;

        // Bit 0 (model change) and bit 1 (invalidateAll) lead to the same full refresh. With a
        // null model every flag stays false and every text, image and listener stays null. All
        // flag-driven views become GONE, except heartIcon, which becomes INVISIBLE.
        if ((dirtyFlags & 3l) != 0) {
        // Each getter is called once per pass, even where one value later drives two views.
        if (viewModel != null) {
                // read viewModel.needsVerification
                viewModelNeedsVerification = viewModel.getNeedsVerification();
                // read viewModel.ticketNumber
                viewModelTicketNumber = viewModel.getTicketNumber();
                // read viewModel.warningValid
                viewModelIsWarningValid = viewModel.isWarningValid();
                // read viewModel.featureHidden
                viewModelIsFeatureHidden = viewModel.isFeatureHidden();
                // read viewModel.userName
                viewModelUserName = viewModel.getUserName();
                // read viewModel.us
                viewModelIsUS = viewModel.isUS();
                // read viewModel.tonightVisible
                viewModelIsTonightVisible = viewModel.isTonightVisible();
                // read viewModel.blockListed
                viewModelBlockListed = viewModel.isBlockListed();
                // read viewModel.premium
                viewModelPremium = viewModel.isPremium();
                // read viewModel.userImage
                viewModelUserImage = viewModel.getUserImage();

                // A stub is created on first need and rebound with setValue, so a view keeps the
                // same listener object across passes while clicks reach the current model.
                if (mapClickListener == null) {
                    mapClickListener = new OnMapClickListener();
                }
                // setValue returns the stub itself here because viewModel is non-null on this
                // path.
                androidDatabindingAdapterViewOnClickListenerViewModelOnInviteClickViewModelMapClickListener = mapClickListener.setValue(viewModel);
                if (reserveClickListener == null) {
                    reserveClickListener = new OnReserveClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnOptimizeClickViewModelReserveClickListener = reserveClickListener.setValue(viewModel);
                if (shareClickListener == null) {
                    shareClickListener = new OnShareClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnVerificationClickViewModelShareClickListener = shareClickListener.setValue(viewModel);
                if (moreClickListener == null) {
                    moreClickListener = new OnMoreClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnDebugClickViewModelMoreClickListener = moreClickListener.setValue(viewModel);
                if (detailClickListener == null) {
                    detailClickListener = new OnDetailClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnAboutClickViewModelDetailClickListener = detailClickListener.setValue(viewModel);
                if (profileClickListener == null) {
                    profileClickListener = new OnProfileClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnUserSelfClickViewModelProfileClickListener = profileClickListener.setValue(viewModel);
                if (premiumClickListener == null) {
                    premiumClickListener = new OnPremiumClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnPremiumViewModelPremiumClickListener = premiumClickListener.setValue(viewModel);
                if (photoClickListener == null) {
                    photoClickListener = new OnPhotoClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnDinePassClickViewModelPhotoClickListener = photoClickListener.setValue(viewModel);
                if (infoClickListener == null) {
                    infoClickListener = new OnInfoClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnWarningClickViewModelInfoClickListener = infoClickListener.setValue(viewModel);
                if (menuClickListener == null) {
                    menuClickListener = new OnMenuClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnTonightClickViewModelMenuClickListener = menuClickListener.setValue(viewModel);
                if (reviewClickListener == null) {
                    reviewClickListener = new OnReviewClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnDineGoldClickViewModelReviewClickListener = reviewClickListener.setValue(viewModel);
                if (optionClickListener == null) {
                    optionClickListener = new OnOptionClickListener();
                }
                androidDatabindingAdapterViewOnClickListenerViewModelOnTopPicksClickViewModelOptionClickListener = optionClickListener.setValue(viewModel);
        }
            // record in the dirty flags which branch each condition took
            if ((dirtyFlags & 3l) != 0) {
                dirtyFlags |= viewModelNeedsVerification ? 512L : 256L;
            }
            if ((dirtyFlags & 3l) != 0) {
                dirtyFlags |= viewModelBlockListed ? 32L : 16L;
            }
            if ((dirtyFlags & 3l) != 0) {
                dirtyFlags |= viewModelIsFeatureHidden ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3l) != 0) {
                dirtyFlags |= viewModelIsTonightVisible ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3l) != 0) {
                dirtyFlags |= viewModelPremium ? 8L : 4L;
            }
            if ((dirtyFlags & 3l) != 0) {
                dirtyFlags |= viewModelIsUS ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3l) != 0) {
                dirtyFlags |= viewModelIsWarningValid ? 128L : 64L;
            }

            // read viewModel.needsVerification ? View.VISIBLE : View.GONE
            viewModelMyNameLayoutVisibility = ((viewModelNeedsVerification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.featureHidden ? View.VISIBLE : View.GONE
            viewModelFeatureLayoutVisibility = ((viewModelIsFeatureHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.premium ? View.VISIBLE : View.INVISIBLE
            viewModelPremiumViewVisibility = ((viewModelPremium) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read viewModel.warningValid ? View.VISIBLE : View.GONE
            viewModelWarningLayoutVisibility = ((viewModelIsWarningValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.blockListed ? View.VISIBLE : View.GONE
            viewModelPremiumIconVisibility = ((viewModelBlockListed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.tonightVisible ? View.VISIBLE : View.GONE
            viewModelTonightLayoutVisibility = ((viewModelIsTonightVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.us ? View.VISIBLE : View.GONE
            viewModelVerificationLayoutVisibility = ((viewModelIsUS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Several views share one flag. For example, needsVerification true shows both myNameArea
        // and headerLayout, and isUS false hides both section7 and restaurantSpotArea.
        // tonightVisible drives headerArea and section1, and featureHidden true shows
        // userLayout and menuDivider.
        if ((dirtyFlags & 3l) != 0) {

            // topLayout taps call onAboutClick and frameLayout taps call onDineGoldClick; neither
            // view has a bound visibility.
            this.topLayout.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnAboutClickViewModelDetailClickListener);
            this.frameLayout.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnDineGoldClickViewModelReviewClickListener);
            // section7 gets the onDinePassClick listener, but a GONE view takes no taps, so this
            // listener only fires while isUS is true.
            this.section7.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnDinePassClickViewModelPhotoClickListener);
            this.section7.setVisibility(viewModelVerificationLayoutVisibility);
            // section6 calls onInviteClick and has no bound visibility, so it stays as the layout
            // declares it.
            this.section6.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnInviteClickViewModelMapClickListener);
            this.headerArea.setVisibility(viewModelTonightLayoutVisibility);
            this.myNameArea.setVisibility(viewModelMyNameLayoutVisibility);
            this.restaurantSpotArea.setVisibility(viewModelVerificationLayoutVisibility);
            // The slot-2 view shows getTicketNumber.
            TextViewBindingAdapter.setText(this.titleText, viewModelTicketNumber);
            this.menuDivider.setVisibility(viewModelFeatureLayoutVisibility);
            // A userLayout tap calls onDebugClick.
            this.userLayout.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnDebugClickViewModelMoreClickListener);
            this.userLayout.setVisibility(viewModelFeatureLayoutVisibility);
            // frameStatus follows isBlockListed: VISIBLE when true, GONE when false.
            this.frameStatus.setVisibility(viewModelPremiumIconVisibility);
            // userCardLayout and bottomLayout get the same listener instance, so both call
            // onUserSelfClick.
            this.userCardLayout.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnUserSelfClickViewModelProfileClickListener);
            // heartIcon uses INVISIBLE rather than GONE when isPremium is false, so it is hidden
            // but still takes its space. For example, premium true and blockListed false give
            // heartIcon VISIBLE and frameStatus GONE.
            this.heartIcon.setVisibility(viewModelPremiumViewVisibility);
            // section4 calls onOptimizeClick and section5 calls onPremium; neither has a bound
            // visibility.
            this.section4.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnOptimizeClickViewModelReserveClickListener);
            this.section5.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnPremiumViewModelPremiumClickListener);
            // A section1 tap calls onTonightClick.
            this.section1.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnTonightClickViewModelMenuClickListener);
            this.section1.setVisibility(viewModelTonightLayoutVisibility);
            // section8 calls onTopPicksClick and has no bound visibility.
            this.section8.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnTopPicksClickViewModelOptionClickListener);
            this.bottomLayout.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnUserSelfClickViewModelProfileClickListener);

            // bindThumbNail receives the ProfileImage exactly as read, which is null when the
            // model is null.
            DatabindingHelperKt.bindThumbNail(this.roundedImage, viewModelUserImage);

            // subtitleText shows getUserName.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelUserName);
            // A headerLayout tap calls onVerificationClick.
            this.headerLayout.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnVerificationClickViewModelShareClickListener);
            this.headerLayout.setVisibility(viewModelMyNameLayoutVisibility);
            // section9 calls onWarningClick and is VISIBLE only while isWarningValid is true,
            // otherwise GONE, so its taps are possible only in that case.
            this.section9.setOnClickListener(androidDatabindingAdapterViewOnClickListenerViewModelOnWarningClickViewModelInfoClickListener);
            this.section9.setVisibility(viewModelWarningLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnMapClickListener implements android.view.View.OnClickListener{
        /**
         * The model this stub forwards to, replaced on every pass by setValue.
         */
        public SelfProfileViewModel value;
        /**
         * Returns null for a null model so no listener is attached; otherwise returns this.
         */
        public OnMapClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on section6. It expects value to be non-null, since executeBindings only
            // installs it on the non-null path.
            this.value.onInviteClick(view); 
        }
    }
    public static class OnReserveClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnReserveClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on section4.
            this.value.onOptimizeClick(view); 
        }
    }
    public static class OnShareClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnShareClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on headerLayout, which is shown only while getNeedsVerification is true.
            this.value.onVerificationClick(view); 
        }
    }
    public static class OnMoreClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnMoreClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on userLayout.
            this.value.onDebugClick(view); 
        }
    }
    public static class OnDetailClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnDetailClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on topLayout.
            this.value.onAboutClick(view); 
        }
    }
    public static class OnProfileClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnProfileClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // One instance serves two views, so each setValue redirects both at once.
            this.value.onUserSelfClick(view); 
        }
    }
    public static class OnPremiumClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnPremiumClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on section5.
            this.value.onPremium(view); 
        }
    }
    public static class OnPhotoClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnPhotoClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on section7.
            this.value.onDinePassClick(view); 
        }
    }
    public static class OnInfoClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnInfoClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on section9.
            this.value.onWarningClick(view); 
        }
    }
    public static class OnMenuClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnMenuClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on section1, which is shown only while isTonightVisible is true.
            this.value.onTonightClick(view); 
        }
    }
    public static class OnReviewClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnReviewClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on frameLayout.
            this.value.onDineGoldClick(view); 
        }
    }
    public static class OnOptionClickListener implements android.view.View.OnClickListener{
        public SelfProfileViewModel value;
        public OnOptionClickListener setValue(SelfProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on section8.
            this.value.onTopPicksClick(view); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id returns false so callers can tell the
        // layout has no such variable. Passing an object that is neither null nor a
        // SelfProfileViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SelfProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
