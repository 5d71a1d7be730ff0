/*
 * Abstract binding base that exposes the layout's ImageView as imageView, handed in by the
 * subclass constructor from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPageWalkthrough1Binding extends ViewDataBinding {
  public final ImageView imageView;

  public ViewPageWalkthrough1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
