/*
 * Abstract binding for the square image item layout; it only holds the image view, which the
 * subclass constructor passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SquareImageItemViewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public SquareImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
