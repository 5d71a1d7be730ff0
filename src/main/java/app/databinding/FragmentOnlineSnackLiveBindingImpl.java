/*
 * Inflated views reach this class as one 74-slot array from mapBindings. The constructor casts
 * slots 1 to 73 into the base class's fields in its parameter order, keeps slot 0 as the root,
 * clears the lookup tags and schedules a first pass. setViewModel and onFieldChange only set bits
 * in mDirtyFlags, under the lock on this, and ask for a rebind. executeBindings later reads and
 * clears those bits and, while a model is present, points the controls at its handlers and copies
 * its texts and visibilities. Until setViewModel is called with a non-null model, a pass leaves
 * every view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import dating.dine.dine.BR;
import dating.dine.dine.common.views.InAppNotificationView;
import dating.dine.dine.onlineSnack.live.OnlineSnackLiveChatRecyclerView;
import dating.dine.dine.onlineSnack.live.SnackLiveViewModel;

/**
 * Binds fragment_online_snack_live: the root FrameLayout tagged
 * layout/fragment_online_snack_live_0 in slot 0 and the 73 views of FragmentOnlineSnackLiveBinding in constructor
 * order in slots 1 to 73, each tagged binding_N. A pass sets the controls' listeners to the view model.
 */
public class FragmentOnlineSnackLiveBindingImpl extends FragmentOnlineSnackLiveBinding {
    /**
     * Null because this layout has no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-to-slot table, mapBindings fills slots only from view tags, so a view without a
     * binding tag ends up outside the array.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Kept here because the base class has fields for slots 1 to 73 only, not for the root in slot
     * 0.
     */
    public final FrameLayout mboundView0;

    /** Every bit set until the constructor's invalidateAll narrows it to the first pass. */
    public long mDirtyFlags = -1;

    public FragmentOnlineSnackLiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 74 is the array size and must exceed the highest tag index, 73; a view tagged
        // binding_74 would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the base constructor's parameter at the same position, or inflation
     * fails with a ClassCastException. The 1 is the count of observable local fields, and slot 0
     * of those holds the view model.
     */
    private FragmentOnlineSnackLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[2]
            , (CardView) bindings[3]
            , (CoordinatorLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[6]
            , (View) bindings[7]
            , (CoordinatorLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (CardView) bindings[10]
            , (View) bindings[11]
            , (CoordinatorLayout) bindings[12]
            , (FrameLayout) bindings[13]
            , (CardView) bindings[14]
            , (CoordinatorLayout) bindings[15]
            , (FrameLayout) bindings[16]
            , (CardView) bindings[17]
            , (CoordinatorLayout) bindings[18]
            , (FrameLayout) bindings[19]
            , (CardView) bindings[20]
            , (CoordinatorLayout) bindings[21]
            , (CardView) bindings[22]
            , (CardView) bindings[23]
            , (LinearLayout) bindings[24]
            , (FrameLayout) bindings[25]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[28]
            , (View) bindings[29]
            , (FrameLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (ConstraintLayout) bindings[32]
            , (InAppNotificationView) bindings[33]
            , (LinearLayout) bindings[34]
            , (EditText) bindings[35]
            , (LinearLayout) bindings[36]
            , (ConstraintLayout) bindings[37]
            , (OnlineSnackLiveChatRecyclerView) bindings[38]
            , (CardView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (LinearLayout) bindings[42]
            , (Button) bindings[43]
            , (ProgressBar) bindings[44]
            , (FrameLayout) bindings[45]
            , (ConstraintLayout) bindings[46]
            , (ConstraintLayout) bindings[47]
            , (CardView) bindings[48]
            , (TextView) bindings[49]
            , (ScrollView) bindings[50]
            , (ImageView) bindings[51]
            , (TextView) bindings[52]
            , (ImageView) bindings[53]
            , (ImageView) bindings[54]
            , (ImageView) bindings[55]
            , (TXCloudVideoView) bindings[56]
            , (FrameLayout) bindings[57]
            , (ConstraintLayout) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (ConstraintLayout) bindings[61]
            , (ImageView) bindings[62]
            , (ConstraintLayout) bindings[63]
            , (ConstraintLayout) bindings[64]
            , (TextView) bindings[65]
            , (LinearLayout) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (RecyclerView) bindings[69]
            , (RecyclerView) bindings[70]
            , (TextView) bindings[71]
            , (FrameLayout) bindings[72]
            , (ConstraintLayout) bindings[73]
            );
        // Slot 0 is the root, found by its layout tag rather than a binding_N tag.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once a view is stored in its field, its lookup tag is no longer needed, so each tag is
        // cleared and reads back as null.
        this.closeButton.setTag(null);
        this.videoFrame.setTag(null);
        this.bgmContainer.setTag(null);
        this.giftItemScoreArea.setTag(null);
        this.giftSelectArea.setTag(null);
        this.giftSelectContainer.setTag(null);
        this.infoDivider.setTag(null);
        this.guestContainer.setTag(null);
        this.newCommentNoticeLayout.setTag(null);
        this.newCommentUserNameArea.setTag(null);
        this.chatDivider.setTag(null);
        this.optionArea.setTag(null);
        this.rankingContainer.setTag(null);
        this.scaledContentLayout.setTag(null);
        this.rankCoordinator.setTag(null);
        this.rankFrame.setTag(null);
        this.rankCard.setTag(null);
        this.giftCoordinator.setTag(null);
        this.giftFrame.setTag(null);
        this.giftCard.setTag(null);
        this.bottomCoordinator.setTag(null);
        this.seatCard.setTag(null);
        this.micCard.setTag(null);
        this.micLayout.setTag(null);
        this.micFrame.setTag(null);
        this.micPanel.setTag(null);
        this.newCommentBodyTextView.setTag(null);
        this.cornerLayout.setTag(null);
        this.cornerDivider.setTag(null);
        this.cornerFrame.setTag(null);
        this.cornerLinear.setTag(null);
        this.cornerPanel.setTag(null);
        this.inAppNotificationView.setTag(null);
        this.inputLayout.setTag(null);
        this.messageInput.setTag(null);
        this.sendLayout.setTag(null);
        this.emojiPanel.setTag(null);
        this.chatRecyclerView.setTag(null);
        this.giftBanner.setTag(null);
        this.noticeTextView.setTag(null);
        this.anchorNameText.setTag(null);
        this.actionLayout.setTag(null);
        this.followButton.setTag(null);
        this.loadingBar.setTag(null);
        this.loadingFrame.setTag(null);
        this.statusPanel.setTag(null);
        this.rankPanel.setTag(null);
        this.footerCard.setTag(null);
        this.footerText.setTag(null);
        this.scrollContainer.setTag(null);
        this.playerView.setTag(null);
        this.newCommentUserNameTextView.setTag(null);
        this.flagImage.setTag(null);
        this.levelImage.setTag(null);
        this.badgeImage.setTag(null);
        this.videoPlayerView.setTag(null);
        this.previewFrame.setTag(null);
        this.previewPanel.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.controlPanel.setTag(null);
        this.playImage.setTag(null);
        this.overlayPanel.setTag(null);
        this.statsPanel.setTag(null);
        this.coinText.setTag(null);
        this.coinLayout.setTag(null);
        this.hostNameText.setTag(null);
        this.hostBadgeText.setTag(null);
        this.micRecyclerView.setTag(null);
        this.tempMsgRecyclerView.setTag(null);
        this.seatCountText.setTag(null);
        this.seatFrame.setTag(null);
        this.seatPanel.setTag(null);
        // Marks the root with this binding, so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // Schedules the first pass; with mViewModel still null, that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the all-ones start value, and 0x2 alone passes the 0x3
            // mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment either bit is set until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable; a
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SnackLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SnackLiveViewModel viewModel) {
        // Moves the slot 0 observer from the previous model to this one, or removes it when
        // viewModel is null, so later whole-object changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR rather than assignment, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Even if several setters run before the pass, the requests collapse into one pass that
        // sees all their bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in setViewModel; a change of it marks the binding
        // dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Single-property ids and other slots fall through, so a change to one model property
        // alone does not mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a bit set during the pass
            // leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        final SnackLiveViewModel viewModel = mViewModel;
        // The room's controls call the view model's handlers: close, the comment field's enter key,
        // like, gift, the snack's owner (its snack page, with its follow button; the room's follow
        // button opens the same page), the owner's start, guests and menu, a viewer's mic request and
        // a viewer's own seat, and the menu sheet's BGM, mute, settings, help, sales tips and camera.
        // Texts and visibilities follow the model.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Each method reference is a new listener object, so every pass replaces the listeners
            // installed by the previous one.
            this.closeButton.setOnClickListener(viewModel::onBack);
            // The handler must return a boolean as OnEditorActionListener requires; returning true
            // tells the EditText the action was handled.
            this.messageInput.setOnEditorActionListener(viewModel::onEditorAction);
            this.timeText.setOnClickListener(viewModel::onLikeClick);
            this.giftCard.setOnClickListener(viewModel::onGiftListClick);
            this.anchorNameText.setOnClickListener(viewModel::onOwnerProfileClick);
            // Both the owner's name and the follow button lead to the same handler.
            this.followButton.setOnClickListener(viewModel::onOwnerProfileClick);
            this.durationText.setOnClickListener(viewModel::onStartLiveClick);
            this.hostNameText.setOnClickListener(viewModel::onAudienceListClick);
            this.hostBadgeText.setOnClickListener(viewModel::onMenuClick);
            this.seatCountText.setOnClickListener(viewModel::onRequestSpeakerClick);
            this.flagImage.setOnClickListener(viewModel::onBgmClick);
            this.levelImage.setOnClickListener(viewModel::onMuteClick);
            this.badgeImage.setOnClickListener(viewModel::onSettingsClick);
            this.playImage.setOnClickListener(viewModel::onHelpClick);
            this.sendLayout.setOnClickListener(viewModel::onSalesHintClick);
            this.micLayout.setOnClickListener(viewModel::onCameraClick);
            this.cornerLinear.setOnClickListener(viewModel::onSelfAudienceClick);
            // cornerLinear, giftCard and seatCountText all take getGuestControlsVisibility, so
            // they always show or hide together.
            this.cornerLinear.setVisibility(viewModel.getGuestControlsVisibility());
            this.anchorNameText.setText(viewModel.getSnackTitle());
            this.followButton.setText(viewModel.getFollowLabel());
            this.followButton.setVisibility(viewModel.getFollowVisibility());
            this.footerText.setText(viewModel.getGiftMessage());
            this.durationText.setVisibility(viewModel.getStartButtonVisibility());
            this.timeText.setVisibility(viewModel.getLiveControlsVisibility());
            this.giftCard.setVisibility(viewModel.getGuestControlsVisibility());
            this.seatCountText.setVisibility(viewModel.getGuestControlsVisibility());
            // hostNameText and hostBadgeText share the owner visibility, just as the guest
            // controls share theirs.
            this.hostNameText.setVisibility(viewModel.getOwnerControlsVisibility());
            this.hostBadgeText.setVisibility(viewModel.getOwnerControlsVisibility());
            // Drives the selected state, which state-based drawables on this view can read to show
            // the mic as off.
            this.levelImage.setSelected(viewModel.isMicOff());
            this.tempMsgRecyclerView.setVisibility(viewModel.getTemplateCommentVisibility());
            // isLoading takes precedence: true gives VISIBLE whatever the processing value is,
            // while false with a processing visibility of View.GONE hides the frame.
            this.loadingFrame.setVisibility(viewModel.isLoading() ? View.VISIBLE : viewModel.getProcessingVisibility());
        }
    }
}
