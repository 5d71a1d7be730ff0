package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.MultipleSelectionItemViewModel;

public abstract class MultipleSelectionNarrowItemViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public MultipleSelectionItemViewModel mSelectedItem;

  public MultipleSelectionNarrowItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setSelectedItem(MultipleSelectionItemViewModel selectedItem);

  /**
   * The getter returns the mSelectedItem field as it stands, which is null until a subclass setter
   * or a caller assigns it.
   */
  public MultipleSelectionItemViewModel getSelectedItem() {
    return mSelectedItem;
  }
}
