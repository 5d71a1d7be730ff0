/*
 * Binds the ranking screen layout to one RankingViewModel and routes its click events back to it.
 * The constructors let mapBindings fill 20 view slots, hand fifteen of them to the base class and
 * keep five more, then call invalidateAll so a first binding pass is scheduled.
 * setRankingViewModel, or a whole-object change notification from the registered model, sets bit 0
 * of dirtyFlags and requests a rebind, while invalidateAll sets bit 1. executeBindings then takes
 * and clears the flags under the lock, reads the model's getters once, binds the cached listeners
 * to the model and writes text, image, visibility, click handlers and alpha to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.common.views.RecyclerViewWithListener;
import dating.dine.dine.onlineSnack.ranking.RankingViewModel;

/**
 * Binds the ranking screen to RankingViewModel. Visibility and alpha come from six flags, and six
 * cached listeners route clicks back to the view model.
 */
public class OnlineSnackRankingViewBindingImpl extends OnlineSnackRankingViewBinding  {

    /**
     * Passed to mapBindings as the included-layouts argument. Being null, no included layouts are
     * mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled once in the static block below. mapBindings uses it to place views with these ids
     * into fixed slots. Slots missing from this map are filled by mapBindings from the layout's
     * other bound views.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Listener for backButton. It is created on the first pass that has a model, then reused and
     * rebound on later passes.
     */
    public ItemMainClickListener mainClickListener;

    /**
     * Listener for rightIcon. It is created lazily and reused like mainClickListener.
     */
    public ItemRankClickListener rankClickListener;

    /**
     * Listener for rankCardView.
     */
    public ItemDetailClickListener detailClickListener;

    /**
     * Listener for leftIcon.
     */
    public ItemShareClickListener shareClickListener;

    /**
     * Listener for cardView.
     */
    public ItemCheerClickListener cheerClickListener;

    /**
     * Listener for avatarView.
     */
    public ItemFollowClickListener followClickListener;

    /**
     * Bits 0 and 1 drive rebinding. Bits 2 to 13 record the outcome of each flag in the pass.
     */
    public long dirtyFlags = -1L;

