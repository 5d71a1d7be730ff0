/*
 * Declares a binding that holds six views of one layout as public final fields, each set once from
 * the constructor in the order the subclass passes them. It adds no variables, listeners or update
 * logic of its own. The ViewDataBinding superclass keeps the binding component, the root view and
 * the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.message.spreq.SpecialRequestView;
import dating.dine.dine.restaurants.RestaurantDetailListView;

/**
 * The fields are public and final, so callers read the views directly and the references never
 * change after construction.
 */
public abstract class ExtOnlineSnackViewBinding extends ViewDataBinding {
  public final TextView specialRequestBanner;

  public final RestaurantDetailListView detailListView;

  public final FrameLayout userDetailContainer;

  public final SpecialRequestView specialRequestView;

  public final UnlockView unlockView;

  public final FrameLayout footerLayout;

  /**
   * Views are stored in parameter order. userDetailContainer and footerLayout are both FrameLayouts, so
   * swapping them would still compile.
   */
  public ExtOnlineSnackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView specialRequestBanner, RestaurantDetailListView detailListView,
      FrameLayout userDetailContainer, SpecialRequestView specialRequestView,
      UnlockView unlockView, FrameLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialRequestBanner = specialRequestBanner;
    this.detailListView = detailListView;
    this.userDetailContainer = userDetailContainer;
    this.specialRequestView = specialRequestView;
    this.unlockView = unlockView;
    this.footerLayout = footerLayout;
  }
}
