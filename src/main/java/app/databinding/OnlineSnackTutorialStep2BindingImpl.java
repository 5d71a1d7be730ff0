/*
 * Maps a layout with a LinearLayout root at index 0 and three id-mapped views at indices 1 to 3,
 * then hands them to its parent class in the order 2, 1, 3. Its only state is one dirty-flag word.
 * invalidateAll sets that word to 2, and a whole-object change on observed slot 0 ORs in 0x1.
 * executeBindings resets it to zero and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.tutorial.SnackTutorialPresenter;

public class OnlineSnackTutorialStep2BindingImpl extends OnlineSnackTutorialStep2Binding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		// imageView10 lands at index 1, frameLayout3 at 2 and the hint view at 3, and the
		// constructor's casts rely on these pairs.
		viewIds.put(R.id.imageView10, 1);
		viewIds.put(R.id.frameLayout3, 2);
		viewIds.put(R.id.online_snack_tutorial_step2_hint, 3);
	}
	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
	 */
	public long dirtyFlags = -1;
	@NonNull public final LinearLayout rootLayout;

	public OnlineSnackTutorialStep2BindingImpl(DataBindingComponent dataBindingComponent,
										   View view,
										   Object[] objects
	) {
		super(dataBindingComponent, view, 1, (android.widget.LinearLayout)objects[2], (android.widget.ImageView)objects[1], (android.widget.LinearLayout)objects[3]);
		this.rootLayout = (android.widget.LinearLayout)objects[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	public OnlineSnackTutorialStep2BindingImpl(
			@NonNull DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		// A size of 4 covers the root at index 0 plus the highest mapped index, 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewModelChanged((SnackTutorialPresenter) object, fieldId);
		}
		return false;
	}

	public final boolean onViewModelChanged(SnackTutorialPresenter viewModel, int fieldId) {
		// Only BR._all dirties the binding; a notification for a single field returns false, so no
		// rebind is scheduled.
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
			// The word is read and zeroed inside the lock, so a bit set after this block stays for
			// the next pass.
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
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
