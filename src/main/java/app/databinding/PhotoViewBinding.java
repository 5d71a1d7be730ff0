package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Full-size photo with a close button. PhotoView is an ImageView subclass that adds pinch zoom.
 */
public abstract class PhotoViewBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final PhotoView photoImage;

  public PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, PhotoView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.photoImage = photoImage;
  }
}
