/*
 * Declares the typed handle for the guest-visit list screen. It keeps the list view and root
 * layout given by a subclass, plus a view-model slot that subclasses fill through setViewModel and
 * that getViewModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.onlineSnack.guestVisit.GuestVisitViewModel;

public abstract class OnlineSnackLiveGuestVisitViewBinding extends ViewDataBinding {

	/**
	 * Null until a subclass assigns it.
	 */
	public GuestVisitViewModel mViewModel;

	public final RecyclerView recyclerView;
	public final ConstraintLayout rootLayout;

	public OnlineSnackLiveGuestVisitViewBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final RecyclerView recyclerView,
			final ConstraintLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.rootLayout = rootLayout;
	}

	public abstract void setViewModel(GuestVisitViewModel viewModel);

    public GuestVisitViewModel getViewModel() {
        return mViewModel;
    }
}
