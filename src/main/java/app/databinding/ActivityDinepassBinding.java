/*
 * Declares the views of the dine pass screen as final fields that a subclass fills once through
 * the constructor, plus the view model slot mViewModel. The constructor only stores the references
 * it is given; which mapped slot feeds each argument is decided by the subclass that calls it.
 * setViewModel is abstract, and the subclass stores the model into mViewModel, which getViewModel
 * reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dating.dine.dine.dinepass.DinePassViewModel;
import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityDinepassBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ViewPager pager;
    public final RecyclerView listView;
    public final TextView emptyText;
    public final CircleIndicator pageIndicator;
    public final FrameLayout headerLayout;
    /**
     * A DinePassPagerItemViewBinding rather than a View, so its views are reached through that object.
     */
    public final DinePassPagerItemViewBinding itemBinding;
    public final FrameLayout footerLayout;
    public final TextView titleText;
    public final RelativeLayout contentLayout;
    public final FrameLayout bottomLayout;
    /**
     * Null until setViewModel is called; written by the subclass and returned as is by
     * getViewModel().
     */
    public DinePassViewModel mViewModel;

    public ActivityDinepassBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ViewPager pager, RecyclerView listView, TextView emptyText, CircleIndicator pageIndicator, FrameLayout headerLayout, DinePassPagerItemViewBinding itemBinding, FrameLayout footerLayout, TextView titleText, RelativeLayout contentLayout, FrameLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.listView = listView;
        this.emptyText = emptyText;
        this.pageIndicator = pageIndicator;
        this.headerLayout = headerLayout;
        this.itemBinding = itemBinding;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Implementations store the model and schedule a rebind of the views that read it.
     */
    public abstract void setViewModel(DinePassViewModel viewModel);

    public DinePassViewModel getViewModel() {
        return mViewModel;
    }
}
