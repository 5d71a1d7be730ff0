/*
 * Holds final references to the eleven views of a credit-number input card: two image views, two
 * linear layouts, an edit text, five text views and a divider. The subclass finds the views and
 * passes them in once at construction. After that, callers read or edit them, for example the
 * typed card number, through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AutoTutorialCreditInputCardViewBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final LinearLayout autoSettingCreditLayout;

  public final EditText autoSettingCreditNumberEditText;

  public final TextView autoSettingDescriptionTextView;

  public final LinearLayout actionLayout;

  public final TextView titleView;

  public final TextView autoSettingPageTextView;

  public final TextView autoSettingTitleTextView;

  /**
   * Typed as a plain View, so only View methods are reachable through this field.
   */
  public final View divider;

  public final ImageView iconImage;

  public final TextView actionView;

  /**
   * Eleven positional view parameters, several sharing a type: the five TextViews can be reordered
   * without a compile error, so the subclass's argument order alone decides which text view each
   * field gets.
   */
  public AutoTutorialCreditInputCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, LinearLayout autoSettingCreditLayout, EditText autoSettingCreditNumberEditText,
      TextView autoSettingDescriptionTextView, LinearLayout actionLayout, TextView titleView, TextView autoSettingPageTextView,
      TextView autoSettingTitleTextView, View divider, ImageView iconImage, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.autoSettingCreditLayout = autoSettingCreditLayout;
    this.autoSettingCreditNumberEditText = autoSettingCreditNumberEditText;
    this.autoSettingDescriptionTextView = autoSettingDescriptionTextView;
    this.actionLayout = actionLayout;
    this.titleView = titleView;
    this.autoSettingPageTextView = autoSettingPageTextView;
    this.autoSettingTitleTextView = autoSettingTitleTextView;
    this.divider = divider;
    this.iconImage = iconImage;
    this.actionView = actionView;
  }
}
