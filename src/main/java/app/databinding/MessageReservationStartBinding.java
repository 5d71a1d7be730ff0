/*
 * Declares a message-row binding that holds name, time and message text views, an avatar image and
 * a message layout, together with the current MessageItemViewModel. A subclass implements
 * setViewModel, and getViewModel returns the stored field, which is null until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageReservationStartBinding extends ViewDataBinding {
    public final ImageView avatarImage;

    public final LinearLayout messageLayout;

    public final TextView messageText;

    public final TextView nameText;

    public final TextView timeText;

    public MessageItemViewModel mViewModel;

    /**
     * View arguments are assigned by parameter name, not by their position in the field list, and
     * nameText and timeText are passed first.
     */
    public MessageReservationStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView timeText, ImageView avatarImage,
            TextView messageText, LinearLayout messageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.messageText = messageText;
        this.messageLayout = messageLayout;
    }

    public abstract void setViewModel(MessageItemViewModel viewModel);

    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }
}
