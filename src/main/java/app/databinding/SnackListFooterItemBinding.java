/*
 * Base binding for the footer item: it has no views beyond the root and passes its arguments
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SnackListFooterItemBinding extends ViewDataBinding {

	public SnackListFooterItemBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
