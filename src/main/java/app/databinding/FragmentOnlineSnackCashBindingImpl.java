/*
 * Binds a CashViewModel to the cash screen's views. The views are looked up once in the
 * constructor. Each rebind then reads texts, visibility ints, enabled flags and click handlers
 * from the model and pushes them onto the views. setViewModel and onItemChanged set bit 0 of
 * dirtyFlags and invalidateAll sets bit 1, and executeBindings takes and clears those bits under
 * the object lock before doing any work. Seven nested listener classes each hold the current model
 * and forward a click to one model method, with one instance of each cached in a field and rebound
 * on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.cash.top.CashViewModel;

/**
 * Extends the FragmentOnlineSnackCashBinding base class, whose constructor receives backButton,
 * submitButton, contentFrame and three layout-only views; every other bound view is held as a
 * field here.
 */
public class FragmentOnlineSnackCashBindingImpl extends FragmentOnlineSnackCashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @NonNull
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.header_area, 17);
        viewIdMap.put(R.id.snack_profile_area, 18);
        viewIdMap.put(R.id.imageView12, 19);
    }

    /**
     * Listener caches, one per click handler. Each is created on the first pass that has a model,
     * then reused, with bind swapping in the current model.
     */
    public ActionClickListener actionListener;

    public PayClickListener payListener;

    public WalletClickListener walletListener;

    public CardClickListener cardListener;

    public BackClickListener backListener;

    public DetailClickListener detailListener;

    public DismissClickListener dismissListener;

    /** Bit 0: view model changed, bit 1: everything invalidated. */
    public long dirtyFlags = -1;

    /**
     * Views the base class does not declare; each is read from its fixed slot in the constructor
     * and never reassigned.
     */
    @NonNull
    public final ConstraintLayout rootLayout3;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialButton payButton;

    @NonNull
    public final MaterialButton walletButton;

    @NonNull
    public final LinearLayout walletLayout;

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final MaterialTextView textOne;

    @NonNull
    public final MaterialTextView textTwo;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final MaterialTextView textThree;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final MaterialTextView textFour;

    public FragmentOnlineSnackCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // The array is sized 20 to cover slot indices 0 through 19, the highest being imageView12
        // at 19 from viewIdMap.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 20, includes, viewIdMap));
    }

    public FragmentOnlineSnackCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_, @NonNull Object[] formerBindings) {
        // Passes 1 as the local field count because only the view model, registered as local field
        // 0, is observed. The slot each cast reads must match viewIdMap and the layout, and the
        // argument order must match the base constructor.
        super(bindingComponent, root_, 1
            , (ImageButton) formerBindings[1] // backButton
            , (Button) formerBindings[2] // submitButton
            , (ConstraintLayout) formerBindings[17] // header_area
            , (ImageView) formerBindings[19] // imageView12
            , (FrameLayout) formerBindings[16] // contentFrame
            , (ConstraintLayout) formerBindings[18] // snack_profile_area
        );

        // setTag(null) clears the binding tag that mapBindings used to find each view, leaving the
        // tag empty for the rest of the app.
        this.backButton.setTag(null);
        this.submitButton.setTag(null);

        this.rootLayout3 = (ConstraintLayout) formerBindings[0];
        this.rootLayout3.setTag(null);

        this.titleText = (MaterialTextView) formerBindings[10];
        this.titleText.setTag(null);

        this.optionsLayout = (LinearLayout) formerBindings[11];
        this.optionsLayout.setTag(null);

        this.subtitleText = (MaterialTextView) formerBindings[12];
        this.subtitleText.setTag(null);

        this.payButton = (MaterialButton) formerBindings[13];
        this.payButton.setTag(null);

        this.walletButton = (MaterialButton) formerBindings[14];
        this.walletButton.setTag(null);

        this.walletLayout = (LinearLayout) formerBindings[15];
        this.walletLayout.setTag(null);

        this.cardOne = (CardView) formerBindings[3];
        this.cardOne.setTag(null);

        this.textOne = (MaterialTextView) formerBindings[4];
        this.textOne.setTag(null);

        this.textTwo = (MaterialTextView) formerBindings[5];
        this.textTwo.setTag(null);

        this.cardTwo = (CardView) formerBindings[6];
        this.cardTwo.setTag(null);

        this.textThree = (MaterialTextView) formerBindings[7];
        this.textThree.setTag(null);

        this.cardThree = (CardView) formerBindings[8];
        this.cardThree.setTag(null);

        this.textFour = (MaterialTextView) formerBindings[9];
        this.textFour.setTag(null);

        this.contentFrame.setTag(null);

        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root_);

        // Runs last, after every view field is assigned, so the first pass rebinds every view; it
        // replaces the initial -1 with 2.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags_ = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and causes another pass rather than being lost.
        synchronized (this) {

            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        // The field is read once so the whole pass uses a single model reference.
        CashViewModel viewModel_ = this.mViewModel;

        // These defaults apply when the model is null: null strings, 0 ints and false booleans.
        // Visibility 0 is View.VISIBLE, so with no model every card, the options layout and the
        // content frame are shown, both buttons are disabled and every click handler is removed.
        String viewModelGetBalanceTextString = null;

        DismissClickListener viewModelOnBackAndroidViewViewAndroidOnClickListener = null;

        int viewModelGetErrorVisibilityInt = 0;
        int viewModelGetIdleVisibilityInt = 0;
        int viewModelGetCompletedVisibilityInt = 0;
        int viewModelGetProgressVisibilityInt = 0;

        PayClickListener viewModelOnExchangeClickAndroidViewViewAndroidOnClickListener = null;
        String viewModelGetExpiringTextString = null;
        CardClickListener viewModelOnHelpClickAndroidViewViewAndroidOnClickListener = null;
        String viewModelGetStatusTextString = null;
        int viewModelGetExpiringVisibilityInt = 0;

        boolean viewModelIsBalanceAvailableBoolean = false;
        boolean viewModelHasWalletBalanceBoolean = false;

        WalletClickListener viewModelOnTermsClickAndroidViewViewAndroidOnClickListener = null;
        DetailClickListener viewModelOnWalletClickAndroidViewViewAndroidOnClickListener1 = null;
        ActionClickListener viewModelOnExchangeDoneAndroidViewViewAndroidOnClickListener = null;
        String viewModelGetAmountTextString = null;
        BackClickListener viewModelOnHistoryClickAndroidViewViewAndroidOnClickListener = null;

        // Mask 0x3 accepts either bit. dirtyFlags_ of 0x1 from setViewModel or 0x2 from
        // invalidateAll leads to the same full read of the model, with no per-property tracking.
        if ((dirtyFlags_ & 0x3L) != 0) {

            if (viewModel_ != null) {
                viewModelGetBalanceTextString = viewModel_.getBalanceText();
                // Reuse-or-create pattern repeated for each listener: the cached instance is
                // rebound to the current model, and bind returns that instance because the model
                // is non-null here.
                DismissClickListener viewModelOnBack_ = this.dismissListener;
                if (viewModelOnBack_ == null) {
                    viewModelOnBack_ = new DismissClickListener();
                    this.dismissListener = viewModelOnBack_;
                }
                viewModelOnBackAndroidViewViewAndroidOnClickListener = viewModelOnBack_.bind(viewModel_);
                viewModelGetErrorVisibilityInt = viewModel_.getErrorVisibility();
                viewModelGetIdleVisibilityInt = viewModel_.getIdleVisibility();
                viewModelGetCompletedVisibilityInt = viewModel_.getCompletedVisibility();
                viewModelGetProgressVisibilityInt = viewModel_.getProgressVisibility();
                viewModelGetExpiringTextString = viewModel_.getExpiringText();
                CardClickListener viewModelOnHelpClick_ = this.cardListener;
                if (viewModelOnHelpClick_ == null) {
                    viewModelOnHelpClick_ = new CardClickListener();
                    this.cardListener = viewModelOnHelpClick_;
                }

                viewModelOnHelpClickAndroidViewViewAndroidOnClickListener = viewModelOnHelpClick_.bind(viewModel_);
                viewModelGetStatusTextString = viewModel_.getStatusText();
                viewModelGetExpiringVisibilityInt = viewModel_.getExpiringVisibility();
                // Two separate flags: below, walletButton is enabled by isBalanceAvailable and
                // payButton by getHasWalletBalance.
                viewModelIsBalanceAvailableBoolean = viewModel_.isBalanceAvailable();
                viewModelHasWalletBalanceBoolean = viewModel_.getHasWalletBalance();
                WalletClickListener viewModelOnTermsClick_ = this.walletListener;
                if (viewModelOnTermsClick_ == null) {
                    viewModelOnTermsClick_ = new WalletClickListener();
                    this.walletListener = viewModelOnTermsClick_;
                }

                viewModelOnTermsClickAndroidViewViewAndroidOnClickListener = viewModelOnTermsClick_.bind(viewModel_);
                DetailClickListener viewModelOnWalletClick_1 = this.detailListener;
                if (viewModelOnWalletClick_1 == null) {
                    viewModelOnWalletClick_1 = new DetailClickListener();
                    this.detailListener = viewModelOnWalletClick_1;
                }

                viewModelOnWalletClickAndroidViewViewAndroidOnClickListener1 = viewModelOnWalletClick_1.bind(viewModel_);
                ActionClickListener viewModelOnExchangeDone_ = this.actionListener;
                if (viewModelOnExchangeDone_ == null) {
                    viewModelOnExchangeDone_ = new ActionClickListener();
                    this.actionListener = viewModelOnExchangeDone_;
                }

                viewModelOnExchangeDoneAndroidViewViewAndroidOnClickListener = viewModelOnExchangeDone_.bind(viewModel_);
                viewModelGetAmountTextString = viewModel_.getAmountText();
                PayClickListener viewModelOnExchangeClick_ = this.payListener;
                if (viewModelOnExchangeClick_ == null) {
                    viewModelOnExchangeClick_ = new PayClickListener();
                    this.payListener = viewModelOnExchangeClick_;
                }

                viewModelOnExchangeClickAndroidViewViewAndroidOnClickListener = viewModelOnExchangeClick_.bind(viewModel_);
                BackClickListener viewModelOnHistoryClick_ = this.backListener;
                if (viewModelOnHistoryClick_ == null) {
                    viewModelOnHistoryClick_ = new BackClickListener();
                    this.backListener = viewModelOnHistoryClick_;
                }

                viewModelOnHistoryClickAndroidViewViewAndroidOnClickListener = viewModelOnHistoryClick_.bind(viewModel_);
            }
        }

        // Every view is written on each pass that has a bit set, whether or not its value changed.
        if ((dirtyFlags_ & 0x3L) != 0) {

            // Handler pairing by code: backButton goes to onBack, submitButton to onHelpClick,
            // payButton to onExchangeClick, walletButton to onWalletClick, walletLayout to
            // onTermsClick, cardOne to onExchangeDone and cardThree to onHistoryClick.
            this.backButton.setOnClickListener(viewModelOnBackAndroidViewViewAndroidOnClickListener);

            this.submitButton.setOnClickListener(viewModelOnHelpClickAndroidViewViewAndroidOnClickListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetBalanceTextString);

            this.optionsLayout.setVisibility(viewModelGetExpiringVisibilityInt);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelGetExpiringTextString);

            this.payButton.setOnClickListener(viewModelOnExchangeClickAndroidViewViewAndroidOnClickListener);
            this.payButton.setEnabled((viewModelHasWalletBalanceBoolean));

            this.walletButton.setOnClickListener(viewModelOnWalletClickAndroidViewViewAndroidOnClickListener1);
            this.walletButton.setEnabled((viewModelIsBalanceAvailableBoolean));

            this.walletLayout.setOnClickListener(viewModelOnTermsClickAndroidViewViewAndroidOnClickListener);

            // cardOne, cardTwo, cardThree and contentFrame each take their own visibility from the
            // model (error, idle, completed, progress); nothing in this class keeps them
            // exclusive.
            this.cardOne.setVisibility(viewModelGetErrorVisibilityInt);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, viewModelGetStatusTextString);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, viewModelGetAmountTextString);

            this.cardTwo.setVisibility(viewModelGetIdleVisibilityInt);
            this.cardOne.setOnClickListener(viewModelOnExchangeDoneAndroidViewViewAndroidOnClickListener);

            // textOne, textThree and textFour all display getStatusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, viewModelGetStatusTextString);

            this.cardThree.setVisibility(viewModelGetCompletedVisibilityInt);
            this.cardThree.setOnClickListener(viewModelOnHistoryClickAndroidViewViewAndroidOnClickListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, viewModelGetStatusTextString);

            this.contentFrame.setVisibility(viewModelGetProgressVisibilityInt);

        }
    }


    /**
     * Forwards cardOne clicks to onExchangeDone.
     */
    public static class ActionClickListener implements View.OnClickListener {

        public CashViewModel viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            // Reached only while installed on a view, and executeBindings installs it only after
            // bind received a non-null model.
            this.viewModel.onExchangeDone(view_);

        }

        @Nullable
        public ActionClickListener bind(@Nullable CashViewModel viewModel_) {

            this.viewModel = viewModel_;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which then removes any handler.
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards clicks to onHistoryClick; executeBindings sets it on cardThree.
     */
    public static class BackClickListener implements View.OnClickListener {

        public CashViewModel viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onHistoryClick(view_);

        }

        @Nullable
        public BackClickListener bind(@Nullable CashViewModel viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards clicks to onHelpClick; executeBindings sets it on submitButton.
     */
    public static class CardClickListener implements View.OnClickListener {

        public CashViewModel viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onHelpClick(view_);

        }

        @Nullable
        public CardClickListener bind(@Nullable CashViewModel viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards walletButton clicks to onWalletClick.
     */
    public static class DetailClickListener implements View.OnClickListener {

        public CashViewModel viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onWalletClick(view_);

        }

        @Nullable
        public DetailClickListener bind(@Nullable CashViewModel viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards clicks to onBack; executeBindings sets it on backButton.
     */
    public static class DismissClickListener implements View.OnClickListener {

        public CashViewModel viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onBack(view_);

        }

        @Nullable
        public DismissClickListener bind(@Nullable CashViewModel viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards clicks to onExchangeClick; executeBindings sets it on payButton.
     */
    public static class PayClickListener implements View.OnClickListener {

        public CashViewModel viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onExchangeClick(view_);

        }

        @Nullable
        public PayClickListener bind(@Nullable CashViewModel viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards clicks to onTermsClick; executeBindings sets it on walletLayout.
     */
    public static class WalletClickListener implements View.OnClickListener {

        public CashViewModel viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onTermsClick(view_);

        }

        @Nullable
        public WalletClickListener bind(@Nullable CashViewModel viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * True while any bit is set, including the initial -1 and the 2 from invalidateAll;
     * executeBindings resets it to 0.
     */
    @Override

    public boolean hasPendingBindings() { synchronized (this) { if (this.dirtyFlags != 0) { return true; } } return false; }

    /**
     * Assigns 2 rather than OR-ing, which drops bit 0; the 0x3 mask in executeBindings treats both
     * bits alike, so the result is the same full rebind.
     */
    @Override

    public void invalidateAll() { synchronized (this) { this.dirtyFlags = (long) 2; } requestRebind(); }

    @Override

    public boolean onFieldChange(int fieldId_, @Nullable Object formerField_, int fieldId1_) {

        // Local field 0 is the view model registered in setViewModel; any other id is not observed
        // and returns false.
        switch (fieldId_) {

            case 0:

                return this.onItemChanged((CashViewModel) formerField_, fieldId1_);

        }

        return false;
    }

    public final boolean onItemChanged(@Nullable CashViewModel formerField_, int fieldId_) {

        // Only BR._all, the id sent when an observable reports that everything changed, marks the
        // binding dirty. A change to one named property returns false and leaves the views as they
        // are. Returning true lets the library schedule a rebind.
        switch (fieldId_) {

            case BR._all: {

                synchronized (this) {

                    this.dirtyFlags |= (long) 0x1;

                } return true;

            }

        }

        return false;

    }


    @Override

    public void setViewModel(@Nullable CashViewModel field_) {

        // updateRegistration stops listening to the previous model and starts listening to this
        // one as local field 0, so its changes arrive at onFieldChange case 0; null leaves the
        // slot unobserved.
        updateRegistration(0, field_);
        this.mViewModel = field_;

        synchronized (this) {

            this.dirtyFlags |= (long) 0x1;

        } notifyPropertyChanged(BR.viewModel); super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value that is not a CashViewModel throws
        // ClassCastException on the cast, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
