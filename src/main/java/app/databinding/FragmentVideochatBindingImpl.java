/*
 * Binds the views of a video chat layout to a VideoChatInjectTarget. The constructor takes 43 view
 * slots from the inflated layout, passes most of them to the superclass, keeps a few in its own
 * fields, and marks the whole binding dirty. setViewModel and setVariable store a target,
 * subscribe to its change notifications and ask for a rebind, and onFieldChange sets a dirty bit
 * when the target reports BR._all. executeBindings then takes and clears the dirty bits under the
 * object's lock, reads every text, color, image and visibility flag from the target in one pass,
 * and writes them to the views. Four reusable click-listener objects pass taps on to the target's
 * handler methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;

/**
 * Subclasses FragmentVideochatBinding. Its constructor receives the view references listed below,
 * and it owns fields used here without being declared here, such as nameText, localCard,
 * remoteCard and mViewModel.
 */
public class FragmentVideochatBindingImpl extends FragmentVideochatBinding  {

    /**
     * Passed to mapBindings as the include table; null means the layout pulls in no included
     * layouts that need their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0–21 of the bindings array hold views that carry binding expressions; the constructor
     * clears their tags after mapping them. Slots 22–42 hold views that only have ids, and
     * mapBindings finds them through this id-to-slot table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 22);
        sViewsWithIds.put(R.id.waiting_preview_trtc_video_view, 23);
        sViewsWithIds.put(R.id.waiting_preview_video_view, 24);
        sViewsWithIds.put(R.id.intro_menu_view, 25);
        sViewsWithIds.put(R.id.primary_trtc_video_view, 26);
        sViewsWithIds.put(R.id.primary_video_view, 27);
        sViewsWithIds.put(R.id.thumbnail_video_container, 28);
        sViewsWithIds.put(R.id.thumbnail_trtc_video_view, 29);
        sViewsWithIds.put(R.id.thumbnail_video_view, 30);
        sViewsWithIds.put(R.id.reconnecting_progress_bar, 31);
        sViewsWithIds.put(R.id.menu_view, 32);
        sViewsWithIds.put(R.id.question_title_view, 33);
        sViewsWithIds.put(R.id.question_border, 34);
        sViewsWithIds.put(R.id.large_question_title_view, 35);
        sViewsWithIds.put(R.id.show_profile_label, 36);
        sViewsWithIds.put(R.id.transition_overlay, 37);
        sViewsWithIds.put(R.id.status, 38);
        sViewsWithIds.put(R.id.video_status_text_view, 39);
        sViewsWithIds.put(R.id.video_notice_view, 40);
        sViewsWithIds.put(R.id.center_line, 41);
        sViewsWithIds.put(R.id.user_detail_layout, 42);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Views this class binds directly. They are cast from fixed slots of the bindings array, so
     * each slot number must match the layout or the cast fails at construction.
     */
    public final TextView waitingTextView;
    public final RelativeLayout previewLayout;
    public final RoundedImageView primaryAvatarImage;
    public final RoundedImageView thumbnailAvatarImage;
    public final TextView statusTextView;

    /**
     * Created on the first bind that has a non-null view model, then reused. Each later bind only
     * repoints it with setValue, so views keep the same listener instance.
     */
    public DetailClickListener mDetailClickListener;

    public MenuClickListener mMenuClickListener;

    public SkipClickListener mSkipClickListener;

    public UserClickListener mUserClickListener;

    public final TextView menuTextView;
    public final TextView skipTextView;
    public final TextView likeTextView;
    public final TextView userNameTextView;


