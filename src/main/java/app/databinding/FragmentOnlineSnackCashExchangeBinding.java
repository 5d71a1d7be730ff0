/*
 * Declares the typed view holder for the cash-exchange fragment layout. It keeps final references
 * to ten views from the inflated layout and one CashExchangeViewModel variable. The static inflate
 * methods load R.layout.fragment_online_snack_cash_exchange through
 * ViewDataBinding.inflateInternal and return the concrete subclass, which fills the view fields in
 * its constructor. Callers inflate first and then hand a model to setViewModel. The subclass
 * implementation stores the model in mViewModel and schedules the views to refresh from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.R;
import dating.dine.dine.common.views.SelectableLayout;
import dating.dine.dine.onlineSnack.cash.exchange.CashExchangeViewModel;

public abstract class FragmentOnlineSnackCashExchangeBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setViewModel. It stays null until a model is supplied, and
     * getViewModel returns it as is.
     */
    public CashExchangeViewModel mViewModel;
    public final ImageButton closeButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final FrameLayout overlayLayout;
    public final SelectableLayout selectableLayout;
    public final ConstraintLayout containerLayout;
    public final TextView titleView;

    /**
     * The subclass passes views taken from its mapped bindings array in this parameter order. The
     * id argument goes to the superclass as the number of observable slots the binding tracks. The
     * view fields are final, so they cannot be replaced after inflation.
     */
    public FragmentOnlineSnackCashExchangeBinding(Object component, View view, int id, ImageButton imageButton, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, FrameLayout frameLayout, SelectableLayout selectableLayout, ConstraintLayout constraintLayout2, TextView textView) {
        super(component, view, id);
        this.closeButton = imageButton;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
        this.contentLayout = linearLayout;
        this.overlayLayout = frameLayout;
        this.selectableLayout = selectableLayout;
        this.containerLayout = constraintLayout2;
        this.titleView = textView;
    }

    /**
     * Uses the default binding component. When attachToParent is true, the inflated root is added
     * to parent, as with LayoutInflater.
     */
    public static FragmentOnlineSnackCashExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one and casts the inflated result
     * to this type.
     */
    @Deprecated
    public static FragmentOnlineSnackCashExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (FragmentOnlineSnackCashExchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_snack_cash_exchange, parent, attachToParent, component);
    }

    /**
     * The shown implementation both stores the model and registers it for change notifications, so
     * later changes on the model can schedule a rebind.
     */
    public abstract void setViewModel(CashExchangeViewModel viewModel);

    public CashExchangeViewModel getViewModel() {
        return mViewModel;
    }
}
