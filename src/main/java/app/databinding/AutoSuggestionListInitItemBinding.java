/*
 * Holds the two views of the initial suggestion list item, an image used as the start button and a
 * text view, as assigned by the concrete binding; no bindable variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AutoSuggestionListInitItemBinding extends ViewDataBinding {
  public final ImageView autoSuggestionListInitItemStartButton;

  public final TextView text;

  public AutoSuggestionListInitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autoSuggestionListInitItemStartButton, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSuggestionListInitItemStartButton = autoSuggestionListInitItemStartButton;
    this.text = text;
  }
}
