package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List layout with a RecyclerView, an empty-state text and a title. footerLayout and rootLayout
 * are both RelativeLayouts and must not be swapped in the constructor call.
 */
public abstract class MultipleSelectionViewBinding extends ViewDataBinding {
  public final RelativeLayout footerLayout;

  public final TextView emptyText;

  public final RecyclerView itemList;

  public final TextView titleText;

  public final RelativeLayout rootLayout;

  public MultipleSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout footerLayout, TextView emptyText, RecyclerView itemList,
      TextView titleText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.emptyText = emptyText;
    this.itemList = itemList;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
