/*
 * Abstract binding base for a selected-restaurant list item, exposing its name text, image and
 * card views and the SelectedRestaurantItemViewModel that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.restaurants.SelectedRestaurantItemViewModel;

public abstract class SelectedRestaurantListItemViewBinding extends ViewDataBinding {
  public final TextView nameView;

  public final ImageView imageView;

  public final MaterialCardView cardView;

  public SelectedRestaurantItemViewModel mViewModel;

  /**
   * The three views are stored as passed, and the remaining arguments go to ViewDataBinding
   * unchanged.
   */
  public SelectedRestaurantListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, ImageView imageView, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.imageView = imageView;
    this.cardView = cardView;
  }

  public abstract void setViewModel(SelectedRestaurantItemViewModel viewModel);

  /**
   * Returns the stored mViewModel, which is null until it is assigned.
   */
  public SelectedRestaurantItemViewModel getViewModel() {
    return mViewModel;
  }
}
