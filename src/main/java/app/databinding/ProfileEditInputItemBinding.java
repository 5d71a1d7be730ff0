/*
 * Declares the base binding for a profile edit input row. It exposes the divider, the row
 * container, a label, a hint text and an editable field as final references that a subclass passes
 * in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditInputItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout inputRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText inputField;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  public ProfileEditInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout inputRow, TextView labelText, TextView hintText,
      EditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.inputRow = inputRow;
    this.labelText = labelText;
    this.hintText = hintText;
    this.inputField = inputField;
  }
}
