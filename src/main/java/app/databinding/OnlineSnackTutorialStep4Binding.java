/*
 * Base binding that keeps five views of a labelled input form as public final fields: three
 * TextViews, a divider View and an EditText. The subclass constructor fills them once, after the
 * layout is mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Labelled input row with no view model. Entered text is read from snackDescription.
 */
public abstract class OnlineSnackTutorialStep4Binding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final View divider;
    public final EditText snackDescription;

    /**
     * References are stored exactly as received. A subclass must pass them in this parameter
     * order, because swapping two TextViews would still compile.
     */
    public OnlineSnackTutorialStep4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView hintText, View divider, EditText snackDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.divider = divider;
        this.snackDescription = snackDescription;
    }

}
