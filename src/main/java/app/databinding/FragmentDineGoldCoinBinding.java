/*
 * Declares the typed view-binding base for the coin shop layout: it holds one final reference per
 * view and the current ShopViewModel, and leaves the writing of model values into views to a
 * subclass. The static inflate methods build the layout and return the binding. The subclass's
 * constructor fills the view fields once, and setViewModel then stores the model that getViewModel
 * reads back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dating.dine.dine.R;
import dating.dine.dine.dinegold.shop.ShopViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Views of the coin shop fragment and its ShopViewModel. There is no getter, so mViewModel is read
 * directly.
 */
public abstract class FragmentDineGoldCoinBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ViewPager bannerPager;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final FrameLayout layoutAdviewpager;
    @NonNull
    public final FrameLayout layoutCoin;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout planLayout;
    @NonNull
    public final RecyclerView coinList;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final ConstraintLayout titleCl;
    /**
     * Holds the model last passed to setViewModel, or null before any call; the subclass writes it
     * and reads it when it applies values to the views.
     */
    public ShopViewModel mViewModel;

    /**
     * Arguments are matched by position, not by name: the ViewPager passed as adViewpager goes
     * into bannerPager, and the CircleIndicator passed as bannerPager goes into pageIndicator.
     */
    public FragmentDineGoldCoinBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout contentLayout, ViewPager adViewpager,
            ImageView backButton, CircleIndicator bannerPager, FrameLayout layoutAdviewpager,
            FrameLayout layoutCoin, TextView balanceText, CardView cardView, LinearLayout planLayout,
            RecyclerView coinList, TextView textView6, ConstraintLayout titleCl) {
        // _localFieldCount sets how many observable slots the base class tracks for change
        // notification.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.bannerPager = adViewpager;
        this.backButton = backButton;
        this.pageIndicator = bannerPager;
        this.layoutAdviewpager = layoutAdviewpager;
        this.layoutCoin = layoutCoin;
        this.balanceText = balanceText;
        this.cardView = cardView;
        this.planLayout = planLayout;
        this.coinList = coinList;
        this.textView6 = textView6;
        this.titleCl = titleCl;
    }

    /**
     * Implementations store the model, register it for change callbacks and schedule a rebind;
     * null clears the model.
     */
    public abstract void setViewModel(@Nullable ShopViewModel viewModel);

    @NonNull
    public static FragmentDineGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers that set none get a null
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDineGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_dine_gold_coin and creates the binding class for it;
        // with attachToRoot false the view is sized for root but not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dine_gold_coin, root, attachToRoot, component);
    }

    /**
     * Returns the field as set; before setViewModel runs this is null.
     */
    public ShopViewModel getViewModel() {
        return mViewModel;
    }
}
