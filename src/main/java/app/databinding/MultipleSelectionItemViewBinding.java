/*
 * Abstract binding that holds a MultipleSelectionItemViewModel for a selectable list row, leaving
 * both the setter and the view binding to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.MultipleSelectionItemViewModel;

public abstract class MultipleSelectionItemViewBinding extends ViewDataBinding {

    /**
     * Null until setViewModel assigns it.
     */
    public MultipleSelectionItemViewModel mViewModel;

    public MultipleSelectionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(MultipleSelectionItemViewModel viewModel);

    public MultipleSelectionItemViewModel getViewModel() {
        return mViewModel;
    }
}
