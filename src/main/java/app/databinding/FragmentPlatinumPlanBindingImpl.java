/*
 * Binds a ShopViewModel to the platinum plan views: it takes the views by position from the
 * inflated layout and, on each rebind, reads the model's loading, purchase, credit-payment,
 * navigation and header flags to set view visibilities, the contact text and click listeners.
 * Changes are tracked as bits in mDirtyFlags; setViewModel and invalidateAll set bits and request
 * a rebind, and executeBindings takes and clears them under a lock before touching views. Six
 * small listener classes each forward one click to a ShopViewModel method; they are created once
 * and repointed at the current model on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.dinegold.shop.ShopViewModel;

public class FragmentPlatinumPlanBindingImpl extends FragmentPlatinumPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 13 to 17 of the array
     * built by mapBindings; the lower slots hold the other views, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_view_pager, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.shop_item_recycler_view, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.title_view, 17);
    }

    /**
     * Views bound here but not exposed by the parent class; each is cast from its slot in the
     * objects array in the constructor.
     */
    public final FrameLayout rootLayout;
    public final TextView restoreButton;
    public final TextView googlePlayButton;
    public final TextView euraButton;
    public final TextView privacyPolicyButton;
    public final TextView purchasedText;
    /**
     * Click forwarders created lazily by executeBindings and reused on later passes, each
     * repointed at the current view model.
     */
    public RestoreListener restoreListener;
    public GooglePlayListener googlePlayListener;
    public EuraListener euraListener;
    public PrivacyPolicyListener privacyPolicyListener;
    public CreditStoreListener creditStoreListener;
    public BackListener backListener;
    /**
     * Pending-change bits: 0x1 means the view model was replaced or reported a full change, and
     * 0x2 means everything was invalidated; executeBindings rebinds when either is set. The field
     * starts with all bits set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentPlatinumPlanBindingImpl(DataBindingComponent dataBinding, View value) {
        // mapBindings walks the root view and fills an 18-slot array, placing the views listed in
        // sViewsWithIds at their mapped indices; no layouts are included.
        this(dataBinding, value, mapBindings(dataBinding, value, 18, sIncludes, sViewsWithIds));
    }

    public FragmentPlatinumPlanBindingImpl(DataBindingComponent dataBinding, View value,
                                Object[] objects) {
        // The 1 is the count of observed fields, slot 0 being the view model; each parent field is
        // cast from a fixed slot, so the slot order must match the mapping or the casts fail.
        super(dataBinding, value, 1
                , (android.widget.LinearLayout) objects[10]
                , (me.relex.circleindicator.CircleIndicator) objects[14]
                , (android.widget.FrameLayout) objects[12]
                , (android.widget.LinearLayout) objects[2]
                , (android.widget.TextView) objects[6]
                , (androidx.viewpager.widget.ViewPager) objects[13]
                , (android.widget.FrameLayout) objects[1]
                , (android.widget.LinearLayout) objects[4]
                , (androidx.recyclerview.widget.RecyclerView) objects[15]
                , (android.widget.TextView) objects[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[16]
                , (android.widget.TextView) objects[3]
        );
        container.setTag(null);
        pagerFrame.setTag(null);
        rootLayout = (android.widget.FrameLayout) objects[0];
        rootLayout.setTag(null);
        restoreButton = (android.widget.TextView) objects[11];
        restoreButton.setTag(null);
        googlePlayButton = (android.widget.TextView) objects[5];
        googlePlayButton.setTag(null);
        euraButton = (android.widget.TextView) objects[7];
        euraButton.setTag(null);
        privacyPolicyButton = (android.widget.TextView) objects[8];
        privacyPolicyButton.setTag(null);
        purchasedText = (android.widget.TextView) objects[9];
        purchasedText.setTag(null);
        tabsLayout.setTag(null);
        contactTextView.setTag(null);
        bottomFrame.setTag(null);
        planList.setTag(null);
        noteText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(value);
        // Schedules the first executeBindings; until setViewModel is called, that pass runs with a
        // null model, so every click listener is set to null.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable (the view model, registered in setViewModel),
        // so any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ShopViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(ShopViewModel ViewModel) {
        // Registers the new model in slot 0 so that its change notifications reach onFieldChange
        // in place of the previous model's.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is OR-ed in under the lock, so a concurrent executeBindings either picks it
            // up now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(ShopViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a notification for a
        // single property returns false and leaves the views unchanged, so individual flags
        // refresh only after a full notification or a new model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so bits set while the views are being
        // updated survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPlayStoreVisible = false;
        BackListener viewModelOnBackViewModel = null;
        PrivacyPolicyListener viewModelOnPrivacyPolicyViewModel = null;
        int viewModelLoadingViewPagerVisibleVisibility = 0;
        EuraListener viewModelOnEuraViewModel = null;
        CreditStoreListener viewModelOnCreditStoreViewModel = null;
        int viewModelPurchasedGoneVisibility = 0;
        boolean viewModelPurchaseDone = false;
        boolean viewModelCreditNavigationVisible = false;
        int viewModelPurchaseDoneDataBindingViewVISIBLEGONE = 0;
        boolean viewModelHeaderVisible = false;
        boolean viewModelCreditPayment = false;
        int viewModelCreditPaymentGoneVisibility = 0;
        RestoreListener viewModelOnRestoreViewModel = null;
        int viewModelPlayStoreNavigationVisibleVisibility = 0;
        String viewModelCreditPaymentTextMessagePlatinumPlanMessageInfoCreditPlatinumPlanMessageInfo = null;
        int viewModelCreditNavigationVisibleVisibility = 0;
        int viewModelHeaderVisibleGoneVisibility = 0;
        GooglePlayListener viewModelOnGooglePlayViewModel = null;
        boolean viewModelLoading = false;

        ShopViewModel viewModel = this.mViewModel;
        // Values are read only when the model was replaced or everything was invalidated;
        // otherwise no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every flag stays false and every listener stays null, so the views
            // receive their false-case visibilities and no click handlers.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
                // read viewModel.isPlayStoreNavigationVisible()
                viewModelPlayStoreVisible = viewModel.isPlayStoreNavigationVisible();
                // read viewModel.purchaseDone
                viewModelPurchaseDone = viewModel.getPurchaseDone();
                // read viewModel.isCreditPayment()
                viewModelCreditPayment = viewModel.isCreditPayment();
                // Each listener is created once and reused; its setViewModel returns the listener
                // itself for a non-null model.
                if (restoreListener == null) {
                    restoreListener = new RestoreListener();
                }
                viewModelOnRestoreViewModel = restoreListener.setViewModel(viewModel);
                // read viewModel.isCreditNavigationVisible()
                viewModelCreditNavigationVisible = viewModel.isCreditNavigationVisible();
                if (googlePlayListener == null) {
                    googlePlayListener = new GooglePlayListener();
                }
                viewModelOnGooglePlayViewModel = googlePlayListener.setViewModel(viewModel);
                if (backListener == null) {
                    backListener = new BackListener();
                }
                viewModelOnBackViewModel = backListener.setViewModel(viewModel);
                if (privacyPolicyListener == null) {
                    privacyPolicyListener = new PrivacyPolicyListener();
                }
                viewModelOnPrivacyPolicyViewModel = privacyPolicyListener.setViewModel(viewModel);
                if (euraListener == null) {
                    euraListener = new EuraListener();
                }
                viewModelOnEuraViewModel = euraListener.setViewModel(viewModel);

                if (creditStoreListener == null) {
                    creditStoreListener = new CreditStoreListener();
                }
                viewModelOnCreditStoreViewModel = creditStoreListener.setViewModel(viewModel);
                // read viewModel.isHeaderVisible()
                viewModelHeaderVisible = viewModel.isHeaderVisible();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLoading) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // pagerFrame shows only while loading: loading true gives VISIBLE, false gives GONE.
            viewModelLoadingViewPagerVisibleVisibility = viewModelLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelPlayStoreVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            viewModelPlayStoreNavigationVisibleVisibility = viewModelPlayStoreVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelPurchaseDone) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelPurchaseDone) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Purchase state flips two views: with purchaseDone true the plan list is GONE and
            // purchasedText is VISIBLE, and with false the reverse holds.
            viewModelPurchasedGoneVisibility = viewModelPurchaseDone ? android.view.View.GONE : android.view.View.VISIBLE;
            viewModelPurchaseDoneDataBindingViewVISIBLEGONE = viewModelPurchaseDone ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCreditPayment) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCreditPayment) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The contact text picks one of two string resources by payment mode and loads it from
            // contactTextView's resources on every rebind.
            viewModelCreditPaymentTextMessagePlatinumPlanMessageInfoCreditPlatinumPlanMessageInfo = viewModelCreditPayment ? contactTextView.getResources().getString(R.string.platinum_message_info_credit) : contactTextView.getResources().getString(R.string.platinum_message_info);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCreditNavigationVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            viewModelCreditNavigationVisibleVisibility = viewModelCreditNavigationVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHeaderVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            viewModelHeaderVisibleGoneVisibility = viewModelHeaderVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            // restoreButton is hidden for credit payment; with creditPayment false, including the
            // null-model case, it is VISIBLE.
            viewModelCreditPaymentGoneVisibility = viewModelCreditPayment ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All view updates sit under the same 0x3 test as the reads, so a rebind always applies
        // every computed value together.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener clears click handling on the view, which is how a null model leaves
            // these views without click handlers.
            this.container.setOnClickListener(viewModelOnBackViewModel);
            this.pagerFrame.setVisibility(viewModelLoadingViewPagerVisibleVisibility);
            this.restoreButton.setOnClickListener(viewModelOnRestoreViewModel);
            this.restoreButton.setVisibility(viewModelCreditPaymentGoneVisibility);
            this.googlePlayButton.setVisibility(viewModelPlayStoreNavigationVisibleVisibility);
            this.googlePlayButton.setOnClickListener(viewModelOnGooglePlayViewModel);
            this.euraButton.setOnClickListener(viewModelOnEuraViewModel);
            this.privacyPolicyButton.setOnClickListener(viewModelOnPrivacyPolicyViewModel);
            this.purchasedText.setVisibility(viewModelPurchaseDoneDataBindingViewVISIBLEGONE);
            this.tabsLayout.setVisibility(viewModelCreditNavigationVisibleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactTextView, viewModelCreditPaymentTextMessagePlatinumPlanMessageInfoCreditPlatinumPlanMessageInfo);
            this.bottomFrame.setVisibility(viewModelHeaderVisibleGoneVisibility);
            this.planList.setVisibility(viewModelPurchasedGoneVisibility);
            this.noteText.setOnClickListener(viewModelOnCreditStoreViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flags count here, since no child bindings are held; any set bit means
        // executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x2 replaces a pending 0x1; both bits fall inside the
            // 0x3 mask, so the next pass still rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    //listener class
    public static class RestoreListener implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to; it is reassigned on each executeBindings pass
         * that has a dirty bit set.
         */
        public ShopViewModel viewModel;

        /**
         * Returns null for a null model, so the caller passes null to setOnClickListener instead
         * of a listener that would call through a null field.
         */
        public RestoreListener setViewModel(ShopViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setViewModel returned this, so viewModel is the model from the
            // latest rebind.
            this.viewModel.onRestore(arg0);
        }
    }

    /**
     * Follows the RestoreListener pattern and forwards clicks to onGooglePlayStore.
     */
    public static class GooglePlayListener implements android.view.View.OnClickListener {
        public ShopViewModel viewModel;

        public GooglePlayListener setViewModel(ShopViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onGooglePlayStore(arg0);
        }
    }

    /**
     * Follows the RestoreListener pattern and forwards clicks to onEura.
     */
    public static class EuraListener implements android.view.View.OnClickListener {
        public ShopViewModel viewModel;

        public EuraListener setViewModel(ShopViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onEura(arg0);
        }
    }

    /**
     * Follows the RestoreListener pattern and forwards clicks to onPrivacyPolicy.
     */
    public static class PrivacyPolicyListener implements android.view.View.OnClickListener {
        public ShopViewModel viewModel;

        public PrivacyPolicyListener setViewModel(ShopViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onPrivacyPolicy(arg0);
        }
    }

    /**
     * Follows the RestoreListener pattern and forwards clicks to onBack; it is attached to
     * container.
     */
    public static class BackListener implements android.view.View.OnClickListener {
        public ShopViewModel viewModel;

        public BackListener setViewModel(ShopViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBack(arg0);
        }
    }

    /**
     * Follows the RestoreListener pattern and forwards clicks to onCreditStore; it is attached to
     * noteText.
     */
    public static class CreditStoreListener implements android.view.View.OnClickListener {
        public ShopViewModel viewModel;

        public CreditStoreListener setViewModel(ShopViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onCreditStore(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable id handled here; any other id returns false, so the
        // caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
