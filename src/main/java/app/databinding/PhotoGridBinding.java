package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three image slots inside a frame. There is no view model and no inflate helper. Being
 * abstract, it is built only through a subclass constructor.
 */
public abstract class PhotoGridBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final RelativeLayout contentLayout;

  /**
   * The three ImageView arguments decide which slot each view fills, in first, second, third
   * order.
   */
  public PhotoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentLayout = contentLayout;
  }
}
