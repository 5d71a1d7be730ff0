/*
 * Binds one ProposedReservationViewModel to the views of the proposed-reservation layout. The
 * constructor maps the inflated tree into a 72-slot array, casts the slots into fields, clears
 * their tags and queues a full bind. setViewModel registers the view model as local field 0, marks
 * bit 0x1 and requests a rebind. executeBindings then reads every getter once, turns booleans into
 * VISIBLE or GONE, and writes text, images, visibility and click listeners onto the views.
 * dirtyFlags is the state these calls share, guarded by synchronizing on this. Clicks reach the
 * view model either through small listener classes that are re-pointed on every pass or through
 * three OnClickDelegate instances routed by source id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.callback.OnClickDelegate;
import dating.dine.dine.BR;
import dating.dine.dine.common.CustomTextViewBindingAdapter;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.data.users.ProfileImage;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.message.reservations.proposed.ProposedReservationViewModel;
import dating.dine.dine.restaurants.RestaurantDetailListView;
import dating.dine.dine.restaurants.RestaurantSelectView;

import java.util.List;

/**
 * Concrete binding for the layout. It implements OnClickDelegate.OnClickHandler so that it can
 * serve as the handler of the three delegates built in the constructor, whose ids
 * _internalCallbackOnClick switches on.
 */
