/*
 * Abstract binding for the bank registration layout. It holds the back and save buttons, a content
 * ConstraintLayout, a SelectableLayout, and the RegisterBankViewModel field that a subclass sets
 * through setViewModel(). inflate() supplies DataBindingUtil's default component. It then calls
 * this class's own four-argument inflateInternal, which adds the layout resource and goes to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.R;
import dating.dine.dine.common.views.SelectableLayout;
import dating.dine.dine.onlineSnack.cash.registbank.RegisterBankViewModel;

public abstract class FragmentOnlineSnackRegistBankBinding extends ViewDataBinding {

	/**
	 * Null until a subclass's setViewModel() stores a model; getViewModel() returns it as is.
	 */
	public RegisterBankViewModel mViewModel;

	public final ImageButton backButton;
	public final MaterialButton saveButton;
	public final ConstraintLayout contentLayout;
	public final SelectableLayout selectableLayout;

	public FragmentOnlineSnackRegistBankBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final ImageButton backButton,
			final MaterialButton saveButton,
			final ConstraintLayout contentLayout,
			final SelectableLayout selectableLayout) {
		// localFieldCount is the number of observed slots the subclass registers.
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.saveButton = saveButton;
		this.contentLayout = contentLayout;
		this.selectableLayout = selectableLayout;
	}

	public abstract void setViewModel(RegisterBankViewModel viewModel);

	public static FragmentOnlineSnackRegistBankBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		// This resolves to the four-argument inflateInternal declared below, not the
		// ViewDataBinding method, because only this class's overload takes no layout id.
		return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOnlineSnackRegistBankBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
		// The cast throws ClassCastException if that layout does not produce a
		// FragmentOnlineSnackRegistBankBinding.
		return (FragmentOnlineSnackRegistBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_snack_regist_bank, root, attachToRoot, bindingComponent);
	}

    /**
     * Returns the stored model, or null before one was set.
     */
    public RegisterBankViewModel getViewModel() {
        return mViewModel;
    }
}
