/*
 * Base binding for the detail list layout that holds only its ViewPager. The subclass constructor
 * passes the pager in from slot 1 of the mapped bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class RestaurantDetailListViewBinding extends ViewDataBinding {
  public final ViewPager restaurantDetailViewPager;

  public RestaurantDetailListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager restaurantDetailViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantDetailViewPager = restaurantDetailViewPager;
  }
}
