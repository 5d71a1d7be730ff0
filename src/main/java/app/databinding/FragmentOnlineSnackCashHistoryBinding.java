/*
 * Declares the typed holder for the cash-history fragment layout, with three view references and a
 * CashHistoryItemViewModel variable. Its inflate methods load
 * R.layout.fragment_online_snack_cash_history through ViewDataBinding.inflateInternal and return
 * the concrete subclass. Callers then supply the model through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentOnlineSnackCashHistoryBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageButton backButton;
    public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Written only by the subclass's setViewModel, and null until then.
     */
    public dating.dine.dine.onlineSnack.cash.history.CashHistoryItemViewModel mViewModel;

    /**
     * sourceId_ goes to the superclass as the number of observable slots. The three views are
     * final once constructed.
     */
    public FragmentOnlineSnackCashHistoryBinding(Object bindingComponent, View root_, int sourceId_
            , android.widget.ImageButton backButton_
            , androidx.recyclerview.widget.RecyclerView historyRecyclerView_
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout_
            ) {
        super(bindingComponent, root_, sourceId_);
        this.backButton = backButton_;
        this.historyRecyclerView = historyRecyclerView_;
        this.rootLayout = rootLayout_;
    }

    /**
     * The shown implementation also registers the model, so whole-object changes on it re-run the
     * bindings.
     */
    public abstract void setViewModel(dating.dine.dine.onlineSnack.cash.history.CashHistoryItemViewModel viewModel);

    /**
     * Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent() to the overload below, which does the
     * inflating.
     */
    public static FragmentOnlineSnackCashHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component instead of the default one.
     */
    @Deprecated
    public static FragmentOnlineSnackCashHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((FragmentOnlineSnackCashHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dating.dine.dine.R.layout.fragment_online_snack_cash_history, root, attachToRoot, bindingComponent));
    }

    public dating.dine.dine.onlineSnack.cash.history.CashHistoryItemViewModel getViewModel() {
        return mViewModel;
    }
}
