/*
 * Binds a message-detail chat screen to a MessageDetailViewModel: the constructor pulls 59 views
 * out of the inflated layout, setViewModel registers the model as observable slot 0, and
 * executeBindings copies the model's strings, flags and handlers onto those views. Change reports
 * arrive through onFieldChange and onModelFieldChanged, which set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the object lock and picks which setters to run
 * from them. Bit 0x1 (new model or a broad change) and bit 0x4 (invalidateAll) refresh every bound
 * view, while 0x2 (editMessage) refreshes only the two message fields and the send and edit
 * buttons. Click and text callbacks are small cached adapter objects that each hold the current
 * model and forward one kind of event to one model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.users.ProfileImage;
import dating.dine.dine.message.chat.MessageDetailViewModel;

/**
 * Each view field here, and each view handed to the superclass, is read from a fixed slot of the
 * bindings array that mapBindings builds from the layout, so slot numbers must stay in step with
 * the layout's binding tags and with sViewsWithIds.
 */
public class FragmentMessageDetailBindingImpl extends FragmentMessageDetailBinding {

  /**
   * No included layouts are declared, so this stays null and is passed as such to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps 18 resource ids to the array slots 41 through 58; mapBindings uses it to place views that
   * are found by id rather than by a binding tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 41);
    sViewsWithIds.put(dating.dine.dine.R.id.unpaid_view, 42);
    sViewsWithIds.put(dating.dine.dine.R.id.unlock_icon, 43);
    sViewsWithIds.put(dating.dine.dine.R.id.restricted_icon, 44);
    sViewsWithIds.put(dating.dine.dine.R.id.footer_propose_date_icon, 45);
    sViewsWithIds.put(dating.dine.dine.R.id.footer_auto_suggest_res_layout, 46);
    sViewsWithIds.put(dating.dine.dine.R.id.proposed_date_selection_recyclerview, 47);
    sViewsWithIds.put(dating.dine.dine.R.id.bottom_sheet_schedule_selection_root_layout, 48);
    sViewsWithIds.put(dating.dine.dine.R.id.bottom_sheet_schedule_selection_layout, 49);
    sViewsWithIds.put(dating.dine.dine.R.id.schedule_selection_view, 50);
    sViewsWithIds.put(dating.dine.dine.R.id.user_detail_layout, 51);
    sViewsWithIds.put(dating.dine.dine.R.id.unlock_view, 52);
    sViewsWithIds.put(dating.dine.dine.R.id.dine_gold_add_view, 53);
    sViewsWithIds.put(dating.dine.dine.R.id.restaurant_detail_list_view, 54);
    sViewsWithIds.put(dating.dine.dine.R.id.block_confirm_layout, 55);
    sViewsWithIds.put(dating.dine.dine.R.id.block_confirm_toolbar, 56);
    sViewsWithIds.put(dating.dine.dine.R.id.title_view, 57);
    sViewsWithIds.put(dating.dine.dine.R.id.resend_layout, 58);
  }
  // views
  public final RelativeLayout rootLayout;
  public final CardView expireWarningCard;
  public final CardView unpaidCard;
  public final ImageView changeDateSelectIcon;
  public final CardView scheduleCard;
  public final CardView nightPlusCard;
  public final ImageView submitButton;
  public final ImageView editMessageIcon;
  public final TextView unlockMessageText;
  public final ImageView approveIcon;
  public final ImageView scheduleIcon;
  public final ImageView submitIcon;
  public final ImageView editMessageButton;
  public final LinearLayout proposedDateLayout;
  public final TextView deleteSubtitleText;
  public final TextView deleteConfirmText;
  public final TextView resendText;
  public final TextView deleteText;
  public final TextView editCancelText;
  // listeners
  public ChangeDateSelectClickListener changeDateSelectC;
  public ResendClickListener resendI;
  public RequireGoldClickListener requireGoldI;
  public ReservationDetailClickListener reservationDetailC;
  public SubmitClickListener submitLsi;
  public UserDetailClickListener userDetailLcic;
  public MenuClickListener MenuC;
  public ChangeFreeMessageClickListener changeFreeMessageC;
  public EditScheduleClickListener editScheduleCli;
  public NightPlusIconClickListener nightPlusIconC;
  public MessageDeleteClickListener messageDeleteL;
  public DeleteConfirmedClickListener deleteConfirmedC;
  public MessageEditCancelClickListener messageEditCancel;
  public BackClickListener backC;
  public ChangeApproveClickListener changeApproveCl;
  public EditMessageTextWatcher editMessageTextWatcher;
  public ScheduleIconClickListener scheduleIconClickL;
  public UnpaidClickListener unpaidClickLi;
  /**
   * Pending-change bits: 0x1 means the model was replaced or reported a broad or
   * editMessageVisible change, 0x2 means editMessage changed, and 0x4 means a full invalidation.
   * Starting at -1, with every bit set, makes hasPendingBindings report true before the first
   * pass; the constructor's call to invalidateAll then overwrites it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public FragmentMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 59 is the total slot count, covering slots 0 through 58; mapBindings walks the view tree
    // under root and fills each slot, and the resulting array feeds the second constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
  }
  public FragmentMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable local field, slot 0, which setViewModel fills. The casts pass
    // the superclass's views in the order its constructor declares them, so changing any index or
    // reordering these arguments hands the wrong view to a superclass field, or fails the cast at
    // inflation time.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[55]
        , (android.widget.RelativeLayout) bindings[56]
        , (androidx.cardview.widget.CardView) bindings[49]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[48]
        , (dating.dine.dine.dinegold.DineGoldAddView) bindings[53]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.FrameLayout) bindings[46]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.EditText) bindings[28]
        , (android.widget.RelativeLayout) bindings[13]
        , (dating.dine.dine.message.chat.MatchSubHeaderView) bindings[8]
        , (dating.dine.dine.message.chat.MatchStepHeaderView) bindings[7]
        , (dating.dine.dine.message.chat.MatchSubHeaderView) bindings[9]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.EditText) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (android.widget.RelativeLayout) bindings[58]
        , (dating.dine.dine.restaurants.RestaurantDetailListView) bindings[54]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.FrameLayout) bindings[22]
        , (dating.dine.dine.user.schedules.ScheduleSelectionView) bindings[50]
        , (android.widget.FrameLayout) bindings[23]
        , (android.widget.TextView) bindings[57]
        , (android.widget.RelativeLayout) bindings[41]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.FrameLayout) bindings[20]
        , (dating.dine.dine.dinegold.UnlockView) bindings[52]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.FrameLayout) bindings[51]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11])
    ;
    // Each view bound through a layout tag has that tag cleared once its reference is held, since
    // mapBindings no longer needs it.
    this.backImage.setTag(null);
    this.ageVerificationPendingView.setTag(null);
    this.avatarImage.setTag(null);
    this.userDetailContainer.setTag(null);
    this.leftLayout.setTag(null);
    this.mainLayout.setTag(null);
    this.bottomBar.setTag(null);
    this.inputLayout.setTag(null);
    this.editMessageText.setTag(null);
    this.headerLayout.setTag(null);
    this.subHeaderView.setTag(null);
    this.matchStepHeaderView.setTag(null);
    this.footerSubHeaderView.setTag(null);
    // Slot 0 is the root of the inflated layout; the views bound only in this class are read from
    // their slots and cached in final fields here.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.expireWarningCard = (androidx.cardview.widget.CardView) bindings[10];
    this.expireWarningCard.setTag(null);
    this.unpaidCard = (androidx.cardview.widget.CardView) bindings[12];
    this.unpaidCard.setTag(null);
    this.changeDateSelectIcon = (android.widget.ImageView) bindings[14];
    this.changeDateSelectIcon.setTag(null);
    this.scheduleCard = (androidx.cardview.widget.CardView) bindings[15];
    this.scheduleCard.setTag(null);
    this.nightPlusCard = (androidx.cardview.widget.CardView) bindings[16];
    this.nightPlusCard.setTag(null);
    this.submitButton = (android.widget.ImageView) bindings[18];
    this.submitButton.setTag(null);
    this.editMessageIcon = (android.widget.ImageView) bindings[19];
    this.editMessageIcon.setTag(null);
    this.unlockMessageText = (android.widget.TextView) bindings[21];
    this.unlockMessageText.setTag(null);
    this.approveIcon = (android.widget.ImageView) bindings[26];
    this.approveIcon.setTag(null);
    this.scheduleIcon = (android.widget.ImageView) bindings[27];
    this.scheduleIcon.setTag(null);
    this.submitIcon = (android.widget.ImageView) bindings[29];
    this.submitIcon.setTag(null);
    this.editMessageButton = (android.widget.ImageView) bindings[30];
    this.editMessageButton.setTag(null);
    this.proposedDateLayout = (android.widget.LinearLayout) bindings[34];
    this.proposedDateLayout.setTag(null);
    this.deleteSubtitleText = (android.widget.TextView) bindings[36];
    this.deleteSubtitleText.setTag(null);
    this.deleteConfirmText = (android.widget.TextView) bindings[37];
    this.deleteConfirmText.setTag(null);
    this.resendText = (android.widget.TextView) bindings[38];
    this.resendText.setTag(null);
    this.deleteText = (android.widget.TextView) bindings[39];
    this.deleteText.setTag(null);
    this.editCancelText = (android.widget.TextView) bindings[40];
    this.editCancelText.setTag(null);
    this.footerLayout.setTag(null);
    this.freeMessageEditText.setTag(null);
    this.messageRecyclerView.setTag(null);
    this.attachIcon.setTag(null);
    this.actionLayout.setTag(null);
    this.actionFrame.setTag(null);
    this.unlockFrame.setTag(null);
    this.label.setTag(null);
    this.caption.setTag(null);
    // Associates this binding object with the root view, so the binding can later be looked up
    // from the view.
    setRootTag(root);
    // Marks every bound value stale and schedules the first executeBindings, so no view keeps its
    // layout defaults once binding runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs: 0x4 alone falls inside both the 0x5 and 0x7 masks that
            // executeBindings tests, so it reruns every setter and any other pending bits add
            // nothing.
            mDirtyFlags = 0x4L;
    }
    // Schedules an executeBindings pass; the work happens later, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means at least one setter block would run on the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(MessageDetailViewModel ViewModel) {
    // Registers the model as observable local field 0, which is why onFieldChange only handles
    // case 0; passing a new model replaces the earlier registration.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 makes the next pass recompute every model-derived value, including listeners, which
      // are rebound to the new model.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding itself that its viewModel variable changed, separate from
    // the view refresh that follows.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, the view model registered in setViewModel; any other id
        // returns false, so no rebind is scheduled for it.
        return onModelFieldChanged((MessageDetailViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 stands for a change of the whole object and dirties every model-derived value, as
   * does fieldId 3 (the failed-message sheet's visibility).
   * fieldId 1 sets only 0x2, which reaches only the edit-text block in executeBindings. Returning
   * true asks the caller to schedule a rebind.
   */
  public final boolean onModelFieldChanged(MessageDetailViewModel MessageDetailViewModel, int fieldId) {
    if (fieldId == BR._all || fieldId == BR.editMessageVisible) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.editMessage) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Changes to any other model property, including every other getter read in executeBindings,
    // are not acted on here; they reach the views only when the model reports BR._all or a rebind
    // happens for another reason.
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared inside one lock, so a change that arrives while this pass
    // runs sets fresh bits in mDirtyFlags for the next pass instead of being lost or wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model may be null; every local below starts at a default and keeps it in that case.
    MessageDetailViewModel model = mViewModel;
    float messageListPaddingTop = 0f;
    ChangeDateSelectClickListener changeDateSelectListener = null;
    ResendClickListener resendListener = null;
    RequireGoldClickListener requireGoldListener = null;
    ReservationDetailClickListener reservationDetailListener = null;
    SubmitClickListener submitListener = null;
    UserDetailClickListener userDetailListener = null;
    MenuClickListener menuListener = null;
    ChangeFreeMessageClickListener changeFreeMessageListener = null;
    EditScheduleClickListener editScheduleListener = null;
    NightPlusIconClickListener nightPlusIconListener = null;
    MessageDeleteClickListener messageDeleteListener = null;
    DeleteConfirmedClickListener deleteConfirmedListener = null;
    MessageEditCancelClickListener messageEditCancelListener = null;
    BackClickListener backListener = null;
    ChangeApproveClickListener changeApproveListener = null;
    EditMessageTextWatcher editMessageChangedListener = null;
    ScheduleIconClickListener scheduleIconListener = null;
    UnpaidClickListener unpaidListener = null;
    String expireWarningMessage = null;
    String userName = null;
    String unlockBottomBarMessage = null;
    String deleteSubtitle = null;
    String editMessage = null;
    ProfileImage userImage = null;
    int warningColor = 0;
    int expireWarningVisibility = 0;
    int messageLockVisibility = 0;
    int unlockUnpaidVisibility = 0;
    int unpaidCardVisibility = 0;
    int nightPlusVisibility = 0;
    int calendarButtonVisibility = 0;
    int proposedDateSelectVisibility = 0;
    int matchStepHeaderVisibility = 0;
    int footerInputVisibility = 0;
    int needSchedulingVisibility = 0;
    int requireGoldVisibility = 0;
    int freeMessageVisibility = 0;
    int notFreeMessageVisibility = 0;
    int checkReservationVisibility = 0;
    int premiumVisibility = 0;
    int otherSelectedVisibility = 0;
    int matchSubHeaderVisibility = 0;
    int editMessageEmptyVisibility = 0;
    int editMessageNotEmptyVisibility = 0;

