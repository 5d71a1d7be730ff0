/*
 * Abstract binding for the invite screen that exposes five views of the inflated layout as public
 * final fields, each set once by the generated subclass's constructor. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.user.detail.LockableScrollView;

public abstract class ActivityOfficialRestaurantInviteBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView imageView;

  public final LockableScrollView scrollView;

  public final TextView titleText;

  public final RelativeLayout footerLayout;

  /**
   * The field names do not match the view ids: the subclass passes the back button as rootLayout
   * and the toolbar as footerLayout.
   */
  public ActivityOfficialRestaurantInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imageView, LockableScrollView scrollView,
      TextView titleText, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }
}
