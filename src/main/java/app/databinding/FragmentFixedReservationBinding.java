/*
 * Declares the typed view references and the view-model slot for the fixed-reservation screen,
 * leaving the binding of model values to views to a concrete subclass. Callers inflate
 * R.layout.fragment_fixed_reservation through one of the static inflate methods, then pass a
 * FixedReservationViewModel to setViewModel. getViewModel returns whatever mViewModel holds, which
 * is null until a model has been set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;
import dating.dine.dine.message.reservations.fixed.FixedReservationViewModel;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public abstract class FragmentFixedReservationBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final ImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final RestaurantDetailListView restaurantDetailListView;

  public final RoundedImageView avatarImage;

  public final TextView nameText;

  public final NestedScrollView scrollView;

  public final TextView timeText;

  public final RelativeLayout footerLayout;

  public final RoundedImageView logoImage;

  /**
   * Written by the subclass's setViewModel and read on each binding pass.
   */
  public FixedReservationViewModel mViewModel;

  public FragmentFixedReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, ImageView iconImage,
      ConstraintLayout contentLayout, RestaurantDetailListView restaurantDetailListView,
      RoundedImageView avatarImage, TextView nameText, NestedScrollView scrollView,
      TextView timeText, RelativeLayout footerLayout, RoundedImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.restaurantDetailListView = restaurantDetailListView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.logoImage = logoImage;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model leaves texts and click
   * listeners cleared on the next pass.
   */
  public abstract void setViewModel(FixedReservationViewModel viewModel);

  public static FragmentFixedReservationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFixedReservationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // No cast is written here because the generic return type of inflateInternal is inferred from
    // this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fixed_reservation, root, attachToRoot, component);
  }

  public FixedReservationViewModel getViewModel() {
    return mViewModel;
  }
}
