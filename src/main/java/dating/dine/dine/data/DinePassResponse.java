/*
 * Carries a list of Restaurant objects through a Parcel. The constructor rebuilds the list with
 * Restaurant.CREATOR in the order writeToParcel wrote it, and a null list round-trips as null.
 */
package dating.dine.dine.data;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.restaurants.Restaurant;

import java.util.List;

public class DinePassResponse implements Parcelable {
    public List<Restaurant> businesses;

    public DinePassResponse(Parcel in) {
        businesses = in.createTypedArrayList(Restaurant.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(businesses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DinePassResponse> CREATOR = new Creator<DinePassResponse>() {
        @Override
        public DinePassResponse createFromParcel(Parcel in) {
            return new DinePassResponse(in);
        }

        @Override
        public DinePassResponse[] newArray(int size) {
            return new DinePassResponse[size];
        }
    };
}
