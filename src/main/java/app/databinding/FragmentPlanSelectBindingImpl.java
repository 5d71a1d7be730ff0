/*
 * Binds the plan selection screen to a PlanSelectViewModel. The constructor takes 42 mapped views,
 * passes most to the parent binding, keeps the rest as its own fields, then invalidates so that a
 * first full pass runs. setViewModel, also reached through setVariable, registers the model in
 * observed slot 0, so a BR._all notification from it sets dirty bit 0 through onFieldChange and
 * onChangeViewModel. executeBindings takes and clears the dirty flags, reads every value from the
 * model, and derives colors and visibilities from its six boolean flags. It then writes those
 * values and seven click listeners into the views, and each listener class forwards clicks to one
 * model method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.planSelect.PlanSelectStylesKt;
import dating.dine.dine.planSelect.PlanSelectViewModel;

public class FragmentPlanSelectBindingImpl extends FragmentPlanSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views known only by id take slots 31 to 41, after the slots 0 to 30 that the
        // constructor reads for the root and the bound views. mapBindings is asked for 42 slots so
        // that index 41 fits.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.header_area, 31);
        sViewsWithIds.put(dating.dine.dine.R.id.plan_select_scroll_view, 32);
        sViewsWithIds.put(dating.dine.dine.R.id.plan_label_text_view, 33);
        sViewsWithIds.put(dating.dine.dine.R.id.plan_description_text_view, 34);
        sViewsWithIds.put(dating.dine.dine.R.id.period_month_1_area, 35);
        sViewsWithIds.put(dating.dine.dine.R.id.period_month_2_area, 36);
        sViewsWithIds.put(dating.dine.dine.R.id.period_month_3_area, 37);
        sViewsWithIds.put(dating.dine.dine.R.id.period_total_fee_3, 38);
        sViewsWithIds.put(dating.dine.dine.R.id.coordinator_layout, 39);
        sViewsWithIds.put(dating.dine.dine.R.id.plan_select_warning_toast, 40);
        sViewsWithIds.put(dating.dine.dine.R.id.linearLayout11, 41);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each view below is read from the bindings array and has its tag cleared in the constructor.
     * A missing view makes that setTag call throw, so in practice these fields are never null
     * after construction.
     */
    @Nullable
    public final android.widget.ImageView checkImage;
    @Nullable
    public final android.widget.TextView labelTextView;
    @Nullable
    public final com.google.android.material.card.MaterialCardView detailCard;
    @Nullable
    public final android.widget.ImageView detailIcon;
    @Nullable
    public final android.widget.TextView detailTextView;
    @Nullable
    public final android.widget.TextView detailTitleText;
    @Nullable
    public final com.google.android.material.card.MaterialCardView primaryPlanCard;
    @Nullable
    public final android.widget.TextView primaryPlanTitle;
    @Nullable
    public final android.widget.ImageView primaryPlanIcon;
    @Nullable
    public final android.widget.TextView primaryPlanPrice;
    @Nullable
    public final android.widget.TextView primaryPlanPeriod;
    @Nullable
    public final android.widget.ImageView secondaryPlanIcon;
    /**
     * A TextView that executeBindings gives the EuraClickListener, while secondaryPlanTitle gets
     * the privacy-policy listener.
     */
    @Nullable
    public final android.widget.TextView secondaryPlanCard;
    @Nullable
    public final android.widget.TextView secondaryPlanTitle;
    @Nullable
    public final android.widget.TextView secondaryPlanPrice;
    @Nullable
    public final android.widget.TextView secondaryPlanPeriod;
    @Nullable
    public final android.widget.ImageView feeIcon;
    @Nullable
    public final android.widget.TextView feeTextView;
    @Nullable
    public final com.google.android.material.card.MaterialCardView feeCard;
    // variables
    @Nullable
    public BackClickListener mBackListener;
    /**
     * Each listener field, from mBackListener down, starts null and is created on the first
     * executeBindings that sees a model. Later passes reuse it and point it at the current model,
     * so they allocate no new listeners.
     */
    @Nullable
    public PlanSwitchClickListener mPlanSwitchListener;
    @Nullable
    public DetailClickListener mDetailListener;
    @Nullable
    public PlanChangeClickListener mPlanChangeListener;
    @Nullable
    public PlanLinkClickListener mPlanLinkListener;
    @Nullable
    public EuraClickListener mEuraListener;
    @Nullable
    public PrivacyPolicyClickListener mPrivacyListener;

    public FragmentPlanSelectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the bindings array; slots 0 through 41 are all indexed in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public FragmentPlanSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, which setViewModel fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            );
        // The views held by the parent binding, such as backButton, cardTop and loadingFrame, have
        // their tags cleared here through the parent's fields, just like this class's own views.
        this.backButton.setTag(null);
        this.cardTop.setTag(null);
        this.cardBottom.setTag(null);
        this.loadingFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[10];
        this.checkImage.setTag(null);
        this.labelTextView = (android.widget.TextView) bindings[12];
        this.labelTextView.setTag(null);
        this.detailCard = (com.google.android.material.card.MaterialCardView) bindings[16];
        this.detailCard.setTag(null);
        this.detailIcon = (android.widget.ImageView) bindings[17];
        this.detailIcon.setTag(null);
        this.detailTextView = (android.widget.TextView) bindings[18];
        this.detailTextView.setTag(null);
        this.detailTitleText = (android.widget.TextView) bindings[19];
        this.detailTitleText.setTag(null);
        this.primaryPlanCard = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.primaryPlanCard.setTag(null);
        this.primaryPlanTitle = (android.widget.TextView) bindings[20];
        this.primaryPlanTitle.setTag(null);
        this.primaryPlanIcon = (android.widget.ImageView) bindings[21];
        this.primaryPlanIcon.setTag(null);
        this.primaryPlanPrice = (android.widget.TextView) bindings[22];
        this.primaryPlanPrice.setTag(null);
        this.primaryPlanPeriod = (android.widget.TextView) bindings[23];
        this.primaryPlanPeriod.setTag(null);
        this.secondaryPlanIcon = (android.widget.ImageView) bindings[24];
        this.secondaryPlanIcon.setTag(null);
        this.secondaryPlanCard = (android.widget.TextView) bindings[25];
        this.secondaryPlanCard.setTag(null);
        this.secondaryPlanTitle = (android.widget.TextView) bindings[26];
        this.secondaryPlanTitle.setTag(null);
        this.secondaryPlanPrice = (android.widget.TextView) bindings[27];
        this.secondaryPlanPrice.setTag(null);
        this.secondaryPlanPeriod = (android.widget.TextView) bindings[28];
        this.secondaryPlanPeriod.setTag(null);
        this.feeIcon = (android.widget.ImageView) bindings[3];
        this.feeIcon.setTag(null);
        this.feeTextView = (android.widget.TextView) bindings[5];
        this.feeTextView.setTag(null);
        this.feeCard = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.feeCard.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.featureTextOne.setTag(null);
        this.featureTextTwo.setTag(null);
        this.featureTextThree.setTag(null);
        this.featureTextFour.setTag(null);
        setRootTag(root);
        // Sets dirty bit 1, so the first executeBindings passes the 0x3L check and writes defaults
        // into every view even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the only registered observable, the view model, so any other localFieldId
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.planSelect.PlanSelectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the model dirty. A notification for a single property
     * returns false and leaves the flags unchanged.
     */
    public final boolean onChangeViewModel(dating.dine.dine.planSelect.PlanSelectViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
    public void setViewModel(@Nullable PlanSelectViewModel ViewModel) {
        // Registers the model in observed slot 0 so that its notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a model change, and bit 1 comes from invalidateAll. executeBindings
            // treats either bit as a reason for a full pass, because it tests the mask 0x3L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after the flag is set under the lock, so the pass it starts sees
        // bit 0.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 1 alone, which still passes the 0x3L test. The
            // field starts with all bits set, so construction ends with exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them under the lock. A change that arrives while the views
        // are being written then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so one pass uses a single model. If it is null,
        // every value below keeps its default: null text, false, 0 and no listener.
        PlanSelectViewModel mViewModel = this.mViewModel;
        java.lang.String viewModelPrimaryPlanPriceText = null;
        java.lang.String viewModelTitleText = null;
        DetailClickListener viewModelSelectFreePlanAndroidW = null;
        java.lang.String viewModelFeatureThreeText = null;
        java.lang.String viewModelSecondaryPlanPeriodText = null;
        java.lang.String viewModelFeatureOneText = null;
        boolean viewModelPlanTwoSelected = false;
        boolean viewModelPlanOneBadgeVisible = false;
        BackClickListener viewModelOnBackAndroidW = null;
        PlanChangeClickListener viewModelSelectPlanOneAndroidW = null;
        PlanSwitchClickListener viewModelOnPurchaseClickAndroidW = null;
        java.lang.String viewModelPrimaryPlanTitleText = null;
        EuraClickListener viewModelOnEuraAndroidW = null;
        int viewModelPrimaryPlanIcon = 0;
        boolean viewModelLoading = false;
        java.lang.String viewModelDetailTitleText = null;
        java.lang.String viewModelPriceText = null;
        java.lang.String viewModelFeatureFourText = null;
        java.lang.String viewModelFeatureTwoText = null;
        java.lang.String viewModelSecondaryPlanPriceText = null;
        boolean viewModelPlanOneSelected = false;
        boolean viewModelFreePlanSelected = false;
        boolean viewModelPlanTwoBadgeVisible = false;
        PlanLinkClickListener viewModelSelectPlanTwoAndroidW = null;
        PrivacyPolicyClickListener viewModelOnPrivacyPolicyAndroidW = null;
        java.lang.String viewModelPrimaryPlanPeriodText = null;
        int viewModelSecondaryPlanIcon = 0;
        int priceTextColor = 0;
        int featureTwoColor = 0;
        int labelTextColor = 0;
        int checkImageVisibility = 0;
        int cardBottomColor = 0;
        int cardTopVisibility = 0;
        int loadingVisibility = 0;
        int titleTextColor = 0;
        int cardTopColor = 0;
        int feeIconVisibility = 0;
        int featureOneColor = 0;
        int feeTextColor = 0;
        int detailIconVisibility = 0;
        int detailTextColor = 0;
        int cardBottomVisibility = 0;
        int featureThreeVisibility = 0;
        int featureFourVisibility = 0;

        // Either dirty bit recomputes every value; there is no update per property.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model this block is skipped. Each listener local stays null, and the
                // setOnClickListener(null) calls below remove any handler attached by an earlier
                // pass.
                if (mViewModel != null) {
                    viewModelPrimaryPlanPriceText = mViewModel.getPlanOneSavingsText();
                    viewModelTitleText = mViewModel.getPlanOneMonthsText();
                    // Each listener is created on first use and then pointed at the current model.
                    // Its setViewModel returns the listener itself for a non-null model and null
                    // otherwise.
                    viewModelSelectFreePlanAndroidW = (((mDetailListener == null) ? (mDetailListener = new DetailClickListener()) : mDetailListener).setViewModel(mViewModel));
                    viewModelFeatureThreeText = mViewModel.getPlanOneTotalText();
                    viewModelSecondaryPlanPeriodText = mViewModel.getPlanTwoMonthsLabel();
                    viewModelFeatureOneText = mViewModel.getPlanOneMonthlyPriceText();
                    // This boolean, the two long-term flags, loading, isPlanOneSelected and
                    // isFreePlanSelected are the six inputs for every color, visibility and card
                    // style computed below.
                    viewModelPlanTwoSelected = mViewModel.isPlanTwoSelected();
                    viewModelPlanOneBadgeVisible = mViewModel.isPlanOneLongTerm();
                    viewModelOnBackAndroidW = (((mBackListener == null) ? (mBackListener = new BackClickListener()) : mBackListener).setViewModel(mViewModel));
                    viewModelSelectPlanOneAndroidW = (((mPlanChangeListener == null) ? (mPlanChangeListener = new PlanChangeClickListener()) : mPlanChangeListener).setViewModel(mViewModel));
                    viewModelOnPurchaseClickAndroidW = (((mPlanSwitchListener == null) ? (mPlanSwitchListener = new PlanSwitchClickListener()) : mPlanSwitchListener).setViewModel(mViewModel));
                    viewModelPrimaryPlanTitleText = mViewModel.getSelectedPlanName();
                    viewModelOnEuraAndroidW = (((mEuraListener == null) ? (mEuraListener = new EuraClickListener()) : mEuraListener).setViewModel(mViewModel));
                    // The icon resource ids stay 0 when the model is null and are passed to
                    // setSrcExt unchanged.
                    viewModelPrimaryPlanIcon = mViewModel.getPlanOneIconRes();
                    viewModelLoading = mViewModel.getLoading();
                    viewModelDetailTitleText = mViewModel.getSelectedPlanLabel();
                    viewModelPriceText = mViewModel.getPlanTwoMonthsText();
                    viewModelFeatureFourText = mViewModel.getPlanTwoTotalText();
                    viewModelFeatureTwoText = mViewModel.getPlanTwoMonthlyPriceText();
                    viewModelSecondaryPlanPriceText = mViewModel.getPlanTwoSavingsText();
                    viewModelPlanOneSelected = mViewModel.isPlanOneSelected();
                    viewModelFreePlanSelected = mViewModel.isFreePlanSelected();
                    viewModelPlanTwoBadgeVisible = mViewModel.isPlanTwoLongTerm();
                    viewModelSelectPlanTwoAndroidW = (((mPlanLinkListener == null) ? (mPlanLinkListener = new PlanLinkClickListener()) : mPlanLinkListener).setViewModel(mViewModel));
                    viewModelOnPrivacyPolicyAndroidW = (((mPrivacyListener == null) ? (mPrivacyListener = new PrivacyPolicyClickListener()) : mPrivacyListener).setViewModel(mViewModel));
                    viewModelPrimaryPlanPeriodText = mViewModel.getPlanOneMonthsLabel();
                    viewModelSecondaryPlanIcon = mViewModel.getPlanTwoIconRes();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPlanTwoSelected) {
                            dirtyFlags |= 0x800L | 0x2000L | 0x80000L | 0x20000000L | 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x1000L | 0x40000L | 0x10000000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPlanOneBadgeVisible) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPlanOneSelected) {
                            dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x20000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x10L | 0x100L | 0x10000L | 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelFreePlanSelected) {
                            dirtyFlags |= 0x800000L | 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPlanTwoBadgeVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            boolean featureFourTextNotEmpty = true;
            // compared by reference, as the empty literal
            boolean featureThreeTextNotEmpty = viewModelFeatureThreeText != "";

            // Each color is read from the resources through the view it will be applied to: the
            // primary label color when the flag is true and the secondary one otherwise. For
            // example, with isPlanTwoSelected true, priceText, featureTextTwo and labelTextView
            // get the primary color, and cardBottom gets it as its card background.
            priceTextColor = viewModelPlanTwoSelected ? ViewDataBinding.getColorFromResource(priceText, dating.dine.dine.R.color.dine_label_primary) : ViewDataBinding.getColorFromResource(priceText, dating.dine.dine.R.color.dine_label_secondary);
            featureTwoColor = viewModelPlanTwoSelected ? ViewDataBinding.getColorFromResource(featureTextTwo, dating.dine.dine.R.color.dine_label_primary) : ViewDataBinding.getColorFromResource(featureTextTwo, dating.dine.dine.R.color.dine_label_secondary);
            labelTextColor = viewModelPlanTwoSelected ? ViewDataBinding.getColorFromResource(labelTextView, dating.dine.dine.R.color.dine_label_primary) : ViewDataBinding.getColorFromResource(labelTextView, dating.dine.dine.R.color.dine_label_secondary);
            // A hidden check mark uses GONE and frees its layout space, while the two badge cards
            // use INVISIBLE and keep theirs, so toggling a badge does not move its neighbours.
            checkImageVisibility = viewModelPlanTwoSelected ? View.VISIBLE : View.GONE;
            cardBottomColor = viewModelPlanTwoSelected ? ViewDataBinding.getColorFromResource(cardBottom, dating.dine.dine.R.color.dine_label_primary) : ViewDataBinding.getColorFromResource(cardBottom, dating.dine.dine.R.color.dine_label_secondary);
            // isPlanOneLongTerm false gives INVISIBLE, so cardTop keeps its space in the layout.
            cardTopVisibility = viewModelPlanOneBadgeVisible ? View.VISIBLE : View.INVISIBLE;
            // loadingFrame is GONE whenever the model is absent or not loading.
            loadingVisibility = viewModelLoading ? View.VISIBLE : View.GONE;
            // A null text (no model) is not the empty literal, so featureFourTextNotEmpty stays
            // true and featureTextFour is made VISIBLE. The same reasoning makes featureTextThree
            // VISIBLE.
            if (viewModelFeatureFourText == "") {
                featureFourTextNotEmpty = false;
            }
            // The plan-one flag sets the colors of titleText, cardTop, featureTextOne and
            // feeTextView and shows feeIcon. Selecting plan one therefore also recolors the fee
            // row, even though feeCard's own click selects plan two.
            titleTextColor = viewModelPlanOneSelected ? ViewDataBinding.getColorFromResource(titleText, dating.dine.dine.R.color.dine_label_primary) : ViewDataBinding.getColorFromResource(titleText, dating.dine.dine.R.color.dine_label_secondary);
            cardTopColor = viewModelPlanOneSelected ? ViewDataBinding.getColorFromResource(cardTop, dating.dine.dine.R.color.dine_label_primary) : ViewDataBinding.getColorFromResource(cardTop, dating.dine.dine.R.color.dine_label_secondary);
            feeIconVisibility = viewModelPlanOneSelected ? View.VISIBLE : View.GONE;
            featureOneColor = viewModelPlanOneSelected ? ViewDataBinding.getColorFromResource(featureTextOne, dating.dine.dine.R.color.dine_label_primary) : ViewDataBinding.getColorFromResource(featureTextOne, dating.dine.dine.R.color.dine_label_secondary);
            feeTextColor = viewModelPlanOneSelected ? ViewDataBinding.getColorFromResource(feeTextView, dating.dine.dine.R.color.dine_label_primary) : ViewDataBinding.getColorFromResource(feeTextView, dating.dine.dine.R.color.dine_label_secondary);
            // The free-plan flag drives only detailIcon, detailTextView's color and, further down,
            // detailCard's style.
            detailIconVisibility = viewModelFreePlanSelected ? View.VISIBLE : View.GONE;
            detailTextColor = viewModelFreePlanSelected ? ViewDataBinding.getColorFromResource(detailTextView, dating.dine.dine.R.color.dine_label_primary) : ViewDataBinding.getColorFromResource(detailTextView, dating.dine.dine.R.color.dine_label_secondary);
            // isPlanTwoLongTerm decides cardBottom's visibility, while isPlanTwoSelected decides
            // its background color.
            cardBottomVisibility = viewModelPlanTwoBadgeVisible ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                if(featureThreeTextNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(featureFourTextNotEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // An empty third feature text is hidden but keeps its space, while an empty fourth
            // text collapses its row with GONE.
            featureThreeVisibility = featureThreeTextNotEmpty ? View.VISIBLE : View.INVISIBLE;
            featureFourVisibility = featureFourTextNotEmpty ? View.VISIBLE : View.GONE;
        }
            // The views are written only when a dirty bit was set. When the flags are 0, a call
            // leaves every view untouched.
            if((dirtyFlags & 0x3L) != 0) {

                // A null listener, which is what an absent model gives, removes the back button's
                // click handler.
                this.backButton.setOnClickListener(viewModelOnBackAndroidW);
                this.cardTop.setVisibility(cardTopVisibility);
                this.cardTop.setCardBackgroundColor(cardTopColor);
                this.cardBottom.setVisibility(cardBottomVisibility);
                this.cardBottom.setCardBackgroundColor(cardBottomColor);
                this.loadingFrame.setVisibility(loadingVisibility);
                this.checkImage.setVisibility(checkImageVisibility);
                this.labelTextView.setTextColor(labelTextColor);
                this.detailCard.setOnClickListener(viewModelSelectFreePlanAndroidW);
                // detailCard's click selects the free plan, and applyCardStyle styles it with the
                // same free-plan flag.
                PlanSelectStylesKt.applyCardStyle(this.detailCard, viewModelFreePlanSelected);
                this.detailIcon.setVisibility(detailIconVisibility);
                this.detailTextView.setTextColor(detailTextColor);
                TextViewBindingAdapter.setText(this.detailTitleText, viewModelDetailTitleText);
                // primaryPlanCard selects plan one on click, and its style follows
                // isPlanOneSelected.
                this.primaryPlanCard.setOnClickListener(viewModelSelectPlanOneAndroidW);
                PlanSelectStylesKt.applyCardStyle(this.primaryPlanCard, viewModelPlanOneSelected);
                TextViewBindingAdapter.setText(this.primaryPlanTitle, viewModelPrimaryPlanTitleText);
                ImageViewExtKt.setSrcExt(this.primaryPlanIcon, viewModelPrimaryPlanIcon);
                TextViewBindingAdapter.setText(this.primaryPlanPrice, viewModelPrimaryPlanPriceText);
                TextViewBindingAdapter.setText(this.primaryPlanPeriod, viewModelPrimaryPlanPeriodText);
                ImageViewExtKt.setSrcExt(this.secondaryPlanIcon, viewModelSecondaryPlanIcon);
                // Here secondaryPlanCard opens the Eura action and secondaryPlanTitle opens the
                // privacy policy.
                this.secondaryPlanCard.setOnClickListener(viewModelOnEuraAndroidW);
                this.secondaryPlanTitle.setOnClickListener(viewModelOnPrivacyPolicyAndroidW);
                TextViewBindingAdapter.setText(this.secondaryPlanPrice, viewModelSecondaryPlanPriceText);
                TextViewBindingAdapter.setText(this.secondaryPlanPeriod, viewModelSecondaryPlanPeriodText);
                this.feeIcon.setVisibility(feeIconVisibility);
                this.feeTextView.setTextColor(feeTextColor);
                // feeCard selects plan two on click, and its style follows isPlanTwoSelected, the
                // same flag as the check mark and labelTextView.
                this.feeCard.setOnClickListener(viewModelSelectPlanTwoAndroidW);
                PlanSelectStylesKt.applyCardStyle(this.feeCard, viewModelPlanTwoSelected);
                // The confirm button calls onPurchaseClick through PlanSwitchClickListener.
                this.confirmButton.setOnClickListener(viewModelOnPurchaseClickAndroidW);
                this.titleText.setTextColor(titleTextColor);
                TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
                this.priceText.setTextColor(priceTextColor);
                TextViewBindingAdapter.setText(this.priceText, viewModelPriceText);
                this.featureTextOne.setTextColor(featureOneColor);
                // applyGradientText receives the same selection flag that chose the color just
                // set, after the color is applied and before the text is set.
                PlanSelectStylesKt.applyGradientText(this.featureTextOne, viewModelPlanOneSelected);
                TextViewBindingAdapter.setText(this.featureTextOne, viewModelFeatureOneText);
                this.featureTextTwo.setTextColor(featureTwoColor);
                PlanSelectStylesKt.applyGradientText(this.featureTextTwo, viewModelPlanTwoSelected);
                TextViewBindingAdapter.setText(this.featureTextTwo, viewModelFeatureTwoText);
                this.featureTextThree.setVisibility(featureThreeVisibility);
                TextViewBindingAdapter.setText(this.featureTextThree, viewModelFeatureThreeText);
                TextViewBindingAdapter.setText(this.featureTextFour, viewModelFeatureFourText);
                this.featureTextFour.setVisibility(featureFourVisibility);
            }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to. executeBindings sets it only with a non-null model
         * before attaching this stub to backButton, so onClick relies on it being present.
         */
        public dating.dine.dine.planSelect.PlanSelectViewModel value;
        public BackClickListener setViewModel(@Nullable dating.dine.dine.planSelect.PlanSelectViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    /**
     * Attached to confirmButton; a click calls the model's onPurchaseClick.
     */
    public static class PlanSwitchClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.planSelect.PlanSelectViewModel value;
        public PlanSwitchClickListener setViewModel(@Nullable dating.dine.dine.planSelect.PlanSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPurchaseClick(arg0); 
        }
    }
    /**
     * Attached to detailCard; a click calls selectFreePlan.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.planSelect.PlanSelectViewModel value;
        public DetailClickListener setViewModel(@Nullable dating.dine.dine.planSelect.PlanSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectFreePlan(arg0); 
        }
    }
    /**
     * Attached to primaryPlanCard; a click calls selectPlanOne.
     */
    public static class PlanChangeClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.planSelect.PlanSelectViewModel value;
        public PlanChangeClickListener setViewModel(@Nullable dating.dine.dine.planSelect.PlanSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectPlanOne(arg0); 
        }
    }
    /**
     * Attached to feeCard; a click calls selectPlanTwo.
     */
    public static class PlanLinkClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.planSelect.PlanSelectViewModel value;
        public PlanLinkClickListener setViewModel(@Nullable dating.dine.dine.planSelect.PlanSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectPlanTwo(arg0); 
        }
    }
    /**
     * Attached to secondaryPlanCard; a click calls onEura.
     */
    public static class EuraClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.planSelect.PlanSelectViewModel value;
        public EuraClickListener setViewModel(@Nullable dating.dine.dine.planSelect.PlanSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEura(arg0); 
        }
    }
    /**
     * Attached to secondaryPlanTitle; a click calls onPrivacyPolicy.
     */
    public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.planSelect.PlanSelectViewModel value;
        public PrivacyPolicyClickListener setViewModel(@Nullable dating.dine.dine.planSelect.PlanSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyPolicy(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value for BR.viewModel
        // that is not a PlanSelectViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PlanSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
