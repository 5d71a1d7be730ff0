/*
 * Binds a TonightPresenter to the tonight screen. mapBindings collects 22 views from the inflated
 * layout by tag and id. The constructor splits them between superclass and local fields, and
 * invalidateAll schedules the first pass. setViewModel and presenter change notifications set bits
 * in mDirtyFlags under the object lock. executeBindings takes and clears those bits, derives
 * texts, visibilities, backgrounds and reusable click listeners from the presenter, and writes
 * them to the views in one block. Five small listener classes forward clicks to presenter methods,
 * and each is replaced by null on the view when no presenter is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.restaurants.RestaurantSelectView;
import dating.dine.dine.tonight.TonightPresenter;
import dating.dine.dine.tonight.TonightRequestView;

/**
 * Binds the tonight screen to a TonightPresenter. Bit 0 of mDirtyFlags marks a presenter change
 * and bit 1 a full rebind. All view updates run only when one of them is set.
 */
public class HomeTonightViewBindingImpl extends HomeTonightViewBinding  {

    /**
     * Null because this layout has no included binding layouts; mapBindings receives it alongside
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can place them after the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 14 to 21 follow the tagged views in slots 0 to 13, and all must stay below the 22
        // passed to mapBindings.
        sViewsWithIds.put(R.id.title_part_view, 14);
        sViewsWithIds.put(R.id.tonight_summary_recycler_view, 15);
        sViewsWithIds.put(R.id.send_more_apply_layout, 16);
        sViewsWithIds.put(R.id.select_restaurant_area_layout_title_text_view, 17);
        sViewsWithIds.put(R.id.select_restaurant_area_layout_desc_text_view, 18);
        sViewsWithIds.put(R.id.restaurant_area_recycler_view, 19);
        sViewsWithIds.put(R.id.tonight_request_view, 20);
        sViewsWithIds.put(R.id.restaurant_selection, 21);
    }


    /**
     * The five listener fields start null and are created on the first pass that has a presenter.
     * They are then kept and repointed on later passes, even after a null presenter.
     */
    public ApplyClickListener applyListener;
    public ReserveClickListener reserveListener;
    public ChangeClickListener changeListener;
    public SubmitClickListener submitListener;
    public CancelClickListener cancelListener;
    /**
     * Every read and write happens inside synchronized(this). Bits above 1 are only ever set on
     * executeBindings' local copy, so after construction this field holds only bits 0 and 1.
     */
    public long mDirtyFlags;
    /**
     * Slot 0, the layout's root RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    /**
     * Slot 1. It shows the expiry date label; it is separate from the superclass titleText field.
     */
    public final TextView titleView;
    public final FrameLayout summaryLayout;
    public final TextView subtitleView;
    /**
     * Slot 3. Its clicks go to the presenter's onFaqClicked through applyListener.
     */
    public final TextView applyButton;
    public final View divider;
    public final TextView descriptionView;
    public final TextView cancelButton;
    public final TextView confirmButton;

