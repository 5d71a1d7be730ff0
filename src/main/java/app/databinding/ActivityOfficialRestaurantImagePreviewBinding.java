/*
 * Abstract binding for the image preview screen that holds an ImageView and a zoomable PhotoView,
 * which the generated subclass takes from the inflated view tree and passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityOfficialRestaurantImagePreviewBinding extends ViewDataBinding {
  public final ImageView photoImage;

  public final PhotoView zoomImage;

  /**
   * Only stores the two views; _localFieldCount is the number of observable field slots, which the
   * subclass passes as zero.
   */
  public ActivityOfficialRestaurantImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, PhotoView zoomImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.zoomImage = zoomImage;
  }
}
