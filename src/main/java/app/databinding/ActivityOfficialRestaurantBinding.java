/*
 * Abstract binding for the official restaurant screen that holds the logo image view and the
 * current presenter. The subclass's setRestaurantViewModel registers the presenter as observable
 * slot 0, stores it in mRestaurantViewModel and requests a rebind, and getRestaurantViewModel
 * reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.officialRestaurant.OfficialRestaurantPresenter;

public abstract class ActivityOfficialRestaurantBinding extends ViewDataBinding {

    /**
     * The subclass passes 1 local field and the view from mapped slot 2.
     */
    public ActivityOfficialRestaurantBinding(Object obj, View view, int i,ImageView imageView) {
        super(obj, view, i);
        this.logoImage = imageView;

    }

    /**
     * Takes an OfficialRestaurantPresenter. mRestaurantViewModel is null until a presenter is
     * assigned.
     */
    public abstract void setRestaurantViewModel(OfficialRestaurantPresenter restaurantPresenter);


    public final ImageView logoImage;


    public OfficialRestaurantPresenter mRestaurantViewModel;

    public OfficialRestaurantPresenter getRestaurantViewModel() {
        return mRestaurantViewModel;
    }
}
