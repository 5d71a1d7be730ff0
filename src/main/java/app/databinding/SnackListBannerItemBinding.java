/*
 * Holds the single ImageView of the snack list banner item, passed in by the subclass constructor.
 * The binding declares no variable or view model of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SnackListBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eventBannerImageView;

  public SnackListBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eventBannerImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventBannerImageView = eventBannerImageView;
  }
}
