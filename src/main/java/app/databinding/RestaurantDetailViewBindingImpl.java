/*
 * Binds a RestaurantDetailViewModel to the restaurant detail layout. The constructor looks up 33
 * view slots, keeps the bound ones in fields and schedules a first full pass. setViewModel
 * registers the model in observable slot 0, stores it and marks bit 0x1; a later whole-object
 * change from the model comes back through onFieldChange and marks the same bit. executeBindings
 * takes and clears the dirty bits under the lock. Whenever bit 0x1 or 0x2 is set, it reads every
 * getter once, points the cached listener stubs at the model, turns booleans into visibilities and
 * writes all bound views in one block.
 */
package app.databinding;

import android.text.Spannable;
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.restaurants.RatingView;
import dating.dine.dine.restaurants.RestaurantDetailViewModel;

public class RestaurantDetailViewBindingImpl extends RestaurantDetailViewBinding  {

    /**
     * No included layouts. Only three views are looked up by id, and each id maps to a slot after
     * 0 to 29, which are filled from the views' binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 30);
        // R.id.ic_covid_protect_mark lands in slot 31, which the constructor hands to the base
        // class as phoneIcon.
        sViewsWithIds.put(R.id.ic_covid_protect_mark, 31);
        sViewsWithIds.put(R.id.map_view, 32);
    }
    // views
    public final FrameLayout mboundView10;
    /**
     * Field names do not match the slot they hold. For example, mboundView10 takes slot 0,
     * mboundView12 slot 1, mboundView27 slot 3 and mboundView17 slot 18; the constructor is the
     * map.
     */
    public final RoundedImageView mboundView12;
    public final ConstraintLayout mboundView18;
    public final LinearLayout mboundView120;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView17;
    public final FrameLayout mboundView160;
    public final TextView mboundView19;
    public final TextView mboundView20;
    public final RelativeLayout mboundView21;
    public final LinearLayout mboundView22;
    public final LinearLayout mboundView200;
    public final ImageView mboundView201;
    public final LinearLayout mboundView2;
    public final MaterialButton mboundView3;
    public final View mboundView27;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final ImageView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    // listeners
    public RestaurantDetailViewBindingImpl.DetailClickListener mViewModelDetailButtonAndroidViewViewOnClickListener;
    /**
     * There is one stub per click handler. Each is created on the first pass with a non-null model
     * and reused on every later pass, where only its target model changes.
     */
    public RestaurantDetailViewBindingImpl.AddressClickListener mViewModelOnAddressClickedAndroidViewViewOnClickListener;
    public RestaurantDetailViewBindingImpl.CovidProtectClickListener mViewModelOnCovidProtectMessageClickedAndroidViewViewOnClickListener;
    public RestaurantDetailViewBindingImpl.WillTreatClickListener mViewModelOnWillTreatButtonClickedAndroidViewViewOnClickListener;
    public RestaurantDetailViewBindingImpl.HelpClickListener mViewModelOnHelpAndroidViewViewOnClickListener;
    public RestaurantDetailViewBindingImpl.RoorClickListener mViewModelOnRoorClickedAndroidViewViewOnClickListener;
    public RestaurantDetailViewBindingImpl.TabelogClickListener mViewModelTabelogAndroidViewViewOnClickListener;
    public RestaurantDetailViewBindingImpl.DeleteClickListener mViewModelOnDeleteButtonClickedAndroidViewViewOnClickListener;
    public RestaurantDetailViewBindingImpl.ActionButtonClickListener mViewModelOnActionButtonClickedAndroidViewViewOnClickListener;
    public RestaurantDetailViewBindingImpl.GoogleMapClickListener mViewModelGoogleMapAndroidViewViewOnClickListener;

