/*
 * Abstract binding for a profile image item that stores its five views as final fields, each set
 * once in the constructor. Two extra fields alias existing views: userImage is the same object as
 * avatarImage, and popularityIconView is the same object as iconImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserProfileImageItemViewBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;

    public final ImageView backgroundImage;

    public final View divider;

    public final TextView labelText;

    public final ImageView iconImage;

    /** The names ProfileImageAdapter uses (ids user_image and popularity_icon_view). */
    public final RoundedImageView userImage;

    public final ImageView popularityIconView;

    public UserProfileImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage, View divider, TextView labelText,
            ImageView iconImage, RoundedImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.divider = divider;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        // The aliases share the instance, so setting an image or visibility through either name
        // changes the same view.
        this.userImage = avatarImage;
        this.popularityIconView = iconImage;
    }
}