public class FragmentProposedReservationBindingImpl extends FragmentProposedReservationBinding implements OnClickDelegate.OnClickHandler {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the bindings array, so mapBindings can place those views by id
     * lookup into slots 59 to 71. The remaining slots are filled by mapBindings from the layout
     * itself.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 59);
        sViewsWithIds.put(dating.dine.dine.R.id.title_view, 60);
        sViewsWithIds.put(dating.dine.dine.R.id.scroll_view, 61);
        sViewsWithIds.put(dating.dine.dine.R.id.reservation_info_label, 62);
        sViewsWithIds.put(dating.dine.dine.R.id.note_title_label1, 63);
        sViewsWithIds.put(dating.dine.dine.R.id.note_title_label2, 64);
        sViewsWithIds.put(dating.dine.dine.R.id.note_title_label3, 65);
        sViewsWithIds.put(dating.dine.dine.R.id.proposed_reservation_footer_button_area, 66);
        sViewsWithIds.put(dating.dine.dine.R.id.selectable_card_view, 67);
        sViewsWithIds.put(dating.dine.dine.R.id.selectable_recycler_view, 68);
        sViewsWithIds.put(dating.dine.dine.R.id.unlock_view, 69);
        sViewsWithIds.put(dating.dine.dine.R.id.restaurant_selection, 70);
        sViewsWithIds.put(dating.dine.dine.R.id.restaurant_detail_list_view, 71);
    }

    /**
     * Views written only by this class. Each is cast from a fixed slot of the bindings array in
     * the array constructor and has its tag reset there.
     */
    public final ConstraintLayout rootLayout12;
    public final TextView cautionText;
    public final TextView statusText2;
    public final TextView statusNoteText;
    public final MaterialCardView restaurantEditCard;
    public final TextView descriptionContainer;
    public final ConstraintLayout restaurantCardLayout1;
    public final TextView restaurantNameText1;
    public final TextView restaurantBadge1;
    public final CardView restaurantCard2;
    public final ConstraintLayout restaurantCardLayout2;
    public final TextView restaurantNameText2;
    public final TextView restaurantBadge2;
    public final ConstraintLayout restaurantCardLayout3;
    public final TextView restaurantNameText3;
    public final TextView restaurantBadge3;
    public final TextView numberOfPeopleText;
    public final ImageView bannerImage;
    public final TextView treatLabel;
    public final LinearLayout treatLayout;
    public final TextView treatUserNameText;
    public final LinearLayout treatContainer1;
    public final FrameLayout treatFrame1;
    public final View treatDivider1;
    public final LinearLayout treatContainer2;
    public final FrameLayout treatFrame2;
    public final View treatDivider2;
    public final LinearLayout treatContainer3;
    public final FrameLayout treatFrame3;
    public final MaterialCardView dayEditCard;
    public final LinearLayout hintLayout;
    public final LinearLayout communityLayout;
    public final LinearLayout safetyLayout;
    public final View scheduleDivider;
    public final TextView emphasisText;
    /**
     * Delegates with source ids 3, 2 and 1. They do not depend on the view model, so
     * executeBindings attaches them only on a full invalidate, when bit 0x2 is set. At click time
     * they read mViewModel through _internalCallbackOnClick.
     */
    public final View.OnClickListener noteEditClickHandler;
    public final View.OnClickListener restaurantEditClickHandler;
    public final View.OnClickListener backClickHandler;
    /**
     * Reusable listener instances. Each is created the first time executeBindings sees a non-null
     * view model, and bind re-points it at the current view model on every later pass.
     */
    public HideSelectClickListener hideSelectListener;
    public ActionButtonClickListener actionButtonListener;
    public CommunityClickListener communityListener;
    public BackClickListener backListener;
    public RestaurantEditClickListener restaurantEditListener;
    public NoteEditClickListener noteEditListener;
    public DayEditClickListener dayEditListener;
    public HintClickListener hintListener;
    public NumberOfPeopleEditClickListener numberOfPeopleEditListener;
    public ReservationInfoEditClickListener reservationInfoEditListener;
    public CancelButtonClickListener cancelButtonListener;
    public SafetyClickListener safetyListener;
    public RemandClickListener remandListener;
    /**
     * Bits for pending work. Bit 0x1 means the view model reference or all of its properties
     * changed; bit 0x2 means a full invalidate. executeBindings does work only when one of these
     * two bits is set. The constructor replaces the starting value -1 with 0x2 through
     * invalidateAll. Every read and write synchronizes on this.
     */
    public long dirtyFlags = -1L;

    /**
     * Inflation path. mapBindings walks the view tree into an array of 72 slots, indices 0 to 71,
     * placing id-only views through sViewsWithIds, and then hands off to the array constructor.
     */
    public FragmentProposedReservationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 72, sIncludes, sViewsWithIds));
    }

    /**
     * Builds the binding from an already mapped slot array. The slot order here and in
     * sViewsWithIds must stay in step with the layout, or the casts below fail or bind the wrong
     * view.
     */
    public FragmentProposedReservationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 as the local field count because only the view model is observed. Some fields
        // take unexpected slots: slot 59 (toolbar id) becomes rootLayout, slot 60 (title_view id)
        // becomes timeText, and slot 66 becomes contentLayout.
        super(bindingComponent, view, 1
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (MaterialCardView) bindings[36]
                , (TextView) bindings[40]
                , (TextView) bindings[45]
                , (TextView) bindings[50]
                , (TextView) bindings[63]
                , (TextView) bindings[64]
                , (TextView) bindings[65]
                , (MaterialCardView) bindings[29]
                , (ConstraintLayout) bindings[66]
                , (AppCompatButton) bindings[54]
                , (AppCompatButton) bindings[56]
                , (AppCompatButton) bindings[55]
                , (ConstraintLayout) bindings[34]
                , (ImageView) bindings[35]
                , (TextView) bindings[62]
                , (LinearLayout) bindings[11]
                , (RestaurantDetailListView) bindings[71]
                , (TextView) bindings[39]
                , (TextView) bindings[44]
                , (TextView) bindings[49]
                , (RestaurantSelectView) bindings[70]
                , (TextView) bindings[4]
                , (RoundedImageView) bindings[19]
                , (RoundedImageView) bindings[23]
                , (RoundedImageView) bindings[27]
                , (NestedScrollView) bindings[61]
                , (CardView) bindings[67]
                , (FrameLayout) bindings[57]
                , (RecyclerView) bindings[68]
                , (TextView) bindings[60]
                , (RelativeLayout) bindings[59]
                , (UnlockView) bindings[69]
                , (RoundedImageView) bindings[32]
        );
        // Resets each bound view's tag to null once the view sits in its slot, so the tag is free
        // for other use.
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.headerImage.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 0 is the layout root, held as rootLayout12.
        this.rootLayout12 = (ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.cautionText = (TextView) bindings[10];
        this.cautionText.setTag(null);
        this.statusText2 = (TextView) bindings[12];
        this.statusText2.setTag(null);
        this.statusNoteText = (TextView) bindings[13];
        this.statusNoteText.setTag(null);
        this.restaurantEditCard = (MaterialCardView) bindings[14];
        this.restaurantEditCard.setTag(null);
        this.descriptionContainer = (TextView) bindings[15];
        this.descriptionContainer.setTag(null);
        this.restaurantCardLayout1 = (ConstraintLayout) bindings[16];
        this.restaurantCardLayout1.setTag(null);
        this.restaurantNameText1 = (TextView) bindings[17];
        this.restaurantNameText1.setTag(null);
        this.restaurantBadge1 = (TextView) bindings[18];
        this.restaurantBadge1.setTag(null);
        this.restaurantCard2 = (CardView) bindings[2];
        this.restaurantCard2.setTag(null);
        this.restaurantCardLayout2 = (ConstraintLayout) bindings[20];
        this.restaurantCardLayout2.setTag(null);
        this.restaurantNameText2 = (TextView) bindings[21];
        this.restaurantNameText2.setTag(null);
        this.restaurantBadge2 = (TextView) bindings[22];
        this.restaurantBadge2.setTag(null);
        this.restaurantCardLayout3 = (ConstraintLayout) bindings[24];
        this.restaurantCardLayout3.setTag(null);
        this.restaurantNameText3 = (TextView) bindings[25];
        this.restaurantNameText3.setTag(null);
        this.restaurantBadge3 = (TextView) bindings[26];
        this.restaurantBadge3.setTag(null);
        this.numberOfPeopleText = (TextView) bindings[28];
        this.numberOfPeopleText.setTag(null);
        this.bannerImage = (ImageView) bindings[3];
        this.bannerImage.setTag(null);
        this.treatLabel = (TextView) bindings[30];
        this.treatLabel.setTag(null);
        this.treatLayout = (LinearLayout) bindings[31];
        this.treatLayout.setTag(null);
        this.treatUserNameText = (TextView) bindings[33];
        this.treatUserNameText.setTag(null);
        this.treatContainer1 = (LinearLayout) bindings[37];
        this.treatContainer1.setTag(null);
        this.treatFrame1 = (FrameLayout) bindings[38];
        this.treatFrame1.setTag(null);
        this.treatDivider1 = (View) bindings[41];
        this.treatDivider1.setTag(null);
        this.treatContainer2 = (LinearLayout) bindings[42];
        this.treatContainer2.setTag(null);
        this.treatFrame2 = (FrameLayout) bindings[43];
        this.treatFrame2.setTag(null);
        this.treatDivider2 = (View) bindings[46];
        this.treatDivider2.setTag(null);
        this.treatContainer3 = (LinearLayout) bindings[47];
        this.treatContainer3.setTag(null);
        this.treatFrame3 = (FrameLayout) bindings[48];
        this.treatFrame3.setTag(null);
        this.dayEditCard = (MaterialCardView) bindings[5];
        this.dayEditCard.setTag(null);
        this.hintLayout = (LinearLayout) bindings[51];
        this.hintLayout.setTag(null);
        this.communityLayout = (LinearLayout) bindings[52];
        this.communityLayout.setTag(null);
        this.safetyLayout = (LinearLayout) bindings[53];
        this.safetyLayout.setTag(null);
        this.scheduleDivider = (View) bindings[58];
        this.scheduleDivider.setTag(null);
        this.emphasisText = (TextView) bindings[9];
        this.emphasisText.setTag(null);
        this.bottomLayout.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.partySizeText.setTag(null);
        this.infoCard.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.modifyButton.setTag(null);
        this.actionLayout.setTag(null);
        this.restaurantImage.setTag(null);
        this.detailsLayout.setTag(null);
        this.addressText.setTag(null);
        this.restaurantNameText.setTag(null);
        this.noteText.setTag(null);
        this.emptyText.setTag(null);
        this.profileImage.setTag(null);
        this.arrowImage.setTag(null);
        this.partnerImage.setTag(null);
        this.headerLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        // Links the root view to this binding so that DataBindingUtil can find the binding from
        // the view.
        setRootTag(view);
        // listeners
        this.noteEditClickHandler = new OnClickDelegate(this, 3);
        this.restaurantEditClickHandler = new OnClickDelegate(this, 2);
        this.backClickHandler = new OnClickDelegate(this, 1);
        // Sets dirtyFlags to 0x2 and requests a rebind. The first pass therefore writes every view
        // and attaches the three delegates even before any view model is set.
        invalidateAll();
    }

    /**
     * Called when an observed local field reports a change. Id 0 is the view model registered in
     * setViewModel, and any other id returns false. The return value tells the base class whether
     * a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProposedReservationViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ProposedReservationViewModel ViewModel) {
        // Replaces the observer registration for local field 0 with the new view model, so that
        // its notifications arrive in onFieldChange. It runs before the field is assigned, so
        // later notifications come from the new instance.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x1 alone is enough. executeBindings re-reads every getter whenever bit 0x1 or 0x2
        // is set, so there is no separate bit for each property.
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        // Notifies observers of this binding that its viewModel variable changed, then schedules
        // executeBindings instead of running it right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a notification for all properties marks the binding dirty. A notification that names a
     * single property returns false and leaves dirtyFlags unchanged, so that change reaches the
     * views only on a later full pass.
     */
    public final boolean onChangeViewModel(ProposedReservationViewModel ViewModel, int fieldId) {
        // field id 0 means that any property of the view model changed
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Entry point for the three delegates. Each branch reads mViewModel at click time, so a click
     * after the view model is replaced reaches the current one, and a click while it is null does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                ProposedReservationViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRestaurantDetailRequired(0);
                }
                break;
            }
            // Source id 2 is restaurantEditClickHandler, attached to restaurantCardLayout2; it
            // asks for restaurant index 1.
            case 2: {
                ProposedReservationViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRestaurantDetailRequired(1);
                }
                break;
            }
            // Source id 3 is noteEditClickHandler, attached to restaurantCardLayout3; it asks for
            // index 2. Any other id matches no case and has no effect.
            case 3: {
                ProposedReservationViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRestaurantDetailRequired(2);
                }
                break;
            }
        }
    }

    /**
     * Runs on the rebind scheduled by setViewModel, invalidateAll or an all-properties change. It
     * snapshots and clears dirtyFlags, reads the view model once into locals, derives
     * visibilities, and then writes the views in one block guarded by the 0x3 mask.
     */
    @Override
    public void executeBindings() {
        // Copying the bits and zeroing the field under the same lock means a change that arrives
        // while views are being written sets the field again and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so that every getter in this pass works on the same view model instance.
        ProposedReservationViewModel viewModel = this.mViewModel;
        // Defaults for a null view model are null text, lists and listeners, false booleans and 0
        // ints. With those defaults, flag-driven views become GONE, but treatLabelVisibility
        // becomes VISIBLE because it inverts WillAnyoneTreat. The badges also show because
        // HideRestaurantNumber is false. The int getters that feed setVisibility directly stay 0,
        // which is View.VISIBLE.
        Drawable viewModelDateBgDrawable = null;
        List<String> viewModelRestaurantImageUrls = null;
        NumberOfPeopleEditClickListener viewModelOnNumberOfPeopleEditButtonClick = null;
        boolean viewModelReservationStatusVisible = false;
        HintClickListener viewModelOnHintButtonClick = null;
        int viewModelBanner = 0;
        String viewModelTreatUserName = null;
        List<String> viewModelRestaurantNames = null;
        ActionButtonClickListener viewModelOnActionButtonClick = null;
        boolean viewModelReservationDescriptionVisible = false;
        String viewModelDateTimeDescriptionEmphasis = null;
        List<String> viewModelRestaurantNotes = null;
        boolean viewModelCanEditDay = false;
        String viewModelActionButtonLabel = null;
        List<Boolean> viewModelRestaurantVisibilitys = null;
        String viewModelReservationNumberOfPeople = null;
        CancelButtonClickListener viewModelOnCancelButtonClick = null;
        HideSelectClickListener viewModelOnHideSelect = null;
        boolean viewModelReservationCautionVisible = false;
        String viewModelDateDay = null;
        String viewModelDateTimeDescription = null;
        boolean viewModelReservationInfoModified = false;
        int viewModelCancelButtonVisibility = 0;
        ReservationInfoEditClickListener viewModelOnReservationInfoEditedButtonClick = null;
        int viewModelDateTextColor = 0;
        int viewModelBunnerVisible = 0;
        ProfileImage viewModelTreatUserImage = null;
        SafetyClickListener viewModelOnSafetyButtonClick = null;
        RestaurantEditClickListener viewModelOnRestaurantEdit = null;
        RemandClickListener viewModelOnRemandButtonClick = null;
        boolean viewModelIsEditScheduleActivity = false;
        String viewModelReservationStatusNote = null;
        DayEditClickListener viewModelOnDayEditButtonClick = null;
        boolean viewModelHideRestaurantNumber = false;
        String viewModelReservationStatus = null;
        String viewModelDateStartTime = null;
        BackClickListener viewModelOnBack = null;
        String viewModelReservationCaution = null;
        int viewModelRemandButtonVisibility = 0;
        boolean viewModelActionButtonEnable = false;
        boolean viewModelWillAnyoneTreat = false;
        boolean viewModelCanEditNumberOfPeople = false;
        CommunityClickListener viewModelOnCommunityButtonClick = null;
        NoteEditClickListener viewModelOnNoteEditButtonClick = null;
        boolean viewModelCanEditNote = false;
        Drawable viewModelDateIconDrawable = null;
        boolean viewModelCanEditRestaurants = false;
        int viewModelActionButtonVisibility = 0;
        String viewModelRestaurantImageUrls0 = null;
        String viewModelRestaurantImageUrls1 = null;
        String viewModelRestaurantImageUrls2 = null;
        String viewModelRestaurantNames0 = null;
        String viewModelRestaurantNames1 = null;
        String viewModelRestaurantNames2 = null;
        String viewModelRestaurantNotes0 = null;
        String viewModelRestaurantNotes1 = null;
        String viewModelRestaurantNotes2 = null;
        Boolean viewModelRestaurantVisibilitys0 = null;
        Boolean viewModelRestaurantVisibilitys1 = null;
        Boolean viewModelRestaurantVisibilitys2 = null;
        int reservationStatusVisibility = 0;
        int reservationDescriptionVisibility = 0;
        int dayEditVisibility = 0;
        int reservationCautionVisibility = 0;
        int reservationInfoModifiedVisibility = 0;
        int editScheduleVisibility = 0;
        int treatLayoutVisibility = 0;
        int treatLabelVisibility = 0;
        int numberOfPeopleEditVisibility = 0;
        int noteEditVisibility = 0;
        int restaurantEditVisibility = 0;
        int restaurantNumberVisibility = 0;
        int restaurant0Visibility = 0;
        int restaurant1Visibility = 0;
        int restaurant2Visibility = 0;
        // Either bit triggers the whole read-and-derive step; nothing smaller is ever updated.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean showRestaurantNumber;
            boolean restaurant0Visible;
            boolean restaurant1Visible;
            boolean restaurant2Visible;
            // A null view model skips every getter and every listener bind, leaving the defaults
            // above in place.
            if (viewModel != null) {
                viewModelDateBgDrawable = viewModel.getDateBgDrawable();
                viewModelRestaurantImageUrls = viewModel.getRestaurantImageUrls();
                // Listener objects are created once and then reused. bind points the instance at
                // the current view model and returns it, so the same object stays attached across
                // passes.
                if (this.numberOfPeopleEditListener == null) {
                    this.numberOfPeopleEditListener = new NumberOfPeopleEditClickListener();
                }
                viewModelOnNumberOfPeopleEditButtonClick = this.numberOfPeopleEditListener.bind(viewModel);
                viewModelReservationStatusVisible = viewModel.getReservationStatusVisible();
                if (this.hintListener == null) {
                    this.hintListener = new HintClickListener();
                }
                viewModelOnHintButtonClick = this.hintListener.bind(viewModel);
                // getBanner returns an int, which is later handed as-is to setSrcExt for
                // bannerImage.
                viewModelBanner = viewModel.getBanner();
                viewModelTreatUserName = viewModel.getTreatUserName();
                viewModelRestaurantNames = viewModel.getRestaurantNames();
                if (this.actionButtonListener == null) {
                    this.actionButtonListener = new ActionButtonClickListener();
                }
                viewModelOnActionButtonClick = this.actionButtonListener.bind(viewModel);
                viewModelReservationDescriptionVisible = viewModel.getReservationDescriptionVisible();
                viewModelDateTimeDescriptionEmphasis = viewModel.getDateTimeDescriptionEmphasis();
                viewModelRestaurantNotes = viewModel.getRestaurantNotes();
                viewModelCanEditDay = viewModel.getCanEditDay();
                viewModelActionButtonLabel = viewModel.getActionButtonLabel();
                viewModelRestaurantVisibilitys = viewModel.getRestaurantVisibilitys();
                viewModelReservationNumberOfPeople = viewModel.getReservationNumberOfPeople();
                if (this.cancelButtonListener == null) {
                    this.cancelButtonListener = new CancelButtonClickListener();
                }
                viewModelOnCancelButtonClick = this.cancelButtonListener.bind(viewModel);
                if (this.hideSelectListener == null) {
                    this.hideSelectListener = new HideSelectClickListener();
                }
                viewModelOnHideSelect = this.hideSelectListener.bind(viewModel);
                viewModelReservationCautionVisible = viewModel.getReservationCautionVisible();
                viewModelDateDay = viewModel.getDateDay();
                viewModelDateTimeDescription = viewModel.getDateTimeDescription();
                viewModelReservationInfoModified = viewModel.isReservationInfoModified();
                viewModelCancelButtonVisibility = viewModel.getCancelButtonVisibility();
                if (this.reservationInfoEditListener == null) {
                    this.reservationInfoEditListener = new ReservationInfoEditClickListener();
                }
                viewModelOnReservationInfoEditedButtonClick = this.reservationInfoEditListener.bind(viewModel);
                viewModelDateTextColor = viewModel.getDateTextColor();
                // isBunnerVisible returns an int, which is applied unchanged as restaurantCard2's
                // visibility.
                viewModelBunnerVisible = viewModel.isBunnerVisible();
                viewModelTreatUserImage = viewModel.getTreatUserImage();
                if (this.safetyListener == null) {
                    this.safetyListener = new SafetyClickListener();
                }
                viewModelOnSafetyButtonClick = this.safetyListener.bind(viewModel);
                if (this.restaurantEditListener == null) {
                    this.restaurantEditListener = new RestaurantEditClickListener();
                }
                viewModelOnRestaurantEdit = this.restaurantEditListener.bind(viewModel);
                if (this.remandListener == null) {
                    this.remandListener = new RemandClickListener();
                }
                viewModelOnRemandButtonClick = this.remandListener.bind(viewModel);
                viewModelIsEditScheduleActivity = viewModel.isEditScheduleActivity();
                viewModelReservationStatusNote = viewModel.getReservationStatusNote();
                if (this.dayEditListener == null) {
                    this.dayEditListener = new DayEditClickListener();
                }
                viewModelOnDayEditButtonClick = this.dayEditListener.bind(viewModel);
                viewModelHideRestaurantNumber = viewModel.getHideRestaurantNumber();
                viewModelReservationStatus = viewModel.getReservationStatus();
                viewModelDateStartTime = viewModel.getDateStartTime();
                if (this.backListener == null) {
                    this.backListener = new BackClickListener();
                }
                viewModelOnBack = this.backListener.bind(viewModel);
                viewModelReservationCaution = viewModel.getReservationCaution();
                viewModelRemandButtonVisibility = viewModel.getRemandButtonVisibility();
                viewModelActionButtonEnable = viewModel.getActionButtonEnable();
                viewModelWillAnyoneTreat = viewModel.getWillAnyoneTreat();
                viewModelCanEditNumberOfPeople = viewModel.getCanEditNumberOfPeople();
                if (this.communityListener == null) {
                    this.communityListener = new CommunityClickListener();
                }
                viewModelOnCommunityButtonClick = this.communityListener.bind(viewModel);
                if (this.noteEditListener == null) {
                    this.noteEditListener = new NoteEditClickListener();
                }
                viewModelOnNoteEditButtonClick = this.noteEditListener.bind(viewModel);
                viewModelCanEditNote = viewModel.getCanEditNote();
                viewModelDateIconDrawable = viewModel.getDateIconDrawable();
                viewModelCanEditRestaurants = viewModel.getCanEditRestaurants();
                viewModelActionButtonVisibility = viewModel.getActionButtonVisibility();
            }
            // Each of these blocks ORs one bit of a pair into the local copy, chosen by a boolean.
            // Later tests in this method look only at the 0x3 and 0x2 masks, and the field itself
            // was already cleared.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelReservationStatusVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelReservationDescriptionVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCanEditDay) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelReservationCautionVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelReservationInfoModified) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsEditScheduleActivity) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // WillAnyoneTreat records two bits because it drives two opposite visibilities, one
            // for treatLayout and one for treatLabel.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelWillAnyoneTreat) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCanEditNumberOfPeople) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCanEditNote) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCanEditRestaurants) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // getFromList yields null for an index past the list end. For example, a list of two
            // URLs leaves viewModelRestaurantImageUrls2 null, and partnerImage is then bound with
            // null. A null list skips all three reads and leaves all three null.
            if (viewModelRestaurantImageUrls != null) {
                viewModelRestaurantImageUrls2 = ViewDataBinding.getFromList(viewModelRestaurantImageUrls, 2);
                viewModelRestaurantImageUrls0 = ViewDataBinding.getFromList(viewModelRestaurantImageUrls, 0);
                viewModelRestaurantImageUrls1 = ViewDataBinding.getFromList(viewModelRestaurantImageUrls, 1);
            }
            // Booleans map to VISIBLE when true and GONE when false, so a hidden view takes no
            // space. For example, CanEditDay false removes dayEditCard from the layout.
            reservationStatusVisibility = viewModelReservationStatusVisible ? View.VISIBLE : View.GONE;
            reservationDescriptionVisibility = viewModelReservationDescriptionVisible ? View.VISIBLE : View.GONE;
            dayEditVisibility = viewModelCanEditDay ? View.VISIBLE : View.GONE;
            reservationCautionVisibility = viewModelReservationCautionVisible ? View.VISIBLE : View.GONE;
            reservationInfoModifiedVisibility = viewModelReservationInfoModified ? View.VISIBLE : View.GONE;
            editScheduleVisibility = viewModelIsEditScheduleActivity ? View.VISIBLE : View.GONE;
            // The flag is inverted: HideRestaurantNumber true gives showRestaurantNumber false,
            // which turns the three badges and the three treat frames GONE.
            showRestaurantNumber = !viewModelHideRestaurantNumber;
            treatLayoutVisibility = viewModelWillAnyoneTreat ? View.VISIBLE : View.GONE;
            // The opposite of treatLayoutVisibility, so for either value of WillAnyoneTreat
            // exactly one of treatLabel and treatLayout is VISIBLE.
            treatLabelVisibility = viewModelWillAnyoneTreat ? View.GONE : View.VISIBLE;
            numberOfPeopleEditVisibility = viewModelCanEditNumberOfPeople ? View.VISIBLE : View.GONE;
            noteEditVisibility = viewModelCanEditNote ? View.VISIBLE : View.GONE;
            restaurantEditVisibility = viewModelCanEditRestaurants ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showRestaurantNumber) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Names follow the same getFromList rule as the image URLs. Each name is later written
            // to two views; for example, index 0 goes to both restaurantNameText1 and addressText.
            if (viewModelRestaurantNames != null) {
                viewModelRestaurantNames1 = ViewDataBinding.getFromList(viewModelRestaurantNames, 1);
                viewModelRestaurantNames0 = ViewDataBinding.getFromList(viewModelRestaurantNames, 0);
                viewModelRestaurantNames2 = ViewDataBinding.getFromList(viewModelRestaurantNames, 2);
            }
            // Notes 0, 1 and 2 end up in timeText, dateText and partySizeText, in that order.
            if (viewModelRestaurantNotes != null) {
                viewModelRestaurantNotes1 = ViewDataBinding.getFromList(viewModelRestaurantNotes, 1);
                viewModelRestaurantNotes0 = ViewDataBinding.getFromList(viewModelRestaurantNotes, 0);
                viewModelRestaurantNotes2 = ViewDataBinding.getFromList(viewModelRestaurantNotes, 2);
            }
            // This list decides which of the three restaurant slots are shown. A missing or null
            // entry counts as hidden once unboxed below.
            if (viewModelRestaurantVisibilitys != null) {
                viewModelRestaurantVisibilitys1 = ViewDataBinding.getFromList(viewModelRestaurantVisibilitys, 1);
                viewModelRestaurantVisibilitys2 = ViewDataBinding.getFromList(viewModelRestaurantVisibilitys, 2);
                viewModelRestaurantVisibilitys0 = ViewDataBinding.getFromList(viewModelRestaurantVisibilitys, 0);
            }
            // One value shared by the three badges and the three treat frames.
            restaurantNumberVisibility = showRestaurantNumber ? View.VISIBLE : View.GONE;
            // safeUnbox turns a null Boolean into false, whether it comes from a short list, a
            // null entry or a null list. With visibilities [true, true], the third restaurant
            // card, its treat headerLayout and the divider before it are all GONE.
            restaurant1Visible = ViewDataBinding.safeUnbox(viewModelRestaurantVisibilitys1);
            restaurant2Visible = ViewDataBinding.safeUnbox(viewModelRestaurantVisibilitys2);
            restaurant0Visible = ViewDataBinding.safeUnbox(viewModelRestaurantVisibilitys0);
            // The same local bit recording as above, this time for the three restaurant slots.
            if ((dirtyFlags & 0x3L) != 0) {
                if (restaurant1Visible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (restaurant2Visible) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (restaurant0Visible) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Slot 0 drives restaurantCardLayout1 and treatContainer1. Slot 1 drives
            // restaurantCardLayout2, treatContainer2 and treatDivider1. Slot 2 drives
            // restaurantCardLayout3, treatContainer3 and treatDivider2.
            restaurant1Visibility = restaurant1Visible ? View.VISIBLE : View.GONE;
            restaurant0Visibility = restaurant0Visible ? View.VISIBLE : View.GONE;
            restaurant2Visibility = restaurant2Visible ? View.VISIBLE : View.GONE;
        }
        // With a null view model this block still runs. It sets null texts and images, hides the
        // flag-driven views, and passes null to every setOnClickListener here, which detaches
        // those listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // The back listener goes on rootLayout, the view taken from the toolbar id slot.
            this.rootLayout.setOnClickListener(viewModelOnBack);
            TextViewBindingAdapter.setText(this.headerText, viewModelDateStartTime);
            // The color is applied as an ARGB int, so the default 0 from a null view model gives
            // fully transparent text.
            this.headerText.setTextColor(viewModelDateTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.headerImage, viewModelDateIconDrawable);
            ViewBindingAdapter.setBackground(this.contentLayout, viewModelDateBgDrawable);
            TextViewBindingAdapter.setText(this.cautionText, viewModelReservationCaution);
            this.cautionText.setVisibility(reservationCautionVisibility);
            TextViewBindingAdapter.setText(this.statusText2, viewModelReservationStatus);
            TextViewBindingAdapter.setText(this.statusNoteText, viewModelReservationStatusNote);
            this.restaurantEditCard.setOnClickListener(viewModelOnRestaurantEdit);
            this.restaurantEditCard.setVisibility(restaurantEditVisibility);
            this.descriptionContainer.setVisibility(reservationDescriptionVisibility);
            this.restaurantCardLayout1.setVisibility(restaurant0Visibility);
            TextViewBindingAdapter.setText(this.restaurantNameText1, viewModelRestaurantNames0);
            this.restaurantBadge1.setVisibility(restaurantNumberVisibility);
            this.restaurantCard2.setVisibility(viewModelBunnerVisible);
            this.restaurantCardLayout2.setVisibility(restaurant1Visibility);
            TextViewBindingAdapter.setText(this.restaurantNameText2, viewModelRestaurantNames1);
            this.restaurantBadge2.setVisibility(restaurantNumberVisibility);
            this.restaurantCardLayout3.setVisibility(restaurant2Visibility);
            TextViewBindingAdapter.setText(this.restaurantNameText3, viewModelRestaurantNames2);
            this.restaurantBadge3.setVisibility(restaurantNumberVisibility);
            TextViewBindingAdapter.setText(this.numberOfPeopleText, viewModelReservationNumberOfPeople);
            // setSrcExt receives the raw int from getBanner, or 0 when no view model is bound.
            ImageViewExtKt.setSrcExt(this.bannerImage, viewModelBanner);
            this.treatLabel.setVisibility(treatLabelVisibility);
            this.treatLayout.setVisibility(treatLayoutVisibility);
            TextViewBindingAdapter.setText(this.treatUserNameText, viewModelTreatUserName);
            // Each treat headerLayout follows the visibility of its restaurant slot. A divider
            // follows the slot after it, so a divider shows only when a later headerLayout shows too.
            this.treatContainer1.setVisibility(restaurant0Visibility);
            this.treatFrame1.setVisibility(restaurantNumberVisibility);
            this.treatDivider1.setVisibility(restaurant1Visibility);
            this.treatContainer2.setVisibility(restaurant1Visibility);
            this.treatFrame2.setVisibility(restaurantNumberVisibility);
            this.treatDivider2.setVisibility(restaurant2Visibility);
            this.treatContainer3.setVisibility(restaurant2Visibility);
            this.treatFrame3.setVisibility(restaurantNumberVisibility);
            this.dayEditCard.setOnClickListener(viewModelOnDayEditButtonClick);
            this.dayEditCard.setVisibility(dayEditVisibility);
            this.hintLayout.setOnClickListener(viewModelOnHintButtonClick);
            this.communityLayout.setOnClickListener(viewModelOnCommunityButtonClick);
            this.safetyLayout.setOnClickListener(viewModelOnSafetyButtonClick);
            this.scheduleDivider.setVisibility(editScheduleVisibility);
            // The emphasis string and the full date-time description are passed together, in that
            // order, to CustomTextViewBindingAdapter.emphasisText.
            CustomTextViewBindingAdapter.emphasisText(this.emphasisText, viewModelDateTimeDescriptionEmphasis, viewModelDateTimeDescription);
            // bottomLayout carries the note-edit listener and shows only when CanEditNote is true.
            this.bottomLayout.setOnClickListener(viewModelOnNoteEditButtonClick);
            this.bottomLayout.setVisibility(noteEditVisibility);
            TextViewBindingAdapter.setText(this.timeText, viewModelRestaurantNotes0);
            TextViewBindingAdapter.setText(this.dateText, viewModelRestaurantNotes1);
            TextViewBindingAdapter.setText(this.partySizeText, viewModelRestaurantNotes2);
            // infoCard opens the number-of-people edit and shows only when CanEditNumberOfPeople
            // is true.
            this.infoCard.setOnClickListener(viewModelOnNumberOfPeopleEditButtonClick);
            this.infoCard.setVisibility(numberOfPeopleEditVisibility);
            // confirmButton carries the cancel listener and the cancel visibility. cancelButton,
            // below, carries the action label, listener, enabled state and visibility.
            this.confirmButton.setOnClickListener(viewModelOnCancelButtonClick);
            this.confirmButton.setVisibility(viewModelCancelButtonVisibility);
            // Enabled state is set apart from visibility, so cancelButton can be visible yet
            // ignore clicks when ActionButtonEnable is false.
            this.cancelButton.setEnabled(viewModelActionButtonEnable);
            this.cancelButton.setOnClickListener(viewModelOnActionButtonClick);
            TextViewBindingAdapter.setText(this.cancelButton, viewModelActionButtonLabel);
            this.cancelButton.setVisibility(viewModelActionButtonVisibility);
            // modifyButton carries the remand listener, and its visibility comes straight from
            // getRemandButtonVisibility.
            this.modifyButton.setOnClickListener(viewModelOnRemandButtonClick);
            this.modifyButton.setVisibility(viewModelRemandButtonVisibility);
            // actionLayout takes the reservation-info edit listener. restaurantImage shows only
            // when the reservation info is marked as modified.
            this.actionLayout.setOnClickListener(viewModelOnReservationInfoEditedButtonClick);
            this.restaurantImage.setVisibility(reservationInfoModifiedVisibility);
            this.detailsLayout.setVisibility(reservationStatusVisibility);
            // The three restaurant names are written a second time here, to addressText,
            // restaurantNameText and noteText in index order.
            TextViewBindingAdapter.setText(this.addressText, viewModelRestaurantNames0);
            TextViewBindingAdapter.setText(this.restaurantNameText, viewModelRestaurantNames1);
            TextViewBindingAdapter.setText(this.noteText, viewModelRestaurantNames2);
            TextViewBindingAdapter.setText(this.emptyText, viewModelDateDay);
            // URLs 0, 1 and 2 go to profileImage, arrowImage and partnerImage in that order.
            DatabindingHelperKt.bindImageUrl(this.profileImage, viewModelRestaurantImageUrls0);
            DatabindingHelperKt.bindImageUrl(this.arrowImage, viewModelRestaurantImageUrls1);
            DatabindingHelperKt.bindImageUrl(this.partnerImage, viewModelRestaurantImageUrls2);
            this.headerLayout.setOnClickListener(viewModelOnHideSelect);
            // bindThumbNail receives the treat user's ProfileImage, which is null when no view
            // model is bound.
            DatabindingHelperKt.bindThumbNail(this.thumbnailImage, viewModelTreatUserImage);
        }
        // Only a full invalidate sets bit 0x2, so the three delegates are attached after
        // construction or invalidateAll. They are left alone when only the view model changes,
        // because they look up mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // backClickHandler is the delegate with source id 1. _internalCallbackOnClick turns id 1 into
            // onRestaurantDetailRequired(0), so the first card requests restaurant index 0.
            this.restaurantCardLayout1.setOnClickListener(this.backClickHandler);
            this.restaurantCardLayout2.setOnClickListener(this.restaurantEditClickHandler);
            this.restaurantCardLayout3.setOnClickListener(this.noteEditClickHandler);
        }
    }

    /**
     * True while any bit is set, including the 0x2 set in the constructor before the first pass
     * has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is overwritten. This loses nothing, because bit
     * 0x2 alone also passes the 0x3 test and re-reads the whole view model.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Forwards clicks to onNumberOfPeopleEditButtonClick on the view model last passed to bind,
     * and is attached to infoCard. Each listener class below has the same shape and calls a
     * different view-model method.
     */
    public static class NumberOfPeopleEditClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        /**
         * Stores the view model and returns this, or null when the view model is null. The result
         * can therefore go straight to setOnClickListener, either to attach or to detach.
         */
        public FragmentProposedReservationBindingImpl.NumberOfPeopleEditClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Not null-checked: executeBindings attaches this instance only after binding it to a
            // non-null view model.
            this.viewModel.onNumberOfPeopleEditButtonClick(arg0);
        }
    }

    /**
     * Forwards to onHintButtonClick and is attached to hintLayout.
     */
    public static class HintClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.HintClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onHintButtonClick(arg0);
        }
    }

    /**
     * Forwards to onActionButtonClick and is attached to cancelButton.
     */
    public static class ActionButtonClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.ActionButtonClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onActionButtonClick(arg0);
        }
    }

    /**
     * Forwards to onCancelButtonClick and is attached to confirmButton.
     */
    public static class CancelButtonClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.CancelButtonClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onCancelButtonClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onHideSelect. It is attached to headerLayout.
     */
    public static class HideSelectClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.HideSelectClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onHideSelect(arg0);
        }
    }

    /**
     * Forwards to onReservationInfoEditedButtonClick and is attached to actionLayout.
     */
    public static class ReservationInfoEditClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.ReservationInfoEditClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onReservationInfoEditedButtonClick(arg0);
        }
    }

    /**
     * Forwards to onSafetyButtonClick and is attached to safetyLayout.
     */
    public static class SafetyClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.SafetyClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onSafetyButtonClick(arg0);
        }
    }

    /**
     * Forwards to onRestaurantEdit and is attached to restaurantEditCard, which shows only when
     * CanEditRestaurants is true.
     */
    public static class RestaurantEditClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.RestaurantEditClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onRestaurantEdit(arg0);
        }
    }

    /**
     * Forwards to onRemandButtonClick and is attached to modifyButton.
     */
    public static class RemandClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.RemandClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onRemandButtonClick(arg0);
        }
    }

    /**
     * Forwards to onDayEditButtonClick and is attached to dayEditCard, which shows only when
     * CanEditDay is true.
     */
    public static class DayEditClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.DayEditClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onDayEditButtonClick(arg0);
        }
    }

    /**
     * Forwards to onBack and is attached to rootLayout.
     */
    public static class BackClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.BackClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onBack(arg0);
        }
    }

    /**
     * Forwards to onCommunityButtonClick and is attached to communityLayout.
     */
    public static class CommunityClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.CommunityClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onCommunityButtonClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onNoteEditButtonClick. It is attached to bottomLayout.
     */
    public static class NoteEditClickListener implements View.OnClickListener {
        public ProposedReservationViewModel viewModel;

        public FragmentProposedReservationBindingImpl.NoteEditClickListener bind(ProposedReservationViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onNoteEditButtonClick(arg0);
        }
    }

    /**
     * Generic variable setter. Only BR.viewModel is accepted and passed on to setViewModel after a
     * cast, so a value of another type throws ClassCastException. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProposedReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
