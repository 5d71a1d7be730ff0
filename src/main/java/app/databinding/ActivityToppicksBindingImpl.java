/*
 * Attaches a two-view layout, a ConstraintLayout root and the FrameLayout with id container, to
 * the data-binding runtime with nothing to bind. View lookup happens once, through mapBindings.
 * The three-argument constructor distributes the array, tags the root with this binding and calls
 * invalidateAll(). mDirtyFlags, guarded by the object's lock, tracks whether a pass is pending,
 * and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityToppicksBindingImpl extends ActivityToppicksBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * All ones until the constructor's invalidateAll() sets it to 1; any nonzero value counts as
	 * pending.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.container, 1);
	}

	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	public ActivityToppicksBindingImpl(@NonNull final DataBindingComponent bindingComponent,
	                          @NonNull final View root) {
		// 2 is the array length: slot 0 for the root and slot 1 for the container id from
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
				sIncludes, sViewsWithIds));
	}
	public ActivityToppicksBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[1]
				);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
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
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
