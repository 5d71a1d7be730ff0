/*
 * Abstract binding for a section label row. It holds the labelView reference and a
 * MultipleSelectionItemViewModel in mSelection, and its subclass implements setSelection and fills
 * labelView from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.MultipleSelectionItemViewModel;

public abstract class MultipleSelectionSectionItemViewBinding extends ViewDataBinding {
  public final TextView labelView;

  /**
   * Null until setSelection assigns it; getSelection returns it unchanged.
   */
  public MultipleSelectionItemViewModel mSelection;

  public MultipleSelectionSectionItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public MultipleSelectionItemViewModel getSelection() {
    return mSelection;
  }

  public abstract void setSelection(MultipleSelectionItemViewModel selection);
}
