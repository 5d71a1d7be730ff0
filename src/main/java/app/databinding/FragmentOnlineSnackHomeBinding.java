/*
 * Gives typed access to the views of the fragment_online_snack_home layout and carries an
 * OnlineSnackHomePresenter as the binding's view model. A caller first inflates through either
 * static inflate method, both of which reach ViewDataBinding.inflateInternal. It then hands the
 * presenter to setViewModel, which a concrete subclass implements. getViewModel reads back the
 * mViewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.home.OnlineSnackHomePresenter;

public abstract class FragmentOnlineSnackHomeBinding extends ViewDataBinding {

  /**
   * Public and not final. Nothing in this class writes it, so getViewModel returns null until
   * something assigns it.
   */
  public OnlineSnackHomePresenter mViewModel;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView snackList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentOnlineSnackHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FrameLayout container, ImageButton backButton,
      RecyclerView snackList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.container = container;
    this.backButton = backButton;
    this.snackList = snackList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable OnlineSnackHomePresenter viewModel);

  @NonNull
  public static FragmentOnlineSnackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. When true, the inflated view is added to the root
    // argument. When false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineSnackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result of inflateInternal is cast here to FragmentOnlineSnackHomeBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_snack_home, root, attachToRoot, component);
  }

  public OnlineSnackHomePresenter getViewModel() {
    return mViewModel;
  }
}
