/*
 * Declares the view references and the MessageItemViewModel variable for a chat message row, and a
 * concrete subclass supplies setViewModel and the binding logic. The constructor only stores the
 * views it is handed, so which view ends up in which field depends solely on argument position.
 * Callers must pass the views in the order the parameters list them. The view model starts null
 * and is read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageVideochatItemViewBinding extends ViewDataBinding {

    public final TextView titleText;

    public final View divider;

    public final LinearLayout messageContainer;

    public final TextView timeText;

    public final TextView nameText;

    public final LinearLayout statusContainer;

    public final FrameLayout avatarFrame;

    public final View onlineIndicator;

    public final RoundedImageView avatarImage;

    public final TextView unreadText;

    public final RelativeLayout bubbleLayout;

    /**
     * Stays null until a subclass setter assigns it, and getViewModel returns it unchanged, so
     * callers must handle null.
     */
    @Nullable
    public MessageItemViewModel mViewModel;

    public MessageVideochatItemViewBinding(Object bindingComponent, View review2, int readMessage, TextView offerTextBeckoning,
                                   View divider1, LinearLayout messageElement, TextView begin, TextView from,
                                   LinearLayout mirroredMessageElement, FrameLayout imageBlock, View onlineImage, RoundedImageView imageElement,
                                   TextView unreadCount, RelativeLayout messageContainerTimeText) {
        // Only the root and the local field count go to ViewDataBinding; the eleven view arguments
        // are stored by this class alone.
        super(bindingComponent, review2, readMessage);
        this.titleText = offerTextBeckoning;
        this.divider = divider1;
        this.messageContainer = messageElement;
        this.timeText = begin;
        this.nameText = from;
        this.statusContainer = mirroredMessageElement;
        this.avatarFrame = imageBlock;
        this.onlineIndicator = onlineImage;
        this.avatarImage = imageElement;
        this.unreadText = unreadCount;
        this.bubbleLayout = messageContainerTimeText;
    }

    @Nullable
    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation below registers the model for change events, stores it in mViewModel and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MessageItemViewModel message);

}
