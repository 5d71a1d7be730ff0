/*
 * Abstract binding holding four views of a form: an autocomplete input field, a submit button, and
 * title and subtitle texts. It declares no variables or setters; a subclass finds the views and
 * passes them to the constructor, which stores them in the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccessTokenLoginBinding extends ViewDataBinding {
  public final AutoCompleteTextView inputField;

  public final Button submitButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public ActivityAccessTokenLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView inputField, Button submitButton, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
