/*
 * Binds the online snack my-page screen to an OnlineSnackMyPagePresenter. The constructor resolves
 * thirty-three view slots, splits them between the parent's fields and its own, and schedules a
 * pass. setViewModel, or setVariable, registers the presenter as observable field 0, and an _all
 * change from it sets the same dirty bit. executeBindings then reads every presenter value in one
 * snapshot and writes text, image URLs, visibilities and click listeners. Nine small listener
 * classes each forward a click to one presenter method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.common.views.ScrollViewWithListener;
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter;

public class OnlineSnackMypageMainBindingImpl extends OnlineSnackMypageMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 23 to 32 are found by id. Slots 0 to 22 are found through the tags the layout
        // gives its bound views, and the constructor reads all of them by number.
        sViewsWithIds.put(R.id.snack_follow_count_area, 23);
        sViewsWithIds.put(R.id.snack_ranking_label, 24);
        sViewsWithIds.put(R.id.snack_ranking_ic_arrow_forward, 25);
        sViewsWithIds.put(R.id.visitor_ranking_label, 26);
        sViewsWithIds.put(R.id.visitor_ranking_ic_arrow_forward, 27);
        sViewsWithIds.put(R.id.cache_label, 28);
        sViewsWithIds.put(R.id.cache_arrow_forward, 29);
        sViewsWithIds.put(R.id.settings_label, 30);
        sViewsWithIds.put(R.id.settings_arrow_forward, 31);
        sViewsWithIds.put(R.id.user_detail_layout, 32);
    }

    // views
    public final ConstraintLayout followArea;
    /**
     * Hides the parent's followCountView. Inside this class the name means slot 13, while the
     * parent's field holds slot 30.
     */
    public final TextView followCountView;
    public final ConstraintLayout visitorArea;
    public final RoundedImageView avatarImage2;
    public final RoundedImageView coverImage;
    public final RoundedImageView badgeImage;
    public final View firstDivider;
    public final ConstraintLayout rankingArea;
    public final TextView rankingLabel;
    public final View secondDivider;
    public final ConstraintLayout cacheArea;
    public final TextView detailView;
    public final TextView settingsLabel;
    // listeners
    public OpenProfileListener mOpenProfileListener;
    /**
     * Like the other listener fields, this one is created in executeBindings the first time a
     * presenter is present and reused afterwards. bind swaps in the current presenter.
     */
    public OpenFollowListener mOpenFollowListener;
    public OpenVisitorListener mOpenVisitorListener;
    public OpenRankingListener mOpenRankingListener;
    public OpenCacheListener mOpenCacheListener;
    public OpenSettingsListener mOpenSettingsListener;
    public OpenEditListener mOpenEditListener;
    public OpenDetailListener mOpenDetailListener;
    public OpenSnackListener mOpenSnackListener;

    // StateFields
    public long mDirtyFlags = -1L;

    public OnlineSnackMypageMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 slots cover indices 0 to 32; the highest is user_detail_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public OnlineSnackMypageMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the presenter. The parent's view
        // fields are filled out of slot order; for example, avatarImage comes from slot 29 and
        // scrollView from the root at slot 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[29]
                , (TextView) bindings[28]
                , (View) bindings[1]
                , (ScrollViewWithListener) bindings[0]
                , (ImageView) bindings[31]
                , (TextView) bindings[30]
                , (Button) bindings[4]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (ImageView) bindings[25]
                , (TextView) bindings[24]
                , (AppCompatButton) bindings[3]
                , (TextView) bindings[11]
                , (FrameLayout) bindings[32]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[6]
                , (ImageView) bindings[27]
                , (TextView) bindings[26]
        );

        // Clearing the tag on each bound view removes the layout markers mapBindings used to find
        // it.
        rankingSnapshotView.setTag(null);
        this.detailView = (TextView) bindings[10];
        this.detailView.setTag(null);
        this.followArea = (ConstraintLayout) bindings[12];
        this.followArea.setTag(null);
        this.followCountView = (TextView) bindings[13];
        this.followCountView.setTag(null);
        this.visitorArea = (ConstraintLayout) bindings[14];
        this.visitorArea.setTag(null);
        this.avatarImage2 = (RoundedImageView) bindings[15];
        this.avatarImage2.setTag(null);
        this.coverImage = (RoundedImageView) bindings[16];
        this.coverImage.setTag(null);
        this.badgeImage = (RoundedImageView) bindings[17];
        this.badgeImage.setTag(null);
        this.firstDivider = (View) bindings[18];
        this.firstDivider.setTag(null);
        this.rankingArea = (ConstraintLayout) bindings[19];
        this.rankingArea.setTag(null);
        this.rankingLabel = (TextView) bindings[20];
        this.rankingLabel.setTag(null);
        this.secondDivider = (View) bindings[21];
        this.secondDivider.setTag(null);
        this.cacheArea = (ConstraintLayout) bindings[22];
        this.cacheArea.setTag(null);
        this.settingsLabel = (TextView) bindings[8];
        this.settingsLabel.setTag(null);
        this.scrollView.setTag(null);
        this.followButton.setTag(null);
        this.messageButton.setTag(null);
        this.ownerNameView.setTag(null);
        this.rankView.setTag(null);
        this.divider.setTag(null);
        this.followerCountView.setTag(null);
        this.ownerImageView.setTag(null);
        this.cashBalanceView.setTag(null);

        // setRootTag runs after the tags are cleared and attaches this binding to the root.
        // invalidateAll then sets bit 2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter registered in setViewModel. With a field count of 1 there
        // is no other id, so any other value returns false.
        switch (localFieldId) {
            case 0:
                return onMyPageItemChanged((OnlineSnackMyPagePresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Bind ViewModel.
     *
     * @param mViewModel ViewModel.
     */
    @Override
    public void setViewModel(OnlineSnackMyPagePresenter mViewModel) {
        // Registers the new presenter as observable field 0 and drops any listener on the previous
        // one, so its _all notifications reach onFieldChange. updateRegistration takes an androidx
        // Observable, so the presenter type must implement it.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            // notify field ViewModel
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed.
        // requestRebind then schedules executeBindings, which sees bit 1.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only BR._all sets bit 1 and returns true. A notification naming a single property returns
     * false and leaves the views unchanged until something else rebinds.
     */
    public final boolean onMyPageItemChanged(OnlineSnackMyPagePresenter mViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during the pass
        // therefore sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The presenter is read once into a local, so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        OnlineSnackMyPagePresenter mViewModel = this.mViewModel;
        // These are the defaults kept when the presenter is null: null text and URLs, false flags,
        // no listeners, and 0 for the image visibility ints, which equals View.VISIBLE.
        int viewModelLastImageVisibility = 0;
        String viewModelSecondLastImageUrl = null;
        OpenProfileListener viewModelOpenProfileListener = null;
        String viewModelProfileImageUrl = null;
        int viewModelSecondLastImageVisibility = 0;
        boolean viewModelIsOwnSnack = false;
        OpenFollowListener viewModelOpenFollowListener = null;
        String viewModelBgImageUrl = null;
        String viewModelSnackName = null;
        OpenVisitorListener viewModelOpenVisitorListener = null;
        OpenRankingListener viewModelOpenRankingListener = null;
        String viewModelUserName = null;
        OpenCacheListener viewModelOpenCacheListener = null;
        String viewModelFollowCountText = null;
        String viewModelDescription = null;
        OpenSettingsListener viewModelOpenSettingsListener = null;
        String viewModelFollowerCountText = null;
        boolean viewModelIsOwnSnack1 = false;
        String viewModelThirdLastImageUrl = null;
        String viewModelLastImageUrl = null;
        OpenEditListener viewModelOpenEditListener = null;
        OpenDetailListener viewModelOpenDetailListener = null;
        String viewModelFollowButtonLabel = null;
        String viewModelCashBalanceText = null;
        String viewModelRankText = null;
        OpenSnackListener viewModelOpenSnackListener = null;
        boolean viewModelIsMyPageEditable = false;
        int viewModelThirdLastImageVisibility = 0;
        int viewModelIsOwnSnackVisibilityViewVISIBLEVisibilityViewGONE = 0;
        int viewModelIsOwnSnackVisibilityViewGONEVisibilityViewVISIBLE = 0;
        int viewModelIsMyPageEditableVisibilityViewVISIBLEVisibilityViewINVISIBLE = 0;

        // Bit 1 (presenter set or _all change) and bit 2 (invalidateAll) both lead to a full read.
        // With flags of 0 the pass writes nothing.
        if ((dirtyFlags & 3L) != 0) {
            // With a null presenter every getter is skipped and the locals keep their defaults.
            // For example, the four own-snack views then get GONE, followButton gets VISIBLE and
            // divider gets INVISIBLE.
            if (mViewModel != null) {
                // read mViewModel.lastImageVisibility
                viewModelLastImageVisibility = mViewModel.getLastImageVisibility();
                // read mViewModel.secondLastImageUrl
                viewModelSecondLastImageUrl = mViewModel.getSecondLastImageUrl();
                // Each listener follows this pattern: create it once, then call bind. bind returns
                // null for a null presenter, but here the presenter is non-null, so bind returns
                // the listener itself.
                if (mOpenProfileListener == null) {
                    mOpenProfileListener = new OpenProfileListener();
                }
                viewModelOpenProfileListener = mOpenProfileListener.bind(mViewModel);
                // read mViewModel.profileImageUrl
                viewModelProfileImageUrl = mViewModel.getOwnerImageUrl();
                // read mViewModel.secondLastImageVisibility
                viewModelSecondLastImageVisibility = mViewModel.getSecondLastImageVisibility();
                // read mViewModel.ownSnack
                viewModelIsOwnSnack = mViewModel.isOwnSnack();
                if (mOpenFollowListener == null) {
                    mOpenFollowListener = new OpenFollowListener();
                }
                viewModelOpenFollowListener = mOpenFollowListener.bind(mViewModel);
                // read mViewModel.bgImageUrl
                viewModelBgImageUrl = mViewModel.getBackgroundImageUrl();
                // read mViewModel.snackName
                viewModelSnackName = mViewModel.getSnackName();
                if (mOpenVisitorListener == null) {
                    mOpenVisitorListener = new OpenVisitorListener();
                }
                viewModelOpenVisitorListener = mOpenVisitorListener.bind(mViewModel);
                if (mOpenRankingListener == null) {
                    mOpenRankingListener = new OpenRankingListener();
                }
                viewModelOpenRankingListener = mOpenRankingListener.bind(mViewModel);
                // read mViewModel.userName
                viewModelUserName = mViewModel.getUserName();
                if (mOpenCacheListener == null) {
                    mOpenCacheListener = new OpenCacheListener();
                }
                viewModelOpenCacheListener = mOpenCacheListener.bind(mViewModel);
                // read mViewModel.followCountText
                viewModelFollowCountText = mViewModel.getFollowCount();
                // read mViewModel.description
                viewModelDescription = mViewModel.getDescription();
                if (mOpenSettingsListener == null) {
                    mOpenSettingsListener = new OpenSettingsListener();
                }
                viewModelOpenSettingsListener = mOpenSettingsListener.bind(mViewModel);
                // read mViewModel.followerCountText
                viewModelFollowerCountText = mViewModel.getFollowerCount();
                // read mViewModel.ownSnack
                viewModelIsOwnSnack1 = mViewModel.isOwnSnack();
                // read mViewModel.thirdLastImageUrl
                viewModelThirdLastImageUrl = mViewModel.getThirdLastImageUrl();
                // read mViewModel.lastImageUrl
                viewModelLastImageUrl = mViewModel.getLastImageUrl();
                if (mOpenEditListener == null) {
                    mOpenEditListener = new OpenEditListener();
                }
                viewModelOpenEditListener = mOpenEditListener.bind(mViewModel);
                if (mOpenDetailListener == null) {
                    mOpenDetailListener = new OpenDetailListener();
                }
                viewModelOpenDetailListener = mOpenDetailListener.bind(mViewModel);
                // read mViewModel.followButtonLabel
                viewModelFollowButtonLabel = mViewModel.getFollowButtonLabel();
                // read mViewModel.cashBalanceText
                viewModelCashBalanceText = mViewModel.getCashBalanceText();
                // read mViewModel.rankText
                viewModelRankText = mViewModel.getRank();
                if (mOpenSnackListener == null) {
                    mOpenSnackListener = new OpenSnackListener();
                }
                viewModelOpenSnackListener = mOpenSnackListener.bind(mViewModel);
                // read mViewModel.myPageEditable
                viewModelIsMyPageEditable = mViewModel.isMyPageEditable();
                // read mViewModel.thirdLastImageVisibility
                viewModelThirdLastImageVisibility = mViewModel.getThirdLastImageVisibility();
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= viewModelIsOwnSnack ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= viewModelIsOwnSnack1 ? 32L : 16L;
            }
            // The derived visibilities below make the four own-snack views and followButton
            // opposites. If isOwnSnack is true they get VISIBLE and GONE; if false, GONE and
            // VISIBLE. The editable flag picks VISIBLE or INVISIBLE for divider, so divider keeps
            // its space when hidden.
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= viewModelIsMyPageEditable ? 8L : 4L;
            }
            // own snack ? View.VISIBLE : View.GONE
            viewModelIsOwnSnackVisibilityViewVISIBLEVisibilityViewGONE = viewModelIsOwnSnack ? View.VISIBLE : View.GONE;
            // own snack ? View.GONE : View.VISIBLE
            viewModelIsOwnSnackVisibilityViewGONEVisibilityViewVISIBLE = !viewModelIsOwnSnack1 ? View.VISIBLE : View.GONE;
            // editable ? View.VISIBLE : View.INVISIBLE
            viewModelIsMyPageEditableVisibilityViewVISIBLEVisibilityViewINVISIBLE = viewModelIsMyPageEditable ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            // Values land where the code puts them. rankingSnapshotView gets the background URL.
            // followCountView (slot 13) shows getRank, rankingLabel the cash balance,
            // messageButton the follow count, ownerNameView the follower count, rankView the snack
            // name, followerCountView the description and cashBalanceView the user name.
            ImageViewExtKt.setBackgroundImageUrl(this.rankingSnapshotView, viewModelBgImageUrl);
            // detailView and ownerNameView both use OpenSnackListener; settingsLabel and
            // messageButton share OpenDetailListener.
            this.detailView.setOnClickListener(viewModelOpenSnackListener);
            this.followArea.setOnClickListener(viewModelOpenFollowListener);
            TextViewBindingAdapter.setText(this.followCountView, viewModelRankText);
            this.visitorArea.setOnClickListener(viewModelOpenRankingListener);
            // Each of the three small images gets its own visibility and URL: avatarImage2 the
            // third-last, coverImage the second-last and badgeImage the last.
            this.avatarImage2.setVisibility(viewModelThirdLastImageVisibility);
            DatabindingHelperKt.bindImageUrl(this.avatarImage2, viewModelThirdLastImageUrl);
            this.coverImage.setVisibility(viewModelSecondLastImageVisibility);
            DatabindingHelperKt.bindImageUrl(this.coverImage, viewModelSecondLastImageUrl);
            this.badgeImage.setVisibility(viewModelLastImageVisibility);
            DatabindingHelperKt.bindImageUrl(this.badgeImage, viewModelLastImageUrl);
            this.firstDivider.setVisibility(viewModelIsOwnSnackVisibilityViewVISIBLEVisibilityViewGONE);
            this.rankingArea.setVisibility(viewModelIsOwnSnackVisibilityViewVISIBLEVisibilityViewGONE);
            this.rankingArea.setOnClickListener(viewModelOpenProfileListener);
            TextViewBindingAdapter.setText(this.rankingLabel, viewModelCashBalanceText);
            this.secondDivider.setVisibility(viewModelIsOwnSnackVisibilityViewVISIBLEVisibilityViewGONE);
            this.cacheArea.setVisibility(viewModelIsOwnSnackVisibilityViewVISIBLEVisibilityViewGONE);
            this.cacheArea.setOnClickListener(viewModelOpenSettingsListener);
            this.settingsLabel.setOnClickListener(viewModelOpenDetailListener);
            TextViewBindingAdapter.setText(this.followButton, viewModelFollowButtonLabel);
            this.followButton.setOnClickListener(viewModelOpenCacheListener);
            this.followButton.setVisibility(viewModelIsOwnSnackVisibilityViewGONEVisibilityViewVISIBLE);
            TextViewBindingAdapter.setText(this.messageButton, viewModelFollowCountText);
            this.messageButton.setOnClickListener(viewModelOpenDetailListener);
            this.ownerNameView.setOnClickListener(viewModelOpenSnackListener);
            TextViewBindingAdapter.setText(this.ownerNameView, viewModelFollowerCountText);
            TextViewBindingAdapter.setText(this.rankView, viewModelSnackName);
            this.divider.setOnClickListener(viewModelOpenVisitorListener);
            this.divider.setVisibility(viewModelIsMyPageEditableVisibilityViewVISIBLEVisibilityViewINVISIBLE);
            TextViewBindingAdapter.setText(this.followerCountView, viewModelDescription);
            this.ownerImageView.setOnClickListener(viewModelOpenEditListener);
            DatabindingHelperKt.bindImageUrl(this.ownerImageView, viewModelProfileImageUrl);
            TextViewBindingAdapter.setText(this.cashBalanceView, viewModelUserName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass. It turns true again after any
            // setViewModel, _all change or invalidateAll, and stays true until executeBindings
            // runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; executeBindings treats it like bit 1 through the mask
            // 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Attached to rankingArea; clicks go to onSettingsClick. onClick relies on bind having
     * returned this, which happens only for a non-null presenter.
     */
    public static class OpenProfileListener implements View.OnClickListener {
        public OnlineSnackMyPagePresenter presenter;

        /**
         * Called on each pass that has a presenter. Overwriting the field is what retargets the
         * instance already attached to the view.
         */
        public OpenProfileListener bind(OnlineSnackMyPagePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onSettingsClick(view);
        }
    }

    /**
     * Attached to followArea; clicks go to onMessageClick on the presenter last passed to bind.
     */
    public static class OpenFollowListener implements View.OnClickListener {
        public OnlineSnackMyPagePresenter presenter;

        public OpenFollowListener bind(OnlineSnackMyPagePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onMessageClick(view);
        }
    }

    /**
     * Attached to divider; clicks go to onSnackCardClick on the presenter last passed to bind.
     */
    public static class OpenVisitorListener implements View.OnClickListener {
        public OnlineSnackMyPagePresenter presenter;

        public OpenVisitorListener bind(OnlineSnackMyPagePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onSnackCardClick(view);
        }
    }

    /**
     * Attached to visitorArea; clicks go to onCheersClick on the presenter last passed to bind.
     */
    public static class OpenRankingListener implements View.OnClickListener {
        public OnlineSnackMyPagePresenter presenter;

        public OpenRankingListener bind(OnlineSnackMyPagePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onCheersClick(view);
        }
    }

    /**
     * Attached to followButton; clicks go to onFollowButtonClick on the presenter last passed to
     * bind.
     */
    public static class OpenCacheListener implements View.OnClickListener {
        public OnlineSnackMyPagePresenter presenter;

        public OpenCacheListener bind(OnlineSnackMyPagePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onFollowButtonClick(view);
        }
    }

    /**
     * Attached to cacheArea; clicks go to onFollowListClick on the presenter last passed to bind.
     */
    public static class OpenSettingsListener implements View.OnClickListener {
        public OnlineSnackMyPagePresenter presenter;

        public OpenSettingsListener bind(OnlineSnackMyPagePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onFollowListClick(view);
        }
    }

    /**
     * Attached to ownerImageView; clicks go to onShareClick on the presenter last passed to bind.
     */
    public static class OpenEditListener implements View.OnClickListener {
        public OnlineSnackMyPagePresenter presenter;

        public OpenEditListener bind(OnlineSnackMyPagePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onShareClick(view);
        }
    }

    /**
     * One instance is attached to both settingsLabel and messageButton, so a click on either goes
     * to onRankingClick.
     */
    public static class OpenDetailListener implements View.OnClickListener {
        public OnlineSnackMyPagePresenter presenter;

        public OpenDetailListener bind(OnlineSnackMyPagePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onRankingClick(view);
        }
    }

    /**
     * One instance is attached to both detailView and ownerNameView, so a click on either goes to
     * onGuestClick.
     */
    public static class OpenSnackListener implements View.OnClickListener {
        public OnlineSnackMyPagePresenter presenter;

        public OpenSnackListener bind(OnlineSnackMyPagePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onGuestClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. The cast throws ClassCastException for an object that is
        // not an OnlineSnackMyPagePresenter, and any other id returns false without changing
        // state.
        if (BR.viewModel == variableId) {
            setViewModel((OnlineSnackMyPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
