package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with no views and no variable; only the root is kept by ViewDataBinding.
 */
public abstract class EmptyBinding extends ViewDataBinding {

	public EmptyBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
