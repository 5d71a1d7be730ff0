/*
 * Base type for the reservation-URL chat row binding. It keeps the five view references handed in
 * by the subclass and the current view model, while setViewModel and the view updates are left to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageReservationUrlBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView avatarImage;
    public final TextView timeText;
    public final RelativeLayout rootLayout;
    public MessageItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the data binding base class tracks for
     * this binding.
     */
    public MessageReservationUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            TextView subtitleText, ImageView avatarImage, TextView timeText, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(MessageItemViewModel viewModel);

    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }
}
