/*
 * Holds nine view references for a name-entry card so callers can reach them without looking them
 * up. A generated subclass maps the inflated layout into slots and passes those views to the
 * constructor, which only stores them in final fields. No variable or model is declared, so text
 * and state are set on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AutoTutorialNameCardViewBinding extends ViewDataBinding {
  public final View divider;

  public final EditText firstNameEditText;

  public final FrameLayout inputOneLayout;

  public final EditText lastNameEditText;

  public final FrameLayout inputTwoLayout;

  public final TextView autoSettingPageTextView;

  public final TextView autoSettingDescriptionTextView;

  public final TextView autoSettingTitleTextView;

  public final TextView subtitleView;

  /**
   * The first four arguments are all TextViews, and firstNameEditText and lastNameEditText repeat types along with
   * their FrameLayouts. Swapping within those groups compiles but wires the wrong views. divider
   * accepts any View.
   */
  public AutoTutorialNameCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoSettingDescriptionTextView, TextView subtitleView, TextView autoSettingPageTextView, TextView autoSettingTitleTextView,
      View divider, EditText firstNameEditText, FrameLayout inputOneLayout, EditText lastNameEditText,
      FrameLayout inputTwoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSettingDescriptionTextView = autoSettingDescriptionTextView;
    this.subtitleView = subtitleView;
    this.autoSettingPageTextView = autoSettingPageTextView;
    this.autoSettingTitleTextView = autoSettingTitleTextView;
    this.divider = divider;
    // The Impl passes slot 9 (first name edit text) and slot 8 (first name text layout) here. So
    // inputOneLayout wraps the first name and inputTwoLayout wraps the last name.
    this.firstNameEditText = firstNameEditText;
    this.inputOneLayout = inputOneLayout;
    this.lastNameEditText = lastNameEditText;
    this.inputTwoLayout = inputTwoLayout;
  }
}
