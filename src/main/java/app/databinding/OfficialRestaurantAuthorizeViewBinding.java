/*
 * Declares the views of the official restaurant authorize dialog, among them a DineDialogView and
 * an OfficialRestaurantAuthorizeView, and holds an OfficialRestaurantStatusViewModel. The
 * constructor only stores the views. getViewModel returns the stored model, while setViewModel is
 * abstract, so storing and binding a model falls to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.DineDialogView;
import dating.dine.dine.officialRestaurant.OfficialRestaurantAuthorizeView;
import dating.dine.dine.officialRestaurant.OfficialRestaurantStatusViewModel;

public abstract class OfficialRestaurantAuthorizeViewBinding extends ViewDataBinding {
  public final DineDialogView dialogView;

  public final ImageView logoImage;

  public final ConstraintLayout contentLayout;

  public final FrameLayout loadingLayout;

  public final View divider;

  public final ImageView closeImage;

  public final TextView titleView;

  public final OfficialRestaurantAuthorizeView authorizeView;

  public final TextView messageView;

  public final FrameLayout footerLayout;

  public OfficialRestaurantStatusViewModel mViewModel;

  /**
   * logoImage and closeImage are both ImageViews, titleView and messageView both TextViews, and
   * loadingLayout and footerLayout both FrameLayouts. A swapped pair still compiles and puts the
   * wrong view in each field.
   */
  public OfficialRestaurantAuthorizeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DineDialogView dialogView, ImageView logoImage,
      ConstraintLayout contentLayout, FrameLayout loadingLayout, View divider,
      ImageView closeImage, TextView titleView, OfficialRestaurantAuthorizeView authorizeView,
      TextView messageView, FrameLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.divider = divider;
    this.closeImage = closeImage;
    this.titleView = titleView;
    this.authorizeView = authorizeView;
    this.messageView = messageView;
    this.footerLayout = footerLayout;
  }

  /**
   * Left to subclasses. mViewModel is null until set.
   */
  public abstract void setViewModel(OfficialRestaurantStatusViewModel viewModel);

  public OfficialRestaurantStatusViewModel getViewModel() {
    return mViewModel;
  }
}
