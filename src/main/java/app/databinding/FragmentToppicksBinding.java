/*
 * Declares six non-null views of the fragment_toppicks layout and inflates that layout into a
 * binding. The public inflate calls this class's static inflateInternal with the default
 * component. That method calls the library method of the same name with the layout id and casts
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public abstract class FragmentToppicksBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RestaurantDetailListView restaurantDetailListView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout topPicksLayout;
    @NonNull
    public final UnlockView unlockView;
    /**
     * Stores the six views exactly as passed; the subclass decides which mapped view goes into
     * each one.
     */
    public FragmentToppicksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, RestaurantDetailListView restaurantDetailListView, TextView titleView
        , FrameLayout container, RelativeLayout topPicksLayout, UnlockView unlockView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.restaurantDetailListView = restaurantDetailListView;
        this.titleView = titleView;
        this.container = container;
        this.topPicksLayout = topPicksLayout;
        this.unlockView = unlockView;
    }

    @NonNull
    public static FragmentToppicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This unqualified call resolves to the four-argument inflateInternal in this class, not
        // to the library's.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentToppicksBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Qualified with ViewDataBinding to reach the library's five-argument form, which takes
        // the layout id.
        return (FragmentToppicksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_toppicks, root, attachToRoot, component);
    }
}
