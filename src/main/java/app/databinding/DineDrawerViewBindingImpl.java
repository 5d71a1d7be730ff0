/*
 * Connects a drawer layout to a SelfProfileViewModel. The constructor takes 33 views located by
 * the library, clears their tags and queues a first bind. Each executeBindings pass then reads the
 * model's texts, picture and boolean flags and pushes them onto those views as text, thumbnail and
 * visibility. Clicks go through thirteen small listener classes that each hold the model and
 * forward to one of its handler methods; one instance of each is cached in a field and reused on
 * every pass. A dirty-flag word, guarded by the object's monitor, records whether a pass is due:
 * bit 0x1 when the model reports a change, bit 0x2 after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.items.SelfProfileViewModel;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.users.ProfileImage;

/**
 * Fields declared here cover the views the superclass constructor does not take. The rest, such as
 * rootLayout or profileImage, are inherited and are only tagged and bound here.
 */
public class DineDrawerViewBindingImpl extends DineDrawerViewBinding {

    /**
     * There are no included layouts, so mapBindings fills slots only from this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the bindings array that the three-argument constructor
        // casts by position. For example, scroll_view goes to slot 20 and becomes the ScrollView
        // argument, and selected_restaurant_recycler_view goes to slot 27 and becomes the
        // RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.user_layout, 21);
        sViewsWithIds.put(R.id.my_name_area, 22);
        sViewsWithIds.put(R.id.ic_iconconnect_image, 23);
        sViewsWithIds.put(R.id.ic_iconheart_image, 24);
        sViewsWithIds.put(R.id.border_above_view, 25);
        sViewsWithIds.put(R.id.restaurant_spot_area, 26);
        sViewsWithIds.put(R.id.selected_restaurant_recycler_view, 27);
        sViewsWithIds.put(R.id.menu_layout, 28);
        sViewsWithIds.put(R.id.linearLayout8, 29);
        sViewsWithIds.put(R.id.border_verification_view2, 30);
        sViewsWithIds.put(R.id.imageView3, 31);
        sViewsWithIds.put(R.id.textView, 32);
    }
    public final RelativeLayout rootLayout23;
    public final TextView nameText;
    public final LinearLayout connectArea;
    public final FrameLayout heartFrame;
    public final ImageView badgeImage2;
    public final LinearLayout spotArea;
    public final LinearLayout menuArea;
    public final ConstraintLayout headerLayout3;
    /**
     * There is one cached listener per click handler. executeBindings creates each one on the
     * first pass with a non-null model and afterwards only swaps the model inside it, so rebinding
     * allocates no new listeners.
     */
    public DineDrawerViewBindingImpl.ProfileClickListener mProfileClickListener;
    public DineDrawerViewBindingImpl.IconClickListener mIconClickListener;
    public DineDrawerViewBindingImpl.OpenClickListener mOpenClickListener;
    public DineDrawerViewBindingImpl.RestaurantClickListener mRestaurantClickListener;
    public DineDrawerViewBindingImpl.PremiumClickListener mPremiumClickListener;
    public DineDrawerViewBindingImpl.ThumbClickListener mThumbClickListener;
    public ConnectClickListener mConnectClickListener;
    public HeaderClickListener mHeaderClickListener;
    public HeartClickListener mHeartClickListener;
    public DetailClickListener mDetailClickListener;
    public ReportClickListener mReportClickListener;
    public MenuClickListener mMenuClickListener;
    public ShareClickListener mShareClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public DineDrawerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 33 slots: 0 to 19 hold the views the constructor reads that have no id entry
        // in the static block, and 20 to 32 hold the ids registered there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed view model; any other id is not watched here and yields
        // false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0:
                // Local field 0 carries a SelfProfileViewModel, so the object is cast before it is
                // handled.
                return onChangeViewModel((SelfProfileViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(SelfProfileViewModel viewModel, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty. A change to a single property
        // returns false and leaves the flags as they were, so the views refresh only when the
        // whole model announces a change or invalidateAll runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                // The OR keeps bit 0x2 from invalidateAll if both arrive before the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a change arriving while this pass runs sets
        // fresh bits that survive it instead of being wiped at the end.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewModel field holds the bound model. It may be null, and the branch below handles that case
        // by clearing everything.
        SelfProfileViewModel viewModel = this.viewModel;
        // Only this local starts as null; the others receive a value on each branch below.
        OpenClickListener viewModelAboutClickAndroidViewViewOpenClickListenerNull = null;
        // Bit 0x1 comes from onChangeViewModel and bit 0x2 from invalidateAll, and either one
        // makes this pass read the whole model. For example, after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 is 2, which is non-zero.
        long dirtyFlagsAndLong3 = dirtyFlags & 0x3l;
        ProfileClickListener viewModelDineGoldClickAndroidViewViewProfileClickListenerNull;
        MenuClickListener viewModelTopPicksClickAndroidViewViewMenuClickListenerNull;
        ConnectClickListener viewModelInviteClickAndroidViewViewConnectClickListenerNull;
        IconClickListener viewModelDebugClickAndroidViewViewIconClickListenerNull;
        int viewModelIsOfficialRestaurantVisibleViewVISIBLEViewGONE;
        ShareClickListener viewModelVerificationClickAndroidViewViewShareClickListenerNull;
        int viewModelNeedsVerificationViewVISIBLEViewGONE;
        int viewModelIsUSViewVISIBLEViewGONE;
        String usernameviewModelGetTicketNumber;
        int viewModelIsFeatureHiddenViewVISIBLEViewGONE;
        String viewModelUsername;
        ProfileImage viewModelUserOnePicture;
        PremiumClickListener viewModelPremiumAndroidViewViewPremiumClickListenerNull;
        ReportClickListener viewModelWarningClickAndroidViewViewReportClickListenerNull;
        HeartClickListener viewModelOptimizeClickAndroidViewViewHeartClickListenerNull;
        int viewModelIsTonightVisibleViewVISIBLEViewGONE;
        int viewModelIsPremiumViewVISIBLEViewINVISIBLE;
        DetailClickListener viewModelHomeClickAndroidViewViewDetailClickListenerNull;
        HeaderClickListener viewModelTonightClickAndroidViewViewHeaderClickListenerNull;
        int viewModelIsBlockListedViewVISIBLEViewGONE;
        int viewModelIsWarningValidViewVISIBLEViewGONE;
        ThumbClickListener viewModelDinePassClickAndroidViewViewThumbClickListenerNull;
        RestaurantClickListener viewModelUserSelfClickAndroidViewViewRestaurantClickListenerNull;
        if (dirtyFlagsAndLong3 != 0) {
            boolean viewModelIsOfficialRestaurantVisible;
            boolean viewModelNeedsVerification;
            boolean viewModelIsBlockListed;
            boolean viewModelIsFeatureHidden;
            boolean viewModelIsTonightVisible;
            boolean viewModelIsPremium;
            boolean viewModelIsWarningValid;
            boolean viewModelIsUS;
            // With no model, the listeners, texts and picture become null and every flag becomes
            // false. That later hides the flag-driven views and removes their click handlers.
            if (viewModel != null) {
                // read viewModel::onDineGoldClick
                DineDrawerViewBindingImpl.ProfileClickListener viewModelDineGoldClickAndroidViewViewProfileClickListenerVar = mProfileClickListener;
                if (viewModelDineGoldClickAndroidViewViewProfileClickListenerVar == null) {
                    viewModelDineGoldClickAndroidViewViewProfileClickListenerVar = new ProfileClickListener();
                    mProfileClickListener = viewModelDineGoldClickAndroidViewViewProfileClickListenerVar;
                }
                // setViewModel stores the model in the cached listener and returns that same
                // listener here because the model is non-null, and the view later receives it.
                viewModelDineGoldClickAndroidViewViewProfileClickListenerNull = viewModelDineGoldClickAndroidViewViewProfileClickListenerVar.setViewModel(viewModel);
                // read viewModel::onTopPicksClick
                MenuClickListener viewModelTopPicksClickAndroidViewViewMenuClickListenerVar = mMenuClickListener;
                if (viewModelTopPicksClickAndroidViewViewMenuClickListenerVar == null) {
                    viewModelTopPicksClickAndroidViewViewMenuClickListenerVar = new MenuClickListener();
                    mMenuClickListener = viewModelTopPicksClickAndroidViewViewMenuClickListenerVar;
                }
                viewModelTopPicksClickAndroidViewViewMenuClickListenerNull = viewModelTopPicksClickAndroidViewViewMenuClickListenerVar.setViewModel(viewModel);
                // read viewModel.isOfficialRestaurantVisible
                viewModelIsOfficialRestaurantVisible = viewModel.isOfficialRestaurantVisible();
                // read viewModel.needsVerification
                viewModelNeedsVerification = viewModel.getNeedsVerification();
                // read viewModel::onInviteClick
                ConnectClickListener viewModelInviteClickAndroidViewViewConnectClickListenerVar = mConnectClickListener;
                if (viewModelInviteClickAndroidViewViewConnectClickListenerVar == null) {
                    viewModelInviteClickAndroidViewViewConnectClickListenerVar = new ConnectClickListener();
                    mConnectClickListener = viewModelInviteClickAndroidViewViewConnectClickListenerVar;
                }
                viewModelInviteClickAndroidViewViewConnectClickListenerNull = viewModelInviteClickAndroidViewViewConnectClickListenerVar.setViewModel(viewModel);
                // read viewModel::onOptimizeClick
                HeartClickListener viewModelOptimizeClickAndroidViewViewHeartClickListenerVar = mHeartClickListener;
                if (viewModelOptimizeClickAndroidViewViewHeartClickListenerVar == null) {
                    viewModelOptimizeClickAndroidViewViewHeartClickListenerVar = new HeartClickListener();
                    mHeartClickListener = viewModelOptimizeClickAndroidViewViewHeartClickListenerVar;
                }
                viewModelOptimizeClickAndroidViewViewHeartClickListenerNull = viewModelOptimizeClickAndroidViewViewHeartClickListenerVar.setViewModel(viewModel);
                // read viewModel::onVerificationClick
                ShareClickListener viewModelVerificationClickAndroidViewViewShareClickListenerVar = mShareClickListener;
                if (viewModelVerificationClickAndroidViewViewShareClickListenerVar == null) {
                    viewModelVerificationClickAndroidViewViewShareClickListenerVar = new ShareClickListener();
                    mShareClickListener = viewModelVerificationClickAndroidViewViewShareClickListenerVar;
                }
                viewModelVerificationClickAndroidViewViewShareClickListenerNull = viewModelVerificationClickAndroidViewViewShareClickListenerVar.setViewModel(viewModel);
                // read viewModel.ticketNumber
                usernameviewModelGetTicketNumber = viewModel.getTicketNumber();
                // read viewModel.isBlockListed
                viewModelIsBlockListed = viewModel.isBlockListed();
                // read viewModel.userName
                viewModelUsername = viewModel.getUserName();
                // read viewModel.isFeatureHidden
                viewModelIsFeatureHidden = viewModel.isFeatureHidden();
                // read viewModel::onHomeClick
                DetailClickListener viewModelHomeClickAndroidViewViewDetailClickListenerVar = mDetailClickListener;
                if (viewModelHomeClickAndroidViewViewDetailClickListenerVar == null) {
                    viewModelHomeClickAndroidViewViewDetailClickListenerVar = new DetailClickListener();
                    mDetailClickListener = viewModelHomeClickAndroidViewViewDetailClickListenerVar;
                }
                viewModelHomeClickAndroidViewViewDetailClickListenerNull = viewModelHomeClickAndroidViewViewDetailClickListenerVar.setViewModel(viewModel);
                // read viewModel::onDebugClick
                IconClickListener viewModelDebugClickAndroidViewViewIconClickListenerVar = mIconClickListener;
                if (viewModelDebugClickAndroidViewViewIconClickListenerVar == null) {
                    viewModelDebugClickAndroidViewViewIconClickListenerVar = new IconClickListener();
                    mIconClickListener = viewModelDebugClickAndroidViewViewIconClickListenerVar;
                }
                viewModelDebugClickAndroidViewViewIconClickListenerNull = viewModelDebugClickAndroidViewViewIconClickListenerVar.setViewModel(viewModel);
                // read viewModel.isTonightVisible
                viewModelIsTonightVisible = viewModel.isTonightVisible();
                // read viewModel.isPremium
                viewModelIsPremium = viewModel.isPremium();
                // read viewModel::onAboutClick
                OpenClickListener viewModelAboutClickAndroidViewViewOpenClickListenerVar = mOpenClickListener;
                if (viewModelAboutClickAndroidViewViewOpenClickListenerVar == null) {
                    viewModelAboutClickAndroidViewViewOpenClickListenerVar = new OpenClickListener();
                    mOpenClickListener = viewModelAboutClickAndroidViewViewOpenClickListenerVar;
                }
                viewModelAboutClickAndroidViewViewOpenClickListenerNull = viewModelAboutClickAndroidViewViewOpenClickListenerVar.setViewModel(viewModel);
                // read viewModel::onUserSelfClick
                RestaurantClickListener viewModelUserSelfClickAndroidViewViewRestaurantClickListenerVar = mRestaurantClickListener;
                if (viewModelUserSelfClickAndroidViewViewRestaurantClickListenerVar == null) {
                    viewModelUserSelfClickAndroidViewViewRestaurantClickListenerVar = new RestaurantClickListener();
                    mRestaurantClickListener = viewModelUserSelfClickAndroidViewViewRestaurantClickListenerVar;
                }
                viewModelUserSelfClickAndroidViewViewRestaurantClickListenerNull = viewModelUserSelfClickAndroidViewViewRestaurantClickListenerVar.setViewModel(viewModel);
                // read viewModel.userImage
                viewModelUserOnePicture = viewModel.getUserImage();
                // read viewModel::onPremium
                PremiumClickListener viewModelPremiumAndroidViewViewPremiumClickListenerVar = mPremiumClickListener;
                if (viewModelPremiumAndroidViewViewPremiumClickListenerVar == null) {
                    viewModelPremiumAndroidViewViewPremiumClickListenerVar = new PremiumClickListener();
                    mPremiumClickListener = viewModelPremiumAndroidViewViewPremiumClickListenerVar;
                }
                viewModelPremiumAndroidViewViewPremiumClickListenerNull = viewModelPremiumAndroidViewViewPremiumClickListenerVar.setViewModel(viewModel);
                // read viewModel.isWarningValid
                viewModelIsWarningValid = viewModel.isWarningValid();
                // read viewModel.isUS
                viewModelIsUS = viewModel.isUS();
                // read viewModel::onDinePassClick
                ThumbClickListener viewModelDinePassClickAndroidViewViewThumbClickListenerVar = mThumbClickListener;
                if (viewModelDinePassClickAndroidViewViewThumbClickListenerVar == null) {
                    viewModelDinePassClickAndroidViewViewThumbClickListenerVar = new ThumbClickListener();
                    mThumbClickListener = viewModelDinePassClickAndroidViewViewThumbClickListenerVar;
                }
                viewModelDinePassClickAndroidViewViewThumbClickListenerNull = viewModelDinePassClickAndroidViewViewThumbClickListenerVar.setViewModel(viewModel);
                // read viewModel::onWarningClick
                ReportClickListener viewModelWarningClickAndroidViewViewReportClickListenerVar = mReportClickListener;
                if (viewModelWarningClickAndroidViewViewReportClickListenerVar == null) {
                    viewModelWarningClickAndroidViewViewReportClickListenerVar = new ReportClickListener();
                    mReportClickListener = viewModelWarningClickAndroidViewViewReportClickListenerVar;
                }
                viewModelWarningClickAndroidViewViewReportClickListenerNull = viewModelWarningClickAndroidViewViewReportClickListenerVar.setViewModel(viewModel);
                // read viewModel::onTonightClick
                HeaderClickListener viewModelTonightClickAndroidViewViewHeaderClickListenerVar = mHeaderClickListener;
                if (viewModelTonightClickAndroidViewViewHeaderClickListenerVar == null) {
                    viewModelTonightClickAndroidViewViewHeaderClickListenerVar = new HeaderClickListener();
                    mHeaderClickListener = viewModelTonightClickAndroidViewViewHeaderClickListenerVar;
                }
                viewModelTonightClickAndroidViewViewHeaderClickListenerNull = viewModelTonightClickAndroidViewViewHeaderClickListenerVar.setViewModel(viewModel);
            } else {
                viewModelTonightClickAndroidViewViewHeaderClickListenerNull = null;
                viewModelDebugClickAndroidViewViewIconClickListenerNull = null;
                viewModelAboutClickAndroidViewViewOpenClickListenerNull = null;
                viewModelUserSelfClickAndroidViewViewRestaurantClickListenerNull = null;
                viewModelDineGoldClickAndroidViewViewProfileClickListenerNull = null;
                viewModelTopPicksClickAndroidViewViewMenuClickListenerNull = null;
                viewModelVerificationClickAndroidViewViewShareClickListenerNull = null;
                viewModelInviteClickAndroidViewViewConnectClickListenerNull = null;
                viewModelOptimizeClickAndroidViewViewHeartClickListenerNull = null;
                usernameviewModelGetTicketNumber = null;
                viewModelUsername = null;
                viewModelUserOnePicture = null;
                viewModelHomeClickAndroidViewViewDetailClickListenerNull = null;
                viewModelPremiumAndroidViewViewPremiumClickListenerNull = null;
                viewModelDinePassClickAndroidViewViewThumbClickListenerNull = null;
                viewModelWarningClickAndroidViewViewReportClickListenerNull = null;
                viewModelIsOfficialRestaurantVisible = false;
                viewModelNeedsVerification = false;
                viewModelIsBlockListed = false;
                viewModelIsFeatureHidden = false;
                viewModelIsTonightVisible = false;
                viewModelIsPremium = false;
                viewModelIsWarningValid = false;
                viewModelIsUS = false;
            }
            dirtyFlags |= viewModelIsOfficialRestaurantVisible
                    ? 0x80L
                    : 0x40L;
            dirtyFlags |= viewModelNeedsVerification
                    ? 0x800L
                    : 0x400L;
            dirtyFlags |= viewModelIsBlockListed
                    ? 0x20L
                    : 0x10L;
            dirtyFlags |= viewModelIsFeatureHidden
                    ? 0x20000L
                    : 0x10000L;
            dirtyFlags |= viewModelIsTonightVisible
                    ? 0x8000L
                    : 0x4000L;
            dirtyFlags |= viewModelIsPremium
                    ? 0x8L
                    : 0x4L;
            dirtyFlags |= viewModelIsWarningValid
                    ? 0x200L
                    : 0x100L;
            dirtyFlags |= viewModelIsUS
                    ? 0x2000L
                    : 0x1000L;
            // read viewModel.isBlockListed ? View.VISIBLE : View.GONE
            viewModelIsBlockListedViewVISIBLEViewGONE = (viewModelIsBlockListed) ? View.VISIBLE : View.GONE;
            // read viewModel.isTonightVisible ? View.VISIBLE : View.GONE
            viewModelIsTonightVisibleViewVISIBLEViewGONE = (viewModelIsTonightVisible) ? View.VISIBLE : View.GONE;
            // read viewModel.isPremium ? View.VISIBLE : View.INVISIBLE
            viewModelIsPremiumViewVISIBLEViewINVISIBLE = (viewModelIsPremium) ? View.VISIBLE : View.INVISIBLE;
            // read viewModel.isWarningValid ? View.VISIBLE : View.GONE
            viewModelIsWarningValidViewVISIBLEViewGONE = (viewModelIsWarningValid) ? View.VISIBLE : View.GONE;
            // read viewModel.isOfficialRestaurantVisible ? View.VISIBLE : View.GONE
            viewModelIsOfficialRestaurantVisibleViewVISIBLEViewGONE = (viewModelIsOfficialRestaurantVisible) ? View.VISIBLE : View.GONE;
            // read viewModel.needsVerification ? View.VISIBLE : View.GONE
            viewModelNeedsVerificationViewVISIBLEViewGONE = (viewModelNeedsVerification) ? View.VISIBLE : View.GONE;
            // read viewModel.isUS ? View.VISIBLE : View.GONE
            viewModelIsUSViewVISIBLEViewGONE = (viewModelIsUS) ? View.VISIBLE : View.GONE;
            // read viewModel.isFeatureHidden ? View.VISIBLE : View.GONE
            viewModelIsFeatureHiddenViewVISIBLEViewGONE = (viewModelIsFeatureHidden) ? View.VISIBLE : View.GONE;
        } else {
            // The apply block below tests the same 0x3 mask, so these defaults are never pushed to
            // views. They exist because Java requires every local to be assigned on all paths
            // before it is read.
            viewModelDinePassClickAndroidViewViewThumbClickListenerNull = null;
            usernameviewModelGetTicketNumber = null;
            viewModelDebugClickAndroidViewViewIconClickListenerNull = null;
            viewModelDineGoldClickAndroidViewViewProfileClickListenerNull = null;
            viewModelTopPicksClickAndroidViewViewMenuClickListenerNull = null;
            viewModelInviteClickAndroidViewViewConnectClickListenerNull = null;
            viewModelUserOnePicture = null;
            viewModelUserSelfClickAndroidViewViewRestaurantClickListenerNull = null;
            viewModelPremiumAndroidViewViewPremiumClickListenerNull = null;
            viewModelOptimizeClickAndroidViewViewHeartClickListenerNull = null;
            viewModelHomeClickAndroidViewViewDetailClickListenerNull = null;
            viewModelTonightClickAndroidViewViewHeaderClickListenerNull = null;
            viewModelUsername = null;
            viewModelVerificationClickAndroidViewViewShareClickListenerNull = null;
            viewModelWarningClickAndroidViewViewReportClickListenerNull = null;
            viewModelIsTonightVisibleViewVISIBLEViewGONE = 0;
            viewModelIsPremiumViewVISIBLEViewINVISIBLE = 0;
            viewModelIsFeatureHiddenViewVISIBLEViewGONE = 0;
            viewModelIsUSViewVISIBLEViewGONE = 0;
            viewModelIsWarningValidViewVISIBLEViewGONE = 0;
            viewModelIsBlockListedViewVISIBLEViewGONE = 0;
            viewModelIsOfficialRestaurantVisibleViewVISIBLEViewGONE = 0;
            viewModelNeedsVerificationViewVISIBLEViewGONE = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {
            // Applied only when bit 0x1 or 0x2 was set. A null listener from the null-model branch
            // removes the click handler from that view.
            this.rootLayout.setOnClickListener(viewModelAboutClickAndroidViewViewOpenClickListenerNull);
            this.dividerMiddle.setVisibility(viewModelIsWarningValidViewVISIBLEViewGONE);
            this.headerLayout.setOnClickListener(viewModelDineGoldClickAndroidViewViewProfileClickListenerNull);
            this.bodyLayout.setOnClickListener(viewModelDinePassClickAndroidViewViewThumbClickListenerNull);
            this.bodyLayout.setVisibility(viewModelIsUSViewVISIBLEViewGONE);
            this.statsLayout.setOnClickListener(viewModelInviteClickAndroidViewViewConnectClickListenerNull);
            // nameText shows the ticket number, while ageText further down shows the user name.
            TextViewBindingAdapter.setText(this.nameText, usernameviewModelGetTicketNumber);
            this.connectArea.setOnClickListener(viewModelDebugClickAndroidViewViewIconClickListenerNull);
            this.connectArea.setVisibility(viewModelIsFeatureHiddenViewVISIBLEViewGONE);
            this.heartFrame.setVisibility(viewModelIsBlockListedViewVISIBLEViewGONE);
            // Only this view uses View.INVISIBLE for false, so the badge keeps its space when
            // isPremium is false. Every other flag-driven view uses View.GONE; for example, isUS
            // false collapses bodyLayout.
            this.badgeImage2.setVisibility(viewModelIsPremiumViewVISIBLEViewINVISIBLE);
            this.spotArea.setOnClickListener(viewModelTopPicksClickAndroidViewViewMenuClickListenerNull);
            // menuArea, like connectArea, bodyLayout and headerLayout3, gets both a listener and a
            // visibility, so a hidden view still holds its listener.
            this.menuArea.setVisibility(viewModelIsTonightVisibleViewVISIBLEViewGONE);
            this.menuArea.setOnClickListener(viewModelTonightClickAndroidViewViewHeaderClickListenerNull);
            this.headerLayout3.setVisibility(viewModelIsOfficialRestaurantVisibleViewVISIBLEViewGONE);
            this.headerLayout3.setOnClickListener(viewModelHomeClickAndroidViewViewDetailClickListenerNull);
            this.reviewLayout.setOnClickListener(viewModelOptimizeClickAndroidViewViewHeartClickListenerNull);
            this.photoLayout.setOnClickListener(viewModelPremiumAndroidViewViewPremiumClickListenerNull);
            // profileImage, ageText and bioText share one listener, so a tap on any of them
            // reaches the same model handler.
            this.profileImage.setOnClickListener(viewModelUserSelfClickAndroidViewViewRestaurantClickListenerNull);
            // bindThumbNail is called on every applied pass, including with a null picture when no
            // model is bound.
            DatabindingHelperKt.bindThumbNail(profileImage, viewModelUserOnePicture);
            this.ageText.setOnClickListener(viewModelUserSelfClickAndroidViewViewRestaurantClickListenerNull);
            TextViewBindingAdapter.setText(this.ageText, viewModelUsername);
            this.footerLayout.setOnClickListener(viewModelVerificationClickAndroidViewViewShareClickListenerNull);
            // footerLayout is shown only when needsVerification is true; with no model the flag is
            // false and the view collapses.
            this.footerLayout.setVisibility(viewModelNeedsVerificationViewVISIBLEViewGONE);
            this.bioText.setOnClickListener(viewModelUserSelfClickAndroidViewViewRestaurantClickListenerNull);
            this.rootCard.setOnClickListener(viewModelWarningClickAndroidViewViewReportClickListenerNull);
            this.rootCard.setVisibility(viewModelIsWarningValidViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags =  0x2L ;
        }
        requestRebind();
    }

    public DineDrawerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observable local field, the view model handled
        // as id 0 in onFieldChange. The casts must follow the superclass parameter order: slot 1
        // becomes the RoundedImageView and slot 20 the ScrollView, so changing a slot number
        // attaches a different view to that field.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[17]
            , (View) bindings[25]
            , (View) bindings[6]
            , (View) bindings[30]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[28]
            , (ConstraintLayout) bindings[22]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[26]
            , (ScrollView) bindings[20]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[32]
            , (RoundedImageView) bindings[1]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[19]
            );
        // Clear the layout tag on each bound view now that it has been located.
        this.rootLayout.setTag(null);
        this.dividerMiddle.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.statsLayout.setTag(null);
        // These eight views belong to this class rather than the superclass and are assigned from
        // slots 0, 13, 18, 2, 4, 7, 8 and 9.
        this.rootLayout23 = (RelativeLayout) bindings[0];
        this.rootLayout23.setTag(null);
        this.nameText = (TextView) bindings[13];
        this.nameText.setTag(null);
        this.connectArea = (LinearLayout) bindings[18];
        this.connectArea.setTag(null);
        this.heartFrame = (FrameLayout) bindings[2];
        this.heartFrame.setTag(null);
        this.badgeImage2 = (ImageView) bindings[4];
        this.badgeImage2.setTag(null);
        this.spotArea = (LinearLayout) bindings[7];
        this.spotArea.setTag(null);
        this.menuArea = (LinearLayout) bindings[8];
        this.menuArea.setTag(null);
        this.headerLayout3 = (ConstraintLayout) bindings[9];
        this.headerLayout3.setTag(null);
        this.reviewLayout.setTag(null);
        this.photoLayout.setTag(null);
        this.profileImage.setTag(null);
        this.ageText.setTag(null);
        this.footerLayout.setTag(null);
        this.bioText.setTag(null);
        this.rootCard.setTag(null);
        // Tag the root with this binding and queue the first pass through invalidateAll; the
        // cached listeners are still null and are created during that pass.
        setRootTag(root);
        invalidateAll();
    }

/**
 * Holds the model from the last bind and forwards menuArea clicks to onTonightClick.
 */
public static class HeaderClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    /**
     * Overwrites the stored model on every pass, so a listener already on a view starts calling
     * the newer model at once.
     */
    public HeaderClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        // A null model yields a null listener, so a view given this result ends up with no click
        // handler; every listener class here follows the same rule.
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // Reads the field at click time, so the call goes to whichever model the last bind stored.
        viewModel.onTonightClick(arg0);
    }
}
/**
 * Forwards clicks on rootLayout to onAboutClick.
 */
public static class OpenClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public OpenClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onAboutClick(arg0);
    }
}
/**
 * Shared by profileImage, ageText and bioText; every click is forwarded to onUserSelfClick with
 * the tapped view.
 */
