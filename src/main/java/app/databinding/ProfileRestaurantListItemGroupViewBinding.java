/*
 * Exposes the card and image views of a restaurant item to callers. A subclass hands the mapped
 * views to the constructor and stores the model through setViewModel, which also registers the
 * model for change notifications.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.restaurants.ProfileRestaurantItemViewModel;

/**
 * Holds one restaurant card on a profile and its ProfileRestaurantItemViewModel.
 */
public abstract class ProfileRestaurantListItemGroupViewBinding extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView imageView;

    public ProfileRestaurantItemViewModel mViewModel;

    /**
     * The subclass passes layout slot 0 as cardView and slot 2 as imageView, with a local field
     * count of 1 for its one observed model.
     */
    public ProfileRestaurantListItemGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setViewModel(ProfileRestaurantItemViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public ProfileRestaurantItemViewModel getViewModel() {
        return mViewModel;
    }
}
