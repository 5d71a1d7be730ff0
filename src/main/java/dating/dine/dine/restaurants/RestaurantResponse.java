/*
 * Carries the businesses list of Restaurant objects through an Android Parcel, written and read as
 * one typed list through Restaurant.CREATOR.
 */
package dating.dine.dine.restaurants;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.restaurants.Restaurant;

import java.util.List;

public class RestaurantResponse implements Parcelable {

    public RestaurantResponse(Parcel in) {
        // This read must match writeTypedList in writeToParcel; a null list comes back as null.
        businesses = in.createTypedArrayList(Restaurant.CREATOR);
    }

    public static final Creator<RestaurantResponse> CREATOR = new Creator<RestaurantResponse>() {
        @Override
        public RestaurantResponse createFromParcel(Parcel in) {
            return new RestaurantResponse(in);
        }

        @Override
        public RestaurantResponse[] newArray(int size) {
            return new RestaurantResponse[size];
        }
    };

    public List<Restaurant> businesses;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(businesses);
    }
}
