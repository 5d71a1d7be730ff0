/*
 * Binds a ShopViewModel to the fragment_dine_gold layout. It maps nineteen view slots, turns seven
 * boolean states of the model into view visibilities and a caption string, and attaches seven
 * click listeners that forward to model methods. It registers the model as an observable under
 * local field 0, so a change notification for all properties sets the dirty bit and leads to a
 * rebind. setViewModel, invalidateAll and those notifications only mark mDirtyFlags.
 * executeBindings snapshots and clears the flags, reads the model once, and applies every result
 * to the views in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dating.dine.dine.BR;
import dating.dine.dine.dinegold.shop.ShopViewModel;

import me.relex.circleindicator.CircleIndicator;

public class FragmentDineGoldBindingImpl extends FragmentDineGoldBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Five views are located by id rather than by binding tag: the pager at 14, indicator at
		// 15, shop item list at 16, toolbar at 17 and title view at 18. The constructor passes 18
		// to emptyText and 17 to cardLayout.
		sViewsWithIds.put(dating.dine.dine.R.id.plan_view_pager, 14);
		sViewsWithIds.put(dating.dine.dine.R.id.indicator, 15);
		sViewsWithIds.put(dating.dine.dine.R.id.shop_item_recycler_view, 16);
		sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 17);
		sViewsWithIds.put(dating.dine.dine.R.id.title_view, 18);
	}
	// bit 0: view model changed, bit 1: full rebind requested
	public long mDirtyFlags = -1L;
	public final FrameLayout rootLayout24;
	public final TextView planCaptionText;
	public final TextView creditText;
	public final TextView googlePlayText;
	public final TextView euraLinkText;
	public final TextView euraText;

	public PrivacyPolicyClickListener privacyPolicyListener;

	public BackClickListener backListener;

	public EuraClickListener euraListener;

	public RestoreClickListener restoreListener;

	public GooglePlayStoreClickListener googlePlayStoreListener;

	public U25LinkClickListener u25Listener;

	public CreditStoreClickListener creditStoreListener;

	public FragmentDineGoldBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		// Nineteen slots cover indices 0 to 18. Indices 14 to 18 come from the id table above, and
		// the rest are the views the layout marks for binding.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}

	public FragmentDineGoldBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
			final View root,
			final Object[] bindings) {
		// A local field count of 1 reserves slot 0 for the observed view model, matching the
		// registration in setViewModel and the case in onFieldChange.
		super(bindingComponent, root, 1
				, (LinearLayout) bindings[11]
				, (CircleIndicator) bindings[15]
				, (FrameLayout) bindings[1]
				, (FrameLayout) bindings[13]
				, (LinearLayout) bindings[3]
				, (TextView) bindings[7]
				, (ViewPager) bindings[14]
				, (LinearLayout) bindings[5]
				, (RecyclerView) bindings[16]
				, (TextView) bindings[18]
				, (ConstraintLayout) bindings[17]
				, (TextView) bindings[2]
				, (TextView) bindings[4]
				);
		this.frameLayout.setTag(null);
		this.tabLayout.setTag(null);
		this.listLayout.setTag(null);
		// Six views used only by this class are kept here. bindings[0] is the root FrameLayout,
		// distinct from the inherited rootLayout at index 11.
		this.rootLayout24 = (FrameLayout) bindings[0];
		this.rootLayout24.setTag(null);
		this.planCaptionText = (TextView) bindings[10];
		this.planCaptionText.setTag(null);
		this.creditText = (TextView) bindings[12];
		this.creditText.setTag(null);
		this.googlePlayText = (TextView) bindings[6];
		this.googlePlayText.setTag(null);
		this.euraLinkText = (TextView) bindings[8];
		this.euraLinkText.setTag(null);
		this.euraText = (TextView) bindings[9];
		this.euraText.setTag(null);
		this.titleText.setTag(null);
		this.countText.setTag(null);
		this.rootLayout.setTag(null);
		this.priceText.setTag(null);
		this.contentFrame.setTag(null);
		setRootTag(root);
		// invalidateAll comes after every field is assigned, so the first pass can touch all
		// views.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
		// Only local field 0, the view model, is observed. Any other id reports no change.
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((ShopViewModel) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeViewModel(ShopViewModel ViewModel, int fieldId) {
		// Only a notification for all properties (BR._all) marks the binding dirty. A change to a
		// single named property returns false, so it triggers no rebind through this path.
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(ShopViewModel viewModel) {
		// updateRegistration comes first, so notifications from the new model, not the old one,
		// reach onFieldChange under id 0. A null model simply leaves nothing registered.
		this.updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized(this) {
			this.mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Setting 2 replaces all bits. It still passes the 0x3 mask, so the next pass re-reads
			// everything.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The snapshot and reset happen under one lock, so a flag set by another thread after the
		// reset is kept for the following pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String shopViewModelTitleTextAndroidStringPlanCaptionF = null;
		int shopViewModelIsPlayStoreNavigationVisibleViewVISIBLEViewGONE = 0;
		ShopViewModel mViewModel = this.mViewModel;
		int shopViewModelCaptionVisibilityOtherWiseViewGone = 0;
		int shopViewModelLoadingViewVISIBLEViewGONE = 0;
		boolean shopViewModelPurchaseDone = false;
		boolean shopViewModelIsCreditPayment = false;
		int shopViewModelIsU25PlanVisibleViewVISIBLEViewGONE = 0;
		int shopViewModelIsHeaderVisibleViewVISIBLEViewGONE = 0;
		boolean shopViewModelLoading = false;
		int shopViewModelIsCreditPaymentViewGONEViewVISIBLE = 0;
		int shopViewModelIsCreditNavigationVisibleViewVISIBLEViewGONE = 0;
		BackClickListener shopViewModelOnBackAndroidViewViewOnClickListenerNull = null;
		GooglePlayStoreClickListener shopViewModelOnGooglePlayStoreAndroidViewViewOnClickListenerNull = null;
		boolean shopViewModelIsU25PlanVisible = false;
		RestoreClickListener shopViewModelOnRestoreAndroidViewViewOnClickListenerNull = null;
		PrivacyPolicyClickListener shopViewModelOnPrivacyPolicyAndroidViewViewOnClickListenerNull = null;
		EuraClickListener shopViewModelOnEuraAndroidViewViewOnClickListenerNull = null;
		CreditStoreClickListener shopViewModelOnCreditStoreAndroidViewViewOnClickListenerNull = null;
		U25LinkClickListener shopViewModelOnU25LinkAndroidViewViewOnClickListenerNull = null;
		boolean shopViewModelIsCreditNavigationVisible = false;
		int shopViewModelPurchaseDoneViewGONEViewVISIBLE = 0;
		boolean shopViewModelIsHeaderVisible = false;
		boolean shopViewModelIsPlayStoreNavigationVisible = false;

		// Every block below tests the same 0x3 mask, so any dirty bit leads to a full read and
		// apply. There is no partial update per property.
		if ((dirtyFlags & 0x3L) != 0) {
			// With a null model the locals keep their defaults. Example: all seven booleans are
			// false, so listLayout, googlePlayText, planCaptionText, priceText, tabLayout and
			// titleText become GONE, rootLayout and creditText stay VISIBLE, countText gets
			// plan_caution, and all seven listeners are cleared to null.
			if(mViewModel != null) {
				//read mViewModel.isPlayStoreNavigationVisible
				shopViewModelIsPlayStoreNavigationVisible = mViewModel.isPlayStoreNavigationVisible();
				//read mViewModel.loading
				shopViewModelLoading = mViewModel.getLoading();
				//read mViewModel.purchaseDone
				shopViewModelPurchaseDone = mViewModel.getPurchaseDone();
				//read mViewModel.isCreditPayment
				shopViewModelIsCreditPayment = mViewModel.isCreditPayment();
				//read mViewModel.isU25PlanVisible
				shopViewModelIsU25PlanVisible = mViewModel.isU25PlanVisible();
				//read mViewModel.isHeaderVisible
				shopViewModelIsHeaderVisible = mViewModel.isHeaderVisible();
				//read mViewModel.isCreditNavigationVisible
				shopViewModelIsCreditNavigationVisible = mViewModel.isCreditNavigationVisible();

				// Each listener is created on first need and then reused. bindViewModel swaps in
				// the current model and, since the model is non-null here, returns the listener
				// itself.
				if (restoreListener == null) {
					restoreListener = new RestoreClickListener();
				}
				shopViewModelOnRestoreAndroidViewViewOnClickListenerNull = restoreListener.bindViewModel(mViewModel);

				if (googlePlayStoreListener == null) {
					googlePlayStoreListener = new GooglePlayStoreClickListener();
				}
				shopViewModelOnGooglePlayStoreAndroidViewViewOnClickListenerNull = googlePlayStoreListener.bindViewModel(mViewModel);

				if (backListener == null) {
					backListener = new BackClickListener();
				}
				shopViewModelOnBackAndroidViewViewOnClickListenerNull = backListener.bindViewModel(mViewModel);

				if (privacyPolicyListener == null) {
					privacyPolicyListener = new PrivacyPolicyClickListener();
				}
				shopViewModelOnPrivacyPolicyAndroidViewViewOnClickListenerNull = privacyPolicyListener.bindViewModel(mViewModel);

				if (euraListener == null) {
					euraListener = new EuraClickListener();
				}
				shopViewModelOnEuraAndroidViewViewOnClickListenerNull = euraListener.bindViewModel(mViewModel);

				if (creditStoreListener == null) {
					creditStoreListener = new CreditStoreClickListener();
				}
				shopViewModelOnCreditStoreAndroidViewViewOnClickListenerNull = creditStoreListener.bindViewModel(mViewModel);

				if (u25Listener == null) {
					u25Listener = new U25LinkClickListener();
				}
				shopViewModelOnU25LinkAndroidViewViewOnClickListenerNull = u25Listener.bindViewModel(mViewModel);
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			dirtyFlags |= shopViewModelLoading ? 0x20000L : 0x10000L;
			// Example: loading true shows listLayout. False sets it to GONE, which also removes it
			// from the layout pass.
			shopViewModelLoadingViewVISIBLEViewGONE = ((shopViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			dirtyFlags |= shopViewModelIsPlayStoreNavigationVisible ? 0x80L : 0x40L;
			shopViewModelIsPlayStoreNavigationVisibleViewVISIBLEViewGONE = ((shopViewModelIsPlayStoreNavigationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			dirtyFlags |= shopViewModelPurchaseDone ? 0x8L : 0x4L;
			dirtyFlags |= shopViewModelPurchaseDone ? 0x2000L : 0x1000L;
			// Purchase state drives two views in opposite directions. When done, planCaptionText
			// shows and rootLayout hides; when not done, the reverse.
			shopViewModelCaptionVisibilityOtherWiseViewGone = ((shopViewModelPurchaseDone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			shopViewModelPurchaseDoneViewGONEViewVISIBLE = ((shopViewModelPurchaseDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			dirtyFlags |= shopViewModelIsCreditPayment ? 0x20L : 0x10L;
			dirtyFlags |= shopViewModelIsCreditPayment ? 0x200L : 0x100L;
			// Credit payment hides creditText and picks the credit variant of the caption.
			// Example: isCreditPayment true gives creditText GONE and countText the
			// plan_caution_credit string, while false gives VISIBLE and plan_caution.
			shopViewModelIsCreditPaymentViewGONEViewVISIBLE = ((shopViewModelIsCreditPayment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			if(shopViewModelIsCreditPayment) {
					// The string is loaded through countText's resources, so it follows that
					// view's context configuration.
					shopViewModelTitleTextAndroidStringPlanCaptionF = this.countText.getResources().getString(dating.dine.dine.R.string.plan_caution_credit);
			}
			else {
					shopViewModelTitleTextAndroidStringPlanCaptionF = this.countText.getResources().getString(dating.dine.dine.R.string.plan_caution);
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			dirtyFlags |= shopViewModelIsU25PlanVisible ? 0x80000L : 0x40000L;
			shopViewModelIsU25PlanVisibleViewVISIBLEViewGONE = ((shopViewModelIsU25PlanVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			dirtyFlags |= shopViewModelIsHeaderVisible ? 0x800L : 0x400L;
			shopViewModelIsHeaderVisibleViewVISIBLEViewGONE = ((shopViewModelIsHeaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			dirtyFlags |= shopViewModelIsCreditNavigationVisible ? 0x8000L : 0x4000L;
			shopViewModelIsCreditNavigationVisibleViewVISIBLEViewGONE = ((shopViewModelIsCreditNavigationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// frameLayout clicks run onBack, euraText clicks run onPrivacyPolicy, euraLinkText
			// clicks run onEura and priceText clicks run onU25Link.
			this.frameLayout.setOnClickListener(shopViewModelOnBackAndroidViewViewOnClickListenerNull);
			this.tabLayout.setVisibility(shopViewModelIsHeaderVisibleViewVISIBLEViewGONE);
			this.listLayout.setVisibility(shopViewModelLoadingViewVISIBLEViewGONE);
			this.planCaptionText.setVisibility(shopViewModelPurchaseDoneViewGONEViewVISIBLE);
			// Clicks on creditText run onRestore, and clicks on contentFrame run
			// onCreditStore. The wiring follows these calls, not the view names.
			this.creditText.setOnClickListener(shopViewModelOnRestoreAndroidViewViewOnClickListenerNull);
			this.creditText.setVisibility(shopViewModelIsCreditPaymentViewGONEViewVISIBLE);
			this.googlePlayText.setVisibility(shopViewModelIsPlayStoreNavigationVisibleViewVISIBLEViewGONE);
			this.googlePlayText.setOnClickListener(shopViewModelOnGooglePlayStoreAndroidViewViewOnClickListenerNull);
			this.euraLinkText.setOnClickListener(shopViewModelOnEuraAndroidViewViewOnClickListenerNull);
			this.euraText.setOnClickListener(shopViewModelOnPrivacyPolicyAndroidViewViewOnClickListenerNull);
			this.titleText.setVisibility(shopViewModelIsCreditNavigationVisibleViewVISIBLEViewGONE);
			// countText always gets one of the two caption strings here, since both branches of
			// the credit-payment block assign it.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, shopViewModelTitleTextAndroidStringPlanCaptionF);
			this.rootLayout.setVisibility(shopViewModelCaptionVisibilityOtherWiseViewGone);
			this.priceText.setOnClickListener(shopViewModelOnU25LinkAndroidViewViewOnClickListenerNull);
			this.priceText.setVisibility(shopViewModelIsU25PlanVisibleViewVISIBLEViewGONE);
			this.contentFrame.setOnClickListener(shopViewModelOnCreditStoreAndroidViewViewOnClickListenerNull);
		}
	}

	/**
	 * Forwards a click to onRestore on the bound model. The other six listener classes below
	 * follow the same shape for their own model methods.
	 */
	public static class RestoreClickListener implements android.view.View.OnClickListener {

		public ShopViewModel viewModel;

		public RestoreClickListener bindViewModel(ShopViewModel viewModel) {
			this.viewModel = viewModel;
			// A null model yields null, so the view gets no listener rather than one whose onClick
			// would dereference null.
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// There is no null check. executeBindings only attaches a listener that bindViewModel
			// returned, and that happens only for a non-null model.
			this.viewModel.onRestore(arg0);
		}
	}

	public static class EuraClickListener implements android.view.View.OnClickListener {

		public ShopViewModel viewModel;

		public EuraClickListener bindViewModel(ShopViewModel viewModel) {
			this.viewModel = viewModel;
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Reached from clicks on euraLinkText.
			this.viewModel.onEura(arg0);
		}
	}

	public static class CreditStoreClickListener implements android.view.View.OnClickListener {

		public ShopViewModel viewModel;

		public CreditStoreClickListener bindViewModel(ShopViewModel viewModel) {
			this.viewModel = viewModel;
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Reached from clicks on contentFrame.
			this.viewModel.onCreditStore(arg0);
		}
	}

	public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener {

		public ShopViewModel viewModel;

		public PrivacyPolicyClickListener bindViewModel(ShopViewModel viewModel) {
			this.viewModel = viewModel;
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Reached from clicks on euraText.
			this.viewModel.onPrivacyPolicy(arg0);
		}
	}

	public static class GooglePlayStoreClickListener implements android.view.View.OnClickListener {

		public ShopViewModel viewModel;

		public GooglePlayStoreClickListener bindViewModel(ShopViewModel viewModel) {
			this.viewModel = viewModel;
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Reached from clicks on googlePlayText, which is visible only when
			// isPlayStoreNavigationVisible is true.
			this.viewModel.onGooglePlayStore(arg0);
		}
	}

	public static class BackClickListener implements android.view.View.OnClickListener {

		public ShopViewModel viewModel;

		public BackClickListener bindViewModel(ShopViewModel viewModel) {
			this.viewModel = viewModel;
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Reached from clicks on frameLayout.
			this.viewModel.onBack(arg0);
		}
	}

	public static class U25LinkClickListener implements android.view.View.OnClickListener {

		public ShopViewModel viewModel;

		public U25LinkClickListener bindViewModel(ShopViewModel viewModel) {
			this.viewModel = viewModel;
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Reached from clicks on priceText, which is visible only when isU25PlanVisible is
			// true.
			this.viewModel.onU25Link(arg0);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the viewModel variable is accepted. Other ids return false, and a value that is not
		// a ShopViewModel makes the cast throw ClassCastException.
		if (BR.viewModel == variableId) {
			setViewModel((ShopViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
