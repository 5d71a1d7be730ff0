/*
 * Abstract row binding that keeps one section title TextView, fixed at construction. The
 * component, root and observed-field count pass unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with one referenced TextView and no variable to set.
 */
public abstract class OnlineSnackCashHistorySectionItemBinding extends ViewDataBinding {

	public final TextView cashHistorySectionTitle;

	public OnlineSnackCashHistorySectionItemBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final TextView cashHistorySectionTitle) {
		super(bindingComponent, root, localFieldCount);
		this.cashHistorySectionTitle = cashHistorySectionTitle;
	}
}
