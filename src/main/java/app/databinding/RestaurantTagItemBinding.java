/*
 * Abstract data-binding base for a restaurant tag item view; it stores the view model in a public
 * field and leaves applying it to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.restaurants.RestaurantTagItemViewModel;

public abstract class RestaurantTagItemBinding extends ViewDataBinding {
    public RestaurantTagItemViewModel mViewModel;

    public RestaurantTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Being abstract, this does not itself store into mViewModel, so getViewModel reflects
     * whatever the subclass assigns.
     */
    public abstract void setViewModel(RestaurantTagItemViewModel viewModel);

    /**
     * Null until the mViewModel field is assigned.
     */
    public RestaurantTagItemViewModel getViewModel() {
        return mViewModel;
    }
}
