/*
 * Declares the typed view handles and the CashViewModel slot for a layout with a back button, a
 * submit button, an image and a content frame, leaving setViewModel to a subclass. The static
 * inflate methods build the binding for R.layout.fragment_online_snack_cash, and getViewModel
 * returns whatever model a subclass has stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.cash.top.CashViewModel;

public abstract class FragmentOnlineSnackCashBinding extends ViewDataBinding {
  /**
   * Public and assignable so a subclass's setViewModel can store the model. It stays null until
   * that happens.
   */
  public CashViewModel mViewModel;
  // views
  @NonNull
  public final android.widget.ImageButton backButton;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * rootLayout and container are both ConstraintLayout, so swapping those two arguments compiles
   * but stores each view in the other's field.
   */
  public FragmentOnlineSnackCashBinding(@Nullable Object component, @NonNull View root, int dirty
    , @NonNull ImageButton backButton
    , @NonNull Button submitButton
    , @NonNull ConstraintLayout rootLayout
    , @NonNull ImageView imageView
    , @NonNull FrameLayout contentFrame
    , @NonNull ConstraintLayout container
    ) {
  // The dirty argument goes to the library constructor as its count of observable slots.
  super(component, root, dirty);
  this.backButton = backButton;
  this.submitButton = submitButton;
  this.rootLayout = rootLayout;
  this.imageView = imageView;
  this.contentFrame = contentFrame;
  this.container = container;
  }

  /**
   * Accepts null. What a null model does to the views depends on the subclass implementation.
   */
  public abstract void setViewModel(@Nullable CashViewModel viewModel);

  @NonNull
  public static FragmentOnlineSnackCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentOnlineSnackCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit cast converts the generic result of inflateInternal to this binding type.
    return (FragmentOnlineSnackCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_snack_cash, root,attachToRoot, component);
  }

  public CashViewModel getViewModel() {
    return mViewModel;
  }
}
