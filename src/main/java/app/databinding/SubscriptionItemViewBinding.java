/*
 * Abstract binding for the subscription item layout: it holds three text views passed in by the
 * subclass, plus the current view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.abouts.subscriptions.SubscriptionItemViewModel;

public abstract class SubscriptionItemViewBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel; getViewModel returns it and gives null until one is
   * set.
   */
  public SubscriptionItemViewModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView periodText;

  public SubscriptionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView priceText, TextView periodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.priceText = priceText;
    this.periodText = periodText;
  }

  public abstract void setViewModel(@Nullable SubscriptionItemViewModel viewModel);

  @Nullable
  public SubscriptionItemViewModel getViewModel() {
    return mViewModel;
  }
}