    /**
     * 22 is one past the highest slot, 21 for restaurant_selection; every slot in sViewsWithIds
     * must stay below it.
     */
    public HomeTonightViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public HomeTonightViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot index, not in order, and must match the parameter order of
        // the superclass constructor.
        super(bindingComponent, root, 1, (RecyclerView) bindings[19], (RestaurantSelectView) bindings[21], (LinearLayout) bindings[10], (TextView) bindings[18], (TextView) bindings[17], (LinearLayout) bindings[16], (TextView) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (TonightRequestView) bindings[20], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[15]);
        // Overwritten by invalidateAll at the end of this constructor, which sets the flags to
        // exactly 2.
        mDirtyFlags = -1;
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view. Every tagged view, slots
        // 0 to 13, gets the same treatment.
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        summaryLayout = (FrameLayout) bindings[13];
        summaryLayout.setTag(null);
        subtitleView = (TextView) bindings[2];
        subtitleView.setTag(null);
        applyButton = (TextView) bindings[3];
        applyButton.setTag(null);
        divider = (View) bindings[4];
        divider.setTag(null);
        descriptionView = (TextView) bindings[7];
        descriptionView.setTag(null);
        cancelButton = (TextView) bindings[8];
        cancelButton.setTag(null);
        confirmButton = (TextView) bindings[9];
        confirmButton.setTag(null);
        // These views live in superclass fields, but mapBindings found them by tag too, so their
        // tags are cleared the same way.
        requestContainer.setTag(null);
        emptyText.setTag(null);
        footerContainer.setTag(null);
        progressContainer.setTag(null);
        sideContainer.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view.
        setRootTag(root);
        // Must run last. It marks the binding dirty and requests the first executeBindings pass
        // once every field is assigned.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them. A pass in
        // progress therefore reports pending work only if a new change arrived after its snapshot.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so a pending bit 0 is dropped. Nothing is lost,
            // because executeBindings treats bits 0 and 1 alike through the mask 3.
            mDirtyFlags = 2;
        }
        // Schedules executeBindings rather than running it here, so several calls before the next
        // pass lead to one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is in use, the slot setViewModel registers the presenter under. Any other id
        // is reported as no change.
        if (localFieldId != 0) {
            return false;
        }
        // The cast holds because slot 0 only ever observes a TonightPresenter.
        return onViewModelChanged((TonightPresenter) object, fieldId);
    }

    public final boolean onViewModelChanged(TonightPresenter ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0. A notification naming a single
        // property returns false and leaves the flags untouched, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TonightPresenter ViewModel) {
        // Local id 0 stops observing any previous presenter and starts observing this one. Passing
        // null just stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding's viewModel property learn of the change now; the views only
        // change on the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step. A setViewModel or invalidateAll that
        // arrives during the pass sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Local copy, so every read in this pass uses the same presenter even if setViewModel
        // replaces the field meanwhile.
        TonightPresenter mViewModel = this.mViewModel;
        // Only bits 0 and 1 decide whether to rebind. Flags of 1 after setViewModel and 2 after
        // invalidateAll both make dirty nonzero and lead to identical work.
        long dirty = dirtyFlags & 3;
        String titleText;
        String submitText;
        String displayName;
        ApplyClickListener applyClickListenerSetListener;
        ReserveClickListener reserveClickListenerSetListener;
        ChangeClickListener changeClickListenerSetListener;
        SubmitClickListener submitClickListenerSetListener;
        CancelClickListener cancelClickListenerSetListener;
        int dividerVisibility;
        int summaryLayoutVisibility;
        int sideContainerVisibility;
        int requestContainerVisibility;
        int subtitleVisibility;
        int progressContainerVisibility;
        int footerContainerVisibility;
        Drawable confirmButtonBackground;
        Drawable emptyTextBackground;
        // summaryToShow, hasSelection and summaryState live at method scope because the final
        // block reads them directly. The other booleans only feed derived locals inside the first
        // branch.
        boolean summaryToShow;
        boolean hasSelection;
        boolean summaryState;
        // Every value is read from the presenter once per pass and then applied together below, so
        // the views never mix old and new state.
        if (dirty != 0) {
            String submitLabel;
            String expiryDateLabel;
            boolean applyEnabled;
            boolean loading;
            boolean submitEnabled;
            boolean tonightAvailable;
            boolean actionEnabled;
            boolean tonightOrPreparing;
            boolean closed;
            // Without a presenter the else branch sets every text and listener to null and every
            // flag to false. The code below turns that into the hidden, disabled state.
            if (mViewModel != null) {
                submitLabel = mViewModel.getSubmitLabel();
                // Each listener is created once and rebound on later passes, so rebinding does not
                // allocate.
                if (this.applyListener == null) {
                    applyClickListenerSetListener = new ApplyClickListener();
                    this.applyListener = applyClickListenerSetListener;
                } else {
                    applyClickListenerSetListener = this.applyListener;
                }
                // bind returns the listener itself for a non-null presenter. That returned value,
                // not the field, is what gets attached to the view.
                applyClickListenerSetListener = applyClickListenerSetListener.bind(mViewModel);
                expiryDateLabel = mViewModel.getExpiryDateLabel();
                applyEnabled = mViewModel.isApplyEnabled();
                loading = mViewModel.isLoading();
                if (this.reserveListener == null) {
                    reserveClickListenerSetListener = new ReserveClickListener();
                    this.reserveListener = reserveClickListenerSetListener;
                } else {
                    reserveClickListenerSetListener = this.reserveListener;
                }
                reserveClickListenerSetListener = reserveClickListenerSetListener.bind(mViewModel);
                submitEnabled = mViewModel.isSubmitEnabled();
                displayName = mViewModel.getDisplayName();
                tonightAvailable = mViewModel.isTonightAvailable();
                if (this.changeListener == null) {
                    changeClickListenerSetListener = new ChangeClickListener();
                    this.changeListener = changeClickListenerSetListener;
                } else {
                    changeClickListenerSetListener = this.changeListener;
                }
                changeClickListenerSetListener = changeClickListenerSetListener.bind(mViewModel);
                if (this.submitListener == null) {
                    submitClickListenerSetListener = new SubmitClickListener();
                    this.submitListener = submitClickListenerSetListener;
                } else {
                    submitClickListenerSetListener = this.submitListener;
                }
                submitClickListenerSetListener = submitClickListenerSetListener.bind(mViewModel);
                summaryToShow = mViewModel.hasSummaryToShow();
                actionEnabled = mViewModel.isActionEnabled();
                tonightOrPreparing = mViewModel.isTonightOrPreparing();
                if (this.cancelListener == null) {
                    cancelClickListenerSetListener = new CancelClickListener();
                    this.cancelListener = cancelClickListenerSetListener;
                } else {
                    cancelClickListenerSetListener = this.cancelListener;
                }
                cancelClickListenerSetListener = cancelClickListenerSetListener.bind(mViewModel);
                hasSelection = mViewModel.hasSelection();
                summaryState = mViewModel.isSummaryState();
                closed = mViewModel.isClosed();
            } else {
                // With these values requestContainer becomes INVISIBLE, every other visibility
                // becomes GONE, both backgrounds use bg_button_fill_disable and both buttons are
                // disabled.
                submitLabel = null;
                expiryDateLabel = null;
                displayName = null;
                applyClickListenerSetListener = null;
                reserveClickListenerSetListener = null;
                changeClickListenerSetListener = null;
                submitClickListenerSetListener = null;
                cancelClickListenerSetListener = null;
                applyEnabled = false;
                loading = false;
                submitEnabled = false;
                tonightAvailable = false;
                summaryToShow = false;
                actionEnabled = false;
                tonightOrPreparing = false;
                hasSelection = false;
                summaryState = false;
                closed = false;
            }
            // records in the dirty flags which branch each condition took
            if (dirty != 0) {
                // Every branch bit is 4 or higher, so the (dirtyFlags & 3) tests below stay true exactly
                // when dirty was nonzero.
                dirtyFlags |= applyEnabled ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= loading ? 512L : 256L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= submitEnabled ? 8L : 4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= tonightAvailable ? 32L : 16L;
            }
            if ((dirtyFlags & 3) != 0) {
                if (summaryToShow) {
                    dirtyFlags = dirtyFlags | 2048L | 8192L;
                } else {
                    dirtyFlags = dirtyFlags | 1024L | 4096L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= actionEnabled ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= tonightOrPreparing ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasSelection) {
                    dirtyFlags = dirtyFlags | 128L | 32768L;
                } else {
                    dirtyFlags = dirtyFlags | 64L | 16384L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= closed ? 8388608L : 4194304L;
            }
            // View.GONE removes a view from layout.
            dividerVisibility = applyEnabled ? View.VISIBLE : View.GONE;
            // Each visibility follows one presenter flag: summaryLayout follows loading,
            // sideContainer follows submitEnabled, and divider follows applyEnabled.
            summaryLayoutVisibility = loading ? View.VISIBLE : View.GONE;
            sideContainerVisibility = submitEnabled ? View.VISIBLE : View.GONE;
            // Here View.INVISIBLE is used, so the request container keeps its space when
            // hidden, unlike the other views.
            requestContainerVisibility = tonightAvailable ? View.VISIBLE : View.INVISIBLE;
            // summaryToShow picks the confirm button's background and is also passed with its
            // click listener below.
            if (summaryToShow) {
                // The drawable is loaded on every dirty pass through the button's own context,
                // even when summaryToShow has not changed.
                confirmButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmButton.getContext(), R.drawable.bg_tonight_offer_button);
            } else {
                confirmButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmButton.getContext(), R.drawable.bg_button_fill_disable);
            }
            // Drives subtitleView in slot 2, not the subtitleText field from the superclass.
            subtitleVisibility = actionEnabled ? View.VISIBLE : View.GONE;
            // progressContainer is shown only while the presenter reports tonightOrPreparing.
            progressContainerVisibility = tonightOrPreparing ? View.VISIBLE : View.GONE;
            Context context;
            int drawableId;
            // hasSelection does the same for emptyText: it picks the background and is passed with
            // the submit listener.
            if (hasSelection) {
                // Both branches use the same context; only the drawable id differs.
                context = emptyText.getContext();
                drawableId = R.drawable.bg_tonight_offer_button;
            } else {
                context = emptyText.getContext();
                drawableId = R.drawable.bg_button_fill_disable;
            }
            emptyTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            // footerContainer appears only when the presenter reports closed. Without a presenter,
            // closed is false and it is GONE.
            footerContainerVisibility = closed ? View.VISIBLE : View.GONE;
            // The expiry date label goes to titleView and the submit label to emptyText.
            titleText = expiryDateLabel;
            submitText = submitLabel;
        } else {
            // Reached only when neither bit is set, and the final block is then skipped as well.
            // These defaults are never shown; Java requires every local to have a value on this
            // path before the block that reads it.
            titleText = null;
            submitText = null;
            displayName = null;
            applyClickListenerSetListener = null;
            reserveClickListenerSetListener = null;
            changeClickListenerSetListener = null;
            submitClickListenerSetListener = null;
            cancelClickListenerSetListener = null;
            confirmButtonBackground = null;
            emptyTextBackground = null;
            dividerVisibility = 0;
            summaryLayoutVisibility = 0;
            sideContainerVisibility = 0;
            requestContainerVisibility = 0;
            subtitleVisibility = 0;
            progressContainerVisibility = 0;
            footerContainerVisibility = 0;
            summaryToShow = false;
            hasSelection = false;
            summaryState = false;
        }
        // Every view is written on each dirty pass, whichever presenter value actually changed.
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rewriting an unchanged label costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            this.summaryLayout.setVisibility(summaryLayoutVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
            // With a null presenter the listener is null, which removes any listener attached on
            // an earlier pass.
            this.applyButton.setOnClickListener(applyClickListenerSetListener);
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, displayName);
            // Both buttons are enabled by summaryState alone, whatever summaryToShow and
            // hasSelection say.
            this.cancelButton.setEnabled(summaryState);
            // While summaryState is false the button is disabled. Its listener stays attached, but
            // taps do not reach onTonightClicked.
            this.cancelButton.setOnClickListener(cancelClickListenerSetListener);
            // Background and click wiring both come from summaryToShow. With it false, the button
            // gets the disabled background and is made non-clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            this.confirmButton.setEnabled(summaryState);
            // changeListener forwards to onApplyClicked even though it sits on confirmButton.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.confirmButton, changeClickListenerSetListener, summaryToShow);
            this.requestContainer.setVisibility(requestContainerVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyText, emptyTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, submitText);
            // setOnClick attaches the listener and then sets clickable from hasSelection. The
            // order matters: setOnClickListener itself makes a view clickable, and the later call
            // can undo that. With no selection, emptyText ignores taps even though the onSubmit
            // listener is present.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.emptyText, submitClickListenerSetListener, hasSelection);
            this.footerContainer.setVisibility(footerContainerVisibility);
            this.progressContainer.setVisibility(progressContainerVisibility);
            // While sideContainer is GONE it cannot be tapped, even with the onMoreClicked
            // listener attached.
            this.sideContainer.setOnClickListener(reserveClickListenerSetListener);
            this.sideContainer.setVisibility(sideContainerVisibility);
        }
    }

    /**
     * Attached to applyButton; clicks go to onFaqClicked.
     */
    public static class ApplyClickListener implements View.OnClickListener {
        /**
         * Repointed on each pass by bind. The same instance lives in applyListener for the
         * binding's lifetime.
         */
        public TonightPresenter mViewModel;

        /**
         * Returns null for a null presenter, so the view gets no listener and onClick never sees a
         * null mViewModel. The other listeners below follow the same rule.
         */
        public ApplyClickListener bind(TonightPresenter mViewModel) {
            this.mViewModel = mViewModel;
            return mViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.onFaqClicked(view);
        }
    }

    /**
     * Attached to cancelButton; clicks go to onTonightClicked.
     */
    public static class CancelClickListener implements View.OnClickListener {
        public TonightPresenter mViewModel;

        public CancelClickListener bind(TonightPresenter mViewModel) {
            // A later bind(null) clears this field, and the same pass sets the view's listener to
            // null, so a cleared instance is never left attached.
            this.mViewModel = mViewModel;
            return mViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.onTonightClicked(view);
        }
    }

    /**
     * Attached to confirmButton; clicks go to onApplyClicked.
     */
    public static class ChangeClickListener implements View.OnClickListener {
        /**
         * Set by bind on each pass. The instance sits on confirmButton, whose clickable state
         * follows summaryToShow.
         */
        public TonightPresenter mViewModel;

        public ChangeClickListener bind(TonightPresenter mViewModel) {
            this.mViewModel = mViewModel;
            return mViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.onApplyClicked(view);
        }
    }

    /**
     * Attached to sideContainer; clicks go to onMoreClicked.
     */
    public static class ReserveClickListener implements View.OnClickListener {
        /**
         * Set by bind on each pass. The instance sits on sideContainer, whose visibility follows
         * submitEnabled.
         */
        public TonightPresenter mViewModel;

        public ReserveClickListener bind(TonightPresenter mViewModel) {
            this.mViewModel = mViewModel;
            return mViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.onMoreClicked(view);
        }
    }

    /**
     * Attached to emptyText; clicks go to onSubmit.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        /**
         * Set by bind on each pass. The instance sits on emptyText, whose clickable state follows
         * hasSelection.
         */
        public TonightPresenter mViewModel;

        public SubmitClickListener bind(TonightPresenter mViewModel) {
            this.mViewModel = mViewModel;
            return mViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.onSubmit(view);
        }
    }

    /**
     * Sets a variable by id. Only BR.viewModel is recognised, and a value that is not a
     * TonightPresenter fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TonightPresenter) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }
}
