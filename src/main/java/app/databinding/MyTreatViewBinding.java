package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The "my treat" drop target (my_treat_view): the target area, its background overlay, the image
 * that grows over it, the icon that slides in and the tooltip. There is no view model and no
 * inflate helper. Being abstract, it is built only through a subclass constructor.
 */
public abstract class MyTreatViewBinding extends ViewDataBinding {
  public final FrameLayout tooltip;

  public final ImageView slideView;

  public final ImageView overlayView;

  public final ImageView scaleView;

  public final RelativeLayout dropTarget;

  /**
   * The three ImageView arguments share a type, so their order decides which view each field
   * holds.
   */
  public MyTreatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tooltip, ImageView slideView, ImageView overlayView, ImageView scaleView,
      RelativeLayout dropTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltip = tooltip;
    this.slideView = slideView;
    this.overlayView = overlayView;
    this.scaleView = scaleView;
    this.dropTarget = dropTarget;
  }
}
