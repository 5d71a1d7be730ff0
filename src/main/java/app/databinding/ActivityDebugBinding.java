/*
 * Declares the abstract binding for the debug screen layout. It holds the button, the text field
 * and three text views that a subclass passes in, plus the current debug actions object, whose
 * setter each subclass supplies so a new value can be registered and rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.DebugActivity;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  public final Button button;

  public final EditText editText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Read by getViewModel; the subclass setter writes it, not this class.
   */
  public DebugActivity.DebugActions mViewModel;

  public ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button,
      EditText editText, TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(DebugActivity.DebugActions viewModel);

  public DebugActivity.DebugActions getViewModel() {
    return mViewModel;
  }
}
