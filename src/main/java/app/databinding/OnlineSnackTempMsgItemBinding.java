/*
 * Abstract data binding that exposes a TextView and a CardView from an item layout. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a label and its templateItemView, with no variables.
 */
public abstract class OnlineSnackTempMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView templateItemTextView;

  @NonNull
  public final CardView templateItemView;

  public OnlineSnackTempMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView templateItemTextView, CardView templateItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateItemTextView = templateItemTextView;
    this.templateItemView = templateItemView;
  }
}
