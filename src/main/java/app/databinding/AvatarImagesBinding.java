package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarImagesBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final ImageView secondaryImage;

    public final RoundedImageView photoImage;

    /**
     * Positional: findImage becomes iconImage, dimImage becomes secondaryImage and topImage
     * becomes photoImage.
     */
    public AvatarImagesBinding(Object bindingComponent, View review2, int readMessage, ImageView findImage,
                                  ImageView dimImage, RoundedImageView topImage) {
        super(bindingComponent, review2, readMessage);
        this.iconImage = findImage;
        this.secondaryImage = dimImage;
        this.photoImage = topImage;
    }

}
