/*
 * Abstract binding for a selectable profile list row; viewModel is the ProfileItem that the
 * concrete binding reads on each rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.injection.ProfileItem;

public abstract class UserProfileListItemBinding extends ViewDataBinding {
  public ProfileItem viewModel;

  public UserProfileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
