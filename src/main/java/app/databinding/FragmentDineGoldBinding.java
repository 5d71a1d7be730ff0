/*
 * Holds typed references to the views of the fragment_dine_gold layout, including a ViewPager with
 * a CircleIndicator and a RecyclerView, plus the ShopViewModel bound to it, and inflates that
 * layout. A subclass supplies setViewModel, and getViewModel returns the model last stored in
 * mViewModel. The inflate overload without a component uses the default binding component and
 * otherwise behaves like the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dating.dine.dine.R;
import dating.dine.dine.dinegold.shop.ShopViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentDineGoldBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final CircleIndicator pageIndicator;
    public final FrameLayout frameLayout;
    public final FrameLayout contentFrame;
    public final LinearLayout tabLayout;
    public final TextView titleText;
    public final ViewPager viewPager;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final ConstraintLayout cardLayout;
    public final TextView priceText;
    public final TextView countText;
    public ShopViewModel mViewModel;

    public FragmentDineGoldBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
            CircleIndicator pageIndicator, FrameLayout frameLayout, FrameLayout contentFrame,
            LinearLayout tabLayout, TextView titleText, ViewPager viewPager, LinearLayout listLayout,
            RecyclerView recyclerView, TextView emptyText, ConstraintLayout cardLayout, TextView priceText,
            TextView countText) {
        // The constructor only stores the thirteen views it is given, in parameter order. Which
        // view lands in which field is decided by the caller's index mapping, not here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pageIndicator = pageIndicator;
        this.frameLayout = frameLayout;
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.cardLayout = cardLayout;
        this.priceText = priceText;
        this.countText = countText;
    }

    public abstract void setViewModel(ShopViewModel viewModel);

    public static FragmentDineGoldBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDineGoldBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects what inflateInternal inflates. With attachToRoot false, adding the
        // root view is left to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dine_gold, root, attachToRoot, component);
    }

    public ShopViewModel getViewModel() {
        return mViewModel;
    }
}
