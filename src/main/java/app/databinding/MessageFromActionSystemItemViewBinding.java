/*
 * Declares the binding for a system message row with an action: avatar image, card, message text
 * and time text views, plus a MessageItemViewModel slot. The inflate methods build it from the
 * message_from_action_system_item_view layout through the data binding base class, and the shorter
 * one uses the default binding component. setViewModel is left to the concrete class, which stores
 * the model in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.R;
import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageFromActionSystemItemViewBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final MaterialCardView cardView;
    public final TextView messageText;
    public final TextView timeText;
    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    public MessageItemViewModel mViewModel;

    public MessageFromActionSystemItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, MaterialCardView cardView, TextView messageText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    public static MessageFromActionSystemItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageFromActionSystemItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.message_from_action_system_item_view, root, attachToRoot, component);
    }

    public abstract void setViewModel(MessageItemViewModel viewModel);

    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }
}
