/*
 * Carries a list of keyword strings through an Android Parcel. The constructor reads back exactly
 * what writeToParcel writes: one string list.
 */
package dating.dine.dine.restaurants;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RestaurantKeywordResponse implements Parcelable {

    public List<String> keywords;

    public RestaurantKeywordResponse(Parcel in) {
        // A null list comes back as null, not as an empty list, and null entries are kept.
        keywords = in.createStringArrayList();
    }

    public static final Creator<RestaurantKeywordResponse> CREATOR = new Creator<RestaurantKeywordResponse>() {
        @Override
        public RestaurantKeywordResponse createFromParcel(Parcel in) {
            return new RestaurantKeywordResponse(in);
        }

        @Override
        public RestaurantKeywordResponse[] newArray(int size) {
            return new RestaurantKeywordResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(keywords);
    }

}
