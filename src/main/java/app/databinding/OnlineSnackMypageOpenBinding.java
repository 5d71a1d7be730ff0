/*
 * Holds typed references to the views of the online_snack_mypage_open layout and a slot for an
 * OnlineSnackMyPagePresenter. Callers get an instance from the static inflate methods, attach a
 * presenter with setViewModel, and read it back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter;

public abstract class OnlineSnackMypageOpenBinding extends ViewDataBinding {
  public final CardView card;

  public final LinearLayout container;

  public final ImageView icon;

  public final TextView actionView;

  public final TextView footerView;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a subclass stores a
   * presenter here.
   */
  public OnlineSnackMyPagePresenter mViewModel;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * The parameter order differs from the field order, and four arguments share the TextView type,
   * so swapping two of them still compiles but binds the wrong views.
   */
  public OnlineSnackMypageOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleView, CardView card, TextView subtitleView,
      LinearLayout container, TextView footerView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.card = card;
    this.subtitleView = subtitleView;
    this.container = container;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  public static OnlineSnackMypageOpenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so binding adapters come from whatever
    // component was set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineSnackMypageOpenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflateInternal(inflater, R.layout.online_snack_mypage_open, root, attachToRoot, component);
  }

  public abstract void setViewModel(OnlineSnackMyPagePresenter viewModel);

  public OnlineSnackMyPagePresenter getViewModel() {
    return mViewModel;
  }
}
