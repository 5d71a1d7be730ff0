/*
 * Holds the four view references of the user self-profile layout, which a subclass passes to the
 * constructor. It inflates that layout through the library, with the default component or with one
 * given explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public abstract class FragmentUserSelfBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final TextView title;

  public final RestaurantDetailListView restaurantDetailListView;

  public final FrameLayout container;

  public FragmentUserSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView title, RestaurantDetailListView restaurantDetailListView,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.title = title;
    this.restaurantDetailListView = restaurantDetailListView;
    this.container = container;
  }

  public static FragmentUserSelfBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSelfBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the binding registered for this layout is a
    // FragmentUserSelfBinding; attachToRoot is passed on to the inflater unchanged.
    return (FragmentUserSelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_self, root, attachToRoot, component);
  }
}
