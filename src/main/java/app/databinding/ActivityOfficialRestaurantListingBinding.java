/*
 * Abstract binding for the official restaurant listing screen. It holds six views as final fields,
 * set by the subclass constructor, and keeps the current view model in mViewModel. Only the
 * subclass's setViewModel writes mViewModel. getViewModel returns that field, so it returns null
 * until a model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.officialRestaurant.OfficialRestaurantAuthorizeView;
import dating.dine.dine.officialRestaurant.OfficialRestaurantListingActivityViewModel;
import dating.dine.dine.restaurants.RestaurantDetailListView;

/**
 * Binds the official restaurant screen: an authorize view, content and empty layouts, a detail
 * list and a title. It is driven by OfficialRestaurantListingActivityViewModel.
 */
public abstract class ActivityOfficialRestaurantListingBinding extends ViewDataBinding {

  /**
   * Set this through setViewModel, which also registers the model for change callbacks and
   * schedules a rebind; writing the field directly does neither.
   */
  public OfficialRestaurantListingActivityViewModel mViewModel;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final OfficialRestaurantAuthorizeView authorizeView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RestaurantDetailListView detailList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * The subclass passes _localFieldCount as 1, which is the slot used to observe the view model.
   */
  public ActivityOfficialRestaurantListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, OfficialRestaurantAuthorizeView authorizeView,
      RelativeLayout contentLayout, RestaurantDetailListView detailList, TextView titleText,
      RelativeLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.authorizeView = authorizeView;
    this.contentLayout = contentLayout;
    this.detailList = detailList;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
  }

  /**
   * The subclass implements this by registering the model as observable field 0, marking the
   * binding dirty and requesting a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable OfficialRestaurantListingActivityViewModel viewModel);

  public OfficialRestaurantListingActivityViewModel getViewModel() {
    return mViewModel;
  }
}
