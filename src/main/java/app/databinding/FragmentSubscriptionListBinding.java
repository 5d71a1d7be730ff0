package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.R;
import dating.dine.dine.abouts.subscriptions.SubscriptionListViewModel;

/**
 * Abstract binding for the mViewModel list layout; the subclass implements setViewModel. The
 * constructor stores each view in the field of the same name, so the argument order must match the
 * caller.
 */
public abstract class FragmentSubscriptionListBinding extends ViewDataBinding {

    public FragmentSubscriptionListBinding(Object bindingComponent, View rootView, int localFieldCount
            , RelativeLayout root, FrameLayout appBar, TextView backButton, RecyclerView recyclerView
            , TextView aboutsButton, RelativeLayout profileButton) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.appBar = appBar;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.aboutsButton = aboutsButton;
        this.profileButton = profileButton;
    }
    public static FragmentSubscriptionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only while the binding built for R.layout.fragment_subscription_list is a
     * subclass of this type.
     */
    @Deprecated
    public static FragmentSubscriptionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSubscriptionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_list, root, attachToRoot, component);
    }

    public final RelativeLayout root;
    public final FrameLayout appBar;
    public final TextView backButton;
    public final RecyclerView recyclerView;
    public final TextView aboutsButton;
    public final RelativeLayout profileButton;
    /**
     * Set through setViewModel. No getter is declared, so readers use this field directly.
     */
    public SubscriptionListViewModel mViewModel;

    public abstract void setViewModel(SubscriptionListViewModel viewModel);

    public SubscriptionListViewModel getViewModel() {
        return mViewModel;
    }
}
