/*
 * Abstract binding for a restaurant list row that keeps final references to nine views and a
 * nullable RestaurantItemViewModel. The views are fixed in the constructor, while the view model
 * is supplied through the abstract setter and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.restaurants.RatingView;
import dating.dine.dine.restaurants.RestaurantItemViewModel;

public abstract class RestaurantListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView cuisineText;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts null and is returned unchanged by getViewModel, so callers must handle null.
     */
    @Nullable
    public RestaurantItemViewModel mViewModel;

    public RestaurantListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, ImageView coverImage, TextView cuisineText, RatingView ratingView, TextView priceText, ImageView badgeImage, TextView addressText, TextView distanceText, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.cuisineText = cuisineText;
        this.ratingView = ratingView;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.rootLayout = rootLayout;
    }

    /**
     * A subclass implements this; this class only declares it and exposes the stored value through
     * getViewModel.
     */
    public abstract void setViewModel(@Nullable RestaurantItemViewModel viewModel);

    @Nullable
    public RestaurantItemViewModel getViewModel() {
        return this.mViewModel;
    }
}
