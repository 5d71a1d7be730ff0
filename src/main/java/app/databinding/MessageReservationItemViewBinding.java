/*
 * Holds fifteen view references for a reservation message row and a nullable MessageItemViewModel.
 * The constructor stores each view it is given into a final field. A subclass supplies the views
 * and implements setViewModel, which assigns mViewModel and triggers a rebind. Callers read the
 * views and the model through these fields and getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.message.chat.MessageItemViewModel;

/**
 * Binding for one message list item.
 */
public abstract class MessageReservationItemViewBinding extends ViewDataBinding {

    /**
     * Field names do not match what gets bound. MessageReservationItemViewBindingImpl only toggles
     * nameText's visibility and writes the restaurant name into messageText.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View onlineIndicator;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView unreadText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final View separatorView;
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final TextView statusText;
    /**
     * MessageReservationItemViewBindingImpl declares its own rootLayout from a different slot,
     * which hides this one. Which view a reference reads therefore depends on its static type.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Null until a view model is assigned.
     */
    @Nullable
    public MessageItemViewModel mViewModel;

    /**
     * The arguments are stored in declaration order. Many are of the same type (five TextViews,
     * three Views), so a swapped argument compiles but binds the wrong view.
     */
    public MessageReservationItemViewBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, View onlineIndicator, LinearLayout leftLayout, View overlayView, LinearLayout rightLayout, ImageView avatarImage, TextView timeText, TextView messageText, TextView unreadText, LinearLayout bottomLayout, FrameLayout badgeFrame, View separatorView, RoundedImageView avatarView, TextView statusText, RelativeLayout rootLayout) {
        // MessageReservationItemViewBindingImpl passes 1 here. That matches its single observed
        // slot, 0, which holds the view model.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.onlineIndicator = onlineIndicator;
        this.leftLayout = leftLayout;
        this.overlayView = overlayView;
        this.rightLayout = rightLayout;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.messageText = messageText;
        this.unreadText = unreadText;
        this.bottomLayout = bottomLayout;
        this.badgeFrame = badgeFrame;
        this.separatorView = separatorView;
        this.avatarView = avatarView;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public MessageItemViewModel getViewModel() {
        // This may return null before setViewModel has run.
        return this.mViewModel;
    }

    /**
     * In MessageReservationItemViewBindingImpl this registers the model for change callbacks
     * before storing it and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);
}