    /**
     * Bit 0x1 means the view model was replaced or reported a change, and bit 0x2 means a full
     * invalidate; any nonzero value counts as pending work. The initial -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * 43 is the total slot count, slots 0 through 42, covering both tagged views and the id table
     * above.
     */
    public FragmentVideochatBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields; the view model is local
     * field 0, matching onFieldChange and the updateRegistration call in setViewModel.
     */
    public FragmentVideochatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[41]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[13]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[26]
                , (com.twilio.video.VideoView) bindings[27]
                , (android.view.View) bindings[34]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[33]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.ProgressBar) bindings[31]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[36]
                , (android.widget.LinearLayout) bindings[38]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (com.twilio.video.VideoView) bindings[30]
                , (android.widget.FrameLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[42]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[23]
                , (com.twilio.video.VideoView) bindings[24]
                , (android.widget.FrameLayout) bindings[1]
                );
        // Clearing each mapped view's tag removes the marker mapBindings used to find it.
        // setRootTag then stores this binding on the root view so it can be looked up from that
        // view later.
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.localCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitingTextView = (android.widget.TextView) bindings[17];
        this.waitingTextView.setTag(null);
        this.previewLayout = (android.widget.RelativeLayout) bindings[18];
        this.previewLayout.setTag(null);
        this.menuTextView = (android.widget.TextView) bindings[2];
        this.menuTextView.setTag(null);
        this.skipTextView = (android.widget.TextView) bindings[21];
        this.skipTextView.setTag(null);
        this.likeTextView = (android.widget.TextView) bindings[3];
        this.likeTextView.setTag(null);
        this.primaryAvatarImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.primaryAvatarImage.setTag(null);
        this.thumbnailAvatarImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[7];
        this.thumbnailAvatarImage.setTag(null);
        this.userNameTextView = (android.widget.TextView) bindings[8];
        this.userNameTextView.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[9];
        this.statusTextView.setTag(null);
        this.muteText.setTag(null);
        this.hangupText.setTag(null);
        this.switchText.setTag(null);
        this.remoteCard.setTag(null);
        this.avatarFrame.setTag(null);
        this.avatar.setTag(null);
        this.nickname.setTag(null);
        this.footerFrame.setTag(null);
        this.previewFrame.setTag(null);
        setRootTag(root);
        // Schedules a first full bind even before any view model is set. With a null model, texts
        // become null, every bound visibility becomes GONE, the card color becomes 0, and click
        // listeners are removed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written only under this object's lock, so a change flagged
        // from another thread is not lost against executeBindings' read-and-clear.
        synchronized(this) {
                // Plain assignment instead of OR is enough here, because 0x2 alone satisfies the
                // 0x3 mask and forces every view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a new view model, a reported change or an invalidate, means
            // executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, created by updateRegistration(0, ...) in
        // setViewModel. Callbacks for any other id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((dating.dine.dine.videochat.VideoChatInjectTarget) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(dating.dine.dine.videochat.VideoChatInjectTarget ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification marks the binding dirty. A notification for a
            // single property id falls through, returns false and causes no rebind, so the target
            // must notify with BR._all for changes to show.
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
    public void setViewModel(dating.dine.dine.videochat.VideoChatInjectTarget ViewModel) {
        // Moves the change subscription from the previous target to this one; passing null only
        // drops the old subscription.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own viewModel property about the swap, separate from
        // the view rebind requested just after.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeros the flags in one locked step. A change flagged while the views are
        // being written sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null strings, a
        // card color of 0, null listeners, and false flags that map to GONE.
        java.lang.String viewModelName = null;
        dating.dine.dine.videochat.VideoChatInjectTarget ViewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelTime = null;
        DetailClickListener viewModelDetailClickandroidxDatabindingViewDataBindingNullDetailClickListener = null;
        dating.dine.dine.data.users.ProfileImage viewModelProfileImage = null;
        MenuClickListener viewModelMenuClickandroidxDatabindingViewDataBindingNullMenuClickListener = null;
        boolean viewModelIsAvatarVisible = false;
        int viewModelIsAvatarVisibleViewVISIBLEViewGONE = 0;
        int viewModelCardColor = 0;
        boolean viewModelIsPreviewVisible = false;
        int viewModelIsPreviewVisibleViewVISIBLEViewGONE = 0;
        SkipClickListener viewModelSkipClickandroidxDatabindingViewDataBindingNullSkipClickListener = null;
        java.lang.String viewModelStatus = null;
        boolean viewModelIsPreviewFrameVisible = false;
        int viewModelIsPreviewFrameVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsFooterVisible = false;
        int viewModelIsFooterVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsRemoteVisible = false;
        int viewModelIsRemoteVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsWaitingVisible = false;
        int viewModelIsWaitingVisibleViewVISIBLEViewGONE = 0;
        UserClickListener viewModelUserClickandroidxDatabindingViewDataBindingNullUserClickListener = null;
        boolean viewModelIsThumbnailVisible = false;
        int viewModelIsThumbnailVisibleViewVISIBLEViewGONE = 0;

        // Either bit, 0x1 or 0x2, leads to the same full read and full write. No single property
        // is ever updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter is called once per pass, so each view in the write block below sees
                // values from the same snapshot of the target.
                if (ViewModel != null) {
                    // read ViewModel.getName()
                    viewModelName = ViewModel.getName();
                    // read ViewModel.getUserName()
                    viewModelUserName = ViewModel.getUserName();
                    // read ViewModel.isAvatarVisible()
                    viewModelIsAvatarVisible = ViewModel.isAvatarVisible();
                    // read ViewModel.getCardColor()
                    viewModelCardColor = ViewModel.getCardColor();
                    // read ViewModel.isPreviewVisible()
                    viewModelIsPreviewVisible = ViewModel.isPreviewVisible();
                    // read ViewModel.getStatus()
                    viewModelStatus = ViewModel.getStatus();
                    // read ViewModel.isPreviewFrameVisible()
                    viewModelIsPreviewFrameVisible = ViewModel.isPreviewFrameVisible();
                    // read ViewModel.isFooterVisible()
                    viewModelIsFooterVisible = ViewModel.isFooterVisible();
                    // read ViewModel.isRemoteVisible()
                    viewModelIsRemoteVisible = ViewModel.isRemoteVisible();
                    // read ViewModel.isWaitingVisible()
                    viewModelIsWaitingVisible = ViewModel.isWaitingVisible();
                    // read ViewModel.getTime()
                    viewModelTime = ViewModel.getTime();
                    // read ViewModel.isThumbnailVisible()
                    viewModelIsThumbnailVisible = ViewModel.isThumbnailVisible();
                    // read ViewModel.getProfileImage()
                    viewModelProfileImage = ViewModel.getProfileImage();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsAvatarVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPreviewVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPreviewFrameVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFooterVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsRemoteVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsWaitingVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsThumbnailVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Listeners are only created and pointed at the target when it is non-null.
                // Otherwise the locals stay null and the setOnClickListener calls below remove any
                // earlier listener.
                if (ViewModel != null) {
                    // Either creates the listener on first use or reuses the stored one. setValue
                    // returns the listener itself for a non-null target, so the local ends up
                    // holding that instance.
                    viewModelDetailClickandroidxDatabindingViewDataBindingNullDetailClickListener = (((mDetailClickListener == null) ? (mDetailClickListener = new DetailClickListener()) : mDetailClickListener).setValue(ViewModel));
                    viewModelMenuClickandroidxDatabindingViewDataBindingNullMenuClickListener = (((mMenuClickListener == null) ? (mMenuClickListener = new MenuClickListener()) : mMenuClickListener).setValue(ViewModel));
                    viewModelUserClickandroidxDatabindingViewDataBindingNullUserClickListener = (((mUserClickListener == null) ? (mUserClickListener = new UserClickListener()) : mUserClickListener).setValue(ViewModel));
                    viewModelSkipClickandroidxDatabindingViewDataBindingNullSkipClickListener = (((mSkipClickListener == null) ? (mSkipClickListener = new SkipClickListener()) : mSkipClickListener).setValue(ViewModel));
                }
                // Maps each flag to a visibility constant. For example, isAvatarVisible true gives
                // View.VISIBLE (0), and false gives View.GONE (8), which also removes the view
                // from layout instead of just hiding it.
                viewModelIsAvatarVisibleViewVISIBLEViewGONE = ((viewModelIsAvatarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsPreviewVisibleViewVISIBLEViewGONE = ((viewModelIsPreviewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsThumbnailVisibleViewVISIBLEViewGONE = ((viewModelIsThumbnailVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsPreviewFrameVisibleViewVISIBLEViewGONE = ((viewModelIsPreviewFrameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsFooterVisibleViewVISIBLEViewGONE = ((viewModelIsFooterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsRemoteVisibleViewVISIBLEViewGONE = ((viewModelIsRemoteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsWaitingVisibleViewVISIBLEViewGONE = ((viewModelIsWaitingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so rebinding unchanged strings does not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTime);
            // localCard and remoteCard both take the same cardColor value; a color of 0 from a
            // null view model is fully transparent.
            this.localCard.setCardBackgroundColor(viewModelCardColor);
            // waitingTextView and muteText are given the same UserClickListener instance, so both
            // call onUserClick on the current target.
            this.waitingTextView.setOnClickListener(viewModelUserClickandroidxDatabindingViewDataBindingNullUserClickListener);
            this.waitingTextView.setVisibility(viewModelIsWaitingVisibleViewVISIBLEViewGONE);
            this.previewLayout.setVisibility(viewModelIsPreviewVisibleViewVISIBLEViewGONE);
            this.menuTextView.setOnClickListener(viewModelSkipClickandroidxDatabindingViewDataBindingNullSkipClickListener);
            this.skipTextView.setOnClickListener(viewModelMenuClickandroidxDatabindingViewDataBindingNullMenuClickListener);
            this.likeTextView.setOnClickListener(viewModelDetailClickandroidxDatabindingViewDataBindingNullDetailClickListener);
            // The same ProfileImage, which may be null, is passed to both primaryAvatarImage and
            // avatar, so the two images always come from one source.
            DatabindingHelperKt.bindImageUrl(this.primaryAvatarImage, viewModelProfileImage);
            this.thumbnailAvatarImage.setVisibility(viewModelIsThumbnailVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, viewModelStatus);
            this.muteText.setOnClickListener(viewModelUserClickandroidxDatabindingViewDataBindingNullUserClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hangupText, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchText, viewModelTime);
            this.remoteCard.setVisibility(viewModelIsRemoteVisibleViewVISIBLEViewGONE);
            this.remoteCard.setCardBackgroundColor(viewModelCardColor);
            this.avatarFrame.setVisibility(viewModelIsAvatarVisibleViewVISIBLEViewGONE);
            DatabindingHelperKt.bindImageUrl(this.avatar, viewModelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelUserName);
            this.footerFrame.setVisibility(viewModelIsFooterVisibleViewVISIBLEViewGONE);
            this.previewFrame.setVisibility(viewModelIsPreviewFrameVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.videochat.VideoChatInjectTarget value;
        public DetailClickListener setValue(dating.dine.dine.videochat.VideoChatInjectTarget value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailClick(arg0); 
         }
    }
    /**
     * Same pattern as DetailClickListener, forwarding taps to onMenuClick on the stored target.
     */
    public static class MenuClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.videochat.VideoChatInjectTarget value;
        public MenuClickListener setValue(dating.dine.dine.videochat.VideoChatInjectTarget value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMenuClick(arg0); 
         }
    }
    /**
     * Same pattern as DetailClickListener, forwarding taps to onSkipClick on the stored target.
     */
    public static class SkipClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.videochat.VideoChatInjectTarget value;
        public SkipClickListener setValue(dating.dine.dine.videochat.VideoChatInjectTarget value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipClick(arg0); 
         }
    }
    /**
     * Same pattern as DetailClickListener, forwarding taps to onUserClick on the stored target.
     */
    public static class UserClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.videochat.VideoChatInjectTarget value;
        public UserClickListener setValue(dating.dine.dine.videochat.VideoChatInjectTarget value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserClick(arg0); 
         }
    }

    /**
     * Only BR.viewModel is accepted, and it is routed through setViewModel so the subscription and
     * dirty bit are handled. Any other id returns false without touching state, and a value of the
     * wrong type for viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.videochat.VideoChatInjectTarget) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
