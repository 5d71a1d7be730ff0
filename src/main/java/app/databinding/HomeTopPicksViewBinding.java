/*
 * Declares the binding for the top-picks screen. It holds final references to the list, the
 * empty-state text, the swipe-refresh container, two frame layouts and two custom views, plus the
 * TopPicksViewModel variable. The subclass HomeTopPicksViewBindingImpl looks up each view and
 * passes it to the constructor. The view model is set afterwards through the abstract setViewModel
 * and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.home.toppicks.TopPicksViewModel;
import dating.dine.dine.message.spreq.SpecialRequestView;

public abstract class HomeTopPicksViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout frameLayout;
    public final SpecialRequestView specialRequestView;
    public final UnlockView unlockView;
    public final FrameLayout footerLayout;
    /**
     * Nothing here assigns it; only the subclass's setViewModel writes it, so getViewModel returns
     * null until that call.
     */
    public TopPicksViewModel mViewModel;

    public HomeTopPicksViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView emptyText, SwipeRefreshLayout refreshLayout, FrameLayout frameLayout, SpecialRequestView specialRequestView, UnlockView unlockView, FrameLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;
        this.specialRequestView = specialRequestView;
        this.unlockView = unlockView;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(TopPicksViewModel viewModel);

    public TopPicksViewModel getViewModel() {
        return mViewModel;
    }
}
