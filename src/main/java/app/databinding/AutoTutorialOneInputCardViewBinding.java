package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Form row with both an EditText for input and a autoSettingPageTextView for display, plus a autoSettingTitleTextView. No
 * model is bound, so the caller sets the text and visibility.
 */
public abstract class AutoTutorialOneInputCardViewBinding extends ViewDataBinding {
  public final TextView autoSettingDescriptionTextView;

  public final EditText autoSettingInputEditText;

  public final TextView titleText;

  public final TextView autoSettingPageTextView;

  public final TextView autoSettingTitleTextView;

  public final View dividerView;

  public AutoTutorialOneInputCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoSettingDescriptionTextView, EditText autoSettingInputEditText, TextView titleText, TextView autoSettingPageTextView,
      TextView autoSettingTitleTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSettingDescriptionTextView = autoSettingDescriptionTextView;
    this.autoSettingInputEditText = autoSettingInputEditText;
    this.titleText = titleText;
    this.autoSettingPageTextView = autoSettingPageTextView;
    this.autoSettingTitleTextView = autoSettingTitleTextView;
    this.dividerView = dividerView;
  }
}
