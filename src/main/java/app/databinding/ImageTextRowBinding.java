package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final ImageView iconView;

  public final TextView labelView;

  /**
   * Each argument has a distinct type, so passing them out of order fails to compile. No model
   * variable is declared.
   */
  public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.containerLayout = containerLayout;
  }
}
