/*
 * Declares the expiring coin-history row: amount and date TextViews plus the
 * CoinHistoryItemViewModel that a subclass stores through setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.coins.CoinHistoryItemViewModel;

public abstract class CoinHistoryExpiringItemViewBinding extends ViewDataBinding {

  /**
   * Left null until a subclass's setViewModel assigns it, so readers must handle null.
   */
  public CoinHistoryItemViewModel mViewModel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  public CoinHistoryExpiringItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
  }

  public abstract void setViewModel(@Nullable CoinHistoryItemViewModel viewModel);

  @Nullable
  public CoinHistoryItemViewModel getViewModel() {
    return mViewModel;
  }
}
