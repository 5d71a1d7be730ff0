package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Icon row with a title, a subtitle and a plain View divider. No model is bound, so the text and
 * icon are set directly through the fields.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final View dividerView;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView subtitleText, TextView titleText,
      ConstraintLayout contentLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }
}
