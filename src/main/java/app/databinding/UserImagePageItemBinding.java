package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * A profile photo page: the photo, and the masked copy with its background and overlay that cover
 * it for a viewer with fewer photos.
 */
public abstract class UserImagePageItemBinding extends ViewDataBinding {
       public UserImagePageItemBinding(Object obj, View view, int i, ImageView imageView, ImageView maskingImage,
           View maskingImageView, View maskOverlay) {
        super(obj, view, i);
        this.image = imageView;
        this.maskingImage = maskingImage;
        this.maskingImageView = maskingImageView;
        this.maskOverlay = maskOverlay;
    }

      public final ImageView image;

      public final ImageView maskingImage;

      public final View maskingImageView;

      public final View maskOverlay;
}
