/*
 * Declares the view references and presenter slot for the coin conversion screen's binding, and
 * inflates that screen's layout into a binding. The views arrive already looked up through the
 * constructor and stay fixed. mViewModel starts null and is set only through a subclass's
 * setViewModel, after which getViewModel returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.cash.conversion.OnlineSnackCashCoinConversionPresenter;

public abstract class FragmentOnlineSnackCashCoinConversionBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView balanceView;
    /**
     * Null until setViewModel runs; the subclass reads it on each rebind.
     */
    @Nullable
    public OnlineSnackCashCoinConversionPresenter mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass will
     * register.
     */
    public FragmentOnlineSnackCashCoinConversionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, RecyclerView recyclerView, View divider
        , ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextView titleView
        , TextView subtitleView, TextView balanceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.balanceView = balanceView;
    }

    public abstract void setViewModel(@Nullable OnlineSnackCashCoinConversionPresenter viewModel);

    @NonNull
    public static FragmentOnlineSnackCashCoinConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none was set.
        // attachToRoot follows LayoutInflater: true adds the new view to root.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnlineSnackCashCoinConversionBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and creates the binding for it; the cast expects that
        // binding to be a subclass of this class.
        return (FragmentOnlineSnackCashCoinConversionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_snack_cash_coin_conversion, root, attachToRoot, component);
    }

    public OnlineSnackCashCoinConversionPresenter getViewModel() {
        return mViewModel;
    }
}
