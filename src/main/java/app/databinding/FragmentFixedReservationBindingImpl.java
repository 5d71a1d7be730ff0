/*
 * Binds a FixedReservationViewModel to the fixed-reservation screen: the constructor resolves 32
 * views and clears their binding tags, setViewModel registers the model and marks the binding
 * dirty, and executeBindings later reads every model property and pushes texts, colours,
 * drawables, visibilities and click listeners into the views. A long of dirty bits, guarded by
 * synchronizing on the binding, is the shared state between those steps: bit 1 means the model
 * changed and bit 2 means a full invalidation. Clicks go through small listener classes, each
 * created once and re-pointed at the current model on every pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.data.users.ProfileImage;
import dating.dine.dine.message.reservations.fixed.FixedReservationViewModel;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public class FragmentFixedReservationBindingImpl extends FragmentFixedReservationBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Views with no binding tag get the slots after the tagged views 0 to 27; mapBindings puts
	 * each one found at its slot.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 28);
		sViewsWithIds.put(dating.dine.dine.R.id.title_view, 29);
		sViewsWithIds.put(dating.dine.dine.R.id.scroll_view, 30);
		sViewsWithIds.put(dating.dine.dine.R.id.restaurant_detail_list_view, 31);
	}

	// views
	@NonNull
	public final RelativeLayout rootLayout17;
	@NonNull
	public final LinearLayout statusLayout;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView statusDescriptionText;
	@NonNull
	public final TextView remarksText;
	@NonNull
	public final TextView reservationNameText;
	@NonNull
	public final TextView reservationNumberOfPeopleText;
	/**
	 * Shown exactly when treatLayout is hidden, and the reverse.
	 */
	@NonNull
	public final TextView noTreatLayout;
	@NonNull
	public final LinearLayout treatLayout;
	/**
	 * Its visibility is the int returned by isBunnerVisible, passed straight to setVisibility.
	 */
	@NonNull
	public final CardView bannerCard;
	@NonNull
	public final TextView treatUserNameText;
	@NonNull
	public final TextView noticeText;
	@NonNull
	public final LinearLayout chatLayout;
	@NonNull
	public final TextView cancelText;
	@NonNull
	public final TextView modifyText;
	@NonNull
	public final LinearLayout hintLayout;
	@NonNull
	public final LinearLayout communityLayout;
	@NonNull
	public final LinearLayout safetyLayout;
	@NonNull
	public final ImageView bannerImage;
	@NonNull
	public final RelativeLayout restaurantDetailLayout;
	@NonNull
	public final TextView restaurantNameText;
	// listeners
	@Nullable
	public BackClickListener backClickListener;

	@Nullable
	public RestaurantDetailClickListener restaurantDetailClickListener;
	@Nullable
	public ChatClickListener chatClickListener;
	@Nullable
	public CommunityClickListener communityClickListener;

	@Nullable
	public CancelClickListener cancelClickListener;

	@Nullable
	public HintClickListener hintClickListener;
	@Nullable
	public ModifyClickListener modifyClickListener;

	@Nullable
	public SafetyClickListener safetyClickListener;

	/**
	 * Bit 1 marks a replaced model or a whole-object change, bit 2 marks invalidateAll;
	 * executeBindings acts when either is set. It starts as all ones, and the constructor's
	 * invalidateAll then sets it to exactly 2.
	 */
	public long mDirtyFlags = -1L;

	public FragmentFixedReservationBindingImpl(@NonNull final DataBindingComponent bindingComponent,
	                                @NonNull final View root) {
		// 32 slots: indices 0 to 27 come from binding tags in the layout, 28 to 31 from
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32,
				sIncludes, sViewsWithIds));
	}
	public FragmentFixedReservationBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
		// One observed field, slot 0, for the view model. timeText receives slot 29 (the
		// title_view id) and footerLayout slot 28 (the toolbar id); the other parent fields come
		// from tagged views.
		super(bindingComponent, root, 1
			, (RelativeLayout) bindings[1]
			, (TextView) bindings[7]
			, (ImageView) bindings[6]
			, (ConstraintLayout) bindings[5]
			, (RestaurantDetailListView) bindings[31]
			, (RoundedImageView) bindings[10]
			, (TextView) bindings[4]
			, (NestedScrollView) bindings[30]
			, (TextView) bindings[29]
			, (RelativeLayout) bindings[28]
			, (RoundedImageView) bindings[19]
				);
		// Each setTag(null) removes the marker tag that mapBindings used to find that view.
		this.avatarImage.setTag(null);
		this.contentLayout.setTag(null);
		this.iconImage.setTag(null);
		this.logoImage.setTag(null);
		this.nameText.setTag(null);
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.rootLayout17 = (RelativeLayout) bindings[0];
		this.rootLayout17.setTag(null);
		this.statusLayout = (LinearLayout) bindings[11];
		this.statusLayout.setTag(null);
		this.statusText = (TextView) bindings[12];
		this.statusText.setTag(null);
		this.statusDescriptionText = (TextView) bindings[13];
		this.statusDescriptionText.setTag(null);
		this.remarksText = (TextView) bindings[14];
		this.remarksText.setTag(null);
		this.reservationNameText = (TextView) bindings[15];
		this.reservationNameText.setTag(null);
		this.reservationNumberOfPeopleText = (TextView) bindings[16];
		this.reservationNumberOfPeopleText.setTag(null);
		this.noTreatLayout = (TextView) bindings[17];
		this.noTreatLayout.setTag(null);
		this.treatLayout = (LinearLayout) bindings[18];
		this.treatLayout.setTag(null);

		this.bannerCard = (CardView) bindings[2];
		this.bannerCard.setTag(null);
		this.treatUserNameText = (TextView) bindings[20];
		this.treatUserNameText.setTag(null);
		this.noticeText = (TextView) bindings[21];
		this.noticeText.setTag(null);
		this.chatLayout = (LinearLayout) bindings[22];
		this.chatLayout.setTag(null);
		this.cancelText = (TextView) bindings[23];
		this.cancelText.setTag(null);
		this.modifyText = (TextView) bindings[24];
		this.modifyText.setTag(null);
		this.hintLayout = (LinearLayout) bindings[25];
		this.hintLayout.setTag(null);
		this.communityLayout = (LinearLayout) bindings[26];
		this.communityLayout.setTag(null);
		this.safetyLayout = (LinearLayout) bindings[27];
		this.safetyLayout.setTag(null);
		this.bannerImage = (ImageView) bindings[3];
		this.bannerImage.setTag(null);
		this.restaurantDetailLayout = (RelativeLayout) bindings[8];
		this.restaurantDetailLayout.setTag(null);
		this.restaurantNameText = (TextView) bindings[9];
		this.restaurantNameText.setTag(null);
		// Stores this binding on the root view, then invalidateAll makes the first pass bind
		// everything.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Copies and clears the flags in one locked step, so a change arriving mid-pass sets bits
		// again and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// These defaults are what reaches the views when there is no model: nulls for texts,
		// listeners and drawables, false for the flags, 0 for ints, and 0 equals View.VISIBLE.
		int statusVisibilityViewVISIBLEViewGONE = 0;
		@Nullable final FixedReservationViewModel viewModel = this.mViewModel;
		int bunnerVisible = 0;
		@Nullable Drawable viewModelGetDateBgDrawable = null;
		int viewModelBanner = 0;

		@Nullable String viewModelRemarks = null;

		@Nullable HintClickListener viewModelHint = null;
		@Nullable String viewModelNotice = null;
		@Nullable String viewModelTreatUserName = null;
		@Nullable CommunityClickListener viewModelCommunity = null;

		@Nullable ChatClickListener viewModelChat = null;
		@Nullable CancelClickListener viewModelCancel = null;
		@Nullable RestaurantDetailClickListener viewModelRestaurantDetail = null;
		@Nullable ModifyClickListener viewModelModify = null;
		@Nullable Drawable viewModelGetDateIconDrawable = null;
		@Nullable Integer viewModelGetDateTextColor = null;
		int dateTextColor = 0;
		@Nullable String viewModelStatusDescription = null;
		@Nullable BackClickListener viewModelBack = null;
		@Nullable String viewModelRestaurantName = null;
		@Nullable SafetyClickListener viewModelSafety = null;
		@Nullable String viewModelReservationName = null;
		@Nullable String viewModelStatus = null;
		@Nullable ProfileImage viewModelTreatUserImage = null;
		@Nullable String viewModelReservationNumberOfPeople = null;

		int viewModelGetWillAnyoneTreatTreatLayoutVISIBLENoTreat = 0;
		int viewModelGetWillAnyoneTreatNoTreatLayoutVISIBLETreat = 0;
		boolean viewModelGetWillAnyoneTreat = false;
		boolean viewModelIsStatusVisible = false;
		@Nullable String viewModelGetRestaurantImageUrl = null;
		@Nullable String viewModelDateDay = null;
		@Nullable String viewModelDateStartTime = null;
		// Mask 3 covers both dirty bits, so a new model and a full invalidation both re-read every
		// property. With a null model nothing is read and the defaults flow to the views: texts
		// and click listeners are cleared, noTreatLayout shows, and statusLayout and treatLayout
		// are hidden.
		if ((dirtyFlags & 3) != 0) {
			if (viewModel != null) {
				viewModelGetDateBgDrawable = viewModel.getDateBgDrawable();
				bunnerVisible = viewModel.isBunnerVisible();
				viewModelTreatUserImage = viewModel.getTreatUserImage();
				// Built once and kept in hintClickListener; withViewModel points it at the current
				// model and returns it. The other listener blocks below follow the same pattern.
				HintClickListener hintListener = this.hintClickListener;
				if (hintListener == null) {
					hintListener = new HintClickListener();
					this.hintClickListener = hintListener;
				}

				viewModelHint = hintListener.withViewModel(viewModel);
				viewModelBanner = viewModel.getBanner();
				viewModelTreatUserName = viewModel.getTreatUserName();
				ModifyClickListener modifyListener = this.modifyClickListener;
				if (modifyListener == null) {
					modifyListener = new ModifyClickListener();
					this.modifyClickListener = modifyListener;
				}

				viewModelModify = modifyListener.withViewModel(viewModel);
				SafetyClickListener safetyListener = this.safetyClickListener;
				if (safetyListener == null) {
					safetyListener = new SafetyClickListener();
					this.safetyClickListener = safetyListener;
				}

				viewModelSafety = safetyListener.withViewModel(viewModel);
				viewModelNotice = viewModel.getNotice();
				viewModelDateStartTime = viewModel.getDateStartTime();
				BackClickListener backListener = this.backClickListener;
				if (backListener == null) {
					backListener = new BackClickListener();
					this.backClickListener = backListener;
				}

				viewModelBack = backListener.withViewModel(viewModel);
				viewModelRestaurantName = viewModel.getRestaurantName();
				viewModelReservationName = viewModel.getReservationName();
				viewModelReservationNumberOfPeople = viewModel.getReservationNumberOfPeople();
				viewModelRemarks = viewModel.getRemarks();
				viewModelGetWillAnyoneTreat = viewModel.getWillAnyoneTreat();
				viewModelIsStatusVisible = viewModel.isStatusVisible();
				viewModelGetRestaurantImageUrl = viewModel.getRestaurantImageUrl();
				CommunityClickListener communityListener = this.communityClickListener;
				if (communityListener == null) {
					communityListener = new CommunityClickListener();
					this.communityClickListener = communityListener;
				}

				viewModelCommunity = communityListener.withViewModel(viewModel);
				viewModelDateDay = viewModel.getDateDay();
				viewModelStatusDescription = viewModel.getStatusDescription();
				ChatClickListener chatListener = this.chatClickListener;
				if (chatListener == null) {
					chatListener = new ChatClickListener();
					this.chatClickListener = chatListener;
				}

				viewModelChat = chatListener.withViewModel(viewModel);
				viewModelGetDateIconDrawable = viewModel.getDateIconDrawable();
				viewModelStatus = viewModel.getStatus();
				RestaurantDetailClickListener restaurantDetailListener = this.restaurantDetailClickListener;
				if (restaurantDetailListener == null) {
					restaurantDetailListener = new RestaurantDetailClickListener();
					this.restaurantDetailClickListener = restaurantDetailListener;
				}

				viewModelRestaurantDetail = restaurantDetailListener.withViewModel(viewModel);
				CancelClickListener cancelListener = this.cancelClickListener;
				if (cancelListener == null) {
					cancelListener = new CancelClickListener();
					this.cancelClickListener = cancelListener;
				}

				viewModelCancel = cancelListener.withViewModel(viewModel);
				// Kept boxed here; it is unboxed further down with safeUnbox.
				viewModelGetDateTextColor = viewModel.getDateTextColor();
			}
		// These bits record the treat branch, 8 and 32 when someone treats and 4 and 16 otherwise;
		// the view updates below test only mask 3.
		if ((dirtyFlags & 3) != 0) {
			if (viewModelGetWillAnyoneTreat) {
					dirtyFlags |= 8;
					dirtyFlags |= 32;
			}
			else {
					dirtyFlags |= 4;
					dirtyFlags |= 16;
			}
		}
		// Likewise 128 records a visible status and 64 a hidden one.
		if ((dirtyFlags & 3) != 0) {
			if (viewModelIsStatusVisible) {
					dirtyFlags |= 128;
			}
			else {
					dirtyFlags |= 64;
			}
		}

				// read viewModel.getWillAnyoneTreat() ? View.VISIBLE : View.GONE
				viewModelGetWillAnyoneTreatTreatLayoutVISIBLENoTreat = viewModelGetWillAnyoneTreat ? View.VISIBLE : View.GONE;
				// read viewModel.getWillAnyoneTreat() ? View.GONE : View.VISIBLE
				viewModelGetWillAnyoneTreatNoTreatLayoutVISIBLETreat = viewModelGetWillAnyoneTreat ? View.GONE : View.VISIBLE;
				// read viewModel.isStatusVisible() ? View.VISIBLE : View.GONE
				statusVisibilityViewVISIBLEViewGONE = viewModelIsStatusVisible ? View.VISIBLE : View.GONE;
				// safeUnbox turns a null colour into 0, so with no model or a null colour the
				// title text gets colour 0, which is fully transparent.
				dateTextColor = ViewDataBinding.safeUnbox(viewModelGetDateTextColor);
		}
		// Every view is written on each pass that meets mask 3; nothing is skipped per property,
		// so any change rewrites all texts, drawables and listeners.
		if ((dirtyFlags & 3) != 0) {
			this.bannerCard.setVisibility(bunnerVisible);

			// Clicking the root layout runs the model's onBack; a null here removes the previous
			// listener.
			this.rootLayout.setOnClickListener(viewModelBack);
			TextViewBindingAdapter.setText(this.titleText, viewModelDateStartTime);
			this.titleText.setTextColor(dateTextColor);
			ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelGetDateIconDrawable);
			ViewBindingAdapter.setBackground(this.contentLayout, viewModelGetDateBgDrawable);
			this.statusLayout.setVisibility(statusVisibilityViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.statusText, viewModelStatus);
			TextViewBindingAdapter.setText(this.statusDescriptionText, viewModelStatusDescription);
			TextViewBindingAdapter.setText(this.remarksText, viewModelRemarks);
			TextViewBindingAdapter.setText(this.reservationNameText, viewModelReservationName);
			TextViewBindingAdapter.setText(this.reservationNumberOfPeopleText, viewModelReservationNumberOfPeople);
			// The two treat views take opposite visibilities: getWillAnyoneTreat true shows
			// treatLayout and hides noTreatLayout, false does the reverse.
			this.noTreatLayout.setVisibility(viewModelGetWillAnyoneTreatNoTreatLayoutVISIBLETreat);
			this.treatLayout.setVisibility(viewModelGetWillAnyoneTreatTreatLayoutVISIBLENoTreat);

			TextViewBindingAdapter.setText(this.treatUserNameText, viewModelTreatUserName);
			TextViewBindingAdapter.setText(this.noticeText, viewModelNotice);
			this.chatLayout.setOnClickListener(viewModelChat);
			this.cancelText.setOnClickListener(viewModelCancel);
			this.modifyText.setOnClickListener(viewModelModify);
			this.hintLayout.setOnClickListener(viewModelHint);
			this.communityLayout.setOnClickListener(viewModelCommunity);
			this.safetyLayout.setOnClickListener(viewModelSafety);
			// The banner int goes through setSrcExt; with no model it receives 0.
			ImageViewExtKt.setSrcExt(this.bannerImage, viewModelBanner);
			this.restaurantDetailLayout.setOnClickListener(viewModelRestaurantDetail);
			TextViewBindingAdapter.setText(this.restaurantNameText, viewModelRestaurantName);
			// The restaurant image URL goes to avatarImage, and the treating user's profile image
			// goes to logoImage.
			DatabindingHelperKt.bindImageUrl(this.avatarImage, viewModelGetRestaurantImageUrl);
			TextViewBindingAdapter.setText(this.nameText, viewModelDateDay);
			DatabindingHelperKt.bindThumbNail(this.logoImage, viewModelTreatUserImage);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the flags to exactly 2, dropping any pending 1, since bit 2 alone already makes
			// executeBindings re-read everything.
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Only local field 0, the view model, is observed; any other id reports no change.
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((FixedReservationViewModel) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeViewModel(final FixedReservationViewModel viewModel, final int fieldId) {
		switch (fieldId) {
			// Only a whole-object change (BR._all) marks the binding dirty; a notification for a
			// single property id returns false and causes no rebind.
			case BR._all: {
				synchronized (this) {
					this.mDirtyFlags |= 1;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable final FixedReservationViewModel viewModel) {
		// Moves the observation in slot 0 from any previous model to this one, so its
		// notifications reach onFieldChange; null only drops the old registration.
		updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		// Tells this binding's own property listeners that viewModel changed, then requestRebind
		// schedules executeBindings instead of running it now.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	/**
	 * withViewModel returns null for a null model, so the caller detaches the click listener
	 * instead of attaching one whose onClick would dereference null.
	 */
	public static class BackClickListener implements View.OnClickListener{
		public FixedReservationViewModel viewModel;

		public BackClickListener withViewModel(final FixedReservationViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		/**
		 * Uses the model stored by the latest withViewModel call, so a click reaches the model
		 * bound on the last pass.
		 */
		@Override
		public void onClick(final View view) {
			this.viewModel.onBack(view);
		}
	}

	/**
	 * Cancel clicks go to onStartCancelButtonClick, with the same withViewModel null handling as
	 * BackClickListener.
	 */
	public static class CancelClickListener implements View.OnClickListener{
		public FixedReservationViewModel viewModel;

		public CancelClickListener withViewModel(final FixedReservationViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		@Override
		public void onClick(final View view) {
			this.viewModel.onStartCancelButtonClick(view);
		}
	}

	/**
	 * Chat clicks go to onChatButtonClick; same null handling in withViewModel.
	 */
	public static class ChatClickListener implements View.OnClickListener{
		public FixedReservationViewModel viewModel;

		public ChatClickListener withViewModel(final FixedReservationViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		@Override
		public void onClick(final View view) {
			this.viewModel.onChatButtonClick(view);
		}
	}

	/**
	 * Community clicks go to onCommunityButtonClick; same null handling in withViewModel.
	 */
	public static class CommunityClickListener implements View.OnClickListener{
		public FixedReservationViewModel viewModel;

		public CommunityClickListener withViewModel(final FixedReservationViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		@Override
		public void onClick(final View view) {
			this.viewModel.onCommunityButtonClick(view);
		}
	}

	/**
	 * Hint clicks go to onHintButtonClick; same null handling in withViewModel.
	 */
	public static class HintClickListener implements View.OnClickListener{
		public FixedReservationViewModel viewModel;

		public HintClickListener withViewModel(final FixedReservationViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		@Override
		public void onClick(final View view) {
			this.viewModel.onHintButtonClick(view);
		}
	}

	/**
	 * Modify clicks go to onStartModifyButtonClick; same null handling in withViewModel.
	 */
	public static class ModifyClickListener implements View.OnClickListener{
		public FixedReservationViewModel viewModel;

		public ModifyClickListener withViewModel(final FixedReservationViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		@Override
		public void onClick(final View view) {
			this.viewModel.onStartModifyButtonClick(view);
		}
	}

	/**
	 * Clicks on restaurantDetailLayout go to onRestaurantDetailRequired; same null handling.
	 */
	public static class RestaurantDetailClickListener implements View.OnClickListener{
		public FixedReservationViewModel viewModel;

		public RestaurantDetailClickListener withViewModel(final FixedReservationViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		@Override
		public void onClick(final View view) {
			this.viewModel.onRestaurantDetailRequired(view);
		}
	}

	/**
	 * Safety clicks go to onSafetyButtonClick; same null handling in withViewModel.
	 */
	public static class SafetyClickListener implements View.OnClickListener{
		public FixedReservationViewModel viewModel;

		public SafetyClickListener withViewModel(final FixedReservationViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		@Override
		public void onClick(final View view) {
			this.viewModel.onSafetyButtonClick(view);
		}
	}

	/**
	 * BR.viewModel is routed to setViewModel, where the cast throws ClassCastException for a value
	 * of another type; any other id returns false and changes nothing.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((FixedReservationViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
