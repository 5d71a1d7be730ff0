/*
 * Abstract binding base exposing a CardView, a FrameLayout container and a RecyclerView, all
 * handed in by the subclass constructor from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewSelectableLayoutBinding extends ViewDataBinding {
  public final CardView selectableCardView;

  public final FrameLayout container;

  /** The name SelectableLayout uses for the container. */
  public final FrameLayout selectableLayout;

  public final RecyclerView itemList;

  public ViewSelectableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView selectableCardView, FrameLayout container, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectableCardView = selectableCardView;
    this.container = container;
    // Same reference as container, so both final fields always name one FrameLayout.
    this.selectableLayout = container;
    this.itemList = itemList;
  }
}
