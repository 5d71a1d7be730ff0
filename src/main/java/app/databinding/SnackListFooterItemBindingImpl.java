/*
 * Binds a footer that consists of one FrameLayout and nothing else. With no id map and a single
 * slot, mapBindings yields only the root. The dirty flag only records whether the one scheduled
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SnackListFooterItemBindingImpl extends SnackListFooterItemBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds = null;
	public long dirtyFlags = -1;
	@NonNull public final FrameLayout rootFrame;

	public SnackListFooterItemBindingImpl(DataBindingComponent dataBindingComponent,
							   View view,
							   Object[] objects
	) {
		super(dataBindingComponent, view, 0);
		// Slot 0 is the root frame, since no other view is mapped.
		this.rootFrame = (android.widget.FrameLayout)objects[0];
		this.rootFrame.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	public SnackListFooterItemBindingImpl(
			@NonNull DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		// One binding slot; includes and viewIds are both null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reading and zeroing the flag under the lock leaves hasPendingBindings false after
			// this pass.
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
			// 1 stands for a full rebind, the only flag this binding has.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
