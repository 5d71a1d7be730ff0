/*
 * Holds the views of a verification result layout (five TextViews, an ImageView and a Space) along
 * with a VerificationResultViewModel; subclasses implement setViewModel to attach the model and
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import dating.dine.dine.home.verifications.VerificationResultViewModel;

public abstract class VerificationResultViewBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView bodyText;
    public final TextView labelText;
    public final TextView valueText;
    public final Space spacer;
    public final TextView actionText;
    /**
     * Null until setViewModel runs; getViewModel returns it directly.
     */
    public VerificationResultViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same name, so callers must pass the views
     * in the declared parameter order.
     */
    public VerificationResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, TextView bodyText, TextView labelText, TextView valueText, Space spacer, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.spacer = spacer;
        this.actionText = actionText;
    }

    public abstract void setViewModel(VerificationResultViewModel viewModel);

    public VerificationResultViewModel getViewModel() {
        return mViewModel;
    }
}
