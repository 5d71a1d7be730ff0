/*
 * Abstract data-binding base with no variables: a subclass finds the pager in the layout by id and
 * passes it in, and this class only stores it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the ViewPager2 from the layout, set once at construction.
 */
public abstract class SnackListBannerPagerBinding extends ViewDataBinding {
    public final ViewPager2 eventBannerViewPager;

    public SnackListBannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 eventBannerViewPager) {
        // The Impl subclass passes zero here, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.eventBannerViewPager = eventBannerViewPager;
    }
}
