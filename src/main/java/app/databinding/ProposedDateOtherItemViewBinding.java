/*
 * Abstract binding for the other party's proposed-date item that holds an image view, a card view
 * and the current ProposedDateSelectItemViewModel; the subclass implements setViewModel, and
 * getViewModel returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.message.chat.ProposedDateSelectItemViewModel;

public abstract class ProposedDateOtherItemViewBinding extends ViewDataBinding {

	public ProposedDateSelectItemViewModel mViewModel;

	/**
	 * Both views are handed in by the subclass from its mapped bindings, at indices 2 and 1.
	 */
	public final ImageView imageView;
	public final MaterialCardView cardView;

	/**
	 * Only stores the references; the mViewModel field stays null until a subclass assigns it.
	 */
	public ProposedDateOtherItemViewBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final ImageView imageView,
			final MaterialCardView cardView) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.cardView = cardView;
	}

	public abstract void setViewModel(ProposedDateSelectItemViewModel viewModel);

    public ProposedDateSelectItemViewModel getViewModel() {
        return mViewModel;
    }
}
