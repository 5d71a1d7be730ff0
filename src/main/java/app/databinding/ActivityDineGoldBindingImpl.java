/*
 * Binds a layout that declares no variables. The constructor maps two views: the root
 * ConstraintLayout at slot 0, and the view with id container at slot 1, which is handed to the
 * base class as a FrameLayout. executeBindings has nothing to apply beyond clearing the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityDineGoldBindingImpl extends ActivityDineGoldBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 1);
	}
	/**
	 * Starts at -1, so hasPendingBindings reports true until the first executeBindings.
	 */
	public long mDirtyFlags = -1L;
	public final ConstraintLayout container;

	public ActivityDineGoldBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public ActivityDineGoldBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
			final View root,
			final Object[] bindings) {
		// A field count of 0 means nothing is observed, which matches onFieldChange always
		// returning false.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[1]
				);
		this.container = (ConstraintLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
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
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as set, though nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}
}
