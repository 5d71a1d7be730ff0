/*
 * Declares a coin-history row with amount, date and title TextViews and the
 * CoinHistoryItemViewModel they display. A subclass's setViewModel assigns mViewModel, and
 * getViewModel returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.coins.CoinHistoryItemViewModel;

public abstract class CoinHistoryItemViewBinding extends ViewDataBinding {

  public final TextView amountText;

  public final TextView dateText;

  public final TextView titleText;

  /**
   * Null until setViewModel assigns it.
   */
  public CoinHistoryItemViewModel mViewModel;

  public CoinHistoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView dateText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(CoinHistoryItemViewModel viewModel);

  public CoinHistoryItemViewModel getViewModel() {
    return mViewModel;
  }
}
