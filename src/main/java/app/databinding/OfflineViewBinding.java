/*
 * Abstract data binding for a layout with one ImageView, tied to a HomeViewModel through an
 * abstract setter and a getter over the public mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.home.HomeViewModel;

/**
 * Binding for a single image. A subclass stores the bound HomeViewModel in mViewModel.
 */
public abstract class OfflineViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public HomeViewModel mViewModel;

  public OfflineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public HomeViewModel getViewModel() {
    // Returns the field directly, so it is null before any assignment.
    return mViewModel;
  }
}
