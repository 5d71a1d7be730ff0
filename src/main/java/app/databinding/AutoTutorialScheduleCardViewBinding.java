/*
 * Holds six view references for a schedule card. The generated subclass maps the layout and hands
 * the views to the constructor, which stores each in a final field. No bound variable exists, so
 * content goes onto the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AutoTutorialScheduleCardViewBinding extends ViewDataBinding {
  public final TextView autoSettingDescriptionTextView;

  public final TextView subtitleText;

  public final TextView autoSettingPageTextView;

  public final FrameLayout autoSettingScheduleLayout;

  public final TextView autoSettingTitleTextView;

  public final View dividerView;

  /**
   * Four TextViews in a row (title, subtitle, value, caption) are matched by position only. A swap
   * compiles silently.
   */
  public AutoTutorialScheduleCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoSettingDescriptionTextView, TextView subtitleText, TextView autoSettingPageTextView, FrameLayout autoSettingScheduleLayout,
      TextView autoSettingTitleTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSettingDescriptionTextView = autoSettingDescriptionTextView;
    this.subtitleText = subtitleText;
    this.autoSettingPageTextView = autoSettingPageTextView;
    // The one FrameLayout argument comes from slot 6. Because its type is distinct, a TextView
    // passed here fails to compile, unlike a swap among the TextView arguments.
    this.autoSettingScheduleLayout = autoSettingScheduleLayout;
    this.autoSettingTitleTextView = autoSettingTitleTextView;
    this.dividerView = dividerView;
  }
}