public static class RestaurantClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public RestaurantClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onUserSelfClick(arg0);
    }
}
/**
 * Forwards statsLayout clicks, with the clicked view, to onInviteClick.
 */
public static class ConnectClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public ConnectClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onInviteClick(arg0);
    }
}
/**
 * Forwards photoLayout clicks to onPremium.
 */
public static class PremiumClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public PremiumClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onPremium(arg0);
    }
}
/**
 * Forwards connectArea clicks to onDebugClick; connectArea is bound visible only when
 * isFeatureHidden is true.
 */
public static class IconClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public IconClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onDebugClick(arg0);
    }
}
/**
 * Forwards headerLayout3 clicks to onHomeClick; that view is bound visible only when
 * isOfficialRestaurantVisible is true.
 */
public static class DetailClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public DetailClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onHomeClick(arg0);
    }
}
/**
 * Forwards rootCard clicks to onWarningClick; rootCard is bound visible only when isWarningValid
 * is true.
 */
public static class ReportClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public ReportClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onWarningClick(arg0);
    }
}
/**
 * Forwards headerLayout clicks to the model handler called in onClick below.
 */
public static class ProfileClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public ProfileClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onDineGoldClick(arg0);
    }
}
/**
 * Forwards footerLayout clicks to onVerificationClick; footerLayout is bound visible only when
 * needsVerification is true.
 */
public static class ShareClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public ShareClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onVerificationClick(arg0);
    }
}
/**
 * Forwards reviewLayout clicks to onOptimizeClick.
 */
public static class HeartClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public HeartClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onOptimizeClick(arg0);
    }
}
/**
 * Forwards bodyLayout clicks to the handler called below; bodyLayout is bound visible only when
 * isUS is true.
 */
public static class ThumbClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public ThumbClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onDinePassClick(arg0);
    }
}
/**
 * Forwards spotArea clicks to onTopPicksClick.
 */
public static class MenuClickListener implements View.OnClickListener {
    public SelfProfileViewModel viewModel;
    public MenuClickListener setViewModel(SelfProfileViewModel value) {
        this.viewModel = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        viewModel.onTopPicksClick(arg0);
    }
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
