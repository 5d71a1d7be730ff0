/*
 * Base binding for the match view layout: it holds the two frame layouts and the pager that the
 * subclass constructor passes in, and the view model that the subclass reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import prefs.PagerViewModel;

public abstract class VsMatchViewBinding extends ViewDataBinding {

    public VsMatchViewBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ViewPager viewPager) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
        this.contentFrame = frameLayout2;
        this.rectVp = viewPager;
    }

    public final FrameLayout frameLayout;
    public final FrameLayout contentFrame;
    public final ViewPager rectVp;

    public PagerViewModel baseViewModel;
}
