/*
 * Declares the warning dialog's title, message, confirm and cancel TextViews and inflates
 * R.layout.dialog_warning into a binding. Both inflate forms pass a null parent with attachToRoot
 * false, so the returned root view is detached and the caller must place it. The one-argument form
 * supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class DialogWarningBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public final TextView confirmText;

  public final TextView cancelText;

  public DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  public static DialogWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarningBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, LayoutInflater has no parent from which to build layout parameters, so
    // the layout_ attributes on the layout's root are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_warning, null, false, component);
  }
}
