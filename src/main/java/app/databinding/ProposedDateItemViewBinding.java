/*
 * Abstract binding for a proposed-date item that keeps the card view and the current
 * ProposedDateSelectItemViewModel; subclasses implement setViewModel, and getViewModel returns the
 * stored field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.message.chat.ProposedDateSelectItemViewModel;

public abstract class ProposedDateItemViewBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    /**
     * Written by the implementation's setViewModel and read by executeBindings on each pass.
     */
    public ProposedDateSelectItemViewModel mViewModel;

    public ProposedDateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(
            ProposedDateSelectItemViewModel viewModel);

    public ProposedDateSelectItemViewModel getViewModel() {
        return mViewModel;
    }
}
