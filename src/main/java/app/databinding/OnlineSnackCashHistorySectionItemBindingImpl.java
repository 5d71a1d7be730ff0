/*
 * Binding for a cash history section header that finds its views but binds no data. The
 * constructor maps the root into a two-slot array, passes slot 1 to the base as the section title
 * and keeps slot 0 as rootLayout. It then marks itself dirty, and the next executeBindings only
 * clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class OnlineSnackCashHistorySectionItemBindingImpl extends OnlineSnackCashHistorySectionItemBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		// Index 1 is where mapBindings places the section title, which matches objects[1] in the
		// constructor.
		viewIds.put(R.id.cash_history_section_title, 1);
	}
	/**
	 * Starts with every bit set; invalidateAll at the end of construction sets it to 1.
	 */
	public long dirtyFlags = -1;
	@NonNull public final ConstraintLayout rootLayout;

	public OnlineSnackCashHistorySectionItemBindingImpl(DataBindingComponent dataBindingComponent,
									 View view,
									 Object[] objects
	) {
		super(dataBindingComponent, view, 0, (android.widget.TextView)objects[1]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)objects[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	public OnlineSnackCashHistorySectionItemBindingImpl(
			@NonNull DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Clearing the flags under the lock makes hasPendingBindings return false afterwards;
			// no view is written here.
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
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as accepted, though nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}
}
