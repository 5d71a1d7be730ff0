/*
 * Carries a list of SuggestedLocsation through an Android Parcel as one typed list, so the
 * constructor must read exactly what writeToParcel writes.
 */
package dating.dine.dine.restaurants;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.users.SuggestedLocsation;

import java.util.List;

public class LocationResponse implements Parcelable {

    public List<SuggestedLocsation> locations;

    public LocationResponse(Parcel in) {
        // A null list is written as a -1 length and read back as null, not as an empty list.
        locations = in.createTypedArrayList(SuggestedLocsation.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(locations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationResponse> CREATOR = new Creator<LocationResponse>() {
        @Override
        public LocationResponse createFromParcel(Parcel in) {
            return new LocationResponse(in);
        }

        @Override
        public LocationResponse[] newArray(int size) {
            return new LocationResponse[size];
        }
    };
}
