/*
 * Binds an AllAtOnceViewModel to the fragment_all_at_once views. setViewModel or a whole-model
 * change notice sets dirty bit 1, invalidateAll sets bit 2, and requestRebind schedules
 * executeBindings. That method snapshots the flags, reads the model once and pushes listeners,
 * enabled states, visibility and text into the views. The two listener classes are created lazily,
 * cached on the binding and reused, and each forwards clicks to one model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.allAtOnce.AllAtOnceViewModel;

public class FragmentAllAtOnceBindingImpl extends FragmentAllAtOnceBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Ids fill slots 4 to 7. Slots 0 to 3 (the root, titleText, titleText2 and actionButton)
		// come from the layout's binding tags, which the constructor clears.
		sViewsWithIds.put(R.id.header_area, 4);
		sViewsWithIds.put(R.id.request_user_list, 5);
		sViewsWithIds.put(R.id.bonus_chance_view, 6);
		sViewsWithIds.put(R.id.bonus_chance_animation_view, 7);
	}

	// listeners
	@Nullable
	public RequestUserClickListener requestUserClickListener;

	@Nullable
	public BonusClickListener bonusClickListener;

	/**
	 * Bit 1 means the view model was set or changed, and bit 2 means a full rebind from
	 * invalidateAll. The flags start as all ones, so hasPendingBindings is true even before the
	 * constructor's invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	// views
	@NonNull
	public final ConstraintLayout rootLayout16;

	@NonNull
	public final TextView titleText2;

	public FragmentAllAtOnceBindingImpl(@NonNull final DataBindingComponent bindingComponent,
	                          @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
				sIncludes, sViewsWithIds));
	}
	public FragmentAllAtOnceBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
		// There is one observed field, slot 0, which holds the view model. rootLayout receives
		// header_area and itemList receives request_user_list, while the outer root goes to
		// rootLayout16.
		super(bindingComponent, root, 1
			, (TextView) bindings[1]
			, (LottieAnimationView) bindings[7]
			, (FrameLayout) bindings[6]
			, (MaterialButton) bindings[3]
			, (ConstraintLayout) bindings[4]
			, (RecyclerView) bindings[5]
				);
		this.titleText.setTag(null);
		this.actionButton.setTag(null);
		this.rootLayout16 = (ConstraintLayout) bindings[0];
		this.rootLayout16.setTag(null);
		this.titleText2 = (TextView) bindings[2];
		this.titleText2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Copying and clearing the flags under the lock means a change that arrives during this
		// pass sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		boolean viewModelIsLoaded = false;
		int viewModelIsSkipEnabledViewVISIBLEViewGONE = 0;
		@Nullable final AllAtOnceViewModel viewModel = this.mViewModel;
		@Nullable String viewModelDescription = null;
		@Nullable RequestUserClickListener viewModelByPass = null;

		@Nullable BonusClickListener viewModelSubmitSelected = null;
		boolean viewModelIsSkipEnabled = false;
		boolean viewModelIsFull = false;
		// Mask 3 covers a replaced model, a changed model or a full rebind. With a null model
		// every local keeps its default, so both views lose their listeners and are disabled,
		// titleText is hidden and the description is cleared.
		if ((dirtyFlags & 3) != 0) {
			if (viewModel != null) {
				viewModelDescription = viewModel.getDescription();

				RequestUserClickListener byPassListener = this.requestUserClickListener;
				if (byPassListener == null) {
					byPassListener = new RequestUserClickListener();
					this.requestUserClickListener = byPassListener;
				}

				viewModelByPass = byPassListener.withViewModel(viewModel);
				viewModelIsLoaded = viewModel.isLoaded();
				BonusClickListener submitSelectedListener = this.bonusClickListener;
				if (submitSelectedListener == null) {
					submitSelectedListener = new BonusClickListener();
					this.bonusClickListener = submitSelectedListener;
				}

				viewModelSubmitSelected = submitSelectedListener.withViewModel(viewModel);
				viewModelIsSkipEnabled = viewModel.isSkipEnabled();
				viewModelIsFull = viewModel.isFull();
			}
		// Bits 8 and 4 record which branch isSkipEnabled took. They exist only in the local copy,
		// and nothing later in this method reads them.
		if ((dirtyFlags & 3) != 0) {
			if (viewModelIsSkipEnabled) {
					dirtyFlags |= 8;
			}
			else {
					dirtyFlags |= 4;
			}
		}

				// read viewModel.isSkipEnabled() ? View.VISIBLE : View.GONE
				viewModelIsSkipEnabledViewVISIBLEViewGONE = viewModelIsSkipEnabled ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 3) != 0) {
			this.titleText.setOnClickListener(viewModelByPass);
			this.titleText.setEnabled(viewModelIsLoaded);
			// For example, isSkipEnabled true makes titleText VISIBLE, and false makes it GONE,
			// which also takes it out of the layout.
			this.titleText.setVisibility(viewModelIsSkipEnabledViewVISIBLEViewGONE);
			this.actionButton.setEnabled(viewModelIsFull);
			this.actionButton.setOnClickListener(viewModelSubmitSelected);
			TextViewBindingAdapter.setText(this.titleText2, viewModelDescription);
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
			// This assigns rather than ORs, so a pending bit 1 is replaced by 2. Mask 3 in
			// executeBindings covers both bits.
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((AllAtOnceViewModel) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeViewModel(final AllAtOnceViewModel viewModel, final int fieldId) {
		switch (fieldId) {
			// Only the all-properties notice marks the binding dirty. Single-property notices
			// return false and cause no rebind.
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
	public void setViewModel(@Nullable final AllAtOnceViewModel viewModel) {
		// Moves the change listener from the previous model to this one, or drops it for a null
		// model, before the field is replaced.
		updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	public static class BonusClickListener implements View.OnClickListener{
		public AllAtOnceViewModel viewModel;

		/**
		 * Stores the model and returns this listener. A null model returns null, so
		 * setOnClickListener removes the view's listener.
		 */
		public BonusClickListener withViewModel(final AllAtOnceViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		@Override
		public void onClick(final View view) {
			this.viewModel.submitSelected(view);
		}
	}

	public static class RequestUserClickListener implements View.OnClickListener{
		public AllAtOnceViewModel viewModel;

		public RequestUserClickListener withViewModel(final AllAtOnceViewModel viewModel) {
			this.viewModel = viewModel;
			return (viewModel == null) ? null : this;
		}

		@Override
		public void onClick(final View view) {
			this.viewModel.sendTutorialOffer(view);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.viewModel is accepted. A value of another type fails the cast with
		// ClassCastException.
		if (BR.viewModel == variableId) {
			setViewModel((AllAtOnceViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
