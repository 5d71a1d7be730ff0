/*
 * Base binding for the restaurant detail layout. It holds ten views, passed in by the subclass
 * constructor, and the current RestaurantDetailViewModel. The views are final and fixed at
 * construction. The model field changes only through the abstract setViewModel, which the subclass
 * uses to register the model, mark it dirty and schedule a rebind; getViewModel returns whatever
 * was last stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import dating.dine.dine.restaurants.RatingView;
import dating.dine.dine.restaurants.RestaurantDetailViewModel;

public abstract class RestaurantDetailViewBinding extends ViewDataBinding {
  public final TextView nameText;

  public final ImageView coverImage;

  public final ImageView logoImage;

  public final TextView addressText;

  public final ImageView phoneIcon;

  public final MapView mapView;

  public final ImageView shareButton;

  public final RatingView ratingView;

  public final ScrollView scrollView;

  public final TextView descriptionText;

  /**
   * This is null until setViewModel runs, since the constructor never sets it.
   */
  public RestaurantDetailViewModel mViewModel;

  public RestaurantDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView coverImage, ImageView logoImage, TextView addressText,
      ImageView phoneIcon, MapView mapView, ImageView shareButton, RatingView ratingView,
      ScrollView scrollView, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.addressText = addressText;
    this.phoneIcon = phoneIcon;
    this.mapView = mapView;
    this.shareButton = shareButton;
    this.ratingView = ratingView;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(RestaurantDetailViewModel viewModel);

  public RestaurantDetailViewModel getViewModel() {
    return mViewModel;
  }
}
