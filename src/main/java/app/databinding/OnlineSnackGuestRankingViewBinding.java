/*
 * Abstract base for the guest ranking list binding. The subclass passes its root, recycler view
 * and two linear layouts to the constructor. Through setViewModel it stores the ranking view
 * model, which its executeBindings reads to fill the event name and period texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.RecyclerViewWithListener;
import dating.dine.dine.onlineSnack.ranking.RankingViewModel;

/**
 * Holds the four views of the ranking list layout. mViewModel is null until assigned, and
 * setViewModel is left to concrete subclasses.
 */
public abstract class OnlineSnackGuestRankingViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerViewWithListener recyclerView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  /**
   * Written by the subclass's setViewModel before it schedules a rebind; getViewModel returns it
   * unchanged.
   */
  public RankingViewModel mViewModel;

  public OnlineSnackGuestRankingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerViewWithListener recyclerView,
      LinearLayout firstLayout, LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  public abstract void setViewModel(RankingViewModel viewModel);

  public RankingViewModel getViewModel() {
    return mViewModel;
  }
}
