/*
 * Abstract binding for a layout with a LinearLayout container, a RecyclerView and an
 * OfferRequestViewModel variable. Subclasses supply the two views and implement setViewModel.
 * getViewModel returns the stored model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.offer.OfferRequestViewModel;

public abstract class ActivityRequestOffersBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  /**
   * Holds the last model given to setViewModel. The implementation reads it when bindings execute.
   */
  public OfferRequestViewModel mViewModel;

  public ActivityRequestOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(OfferRequestViewModel viewModel);

  public OfferRequestViewModel getViewModel() {
    return mViewModel;
  }
}