    public RestaurantDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 33 slots: 30 found by tag and the 3 id-mapped views from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public RestaurantDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (slot 0) is reserved for the view model. The ten base-class views
        // are picked by slot index: nameText is slot 27, and the id-mapped views are scrollView
        // (30), phoneIcon (31) and mapView (32).
        super(bindingComponent, root, 1
            , (TextView) bindings[27]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[11]
            , (ImageView) bindings[31]
            , (MapView) bindings[32]
            , (ImageView) bindings[4]
            , (RatingView) bindings[19]
            , (ScrollView) bindings[30]
            , (TextView) bindings[26]
            );
        // Clearing a view's tag drops the marker mapBindings used to find it.
        this.addressText.setTag(null);
        this.coverImage.setTag(null);
        this.logoImage.setTag(null);
        this.ratingView.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[0];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RoundedImageView) bindings[1];
        this.mboundView12.setTag(null);
        this.mboundView120 = (LinearLayout) bindings[12];
        this.mboundView120.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView160 = (FrameLayout) bindings[2];
        this.mboundView160.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[18];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ConstraintLayout) bindings[10];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[20];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[28];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[21];
        this.mboundView20.setTag(null);
        this.mboundView200 = (LinearLayout) bindings[24];
        this.mboundView200.setTag(null);
        this.mboundView201 = (ImageView) bindings[25];
        this.mboundView201.setTag(null);
        this.mboundView21 = (RelativeLayout) bindings[22];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[23];
        this.mboundView22.setTag(null);
        this.mboundView27 = (View) bindings[3];
        this.mboundView27.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[29];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[8];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[9];
        this.mboundView8.setTag(null);
        this.shareButton.setTag(null);
        this.phoneIcon.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // This replaces the -1 from the field initializer with 0x2, so the first pass takes the
        // full-write branch even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings treats it like a model change
                // because both fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RestaurantDetailViewModel ViewModel) {
        // Registering slot 0 makes the model's own change notifications reach onFieldChange(0,
        // ...). It happens before the new model is stored in the field.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the rebind requested below picks it up together
            // with any other bits set meanwhile.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other slot id returns false.
                return onChangeViewModel((RestaurantDetailViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(RestaurantDetailViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A notification for one
        // property id returns false, so no rebind is requested for it.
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
            // Flags are copied and cleared inside the lock, so a setter running during this pass
            // sets its bit again and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, and every getter below runs against this snapshot.
        RestaurantDetailViewModel viewModel = mViewModel;
        DetailClickListener viewModelDetailClickedListener = null;
        AddressClickListener viewModelOnAddressClickedListener = null;
        CovidProtectClickListener viewModelOnCovidProtectMessageClickedListener = null;
        WillTreatClickListener viewModelOnWillTreatButtonClickedListener = null;
        HelpClickListener viewModelOnHelpListener = null;
        RoorClickListener viewModelOnRoorClickedListener = null;
        TabelogClickListener viewModelOnTabelogListener = null;
        DeleteClickListener viewModelOnDeleteButtonClickedListener = null;
        ActionButtonClickListener viewModelOnActionButtonClickedListener = null;
        GoogleMapClickListener viewModelOnGoogleMapListener = null;
        String viewModelSubArea = null;
        String viewModelCategory = null;
        String viewModelPrice = null;
        String viewModelDescription = null;
        String viewModelRestaurantNote = null;
        Spannable viewModelAddress = null;
        String viewModelReviewCount = null;
        String viewModelImage = null;
        String viewModelRating = null;
        String viewModelName = null;
        int viewModelActionButtonIcon = 0;
        int viewModelActionButtonDrawable = 0;
        int viewModelActionButtonTextColor = 0;
        int viewModelActionButtonText = 0;
        int viewModelWillTreatButtonIcon = 0;
        int viewModelWillTreatButtonDrawable = 0;
        int viewModelWillTreatButtonTextColor = 0;
        int viewModelWillTreatButtonText = 0;
        boolean viewModelIsFooterVisible = false;
        boolean viewModelCanEditWillTreat = false;
        boolean viewModelWillBeTreated = false;
        boolean viewModelHasGoogleMap = false;
        boolean viewModelHasTabelog = false;
        boolean viewModelIsProtect = false;
        boolean viewModelIsUs = false;
        boolean viewModelIsCovidProtection = false;
        boolean viewModelIsDeleteVisible = false;
        int footerVisibility = 0;
        int willTreatButtonVisibility = 0;
        int notUsVisibility = 0;
        int protectVisibility = 0;
        int usVisibility = 0;
        int deleteButtonVisibility = 0;
        int deleteHiddenVisibility = 0;
        int googleMapVisibility = 0;
        int covidProtectionVisibility = 0;
        int tabelogVisibility = 0;
        int willBeTreatedVisibility = 0;

        // 0x3 covers both the model bit and the invalidate-all bit; with neither set, the pass
        // reads and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model no getter runs and every local keeps its declared default:
                // null strings and listeners, 0 for resource ints, false for flags. Each listener
                // line creates its stub on first use and afterwards only calls setValue, which
                // returns the stub itself for a non-null model.
                if (viewModel != null) {
                    // read viewModel.getActionButtonIcon()
                    viewModelActionButtonIcon = viewModel.getActionButtonIcon();
                    // read viewModel.getActionButtonDrawable()
                    viewModelActionButtonDrawable = viewModel.getActionButtonDrawable();
                    // read viewModel.getWillTreatButtonIcon()
                    viewModelWillTreatButtonIcon = viewModel.getWillTreatButtonIcon();
                    // read viewModel.isFooterVisible()
                    viewModelIsFooterVisible = viewModel.isFooterVisible();
                    // read viewModel.getWillTreatButtonDrawable()
                    viewModelWillTreatButtonDrawable = viewModel.getWillTreatButtonDrawable();
                    // read viewModel.getCanEditWillTreat()
                    viewModelCanEditWillTreat = viewModel.getCanEditWillTreat();
                    // read viewModel.getCategory()
                    viewModelCategory = viewModel.getCategory();
                    // read viewModel.getPrice()
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel::detailClicked
                    viewModelDetailClickedListener = (((mViewModelDetailButtonAndroidViewViewOnClickListener == null) ? (mViewModelDetailButtonAndroidViewViewOnClickListener = new DetailClickListener()) : mViewModelDetailButtonAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.getWillTreatButtonTextColor()
                    viewModelWillTreatButtonTextColor = viewModel.getWillTreatButtonTextColor();
                    // read viewModel::onAddressClicked
                    viewModelOnAddressClickedListener = (((mViewModelOnAddressClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAddressClickedAndroidViewViewOnClickListener = new AddressClickListener()) : mViewModelOnAddressClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getWillBeTreated()
                    viewModelWillBeTreated = viewModel.getWillBeTreated();
                    // read viewModel.hasGoogleMap()
                    viewModelHasGoogleMap = viewModel.hasGoogleMap();
                    // read viewModel.getRestaurantNote()
                    viewModelRestaurantNote = viewModel.getRestaurantNote();
                    // read viewModel.getAddress()
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel::onCovidProtectMessageClicked
                    viewModelOnCovidProtectMessageClickedListener = (((mViewModelOnCovidProtectMessageClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCovidProtectMessageClickedAndroidViewViewOnClickListener = new CovidProtectClickListener()) : mViewModelOnCovidProtectMessageClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.hasTabelog()
                    viewModelHasTabelog = viewModel.hasTabelog();
                    // read viewModel::onWillTreatButtonClicked
                    viewModelOnWillTreatButtonClickedListener = (((mViewModelOnWillTreatButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnWillTreatButtonClickedAndroidViewViewOnClickListener = new WillTreatClickListener()) : mViewModelOnWillTreatButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getReviewCount()
                    viewModelReviewCount = viewModel.getReviewCount();
                    // read viewModel::onHelp
                    viewModelOnHelpListener = (((mViewModelOnHelpAndroidViewViewOnClickListener == null) ? (mViewModelOnHelpAndroidViewViewOnClickListener = new HelpClickListener()) : mViewModelOnHelpAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getWillTreatButtonText()
                    viewModelWillTreatButtonText = viewModel.getWillTreatButtonText();
                    // read viewModel.getImage()
                    viewModelImage = viewModel.getImage();
                    // read viewModel.isProtect()
                    viewModelIsProtect = viewModel.isProtect();
                    // read viewModel::onRoorClicked
                    viewModelOnRoorClickedListener = (((mViewModelOnRoorClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnRoorClickedAndroidViewViewOnClickListener = new RoorClickListener()) : mViewModelOnRoorClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getRating()
                    viewModelRating = viewModel.getRating();
                    // read viewModel.getActionButtonTextColor()
                    viewModelActionButtonTextColor = viewModel.getActionButtonTextColor();
                    // read viewModel.isUs()
                    viewModelIsUs = viewModel.isUs();
                    // read viewModel::onTabelog
                    viewModelOnTabelogListener = (((mViewModelTabelogAndroidViewViewOnClickListener == null) ? (mViewModelTabelogAndroidViewViewOnClickListener = new TabelogClickListener()) : mViewModelTabelogAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onDeleteButtonClicked
                    viewModelOnDeleteButtonClickedListener = (((mViewModelOnDeleteButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteButtonClickedAndroidViewViewOnClickListener = new DeleteClickListener()) : mViewModelOnDeleteButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onActionButtonClicked
                    viewModelOnActionButtonClickedListener = (((mViewModelOnActionButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnActionButtonClickedAndroidViewViewOnClickListener = new ActionButtonClickListener()) : mViewModelOnActionButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.isCovidProtection()
                    viewModelIsCovidProtection = viewModel.isCovidProtection();
                    // read viewModel.isDeleteVisible()
                    viewModelIsDeleteVisible = viewModel.isDeleteVisible();
                    // read viewModel::onGoogleMap
                    viewModelOnGoogleMapListener = (((mViewModelGoogleMapAndroidViewViewOnClickListener == null) ? (mViewModelGoogleMapAndroidViewViewOnClickListener = new GoogleMapClickListener()) : mViewModelGoogleMapAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                    // read viewModel.getActionButtonText()
                    viewModelActionButtonText = viewModel.getActionButtonText();
                    // read viewModel.getSubArea()
                    viewModelSubArea = viewModel.getSubArea();
                }
            // Each boolean adds one of two bits to the local flags, the upper bit for true and the
            // lower for false. For example, isFooterVisible true adds 0x200000 and false adds
            // 0x100000. These bits live only in the local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsFooterVisible ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelCanEditWillTreat ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelWillBeTreated ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelHasGoogleMap ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelHasTabelog ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsProtect ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsUs ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsCovidProtection ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // isDeleteVisible sets two bits at once and feeds two visibilities below: true
                // adds 0x20 | 0x80, false adds 0x10 | 0x40.
                dirtyFlags |= viewModelIsDeleteVisible ? (0x20L | 0x80L) : (0x10L | 0x40L);
            }


            // Each of these maps true to View.VISIBLE and false to View.GONE, so a hidden view
            // takes no layout space.
            footerVisibility = viewModelIsFooterVisible ? View.VISIBLE : View.GONE;
            willTreatButtonVisibility = viewModelCanEditWillTreat ? View.VISIBLE : View.GONE;
            willBeTreatedVisibility = viewModelWillBeTreated ? View.VISIBLE : View.GONE;
            googleMapVisibility = viewModelHasGoogleMap ? View.VISIBLE : View.GONE;
            tabelogVisibility = viewModelHasTabelog ? View.VISIBLE : View.GONE;
            protectVisibility = viewModelIsProtect ? View.VISIBLE : View.GONE;
            // isUs drives a pair of views: usVisibility for mboundView17 and its negation for
            // mboundView120, so exactly one of them shows. Example: isUs false gives usVisibility
            // GONE (8) and notUsVisibility VISIBLE (0).
            boolean viewModelIsUsNot = !viewModelIsUs;
            usVisibility = viewModelIsUs ? View.VISIBLE : View.GONE;
            covidProtectionVisibility = viewModelIsCovidProtection ? View.VISIBLE : View.GONE;
            // shown only while the delete button is hidden
            deleteHiddenVisibility = viewModelIsDeleteVisible ? View.GONE : View.VISIBLE;
            // Example: isDeleteVisible true shows mboundView2 and hides mboundView22; false does
            // the reverse.
            deleteButtonVisibility = viewModelIsDeleteVisible ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                // The negated flag gets its own bit pair: 0x8 for true, 0x4 for false.
                dirtyFlags |= viewModelIsUsNot ? 0x8L : 0x4L;
            }
            notUsVisibility = viewModelIsUsNot ? View.VISIBLE : View.GONE;
        }
        // The write block uses the same 0x3 test as the read block, so views are only touched in
        // passes where the locals were just refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            // addressText carries the action button: its click handler, text resource, background,
            // start drawable and text color all come from the action-button getters. The address
            // string itself goes to mboundView15.
            this.addressText.setOnClickListener(viewModelOnActionButtonClickedListener);
            this.addressText.setText(viewModelActionButtonText);
            DatabindingHelperKt.bindBG(this.addressText, viewModelActionButtonDrawable);
            DatabindingHelperKt.setDrawableStart(this.addressText, viewModelActionButtonIcon);
            DatabindingHelperKt.bindColor(this.addressText, viewModelActionButtonTextColor);
            // coverImage shows and takes clicks only when hasTabelog is true; logoImage does the
            // same for hasGoogleMap.
            this.coverImage.setOnClickListener(viewModelOnTabelogListener);
            this.coverImage.setVisibility(tabelogVisibility);
            this.logoImage.setOnClickListener(viewModelOnGoogleMapListener);
            this.logoImage.setVisibility(googleMapVisibility);
            // ratingView gets the covid-protect click handler here and its value from bindRating
            // near the end of the block.
            this.ratingView.setOnClickListener(viewModelOnCovidProtectMessageClickedListener);
            // mboundView10 holds slot 0, the layout root, and forwards its clicks to
            // onRoorClicked.
            this.mboundView10.setOnClickListener(viewModelOnRoorClickedListener);
            // The model's image string goes to the shared image helper for the rounded image in
            // slot 1.
            DatabindingHelperKt.bindImageUrl(this.mboundView12, viewModelImage);
            // mboundView18 shows only for covid protection; mboundView120 shows only when isUs is
            // false.
            this.mboundView18.setVisibility(covidProtectionVisibility);
            this.mboundView120.setVisibility(notUsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelRestaurantNote);
            // mboundView15 both shows the address Spannable and forwards clicks to
            // onAddressClicked.
            this.mboundView15.setOnClickListener(viewModelOnAddressClickedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelAddress);
            this.mboundView17.setVisibility(usVisibility);
            // willBeTreatedVisibility drives two views, mboundView160 here and mboundView27
            // further down, so within a pass they show or hide together.
            this.mboundView160.setVisibility(willBeTreatedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelReviewCount);
            // mboundView19 shows the review count, while mboundView20 only carries the
            // detailClicked handler and gets no text here.
            this.mboundView20.setOnClickListener(viewModelDetailClickedListener);
            this.mboundView21.setVisibility(footerVisibility);
            // mboundView22 takes the opposite visibility of mboundView2 below.
            this.mboundView22.setVisibility(deleteHiddenVisibility);
            this.mboundView200.setOnClickListener(viewModelOnWillTreatButtonClickedListener);
            // The will-treat button (mboundView200) is shown only when canEditWillTreat is true,
            // and its background resource comes from the model.
            this.mboundView200.setVisibility(willTreatButtonVisibility);
            DatabindingHelperKt.bindBG(this.mboundView200, viewModelWillTreatButtonDrawable);
            // The icon is a drawable resource id from the model, loaded into the image slot inside
            // the will-treat button.
            this.mboundView201.setImageResource(viewModelWillTreatButtonIcon);
            this.mboundView2.setVisibility(deleteButtonVisibility);
            // mboundView3 forwards clicks to onDeleteButtonClicked; its container row mboundView2
            // is shown or hidden just above.
            this.mboundView3.setOnClickListener(viewModelOnDeleteButtonClickedListener);
            this.mboundView27.setVisibility(willBeTreatedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPrice);
            // mboundView6 serves only as the help button. mboundView4, 5, 7 and 8 show name,
            // price, category and sub area.
            this.mboundView6.setOnClickListener(viewModelOnHelpListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSubArea);
            // shareButton's visibility follows isProtect, and no click handler is bound to it
            // here.
            this.shareButton.setVisibility(protectVisibility);
            // bindRating receives the rating as the string returned by getRating.
            DatabindingHelperKt.bindRating(this.ratingView, viewModelRating);
            // descriptionText takes the will-treat button text and color. The price string itself goes
            // to mboundView5.
            this.descriptionText.setText(viewModelWillTreatButtonText);
            DatabindingHelperKt.bindColor(this.descriptionText, viewModelWillTreatButtonTextColor);
        }
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model the click is forwarded to, replaced by setValue on each pass that has a
         * model.
         */
        public RestaurantDetailViewModel value;
        public DetailClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the handler instead of attaching a stub with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, since setValue hands out the stub
            // only for a non-null model.
            this.value.detailClicked(arg0); 
        }
    }
    /**
     * Same stub shape as DetailClickListener; a click goes to onAddressClicked.
     */
    public static class AddressClickListener implements android.view.View.OnClickListener{
        public RestaurantDetailViewModel value;
        public AddressClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddressClicked(arg0); 
        }
    }
    /**
     * Same stub shape; a click goes to onCovidProtectMessageClicked (bound to ratingView).
     */
    public static class CovidProtectClickListener implements android.view.View.OnClickListener{
        public RestaurantDetailViewModel value;
        public CovidProtectClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCovidProtectMessageClicked(arg0); 
        }
    }
    /**
     * Same stub shape; a click goes to onWillTreatButtonClicked (bound to mboundView200).
     */
    public static class WillTreatClickListener implements android.view.View.OnClickListener{
        public RestaurantDetailViewModel value;
        public WillTreatClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWillTreatButtonClicked(arg0); 
        }
    }
    /**
     * Same stub shape; a click goes to onHelp (bound to mboundView6).
     */
    public static class HelpClickListener implements android.view.View.OnClickListener{
        public RestaurantDetailViewModel value;
        public HelpClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelp(arg0); 
        }
    }
    /**
     * Same stub shape; a click goes to onRoorClicked (bound to the root slot).
     */
    public static class RoorClickListener implements android.view.View.OnClickListener{
        public RestaurantDetailViewModel value;
        public RoorClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRoorClicked(arg0); 
        }
    }
    /**
     * Same stub shape; a click goes to onTabelog (bound to coverImage).
     */
    public static class TabelogClickListener implements android.view.View.OnClickListener{
        public RestaurantDetailViewModel value;
        public TabelogClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTabelog(arg0); 
        }
    }
    /**
     * Same stub shape; a click goes to onDeleteButtonClicked (bound to mboundView3).
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        public RestaurantDetailViewModel value;
        public DeleteClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteButtonClicked(arg0); 
        }
    }
    /**
     * Same stub shape; a click goes to onActionButtonClicked (bound to addressText).
     */
    public static class ActionButtonClickListener implements android.view.View.OnClickListener{
        public RestaurantDetailViewModel value;
        public ActionButtonClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionButtonClicked(arg0); 
        }
    }
    /**
     * Same stub shape; a click goes to onGoogleMap (bound to logoImage).
     */
    public static class GoogleMapClickListener implements android.view.View.OnClickListener{
        public RestaurantDetailViewModel value;
        public GoogleMapClickListener setValue(RestaurantDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGoogleMap(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it goes through setViewModel so registration and
        // dirty marking happen. Any other id returns false and changes nothing, and a value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RestaurantDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
