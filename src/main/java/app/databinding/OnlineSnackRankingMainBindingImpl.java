/*
 * Keeps the ranking screen's views in step with a RankingViewModel. A bit in mDirtyFlags marks a
 * pending refresh, requestRebind schedules executeBindings, and that pass reads every value from
 * mViewModel and writes texts, visibilities, alphas, an image URL and click listeners to the
 * views. A whole-model change notification (BR._all) sets bit 0 and invalidateAll sets bit 1;
 * either bit makes the pass rewrite everything, because all writes share the same 3L test. The six
 * nested listener classes forward clicks to view model methods; each is created once and
 * re-pointed at the current model on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.common.views.RecyclerViewWithListener;
import dating.dine.dine.onlineSnack.ranking.RankingViewModel;

public class OnlineSnackRankingMainBindingImpl extends OnlineSnackRankingMainBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Only slots 16 to 20 are found by id; slots 0 to 15 are found through the layout's binding
     * tags, which the constructor clears after taking the references.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.ranking_period, 16);
        VIEWS_WITH_IDS.put(R.id.snack_ranking_date_area, 17);
        VIEWS_WITH_IDS.put(R.id.swipe_refresh_layout, 18);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 19);
        VIEWS_WITH_IDS.put(R.id.user_detail_layout, 20);
    }

    // Listener instances are cached and rebound to the current view model on each binding pass
    public RankingViewModelOnBackClickedAndroidViewViewQuanayPrimaryClickListener primaryClickListener;
    public RankingViewModelOnPreviousClickedAndroidViewViewQuanaySecondaryClickListener secondaryClickListener;
    public RankingViewModelOnRewardClickedAndroidViewViewQuanayTertiaryClickListener tertiaryClickListener;
    public RankingViewModelOnNextClickedAndroidViewViewQuanayQuaternaryClickListener quaternaryClickListener;
    public RankingViewModelOnSnackClickedAndroidViewViewQuanayQuinaryClickListener quinaryClickListener;
    public RankingViewModelOnHintDismissedAndroidViewViewQuanaySenaryClickListener senaryClickListener;

    /**
     * Bit 0 marks a whole-model change and bit 1 a full invalidation; the initial -1 keeps the
     * binding pending until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * These five views have no field in the parent class, but the binding pass writes to them, so
     * they are held here.
     */
    public final CardView mRankingCard;
    public final ImageView mRankingImage;
    public final TextView mPeriodText;
    public final TextView mDateText;
    public final CardView mUserCard;

    public OnlineSnackRankingMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 sizes the array for slots 0 through 20, the highest being R.id.user_detail_layout.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS
        ));
    }

    public OnlineSnackRankingMainBindingImpl(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings
    ) {
        // A local field count of 1 reserves slot 0 for the observed view model, which
        // onFieldChange matches as case 0. The casts pair slots with parent fields by position;
        // for example slot 0, the root, becomes footerLayout, and slot 20, user_detail_layout,
        // becomes loadingFrame.
        super(bindingComponent, root, 1

                , (android.widget.ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (android.widget.ImageButton) bindings[2]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[8]
                , (RecyclerViewWithListener) bindings[19]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (RoundedImageView) bindings[12]
                , (SwipeRefreshLayout) bindings[18]
                , (FrameLayout) bindings[20]
        );
        // Views matched by tag have their tags cleared; headerLayout, rankingList, tabLayout,
        // refreshLayout and loadingFrame were matched by id, so they are left untouched.
        backImage.setTag(null);
        infoImage.setTag(null);
        refreshButton.setTag(null);
        mRankingCard = (CardView) bindings[10];
        mRankingCard.setTag(null);
        mRankingImage = (ImageView) bindings[15];
        mRankingImage.setTag(null);
        mPeriodText = (TextView) bindings[5];
        mPeriodText.setTag(null);
        mDateText = (TextView) bindings[6];
        mDateText.setTag(null);
        mUserCard = (CardView) bindings[9];
        mUserCard.setTag(null);
        listLayout.setTag(null);
        titleText.setTag(null);
        emptyLayout.setTag(null);
        emptyText.setTag(null);
        footerLayout.setTag(null);
        rankText.setTag(null);
        scoreText.setTag(null);
        userAvatar.setTag(null);

        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone still passes
                // the 3L test and triggers the same full rewrite.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
            // Slot 0 is the only observed object; any other id returns false, which requests no
            // rebind.
            return onChangeItem((RankingViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(
            RankingViewModel item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        // Only a BR._all notification marks the model dirty; notifications for
                        // single properties fall through, return false and cause no rebind.
                        mDirtyFlags = (mDirtyFlags | 1 << 0);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventPeriod = null;
        java.lang.String currentEventName = null;
        boolean snackRanking = false;
        RankingViewModelOnPreviousClickedAndroidViewViewQuanaySecondaryClickListener secondaryClickListenerOnPreviousClickedViewModel = null;
        boolean showHint = false;
        RankingViewModelOnBackClickedAndroidViewViewQuanayPrimaryClickListener primaryClickListenerOnBackClickedAndroidViewViewQuanayPrimaryClickListenerItem = null;
        java.lang.String prosperityText = null;
        RankingViewModelOnSnackClickedAndroidViewViewQuanayQuinaryClickListener quinaryClickListenerOnSnackClickedViewModel = null;
        java.lang.String ownerImageUrl = null;
        java.lang.String rankSnapshotText = null;
        RankingViewModelOnRewardClickedAndroidViewViewQuanayTertiaryClickListener tertiaryClickListenerOnRewardClickedViewModel = null;
        java.lang.String title = null;
        boolean headerVisible = false;
        boolean hasPrevious = false;
        boolean paginated = false;
        java.lang.String snackTitle = null;
        boolean hasNext = false;
        RankingViewModelOnNextClickedAndroidViewViewQuanayQuaternaryClickListener quaternaryClickListenerOnNextClickedViewModel = null;
        RankingViewModelOnHintDismissedAndroidViewViewQuanaySenaryClickListener senaryClickListenerOnHintDismissedViewModel = null;
        // Read once into a local, so the whole pass uses one model even if mViewModel is replaced
        // in the meantime.
        RankingViewModel item = mViewModel;

        // 3L covers bits 0 and 1, and either one causes every value to be re-read. If item is
        // null, the defaults stay in place: null strings, false booleans and null listeners.
        if ((dirtyFlags & 3L) != 0) {
                if (item != null) {
                    currentEventName = item.getCurrentEventName();
                    {
                        // Each listener is created once and then reused; setItem re-points it at
                        // the current model and returns it.
                        if (primaryClickListener == null) {
                            primaryClickListener = new RankingViewModelOnBackClickedAndroidViewViewQuanayPrimaryClickListener();
                        }
                        primaryClickListenerOnBackClickedAndroidViewViewQuanayPrimaryClickListenerItem = primaryClickListener.setItem(item);
                    }
                    snackRanking = item.isSnackRanking();
                    ownerImageUrl = item.getOwnerImageUrl();
                    showHint = item.shouldShowHint();
                    {
                        if (secondaryClickListener == null) {
                            secondaryClickListener = new RankingViewModelOnPreviousClickedAndroidViewViewQuanaySecondaryClickListener();
                        }
                        secondaryClickListenerOnPreviousClickedViewModel = secondaryClickListener.setItem(item);
                    }
                    {
                        if (tertiaryClickListener == null) {
                            tertiaryClickListener = new RankingViewModelOnRewardClickedAndroidViewViewQuanayTertiaryClickListener();
                        }
                        tertiaryClickListenerOnRewardClickedViewModel = tertiaryClickListener.setItem(item);
                    }
                    title = item.getTitle();
                    snackTitle = item.getSnackTitle();
                    headerVisible = item.isHeaderVisible();
                    prosperityText = item.getProsperityText();
                    hasPrevious = item.hasPrevious();
                    eventPeriod = item.getEventPeriod();
                    rankSnapshotText = item.getRankSnapshotText();
                    paginated = item.isPaginated();
                    {
                        if (quaternaryClickListener == null) {
                            quaternaryClickListener = new RankingViewModelOnNextClickedAndroidViewViewQuanayQuaternaryClickListener();
                        }
                        quaternaryClickListenerOnNextClickedViewModel = quaternaryClickListener.setItem(item);
                    }
                    {
                        if (quinaryClickListener == null) {
                            quinaryClickListener = new RankingViewModelOnSnackClickedAndroidViewViewQuanayQuinaryClickListener();
                        }
                        quinaryClickListenerOnSnackClickedViewModel = quinaryClickListener.setItem(item);
                    }
                    {
                        if (senaryClickListener == null) {
                            senaryClickListener = new RankingViewModelOnHintDismissedAndroidViewViewQuanaySenaryClickListener();
                        }
                        senaryClickListenerOnHintDismissedViewModel = senaryClickListener.setItem(item);
                    }
                    hasNext = item.hasNext();
                }
            // Each boolean's outcome is added as a branch bit: snackRanking gives 512 or 256,
            // showHint 8 or 4, headerVisible 2048 or 1024, hasPrevious 32 or 16, paginated 128 or
            // 64, and hasNext 8192 or 4096. For example, after invalidateAll with showHint false,
            // bit 4 joins bit 2.
            if ((dirtyFlags & 3L) != 0) {
                if(snackRanking) {
                        dirtyFlags |= 512L;
                }
                else {
                        dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if(showHint) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if(headerVisible) {
                        dirtyFlags |= 2048L;
                }
                else {
                        dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if(hasPrevious) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if(paginated) {
                        dirtyFlags |= 128L;
                }
                else {
                        dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if(hasNext) {
                        dirtyFlags |= 8192L;
                }
                else {
                        dirtyFlags |= 4096L;
                }
            }
        }

        // These defaults only apply when neither bit 0 nor bit 1 is set, and in that case no view
        // is written.
        float viewAlphaOfRootWithTypeLinearLayout11HasPrevious1FHasPrevious05F = 0.0f;
        int viewVISIBLEViewGONE = 0;
        int snackRankingVisibility = 0;
        int viewGONEViewVISIBLE = 0;
        float viewAlphaOfRootWithTypeLinearLayout11HasNext1FHasNext05F = 0.0f;
        int viewVISIBLEViewGONE1 = 0;
        if ((dirtyFlags & 3L) != 0) {

                    // val:  snackRanking ? View.VISIBLE : View.GONE
                    snackRankingVisibility = (snackRanking) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // val:  showHint ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = (showHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // val:  headerVisible ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE1 = (headerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // val:  hasNext ? 1.f : 0.5f
                    viewAlphaOfRootWithTypeLinearLayout11HasNext1FHasNext05F = (hasNext) ? (1.0f) : (0.5f);
                    // val:  hasPrevious ? 1.f : 0.5f
                    viewAlphaOfRootWithTypeLinearLayout11HasPrevious1FHasPrevious05F = (hasPrevious) ? (1.0f) : (0.5f);
                    // val:  paginated ? View.VISIBLE : View.GONE
                    viewGONEViewVISIBLE = (paginated) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 3L) != 0) {

            // The pairings follow the code, not the names: backImage calls onNextClicked,
            // infoImage onPreviousClicked, refreshButton onBackClicked, mRankingCard
            // onSnackClicked, mRankingImage onHintDismissed and mUserCard onRewardClicked. A null
            // model passes null, which removes each listener.
            this.backImage.setOnClickListener(quaternaryClickListenerOnNextClickedViewModel);
            // headerVisible drives backImage, infoImage and emptyLayout together; false gives
            // GONE, which also frees their layout space.
            this.backImage.setVisibility(viewVISIBLEViewGONE1);
            this.infoImage.setOnClickListener(secondaryClickListenerOnPreviousClickedViewModel);
            this.infoImage.setVisibility(viewVISIBLEViewGONE1);
            this.refreshButton.setOnClickListener(primaryClickListenerOnBackClickedAndroidViewViewQuanayPrimaryClickListenerItem);
            // refreshButton follows paginated, mRankingCard follows showHint, and listLayout
            // follows snackRanking.
            this.refreshButton.setVisibility(viewGONEViewVISIBLE);
            this.mRankingCard.setVisibility(viewVISIBLEViewGONE);
            this.mRankingCard.setOnClickListener(quinaryClickListenerOnSnackClickedViewModel);
            this.mRankingImage.setOnClickListener(senaryClickListenerOnHintDismissedViewModel);
            // The text pairings are: mPeriodText gets the current event name, mDateText the event
            // period, titleText the prosperity text, emptyText the rank snapshot, rankText the
            // snack title and scoreText the title.
            TextViewBindingAdapter.setText(this.mPeriodText, currentEventName);
            TextViewBindingAdapter.setText(this.mDateText, eventPeriod);
            this.mUserCard.setOnClickListener(tertiaryClickListenerOnRewardClickedViewModel);
            this.listLayout.setVisibility(snackRankingVisibility);
            TextViewBindingAdapter.setText(this.titleText, prosperityText);
            this.emptyLayout.setVisibility(viewVISIBLEViewGONE1);
            TextViewBindingAdapter.setText(this.emptyText, rankSnapshotText);
            TextViewBindingAdapter.setText(this.rankText, snackTitle);
            TextViewBindingAdapter.setText(this.scoreText, title);
            // The avatar is set from ownerImageUrl through the setImageUrl extension; a null model
            // passes a null URL.
            ImageViewExtKt.setImageUrl(this.userAvatar, ownerImageUrl);
            // View.setAlpha exists from API level 11, so the dimming is applied only at or above
            // that level.
            if(getBuildSdkInt() >= 11) {

                // hasNext false dims backImage to 0.5 and hasPrevious false dims infoImage to 0.5;
                // true restores 1.0.
                this.backImage.setAlpha(viewAlphaOfRootWithTypeLinearLayout11HasNext1FHasNext05F);
                this.infoImage.setAlpha(viewAlphaOfRootWithTypeLinearLayout11HasPrevious1FHasPrevious05F);
            }
        }
    }
    // Listener Stub Implementations
    public static class RankingViewModelOnBackClickedAndroidViewViewQuanayPrimaryClickListener implements android.view.View.OnClickListener{
        public RankingViewModel item;

        /**
         * Returns null for a null model, so setOnClickListener receives null and clears the view's
         * listener instead of installing one that would call through a null model.
         */
        public RankingViewModelOnBackClickedAndroidViewViewQuanayPrimaryClickListener setItem(RankingViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setItem having stored a non-null model; executeBindings installs the
            // listener only after setItem returned it for a non-null item.
            item.onBackClicked(arg0);
        }
    }
    public static class RankingViewModelOnPreviousClickedAndroidViewViewQuanaySecondaryClickListener implements android.view.View.OnClickListener{
        public RankingViewModel item;

        public RankingViewModelOnPreviousClickedAndroidViewViewQuanaySecondaryClickListener setItem(RankingViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onPreviousClicked(arg0);
        }
    }
    public static class RankingViewModelOnRewardClickedAndroidViewViewQuanayTertiaryClickListener implements android.view.View.OnClickListener{
        public RankingViewModel item;

        public RankingViewModelOnRewardClickedAndroidViewViewQuanayTertiaryClickListener setItem(RankingViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onRewardClicked(arg0);
        }
    }
    public static class RankingViewModelOnNextClickedAndroidViewViewQuanayQuaternaryClickListener implements android.view.View.OnClickListener{
        public RankingViewModel item;

        public RankingViewModelOnNextClickedAndroidViewViewQuanayQuaternaryClickListener setItem(RankingViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onNextClicked(arg0);
        }
    }
    public static class RankingViewModelOnSnackClickedAndroidViewViewQuanayQuinaryClickListener implements android.view.View.OnClickListener{
        public RankingViewModel item;

        public RankingViewModelOnSnackClickedAndroidViewViewQuanayQuinaryClickListener setItem(RankingViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onSnackClicked(arg0);
        }
    }
    public static class RankingViewModelOnHintDismissedAndroidViewViewQuanaySenaryClickListener implements android.view.View.OnClickListener{
        public RankingViewModel item;

        public RankingViewModelOnHintDismissedAndroidViewViewQuanaySenaryClickListener setItem(RankingViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onHintDismissed(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value; mViewModel is not assigned
        // here.
        boolean variableSet = true;
        return variableSet;
    }
}
