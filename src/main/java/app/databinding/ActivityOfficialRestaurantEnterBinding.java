/*
 * Abstract binding for the enter screen that only stores eight view references handed in by a
 * subclass constructor. It declares no variables and no binding methods, so nothing here reacts to
 * data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.user.detail.LockableScrollView;

public abstract class ActivityOfficialRestaurantEnterBinding extends ViewDataBinding {
  public final RelativeLayout bottomLayout;

  public final ImageView imageFour;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  /**
   * The subclass fills rootLayout with the view mapped from the back button id, bottomLayout with
   * the toolbar and textView with the title view.
   */
  public final RelativeLayout rootLayout;

  public final LockableScrollView scrollView;

  public final TextView textView;

  /**
   * imageOne through imageFour are four ImageViews, and rootLayout and bottomLayout are both
   * RelativeLayouts. A swap within either group compiles but wires the wrong views.
   */
  public ActivityOfficialRestaurantEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, LockableScrollView scrollView, TextView textView,
      RelativeLayout bottomLayout) {
    // The subclass passes 0, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.scrollView = scrollView;
    this.textView = textView;
    this.bottomLayout = bottomLayout;
  }
}
