/*
 * Holds final references to six views of one layout so callers reach them without lookups. A
 * subclass resolves and casts the views, then passes them to the constructor together with the
 * binding component, root view and observed-field count for the parent ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final View topShadow;

  public final View background;

  public final ViewPager2 pager;

  public final CoordinatorLayout coordinator;

  public final FrameLayout container;

  public final BottomNavigationView bottomNavigation;

  /**
   * The view arguments arrive already cast by the subclass; nothing here checks them for null.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topShadow, View background, ViewPager2 pager, CoordinatorLayout coordinator,
      FrameLayout container, BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topShadow = topShadow;
    this.background = background;
    this.pager = pager;
    this.coordinator = coordinator;
    this.container = container;
    this.bottomNavigation = bottomNavigation;
  }
}
