/*
 * Declares the skip dialog's two text views and its view-model slot. The subclass constructor
 * fills both views and implements setViewModel, which stores into mViewModel, the field
 * getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.home.SkipDialogViewModel;

public abstract class SkipDialogBinding extends ViewDataBinding {
    public final TextView subtitleText;

    public final TextView titleText;

    public SkipDialogViewModel mViewModel;

    public SkipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SkipDialogViewModel viewModel);

    public SkipDialogViewModel getViewModel() {
        return mViewModel;
    }
}