    // 0x7 covers every bit this class sets, so any pending change at least recomputes the
    // edit-message values further down.
    if ((dirtyFlags & 0x7L) != 0) {
        // The model-wide values are read only for 0x1 or 0x4. A lone 0x2 skips them and leaves
        // their locals at defaults, which does no harm because the 0x5 setter block that would
        // apply those locals is skipped as well.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean matchMessageLockVisible = false;
            boolean shouldUnlockUnpaidCancelFee = false;
            boolean hasUnpaidCancelFee = false;
            boolean footerCalendarButtonVisible = false;
            boolean canShowProposedDateSelectView = false;
            boolean matchStepHeaderVisible = false;
            boolean footerInputVisible = false;
            boolean matchSubHeaderVisible = false;
            boolean canShowProposedDateSelectViewAndOtherSelected = false;
            boolean needScheduling = false;
            boolean messageSendable = false;
            boolean freeMessage = false;
            boolean shouldCheckReservation = false;
            boolean matchedUserPremium = false;

            // With a null model nothing here runs: every listener local stays null, so the setters
            // below detach all click handlers, every string is null and every boolean stays false.
            if (model != null) {
                matchMessageLockVisible = model.isMatchMessageLockVisible();
                shouldUnlockUnpaidCancelFee = model.getShouldUnlockUnpaidCancelFee();
                expireWarningMessage = model.getExpireWarningMessage();
                // listener instances are created once and rebound to the current view model
                if (changeDateSelectC == null) {
                    changeDateSelectC = new ChangeDateSelectClickListener();
                }
                // setValue stores the model and returns the same listener, so the view's handler
                // object stays the same across passes while its target follows the current model.
                changeDateSelectListener = changeDateSelectC.setValue(model);
                warningColor = model.getWarningColor();
                hasUnpaidCancelFee = model.getHasUnpaidCancelFee();
                if (resendI == null) {
                    resendI = new ResendClickListener();
                }
                resendListener = resendI.setValue(model);
                userName = model.getUserName();
                footerCalendarButtonVisible = model.isFooterCalendarButtonVisible();
                unlockBottomBarMessage = model.getUnlockBottomBarMessage();
                if (requireGoldI == null) {
                    requireGoldI = new RequireGoldClickListener();
                }
                requireGoldListener = requireGoldI.setValue(model);
                canShowProposedDateSelectView = model.canShowProposedDateSelectView();
                matchStepHeaderVisible = model.isMatchStepHeaderVisible();
                if (reservationDetailC == null) {
                    reservationDetailC = new ReservationDetailClickListener();
                }
                reservationDetailListener = reservationDetailC.setValue(model);
                footerInputVisible = model.isFooterInputVisible();
                if (submitLsi == null) {
                    submitLsi = new SubmitClickListener();
                }
                submitListener = submitLsi.setValue(model);
                if (userDetailLcic == null) {
                    userDetailLcic = new UserDetailClickListener();
                }
                userDetailListener = userDetailLcic.setValue(model);
                matchSubHeaderVisible = model.isMatchSubHeaderVisible();
                canShowProposedDateSelectViewAndOtherSelected = model.canShowProposedDateSelectViewAndOtherSelected();
                // A float read straight from the model and applied later as the top padding of
                // messageRecyclerView; with a null model it is 0.
                messageListPaddingTop = model.getMessageListViewPaddingTop();
                if (MenuC == null) {
                    MenuC = new MenuClickListener();
                }
                menuListener = MenuC.setValue(model);
                if (changeFreeMessageC == null) {
                    changeFreeMessageC = new ChangeFreeMessageClickListener();
                }
                changeFreeMessageListener = changeFreeMessageC.setValue(model);
                if (editScheduleCli == null) {
                    editScheduleCli = new EditScheduleClickListener();
                }
                editScheduleListener = editScheduleCli.setValue(model);
                if (nightPlusIconC == null) {
                    nightPlusIconC = new NightPlusIconClickListener();
                }
                nightPlusIconListener = nightPlusIconC.setValue(model);
                needScheduling = model.isNeedScheduling();
                if (messageDeleteL == null) {
                    messageDeleteL = new MessageDeleteClickListener();
                }
                messageDeleteListener = messageDeleteL.setValue(model);
                if (deleteConfirmedC == null) {
                    deleteConfirmedC = new DeleteConfirmedClickListener();
                }
                deleteConfirmedListener = deleteConfirmedC.setValue(model);
                if (messageEditCancel == null) {
                    messageEditCancel = new MessageEditCancelClickListener();
                }
                messageEditCancelListener = messageEditCancel.setValue(model);
                messageSendable = model.isMessageSendable();
                if (backC == null) {
                    backC = new BackClickListener();
                }
                backListener = backC.setValue(model);
                freeMessage = model.isFreeMessage();
                if (changeApproveCl == null) {
                    changeApproveCl = new ChangeApproveClickListener();
                }
                changeApproveListener = changeApproveCl.setValue(model);
                // Passed to the view unchanged rather than derived from a boolean. With a null
                // model it stays 0, which equals View.VISIBLE, so expireWarningCard shows.
                expireWarningVisibility = model.getExpireWarningVisibility();
                userImage = model.getUserImage();
                shouldCheckReservation = model.shouldCheckReservation();
                if (editMessageTextWatcher == null) {
                    editMessageTextWatcher = new EditMessageTextWatcher();
                }
                editMessageChangedListener = editMessageTextWatcher.setValue(model);
                deleteSubtitle = model.getDeleteSubtitle();
                matchedUserPremium = model.isMatchedUserPremium();
                if (scheduleIconClickL == null) {
                    scheduleIconClickL = new ScheduleIconClickListener();
                }
                scheduleIconListener = scheduleIconClickL.setValue(model);
                if (unpaidClickLi == null) {
                    unpaidClickLi = new UnpaidClickListener();
                }
                unpaidListener = unpaidClickLi.setValue(model);
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(matchMessageLockVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(shouldUnlockUnpaidCancelFee) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasUnpaidCancelFee) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(footerCalendarButtonVisible) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(canShowProposedDateSelectView) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(matchStepHeaderVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(footerInputVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(matchSubHeaderVisible) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(canShowProposedDateSelectViewAndOtherSelected) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(needScheduling) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(messageSendable) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(freeMessage) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(shouldCheckReservation) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(matchedUserPremium) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // With a null model every boolean is false, so most of these resolve to GONE; the
            // three inverted ones below resolve to VISIBLE.
            messageLockVisibility = matchMessageLockVisible ? View.VISIBLE : View.GONE;
            unlockUnpaidVisibility = shouldUnlockUnpaidCancelFee ? View.VISIBLE : View.GONE;
            unpaidCardVisibility = hasUnpaidCancelFee ? View.VISIBLE : View.GONE;
            // Inverted pair: when footerCalendarButtonVisible is true the calendar views
            // (scheduleCard and scheduleIcon) show and nightPlusCard hides; when it is false the
            // reverse holds, so exactly one of the two sides shows.
            nightPlusVisibility = footerCalendarButtonVisible ? View.GONE : View.VISIBLE;
            calendarButtonVisibility = footerCalendarButtonVisible ? View.VISIBLE : View.GONE;
            proposedDateSelectVisibility = canShowProposedDateSelectView ? View.VISIBLE : View.GONE;
            matchStepHeaderVisibility = matchStepHeaderVisible ? View.VISIBLE : View.GONE;
            footerInputVisibility = footerInputVisible ? View.VISIBLE : View.GONE;
            needSchedulingVisibility = needScheduling ? View.VISIBLE : View.GONE;
            // Inverted: the unlock frame shows only while the message is not sendable. A null
            // model counts as not sendable, so it shows.
            requireGoldVisibility = messageSendable ? View.GONE : View.VISIBLE;
            // freeMessage switches between two mutually exclusive layouts: true shows bottomBar
            // and hides mainLayout, false does the reverse.
            freeMessageVisibility = freeMessage ? View.VISIBLE : View.GONE;
            notFreeMessageVisibility = freeMessage ? View.GONE : View.VISIBLE;
            checkReservationVisibility = shouldCheckReservation ? View.VISIBLE : View.GONE;
            premiumVisibility = matchedUserPremium ? View.VISIBLE : View.GONE;
            otherSelectedVisibility = canShowProposedDateSelectViewAndOtherSelected ? View.VISIBLE : View.GONE;
            matchSubHeaderVisibility = matchSubHeaderVisible ? View.VISIBLE : View.GONE;
        }

        // Read on every pass that reaches this block, including a lone 0x2, because the text
        // fields and buttons below depend on it.
        if (model != null) {
            editMessage = model.getEditMessage();
        }
        boolean editMessageEmpty = false;
        // A null message counts as not empty, so with a null model the send buttons show and the
        // edit buttons hide.
        if (editMessage != null) {
            editMessageEmpty = editMessage.isEmpty();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(editMessageEmpty) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        // Example: an empty message gives editMessageEmptyVisibility VISIBLE and
        // editMessageNotEmptyVisibility GONE; "hi" gives the opposite. The two values always
        // differ.
        editMessageEmptyVisibility = editMessageEmpty ? View.VISIBLE : View.GONE;
        boolean editMessageNotEmpty = !editMessageEmpty;
        if((dirtyFlags & 0x7L) != 0) {
            if(editMessageNotEmpty) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        editMessageNotEmptyVisibility = editMessageNotEmpty ? View.VISIBLE : View.GONE;
    }
    // Runs for 0x1 or 0x4, that is a new model, a broad or editMessageVisible change, or
    // invalidateAll, but never for a lone editMessage change.
    if ((dirtyFlags & 0x5L) != 0) {
            this.backImage.setOnClickListener(changeFreeMessageListener);
            this.ageVerificationPendingView.setOnClickListener(editScheduleListener);
            this.avatarImage.setOnClickListener(userDetailListener);
            DatabindingHelperKt.bindThumbNail(this.avatarImage, userImage);
            // userDetailContainer and leftLayout share the same back listener instance.
            this.userDetailContainer.setOnClickListener(backListener);
            this.leftLayout.setOnClickListener(backListener);
            this.mainLayout.setVisibility(notFreeMessageVisibility);
            this.bottomBar.setVisibility(freeMessageVisibility);
            // inputLayout, scheduleCard and scheduleIcon all share one ScheduleIconClickListener,
            // so a tap on any of them reaches the same model method.
            this.inputLayout.setOnClickListener(scheduleIconListener);
            this.inputLayout.setVisibility(needSchedulingVisibility);
            // editMessageText and freeMessageEditText share one watcher instance. Typing in either reports to
            // the same model method.
            TextViewBindingAdapter.setTextWatcher(this.editMessageText, null, editMessageChangedListener, null, null);
            this.headerLayout.setVisibility(footerInputVisibility);
            this.subHeaderView.setVisibility(messageLockVisibility);
            this.matchStepHeaderView.setVisibility(matchStepHeaderVisibility);
            this.footerSubHeaderView.setVisibility(matchSubHeaderVisibility);
            this.expireWarningCard.setVisibility(expireWarningVisibility);
            this.unpaidCard.setOnClickListener(unpaidListener);
            this.unpaidCard.setVisibility(unpaidCardVisibility);
            // The change-date icon shows only when the model says the proposed-date view can show
            // and another date is selected; its click goes to onChangeDateSelectView.
            this.changeDateSelectIcon.setVisibility(otherSelectedVisibility);
            this.changeDateSelectIcon.setOnClickListener(changeDateSelectListener);
            this.scheduleCard.setOnClickListener(scheduleIconListener);
            // scheduleCard and nightPlusCard use the opposite visibilities computed from
            // footerCalendarButtonVisible, so one hides whenever the other shows.
            this.scheduleCard.setVisibility(calendarButtonVisibility);
            this.nightPlusCard.setOnClickListener(nightPlusIconListener);
            this.nightPlusCard.setVisibility(nightPlusVisibility);
            this.submitButton.setOnClickListener(submitListener);
            // setText from the binding adapters leaves the view untouched when the new text equals
            // what it already holds.
            TextViewBindingAdapter.setText(this.unlockMessageText, unlockBottomBarMessage);
            this.approveIcon.setOnClickListener(changeApproveListener);
            this.scheduleIcon.setOnClickListener(scheduleIconListener);
            this.scheduleIcon.setVisibility(calendarButtonVisibility);
            this.submitIcon.setOnClickListener(submitListener);
            this.proposedDateLayout.setVisibility(proposedDateSelectVisibility);
            TextViewBindingAdapter.setText(this.deleteSubtitleText, deleteSubtitle);
            this.deleteConfirmText.setOnClickListener(deleteConfirmedListener);
            this.resendText.setOnClickListener(resendListener);
            this.deleteText.setOnClickListener(messageDeleteListener);
            this.editCancelText.setOnClickListener(messageEditCancelListener);
            this.footerLayout.setOnClickListener(menuListener);
            TextViewBindingAdapter.setTextWatcher(this.freeMessageEditText, null, editMessageChangedListener, null, null);
            // Applies the model's float padding through the view binding adapter on every full
            // pass.
            ViewBindingAdapter.setPaddingTop(this.messageRecyclerView, messageListPaddingTop);
            this.attachIcon.setVisibility(premiumVisibility);
            this.actionLayout.setVisibility(unlockUnpaidVisibility);
            this.actionFrame.setOnClickListener(reservationDetailListener);
            this.actionFrame.setVisibility(checkReservationVisibility);
            // Visible only while the message is not sendable; a tap there calls onRequireGold on
            // the model.
            this.unlockFrame.setOnClickListener(requireGoldListener);
            this.unlockFrame.setVisibility(requireGoldVisibility);
            this.label.setOnClickListener(userDetailListener);
            TextViewBindingAdapter.setText(this.label, userName);
            TextViewBindingAdapter.setText(this.caption, expireWarningMessage);
            // Computed inline from the model at bind time: GONE for a null model. Because a change
            // to editMessageVisible sets 0x1, that change reaches this line.
            this.scheduleLayout.setVisibility(model != null && model.isEditMessageVisible() ? View.VISIBLE : View.GONE);
            // The caption shows the expiry warning text on the model's warning color; with a null
            // model the color argument is 0.
            DatabindingHelperKt.bindBGColor(this.caption, warningColor);
    }
    // Reached by every pass, so a lone editMessage change refreshes both message fields and the
    // four send and edit buttons without touching any other view.
    if ((dirtyFlags & 0x7L) != 0) {
            // Both text fields receive the same editMessage string, so text reported by one field
            // through the shared watcher is written back to the other.
            TextViewBindingAdapter.setText(this.editMessageText, editMessage);
            // Send controls (submitButton, submitIcon) and edit controls (editMessageIcon,
            // editMessageButton) get opposite visibilities, so only one pair shows at a time.
            this.submitButton.setVisibility(editMessageNotEmptyVisibility);
            this.editMessageIcon.setVisibility(editMessageEmptyVisibility);
            this.submitIcon.setVisibility(editMessageNotEmptyVisibility);
            this.editMessageButton.setVisibility(editMessageEmptyVisibility);
            TextViewBindingAdapter.setText(this.freeMessageEditText, editMessage);
    }
  }

    // callback impls
    public static class ChangeDateSelectClickListener implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; it is replaced on each full pass through setValue.
         */
        public MessageDetailViewModel value;
        /**
         * Returns null for a null model so the caller attaches no listener, which keeps onClick
         * from being reached with no model to call.
         */
        public ChangeDateSelectClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap and the tapped view to the model; the view changeDateSelectIcon is
            // the only one wired to this listener.
            this.value.onChangeDateSelectView(arg0);
        }
    }
    public static class ResendClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public ResendClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to resendText; the model decides what resending means.
            this.value.onResend(arg0);
        }
    }
    public static class RequireGoldClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public RequireGoldClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to unlockFrame, which shows only while the message is not sendable.
            this.value.onRequireGold(arg0);
        }
    }
    public static class ReservationDetailClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public ReservationDetailClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to actionFrame, shown when the model says a reservation should be
            // checked.
            this.value.onReservationDetailClick(arg0);
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public SubmitClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shared by submitButton and submitIcon, both of which show only while the edit
            // message is not empty.
            this.value.onSubmit(arg0);
        }
    }
    public static class UserDetailClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public UserDetailClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shared by avatarImage and the label that shows the user's name.
            this.value.onUserDetail(arg0);
        }
    }
    public static class MenuClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public MenuClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to footerLayout.
            this.value.onMenu(arg0);
        }
    }
    public static class ChangeFreeMessageClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public ChangeFreeMessageClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to backImage.
            this.value.onChangeFreeMessage(arg0);
        }
    }
    public static class EditScheduleClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public EditScheduleClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to ageVerificationPendingView.
            this.value.onEditSchedule(arg0);
        }
    }
    public static class NightPlusIconClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public NightPlusIconClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to nightPlusCard, which shows only while the footer calendar button is
            // hidden.
            this.value.onToNightPlusIcon(arg0);
        }
    }
    public static class MessageDeleteClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public MessageDeleteClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to deleteText; the confirming tap goes through
            // DeleteConfirmedClickListener instead.
            this.value.onMessageDelete(arg0);
        }
    }
    public static class DeleteConfirmedClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public DeleteConfirmedClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to deleteConfirmText.
            this.value.onDeleteConfirmed(arg0);
        }
    }
    public static class MessageEditCancelClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public MessageEditCancelClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to editCancelText.
            this.value.onMessageEditCancel(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public BackClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One instance is attached to both userDetailContainer and leftLayout, so taps on
            // either reach the same model method.
            this.value.onBack(arg0);
        }
    }
    public static class ChangeApproveClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public ChangeApproveClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeApprove(arg0);
        }
    }
    /**
     * Set as the on-text-changed callback of both editMessageText and freeMessageEditText; the
     * before and after callbacks are passed as null.
     */
    public static class EditMessageTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        public MessageDetailViewModel value;
        public EditMessageTextWatcher setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Passes the raw change arguments through unchanged: the new text, the start index,
            // the count of replaced characters and the count of inserted ones.
            this.value.onEditMessageChanged(text, start, before, count);
        }
    }
    public static class ScheduleIconClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public ScheduleIconClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shared by inputLayout, scheduleCard and scheduleIcon.
            this.value.onScheduleIcon(arg0);
        }
    }
    public static class UnpaidClickListener implements android.view.View.OnClickListener{
        public MessageDetailViewModel value;
        public UnpaidClickListener setValue(MessageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to unpaidCard, which shows only when the model reports an unpaid cancel
            // fee.
            this.value.onClickUnpaid(arg0);
        }
    }

    /**
     * The generic entry point used when the variable is set by id; viewModel is the only variable
     * this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast fails for an object that is not a MessageDetailViewModel; null passes
            // through and clears the model.
            setViewModel((MessageDetailViewModel) variable);
        }
        else {
            // Any other id is left unset and reported back as false, so the caller can tell this
            // layout lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }
}
