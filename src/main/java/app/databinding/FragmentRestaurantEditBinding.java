/*
 * Declares the binding type for the restaurant edit layout, holding its detail list view and
 * selection view as final fields set once by the constructor. inflate loads
 * R.layout.fragment_restaurant_edit through ViewDataBinding.inflateInternal with the default
 * component and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.restaurants.RestaurantDetailListView;
import dating.dine.dine.restaurants.RestaurantSelectView;

public abstract class FragmentRestaurantEditBinding extends ViewDataBinding {
    public FragmentRestaurantEditBinding(Object obj, View view, int i, RestaurantDetailListView restaurantDetailListView, RestaurantSelectView restaurantSelectView) {
        super(obj, view, i);
        this.detailList = restaurantDetailListView;
        this.selectView = restaurantSelectView;
    }

      /**
       * z is passed straight through as the attach-to-parent flag of the inflation, while
       * viewGroup supplies the layout parameters.
       */
      public static FragmentRestaurantEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

      @Deprecated public static FragmentRestaurantEditBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentRestaurantEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_restaurant_edit, viewGroup, z, obj);
    }

      public final RestaurantDetailListView detailList;
      public final RestaurantSelectView selectView;
}
