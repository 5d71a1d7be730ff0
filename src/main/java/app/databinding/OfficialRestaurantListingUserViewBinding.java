/*
 * Declares the views of a layout with a refreshable RecyclerView, empty and loading frames, a
 * title, an icon, a special-request view and a square layout, plus the slot for its
 * OfficialRestaurantListingViewModel. A subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dating.dine.dine.common.views.SqueareLayout;
import dating.dine.dine.message.spreq.SpecialRequestView;
import dating.dine.dine.officialRestaurant.OfficialRestaurantListingViewModel;

public abstract class OfficialRestaurantListingUserViewBinding extends ViewDataBinding {
    public final FrameLayout emptyFrame;

    public final FrameLayout loadingFrame;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    public final ImageView likeIconView;

    public final SpecialRequestView specialRequestView;

    /**
     * Non-final and set by the subclass's setViewModel; it stays null until a model is bound.
     */
    public OfficialRestaurantListingViewModel mViewModel;

    public final SqueareLayout squareLayout;

    /**
     * Views arrive already located by the subclass and are each stored once. A subclass must pass
     * them in this parameter order, which differs from the field declaration order.
     */
    public OfficialRestaurantListingUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ImageView likeIconView, TextView titleText,
            SwipeRefreshLayout refreshLayout, FrameLayout emptyFrame,
            SpecialRequestView specialRequestView, FrameLayout loadingFrame,
            SqueareLayout squareLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.likeIconView = likeIconView;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.emptyFrame = emptyFrame;
        this.specialRequestView = specialRequestView;
        this.loadingFrame = loadingFrame;
        this.squareLayout = squareLayout;
    }

    public abstract void setViewModel(OfficialRestaurantListingViewModel viewModel);

    /**
     * Returns the last model stored by the subclass, or null before any is bound.
     */
    public OfficialRestaurantListingViewModel getViewModel() {
        return mViewModel;
    }
}
