/*
 * Base binding for a withdraw-reason row: it holds the image view and the current view model,
 * which the subclass stores in setViewModel; getViewModel returns null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.abouts.WithdrawItemViewModel;

public abstract class WithdrawItemBinding extends ViewDataBinding {
  public final ImageView image;

  public WithdrawItemViewModel mViewModel;

  public WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(WithdrawItemViewModel viewModel);

  public WithdrawItemViewModel getViewModel() {
    return mViewModel;
  }
}
