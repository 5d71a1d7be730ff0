/*
 * Holds five views of the third tutorial step for the binding subclass, which maps them by id and
 * passes them by position. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackTutorialStep3Binding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView helperText;

    public final View separator;

    public final EditText inputField;

    /**
     * Positional: layoutMain becomes separator, and inputPlaceholder is the only EditText, stored
     * as inputField.
     */
    public OnlineSnackTutorialStep3Binding(Object bindingComponent, View review2,
                                int readMessage, TextView iconTextLeftUnchecked, TextView textSecondary, TextView inputTextHint,
                                View layoutMain, EditText inputPlaceholder) {
        // readMessage is the local field count; the subclass passes 1, for its one observed
        // presenter at local field id 0.
        super(bindingComponent, review2, readMessage);
        // The subclass passes its bindings[3] first, so titleText is the view with id
        // auto_setting_description_text_view.
        this.titleText = iconTextLeftUnchecked;
        this.subtitleText = textSecondary;
        this.helperText = inputTextHint;
        this.separator = layoutMain;
        this.inputField = inputPlaceholder;
    }

}
