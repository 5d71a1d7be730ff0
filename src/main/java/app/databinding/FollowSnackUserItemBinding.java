/*
 * Holds four views of a user list item as final fields that callers read directly, while the base
 * class keeps the root and the binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FollowSnackUserItemBinding extends ViewDataBinding {
  public final FrameLayout badgeLayout;

  public final TextView snackName;

  public final RoundedImageView userIconView;

  public final ConstraintLayout followSnackUserItemRoot;

  /**
   * The parameters come in a different order from the field declarations: root first, then
   * snackName, badgeLayout and userIconView.
   */
  public FollowSnackUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout followSnackUserItemRoot, TextView snackName, FrameLayout badgeLayout,
      RoundedImageView userIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followSnackUserItemRoot = followSnackUserItemRoot;
    this.snackName = snackName;
    this.badgeLayout = badgeLayout;
    this.userIconView = userIconView;
  }
}
