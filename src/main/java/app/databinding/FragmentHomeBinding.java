/*
 * Holds typed references to the home layout's views, including overlay, dialog and notification
 * views and a nested binding for an included offline layout, plus a HomeViewModel slot. Instances
 * come from inflate, which inflates R.layout.fragment_home and casts the result. The model is
 * supplied through the abstract setViewModel and returned by getViewModel. Every view field is
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.common.views.DineDialogView;
import dating.dine.dine.common.views.InAppNotificationView;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.home.HomeViewModel;
import dating.dine.dine.home.dinegold.HomeDineGoldAddView;
import dating.dine.dine.home.match.AcceptOfferSuccessView;
import dating.dine.dine.home.nomorecard.RequestDoneView;
import dating.dine.dine.home.nomorecard.ReservationHeadlineView;
import dating.dine.dine.home.verifications.VerificationResultView;
import dating.dine.dine.restaurants.RestaurantDetailListView;

/**
 * Binding for R.layout.fragment_home: the home screen's frames, dialog views and overlay views,
 * bound to HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final AcceptOfferSuccessView acceptOfferSuccessView;

  public final FrameLayout bottomFrame;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout contentLayout;

  public final HomeDineGoldAddView dineGoldAddView;

  public final DineDialogView dineGoldDialogUnlockOne;

  public final FrameLayout frameContainer;

  public final ImageView ivTitle;

  public final LinearLayout linearContainer;

  /**
   * This is a binding object, not a View, so the included layout's views are reached through its
   * own fields.
   */
  public final OfflineViewBinding middleImageLayout;

  public final FrameLayout middleMessageContainer;

  public final InAppNotificationView notification;

  public final FrameLayout notificationContainer;

  public final DineDialogView requestDialogView;

  public final RequestDoneView requestDoneView;

  public final FrameLayout requestSubmittedContainer;

  public final ReservationHeadlineView reservationHeadlineView;

  public final RestaurantDetailListView restaurantDetailListView;

  public final DineDialogView sampleDialogView;

  public final FrameLayout topFrame;

  public final TextView tvTitle;

  public final UnlockView unlockView;

  public final VerificationResultView verificationResult;

  /**
   * No code in this class assigns it, so getViewModel returns null until other code stores a model
   * here.
   */
  public HomeViewModel mViewModel;

  /**
   * Parameters come in a different order from the field declarations, for example frameContainer
   * third and bottomLayout fourth, so callers must follow this parameter order. Six parameters are
   * FrameLayouts and three are DineDialogViews, so swapping two of the same type still compiles
   * but wires the wrong view to a field.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcceptOfferSuccessView acceptOfferSuccessView, FrameLayout bottomFrame,
      FrameLayout frameContainer, RelativeLayout bottomLayout, HomeDineGoldAddView dineGoldAddView,
      FrameLayout middleMessageContainer, DineDialogView dineGoldDialogUnlockOne,
      LinearLayout linearContainer, FrameLayout notificationContainer, ImageView ivTitle,
      InAppNotificationView notification, FrameLayout requestSubmittedContainer,
      OfflineViewBinding middleImageLayout, FrameLayout topFrame,
      RequestDoneView requestDoneView, DineDialogView requestDialogView,
      ReservationHeadlineView reservationHeadlineView,
      RestaurantDetailListView restaurantDetailListView, DineDialogView sampleDialogView,
      TextView tvTitle, RelativeLayout contentLayout, UnlockView unlockView,
      VerificationResultView verificationResult) {
    // The base constructor receives the component, root view and local field count before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptOfferSuccessView = acceptOfferSuccessView;
    this.bottomFrame = bottomFrame;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.dineGoldAddView = dineGoldAddView;
    this.dineGoldDialogUnlockOne = dineGoldDialogUnlockOne;
    this.frameContainer = frameContainer;
    this.ivTitle = ivTitle;
    this.linearContainer = linearContainer;
    this.middleImageLayout = middleImageLayout;
    this.middleMessageContainer = middleMessageContainer;
    this.notification = notification;
    this.notificationContainer = notificationContainer;
    this.requestDialogView = requestDialogView;
    this.requestDoneView = requestDoneView;
    this.requestSubmittedContainer = requestSubmittedContainer;
    this.reservationHeadlineView = reservationHeadlineView;
    this.restaurantDetailListView = restaurantDetailListView;
    this.sampleDialogView = sampleDialogView;
    this.topFrame = topFrame;
    this.tvTitle = tvTitle;
    this.unlockView = unlockView;
    this.verificationResult = verificationResult;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // view is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast succeeds only if inflating R.layout.fragment_home yields a FragmentHomeBinding; any
    // other binding type throws ClassCastException here.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home,
        root, attachToRoot, component);
  }

  /**
   * Abstract, so storing the model and updating the bound views is left to a concrete subclass.
   */
  public abstract void setViewModel(HomeViewModel viewModel);

  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
