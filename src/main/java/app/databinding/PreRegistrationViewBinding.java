/*
 * Base binding that keeps two RelativeLayouts and a FrameLayout as public final fields and a
 * PreregistrationViewModel as a plain field. getViewModel only reads that field; the subclass's
 * setViewModel stores the model, observes it and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.tutorial.PreregistrationViewModel;

public abstract class PreRegistrationViewBinding extends ViewDataBinding {
  public PreregistrationViewModel mViewModel;

  public final RelativeLayout bottomLayout;

  public final FrameLayout container;

  public final RelativeLayout rootLayout;

  public PreRegistrationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, FrameLayout container, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.rootLayout = rootLayout;
  }

  public PreregistrationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(PreregistrationViewModel viewModel);
}
