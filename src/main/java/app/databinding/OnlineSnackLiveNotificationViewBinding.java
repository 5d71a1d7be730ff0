/*
 * Holds typed references to a notification card's views. A subclass passes in eight views, which
 * are stored once, and the same photo view is exposed under two names. The fields are final, so
 * they never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class OnlineSnackLiveNotificationViewBinding extends ViewDataBinding {

    /**
     * The Impl fills this from notification_button_area, not from the root. The Impl's own
     * rootLayout field hides this one.
     */
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final CardView leftCard;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    public final RoundedImageView photoImage;
    /** The name InAppNotificationView uses for the photo. */
    public final RoundedImageView notificationUserImage;
    public final CardView rightCard;
    public final TextView footerText;

    public OnlineSnackLiveNotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView titleText, CardView leftCard, TextView subtitleText, LinearLayout contentLayout, RoundedImageView photoImage, CardView rightCard, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.leftCard = leftCard;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.photoImage = photoImage;
        // Both fields point at one RoundedImageView, so a change made through either name shows on
        // the same view.
        this.notificationUserImage = photoImage;
        this.rightCard = rightCard;
        this.footerText = footerText;
    }

}
