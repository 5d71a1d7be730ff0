package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final FrameLayout iconFrame;

  public final TextView captionText;

  public final View dividerView;

  /**
   * Four TextViews in a row (title, subtitle, value, caption) are matched by position only. A swap
   * compiles silently.
   */
  public TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView valueText, FrameLayout iconFrame,
      TextView captionText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.iconFrame = iconFrame;
    this.captionText = captionText;
    this.dividerView = dividerView;
  }
}
