/*
 * Abstract data binding for the live root layout, holding only the ViewPager2 found in the
 * inflated view; inflate passes the default binding component to inflateInternal, which inflates
 * the layout and casts the library's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import dating.dine.dine.R;

/**
 * Binding for fragment_online_snack_live_root, which exposes only the pager.
 */
public abstract class FragmentOnlineSnackLiveRootBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, so it refers to the same view for the
     * binding's whole lifetime.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * localFieldCount is the number of observable objects a subclass registers; the implementation
     * passes 0 because nothing is observed.
     */
    public FragmentOnlineSnackLiveRootBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    @NonNull
    public static FragmentOnlineSnackLiveRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null and is passed to the library unchanged, as is attachToRoot.
     */
    @NonNull
    @Deprecated
    public static FragmentOnlineSnackLiveRootBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id generates a binding of this type.
        return (FragmentOnlineSnackLiveRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_snack_live_root, root, attachToRoot, component);
    }
}
