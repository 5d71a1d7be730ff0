/*
 * Declares the tonight screen's binding: final view references assigned once in the constructor,
 * plus a mutable presenter slot. The concrete binding finds the views in the inflated layout by
 * slot index and passes them in this constructor's parameter order. It then implements
 * setViewModel to register the presenter and schedule a rebind. getViewModel only reads back the
 * stored reference.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.restaurants.RestaurantSelectView;
import dating.dine.dine.tonight.TonightPresenter;
import dating.dine.dine.tonight.TonightRequestView;

/**
 * Holds thirteen views plus an optional TonightPresenter.
 */
public abstract class HomeTonightViewBinding extends ViewDataBinding {

    /**
     * Receives bindings[19] from the concrete binding, the view with id
     * restaurant_area_recycler_view.
     */
    public final RecyclerView list;

    public final RestaurantSelectView restaurantSelect;

    public final LinearLayout requestContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout emptyContainer;

    public final TextView emptyText;

    public final LinearLayout actionContainer;

    public final LinearLayout footerContainer;

    public final TonightRequestView tonightRequestView;

    public final LinearLayout progressContainer;

    public final LinearLayout sideContainer;

    /**
     * Receives bindings[15], the view with id tonight_summary_recycler_view.
     */
    public final RecyclerView secondaryList;

    /**
     * Null until setViewModel runs, and null again after a null presenter is set. The concrete
     * binding then applies its default, hidden state.
     */
    @Nullable
    public TonightPresenter mViewModel;

    /**
     * Views bind by position, so statusDescription becomes titleText and statusText becomes
     * subtitleText. With six LinearLayouts and three TextViews in the list, swapping same-typed
     * arguments compiles silently and wires the wrong view.
     */
    public HomeTonightViewBinding(Object bindingComponent, View review2, int readMessage, RecyclerView review3,
                                     RestaurantSelectView changeData, LinearLayout headBlock, TextView statusDescription,
                                     TextView statusText, LinearLayout titleDescription, TextView subTitleText, LinearLayout subTitleDescription,
                                     LinearLayout head1Block, TonightRequestView btn2, LinearLayout headBlockLL,
                                     LinearLayout messagesBlock, RecyclerView descriptionLL) {
        // readMessage is passed as the parent's local field count. The concrete binding passes 1,
        // for its one observed presenter.
        super(bindingComponent, review2, readMessage);
        this.list = review3;
        this.restaurantSelect = changeData;
        this.requestContainer = headBlock;
        this.titleText = statusDescription;
        this.subtitleText = statusText;
        this.emptyContainer = titleDescription;
        this.emptyText = subTitleText;
        this.actionContainer = subTitleDescription;
        this.footerContainer = head1Block;
        this.tonightRequestView = btn2;
        this.progressContainer = headBlockLL;
        this.sideContainer = messagesBlock;
        this.secondaryList = descriptionLL;
    }

    /**
     * Abstract; the concrete binding applies the presenter. Null is accepted.
     */
    public abstract void setViewModel(@Nullable TonightPresenter tonight);

    /**
     * Returns the field directly, so the result can be null.
     */
    public TonightPresenter getViewModel() {
        return mViewModel;
    }
}
