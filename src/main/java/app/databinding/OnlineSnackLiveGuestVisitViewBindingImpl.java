/*
 * Binds the guest-visit list screen. The constructor maps two slots, the root and the list, and
 * starts a pass. setVariable routes the viewModel id into setViewModel, which only stores the
 * reference. onFieldChange turns an _all change on local field 0 into dirty bit 1. executeBindings
 * consumes the flags without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.guestVisit.GuestVisitViewModel;

public class OnlineSnackLiveGuestVisitViewBindingImpl extends OnlineSnackLiveGuestVisitViewBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		// Slot 1 feeds the parent's recyclerView; slot 0, the root, becomes rootLayout.
		viewIds.put(R.id.guest_visit_list_view, 1);
	}
	public long dirtyFlags = -1;

	public OnlineSnackLiveGuestVisitViewBindingImpl(DataBindingComponent dataBindingComponent,
								  View view,
								  Object[] objects
	) {
		// The 1 reserves one observable slot, index 0, which onFieldChange expects to hold the
		// view model.
		super(dataBindingComponent, view, 1, (RecyclerView)objects[1], (ConstraintLayout)objects[0]);
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	public OnlineSnackLiveGuestVisitViewBindingImpl(
			@NonNull DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		// Two slots: index 0 for the root and index 1 for guest_visit_list_view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewModelChanged((GuestVisitViewModel) object, fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable GuestVisitViewModel mViewModel) {
		this.mViewModel = mViewModel;
	}

	/**
	 * Only BR._all marks the binding dirty and returns true. Any single-property id returns false,
	 * so no rebind follows.
	 */
	public final boolean onViewModelChanged(GuestVisitViewModel mViewModel, int fieldId) {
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
			this.dirtyFlags = 0;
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
			// Bit 2 marks a full refresh, separate from bit 1, which is used for view-model
			// changes.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((GuestVisitViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
