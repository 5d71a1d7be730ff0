/*
 * Abstract base for the tips pager binding. It holds the TipsViewPager and its CircleIndicator,
 * both passed in by the subclass constructor from the mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.home.tips.TipsViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class TipsViewBinding extends ViewDataBinding {
  public final CircleIndicator indicator;

  public final TipsViewPager pager;

  public TipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, TipsViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }
}
