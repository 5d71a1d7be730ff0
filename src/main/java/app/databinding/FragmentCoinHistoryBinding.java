/*
 * Declares the typed view holder for the coin history screen. It keeps final references to the
 * eight views that a subclass hands it at construction, plus a settable view model. Its static
 * inflate helpers pass the layout id to the data binding library's inflation path. Callers inflate
 * first and then call setViewModel, so the subclass can push model state into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.R;
import dating.dine.dine.dinegold.coins.CoinHistoryViewModel;

/**
 * Binds fragment_coin_history to CoinHistoryViewModel. There are two separate lists, expiringRecyclerView
 * and historyRecyclerView; keep them apart when wiring adapters.
 */
public abstract class FragmentCoinHistoryBinding extends ViewDataBinding {
  public final RelativeLayout root;

  public final RecyclerView expiringRecyclerView;

  public final TextView titleView;

  public final RecyclerView historyRecyclerView;

  public final FrameLayout progressContainer;

  public final TextView emptyView;

  public final TextView balanceView;

  public final RelativeLayout headerLayout;

  /**
   * Null until setViewModel stores a model; the subclass reads it during each rebind, and
   * getViewModel returns it as is.
   */
  public CoinHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The eight views
   * arrive already cast from the subclass's mapped bindings array, in this parameter order.
   */
  public FragmentCoinHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RecyclerView expiringRecyclerView, TextView titleView,
      RecyclerView historyRecyclerView, FrameLayout progressContainer, TextView emptyView,
      TextView balanceView, RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.expiringRecyclerView = expiringRecyclerView;
    this.titleView = titleView;
    this.historyRecyclerView = historyRecyclerView;
    this.progressContainer = progressContainer;
    this.emptyView = emptyView;
    this.balanceView = balanceView;
    this.headerLayout = headerLayout;
  }

  /**
   * The subclass stores the model in mViewModel, marks itself dirty and schedules a rebind.
   */
  public abstract void setViewModel(CoinHistoryViewModel viewModel);

  public CoinHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCoinHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so most callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; root may also supply layout
    // params for the new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coin_history, root, attachToRoot, component);
  }
}
