/*
 * Keeps typed, final references to the three text views and two buttons of the no-schedule card
 * item, each assigned once from views the subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AutoSuggestionListNoneScheduleItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView subtitleText;
    public final Button positiveButton;
    public final Button negativeButton;

    /**
     * Argument order is the only thing tying a view to a field, and the three TextView or two
     * Button arguments would still compile if swapped.
     */
    public AutoSuggestionListNoneScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            TextView messageText, TextView subtitleText, Button positiveButton, Button negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
