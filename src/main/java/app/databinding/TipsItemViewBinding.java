/*
 * Abstract base for the tip item binding. It holds the tip's image and title views, set once by
 * the subclass constructor, and the ImageTextViewModel that the implementation's executeBindings
 * reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.imagetext.ImageTextViewModel;

public abstract class TipsItemViewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleView;

  public ImageTextViewModel viewModel;

  public TipsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
