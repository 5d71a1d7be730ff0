/*
 * Abstract base for the empty profile image item binding; its constructor only passes its
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserProfileImageEmptyItemBinding extends ViewDataBinding {
  public UserProfileImageEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
