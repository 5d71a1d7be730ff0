/*
 * Abstract binding base with no view fields; it only passes the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPageWalkthrough0Binding extends ViewDataBinding {
  public ViewPageWalkthrough0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
