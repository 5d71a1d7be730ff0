/*
 * Abstract binding for a background-music list row. It holds five final view references. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view as given, so a subclass only has to resolve the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackLiveBgmSelectItemBinding extends ViewDataBinding {
  public final ImageView bgmPlayingIcon;

  public final TextView bgmPlayingLabel;

  public final TextView bgmTitle;

  public final ConstraintLayout itemRootView;

  public final View selectedView;

  /**
   * The views arrive already resolved, and nothing here checks them for null.
   */
  public OnlineSnackLiveBgmSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgmPlayingIcon, TextView bgmPlayingLabel, TextView bgmTitle,
      ConstraintLayout itemRootView, View selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmPlayingIcon = bgmPlayingIcon;
    this.bgmPlayingLabel = bgmPlayingLabel;
    this.bgmTitle = bgmTitle;
    this.itemRootView = itemRootView;
    this.selectedView = selectedView;
  }
}
