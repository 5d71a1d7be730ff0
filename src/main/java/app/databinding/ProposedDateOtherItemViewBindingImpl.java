/*
 * Binds a proposed-date item whose only data-driven behaviour is a click on the root layout,
 * forwarded to the model's onItemSelected through one reused ItemSelectedListener. The card and
 * image view are located by id and handed to the base class; no text or image values are set here.
 * setViewModel, a BR._all notify and invalidateAll set dirty bits under the lock and request a
 * rebind. executeBindings takes and clears those bits before updating the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.message.chat.ProposedDateSelectItemViewModel;

public class ProposedDateOtherItemViewBindingImpl extends ProposedDateOtherItemViewBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.selected_layout, 1);
		// These id-only views go to indices 1 and 2 of the three slots requested, with the tagged
		// root at 0; the constructor passes index 2 as the image view and index 1 as the card.
		viewIds.put(R.id.imageView15, 2);
	}
	public ProposedDateOtherItemViewBindingImpl.ItemSelectedListener itemClickListener;
	/**
	 * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidate; invalidateAll in the
	 * constructor replaces the -1 start with 2.
	 */
	public long dirtyFlags = -1;
	@NonNull public final FrameLayout rootLayout;

	public ProposedDateOtherItemViewBindingImpl(DataBindingComponent dataBindingComponent,
										  View view,
										  Object[] objects
	) {
		super(dataBindingComponent, view, 1, (android.widget.ImageView)objects[2], (com.google.android.material.card.MaterialCardView)objects[1]);
		this.rootLayout = (android.widget.FrameLayout)objects[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	public ProposedDateOtherItemViewBindingImpl(
			@NonNull DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewModelChanged((ProposedDateSelectItemViewModel) object, fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable ProposedDateSelectItemViewModel mViewModel) {
		updateRegistration(0, mViewModel);
		this.mViewModel = mViewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	public final boolean onViewModelChanged(ProposedDateSelectItemViewModel mViewModel, int fieldId) {
		// Only a BR._all change dirties the binding; other property ids return false.
		switch (fieldId) {
			case BR._all:
			{
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Clearing inside the lock lets a change made during binding schedule another pass.
			this.dirtyFlags = 0;
		}
		ProposedDateSelectItemViewModel mViewModel = this.mViewModel;
		ProposedDateOtherItemViewBindingImpl.ItemSelectedListener itemClickListener = null;

		// With a null model the listener local stays null, so the root's click listener is
		// removed.
		if ((dirtyFlags & 0x3L) != 0) {
			if (mViewModel != null) {
				itemClickListener = this.itemClickListener;
				if (itemClickListener == null) {
					itemClickListener = new ProposedDateOtherItemViewBindingImpl.ItemSelectedListener();
					this.itemClickListener = itemClickListener;
				}
				itemClickListener = itemClickListener.setItem(mViewModel);
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.rootLayout.setOnClickListener(itemClickListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	public static class ItemSelectedListener implements android.view.View.OnClickListener {

		public ProposedDateSelectItemViewModel item;

		public ProposedDateOtherItemViewBindingImpl.ItemSelectedListener setItem(ProposedDateSelectItemViewModel item) {
			this.item = item;
			// Returning null for a null model lets setOnClickListener drop the handler;
			// executeBindings passes only non-null models.
			return (item == null) ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.item.onItemSelected(arg0);
		}

	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ProposedDateSelectItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