    /**
     * Views kept only by this class, taken from slots 10, 15, 5, 6 and 9. The base class holds the
     * other fifteen slots.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView eventNameView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final CardView rankCardView;

    static {
        // Four views are found by id into slots 16 to 19. The array size of 20 passed to
        // mapBindings covers slots 0 to 19.
        viewIdMap.put(dating.dine.dine.R.id.recycler_view, 16);
        viewIdMap.put(dating.dine.dine.R.id.ranking_period, 17);
        viewIdMap.put(dating.dine.dine.R.id.snack_ranking_date_area, 18);
        viewIdMap.put(dating.dine.dine.R.id.user_detail_layout, 19);
    }

    /**
     * Collects the 20 view slots from the inflated root, then hands the array to the
     * three-argument constructor.
     */
    public OnlineSnackRankingViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    /**
     * Passes a local field count of 1 because one observable is tracked: the view model,
     * registered as local field 0 in setRankingViewModel.
     */
    public OnlineSnackRankingViewBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Slots are taken in the base constructor's parameter order: 4, 7, 2, 17, 8, 16, 18, 14,
        // 1, 11, 0, 13, 3, 12, 19. A cast that does not match the view stored at that slot throws
        // ClassCastException when the binding is built.
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (ImageButton) bindings[2],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[8],
                (RecyclerViewWithListener) bindings[16],
                (LinearLayout) bindings[18],
                (TextView) bindings[14],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[13],
                (TextView) bindings[3],
                (RoundedImageView) bindings[12],
                (FrameLayout) bindings[19]);

        // Tags are cleared on the base-class views as well as on the views this class keeps.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.backButton.setTag(null);
        this.cardView = (CardView) bindings[10];
        this.cardView.setTag(null);
        this.avatarView = (ImageView) bindings[15];
        this.avatarView.setTag(null);
        this.eventNameView = (TextView) bindings[5];
        this.eventNameView.setTag(null);
        this.dateView = (TextView) bindings[6];
        this.dateView.setTag(null);
        this.rankCardView = (CardView) bindings[9];
        this.rankCardView.setTag(null);
        this.bottomPanel.setTag(null);
        this.titleText.setTag(null);
        this.headerPanel.setTag(null);
        this.subtitleText.setTag(null);
        this.footerPanel.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        this.avatarImage.setTag(null);

        // Associates the root view with this binding before the first pass is requested.
        setRootTag(root);
        // Replaces the initial -1 with 2, so the first executeBindings pass runs the mask-3
        // blocks. If no model has been set by then, every view gets the empty-model state.
        invalidateAll();
    }

    /**
     * Checks only the field. The branch bits 2 to 13 are ORed into the local copy inside
     * executeBindings, never into this field, so after a pass the field stays 0 until another
     * change arrives.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 0. The mask-3 tests still let the whole layout
            // rebind.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only local field 0 is registered, and that field is the view model. Any other id returns
     * false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is registered only through setRankingViewModel.
                return onRankingItemChanged((RankingViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true tells the data binding framework that a rebind is needed. Returning false
     * ignores the notification.
     */
    public final boolean onRankingItemChanged(@Nullable RankingViewModel itemViewModel,
                                        int fieldId) {
        // Only a whole-object change marks the layout dirty. Single-property notifications return
        // false.
        if (fieldId != dating.dine.dine.BR._all) {
            return false;
        }
        // Locked because executeBindings reads and resets the same field under this lock.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Can be called with null. The registration then observes nothing, and the next pass leaves
     * every flag false and every listener null.
     */
    @Override
    public void setRankingViewModel(@Nullable RankingViewModel viewModel) {
        // The view model is registered as local field 0 first, so later notifications reach
        // onRankingItemChanged.
        updateRegistration(0, viewModel);
        this.mRankingViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 13 is the same id that setVariable routes to this method.
        notifyPropertyChanged(13);
        // Schedules executeBindings. The views do not change within this call.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Shadows the field. From here on, all bit tests and the branch bits use only this local
        // snapshot.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and zeroed under the lock, so a change arriving mid-pass is kept for
            // another pass.
            this.dirtyFlags = 0L;
        }

        String eventName = null;
        String snackTitle = null;
        String eventSubTitle = null;
        String rankText = null;
        String imageUrl = null;
        String eventPeriodText = null;
        String titleHintText = null;
        boolean isSnackRanking = false;
        boolean hasPrevious = false;
        boolean isPaginated = false;
        boolean shouldShowHint = false;
        boolean hasNext = false;
        boolean isHeaderVisible = false;

        // Read once into a local, so one pass uses a single model even if the setter runs again
        // meanwhile.
        RankingViewModel mRankingViewModel = this.mRankingViewModel;
        ItemMainClickListener mainClickListener = null;
        ItemRankClickListener rankClickListener = null;
        ItemDetailClickListener detailClickListener = null;
        ItemShareClickListener shareClickListener = null;
        ItemCheerClickListener cheerClickListener = null;
        ItemFollowClickListener followClickListener = null;

        // Mask 3 covers bit 0, set by a new or changed model, and bit 1, set by invalidateAll.
        // Either one rebinds every view.
        if ((dirtyFlags & 3L) != 0) {
            // With no view model, every flag stays false and every listener stays null. The
            // header, bottom panel, back button and card are then GONE, and both icons sit at 0.5
            // alpha.
            if (mRankingViewModel != null) {
                eventName = mRankingViewModel.getCurrentEventName();
                snackTitle = mRankingViewModel.getSnackTitle();
                mainClickListener = this.mainClickListener;
                // Lazy creation keeps one listener object per binding instead of allocating one
                // each pass.
                if (mainClickListener == null) {
                    mainClickListener = new ItemMainClickListener();
                    this.mainClickListener = mainClickListener;
                }
                // The model is non-null here, so bind returns the same listener, now pointing at
                // this model.
                mainClickListener = mainClickListener.bind(mRankingViewModel);
                isSnackRanking = mRankingViewModel.isSnackRanking();
                hasPrevious = mRankingViewModel.hasPrevious();
                imageUrl = mRankingViewModel.getOwnerImageUrl();
                eventPeriodText = mRankingViewModel.getEventPeriod();
                rankText = mRankingViewModel.getRankSnapshotText();
                isPaginated = mRankingViewModel.isPaginated();
                shouldShowHint = mRankingViewModel.shouldShowHint();
                rankClickListener = this.rankClickListener;
                if (rankClickListener == null) {
                    rankClickListener = new ItemRankClickListener();
                    this.rankClickListener = rankClickListener;
                }
                // rightIcon's handler, which calls onPreviousClicked.
                rankClickListener = rankClickListener.bind(mRankingViewModel);
                detailClickListener = this.detailClickListener;
                if (detailClickListener == null) {
                    detailClickListener = new ItemDetailClickListener();
                    this.detailClickListener = detailClickListener;
                }
                // rankCardView's handler, which calls onRewardClicked.
                detailClickListener = detailClickListener.bind(mRankingViewModel);
                titleHintText = mRankingViewModel.getTitle();
                shareClickListener = this.shareClickListener;
                if (shareClickListener == null) {
                    shareClickListener = new ItemShareClickListener();
                    this.shareClickListener = shareClickListener;
                }
                // leftIcon's handler, which calls onNextClicked.
                shareClickListener = shareClickListener.bind(mRankingViewModel);
                cheerClickListener = this.cheerClickListener;
                if (cheerClickListener == null) {
                    cheerClickListener = new ItemCheerClickListener();
                    this.cheerClickListener = cheerClickListener;
                }
                // cardView's handler, which calls onSnackClicked.
                cheerClickListener = cheerClickListener.bind(mRankingViewModel);
                followClickListener = this.followClickListener;
                if (followClickListener == null) {
                    followClickListener = new ItemFollowClickListener();
                    this.followClickListener = followClickListener;
                }
                // avatarView's handler, which calls onHintDismissed.
                followClickListener = followClickListener.bind(mRankingViewModel);
                hasNext = mRankingViewModel.hasNext();
                eventSubTitle = mRankingViewModel.getProsperityText();
                isHeaderVisible = mRankingViewModel.isHeaderVisible();
            }

            // Record which branch each condition took in the upper dirty bits
            if ((dirtyFlags & 3L) != 0) {
                // Each flag owns its own bit pair, for example isSnackRanking sets 8 when true and
                // 4 when false. None of these touch bits 0 and 1, so the later mask-3 tests are
                // unchanged.
                dirtyFlags |= isSnackRanking ? 8L : 4L;
            }
            // Example: hasPrevious true adds 128, false adds 64.
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= hasPrevious ? 128L : 64L;
            }
            // isPaginated true adds 2048, false adds 1024.
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= isPaginated ? 2048L : 1024L;
            }
            // shouldShowHint true adds 32, false adds 16.
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= shouldShowHint ? 32L : 16L;
            }
            // hasNext true adds 8192, false adds 4096.
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= hasNext ? 8192L : 4096L;
            }
            // isHeaderVisible true adds 512, false adds 256.
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= isHeaderVisible ? 512L : 256L;
            }
        }

        // These defaults are never applied. The block below uses the same mask-3 test as the block
        // that writes to the views, so each value is reassigned before it is used.
        int rawBackButtonVisibility = 0;
        float leftIconAlpha = 0.0f;
        float rightIconAlpha = 0.0f;
        int rawRankBottomVisibility = 0;
        int rawCardVisibility = 0;
        int rawRankHeaderVisibility = 0;

        // Example: isHeaderVisible true and isSnackRanking false give VISIBLE for the header and
        // both icons and GONE for bottomPanel.
        if ((dirtyFlags & 3L) != 0) {
            // One visibility value drives three views: leftIcon, rightIcon and headerPanel.
            rawRankHeaderVisibility = isHeaderVisible ? View.VISIBLE : View.GONE;
            rawRankBottomVisibility = isSnackRanking ? View.VISIBLE : View.GONE;
            // rightIcon dims to half opacity when hasPrevious is false. leftIcon dims the same way
            // when hasNext is false.
            rightIconAlpha = hasPrevious ? 1.0f : 0.5f;
            // backButton is shown only for a paginated ranking.
            rawBackButtonVisibility = isPaginated ? View.VISIBLE : View.GONE;
            // cardView is shown only while the model asks for the hint.
            rawCardVisibility = shouldShowHint ? View.VISIBLE : View.GONE;
            leftIconAlpha = hasNext ? 1.0f : 0.5f;
        }

        // Every view is written in one block, so text, visibility and handlers always come from
        // the same model snapshot.
        if ((dirtyFlags & 3L) != 0) {
            // leftIcon clicks go through ItemShareClickListener to onNextClicked. rightIcon clicks
            // go through ItemRankClickListener to onPreviousClicked.
            this.leftIcon.setOnClickListener(shareClickListener);
            this.leftIcon.setVisibility(rawRankHeaderVisibility);
            this.rightIcon.setOnClickListener(rankClickListener);
            this.rightIcon.setVisibility(rawRankHeaderVisibility);
            // With no model, mainClickListener is null here, which clears any earlier back
            // handler.
            this.backButton.setOnClickListener(mainClickListener);
            this.backButton.setVisibility(rawBackButtonVisibility);
            this.cardView.setVisibility(rawCardVisibility);
            // Visibility and the handler are set together. A GONE card keeps its handler while it
            // is hidden.
            this.cardView.setOnClickListener(cheerClickListener);
            this.avatarView.setOnClickListener(followClickListener);
            // With no model, the text passed here is null.
            TextViewBindingAdapter.setText(this.eventNameView, eventName);
            TextViewBindingAdapter.setText(this.dateView, eventPeriodText);
            this.rankCardView.setOnClickListener(detailClickListener);
            this.bottomPanel.setVisibility(rawRankBottomVisibility);
            TextViewBindingAdapter.setText(this.titleText, snackTitle);
            this.headerPanel.setVisibility(rawRankHeaderVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, rankText);
            TextViewBindingAdapter.setText(this.countText, eventSubTitle);
            TextViewBindingAdapter.setText(this.hintText, titleHintText);
            // The owner image URL comes from getOwnerImageUrl and may be null when no model is
            // set.
            ImageViewExtKt.setImageUrl(this.avatarImage, imageUrl);
            // Alpha is applied only when getBuildSdkInt reports 11 or higher. Below that, the
            // icons keep whatever alpha they already have.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.leftIcon.setAlpha(leftIconAlpha);
                this.rightIcon.setAlpha(rightIconAlpha);
            }
        }
    }

    /**
     * Forwards rightIcon clicks to onPreviousClicked. bind returns null for a null item so the
     * handler is cleared.
     */
    public static class ItemRankClickListener implements View.OnClickListener {

        /**
         * Holds the model from the latest bind call and keeps it until the next one.
         */
        public RankingViewModel item;

        public ItemRankClickListener bind(RankingViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Reached only when a non-null item was bound, because bind returned null otherwise
            // and the view got no handler.
            this.item.onPreviousClicked(v);
        }
    }

    /**
     * Forwards backButton clicks to onBackClicked.
     */
    public static class ItemMainClickListener implements View.OnClickListener {

        /**
         * Model from the latest bind call.
         */
        public RankingViewModel item;

        public ItemMainClickListener bind(RankingViewModel item) {
            this.item = item;
            // Returning null for a null item lets setOnClickListener clear backButton's handler.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.item.onBackClicked(v);
        }
    }

    /**
     * Forwards rankCardView clicks to onRewardClicked.
     */
    public static class ItemDetailClickListener implements View.OnClickListener {

        /**
         * Model from the latest bind call.
         */
        public RankingViewModel item;

        public ItemDetailClickListener bind(RankingViewModel item) {
            this.item = item;
            // Returning null for a null item clears rankCardView's handler.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.item.onRewardClicked(v);
        }
    }

    /**
     * Forwards leftIcon clicks to onNextClicked.
     */
    public static class ItemShareClickListener implements View.OnClickListener {

        /**
         * Model from the latest bind call.
         */
        public RankingViewModel item;

        public ItemShareClickListener bind(RankingViewModel item) {
            this.item = item;
            // Returning null for a null item clears leftIcon's handler.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.item.onNextClicked(v);
        }
    }

    /**
     * Forwards cardView clicks to onSnackClicked.
     */
    public static class ItemCheerClickListener implements View.OnClickListener {

        /**
         * Model from the latest bind call.
         */
        public RankingViewModel item;

        public ItemCheerClickListener bind(RankingViewModel item) {
            this.item = item;
            // Returning null for a null item clears cardView's handler.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.item.onSnackClicked(v);
        }
    }

    /**
     * Forwards avatarView clicks to onHintDismissed.
     */
    public static class ItemFollowClickListener implements View.OnClickListener {

        /**
         * Model from the latest bind call.
         */
        public RankingViewModel item;

        public ItemFollowClickListener bind(RankingViewModel item) {
            this.item = item;
            // Returning null for a null item clears avatarView's handler.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.item.onHintDismissed(v);
        }
    }

    /**
     * Generic entry point for setting a variable by id. Only id 13 is handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // A value of another type throws ClassCastException here, while null is accepted and
            // passed through.
            setRankingViewModel((RankingViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set and leave the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
