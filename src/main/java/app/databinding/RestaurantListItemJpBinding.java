/*
 * Declares the view references of a restaurant card together with the current
 * RestaurantItemViewModel. The views are fixed at construction, while mViewModel is written by a
 * subclass's setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.restaurants.RestaurantItemViewModel;

public abstract class RestaurantListItemJpBinding extends ViewDataBinding {
    public final ImageView coverImage;

    public final TextView addressText;

    public final TextView distanceText;

    public final ImageView logoImage;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView ratingText;

    public final RelativeLayout itemLayout;

    public final TextView tagText;

    public RestaurantItemViewModel mViewModel;

    /**
     * Arguments arrive in a different order from the field declarations, so a subclass must follow
     * this parameter list, not the field list; _localFieldCount is the number of observed objects
     * the subclass registers.
     */
    public RestaurantListItemJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView addressText, ImageView coverImage,
            ImageView logoImage, TextView distanceText, TextView ratingText,
            TextView priceText, TextView tagText,
            RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.itemLayout = itemLayout;
        this.tagText = tagText;
    }

    public abstract void setViewModel(RestaurantItemViewModel viewModel);

    public RestaurantItemViewModel getViewModel() {
        // Null until a subclass stores a model.
        return mViewModel;
    }
}
