/*
 * Abstract binding that keeps three image views of a mic user item as final fields, set once from
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class OnlineSnackLiveMicUserItemBinding extends ViewDataBinding {

    public final ImageView micoffIconRootView;

    public final ImageView speakerIconRootView;

    public final RoundedImageView userIconImageView;

    /**
     * Positional: findImage becomes micoffIconRootView, dimImage becomes speakerIconRootView and topImage
     * becomes userIconImageView.
     */
    public OnlineSnackLiveMicUserItemBinding(Object bindingComponent, View review2, int readMessage, ImageView findImage,
                                  ImageView dimImage, RoundedImageView topImage) {
        // The third argument is the observed field count, and the Impl passes 0, so it observes
        // nothing.
        super(bindingComponent, review2, readMessage);
        this.micoffIconRootView = findImage;
        this.speakerIconRootView = dimImage;
        this.userIconImageView = topImage;
    }

}
