package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Form row with both an EditText for input and a valueText for display, plus a warningText. No
 * model is bound, so the caller sets the text and visibility.
 */
public abstract class FormFieldBinding extends ViewDataBinding {
  public final TextView labelText;

  public final EditText inputText;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView warningText;

  public final View dividerView;

  public FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, EditText inputText, TextView titleText, TextView valueText,
      TextView warningText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.inputText = inputText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.warningText = warningText;
    this.dividerView = dividerView;
  }
}
