/*
 * Holds a list of DineUser records under users and parcels it as a single typed list, rebuilt
 * element by element through DineUser.CREATOR.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopPicksResponse implements Parcelable  {

    public TopPicksResponse(Parcel parcel){
        users = parcel.createTypedArrayList(DineUser.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each element's contents without its class name,
        // which is why the reader passes DineUser.CREATOR rather than a class loader.
        dest.writeTypedList(users);
    }

    public static final Creator<TopPicksResponse> CREATOR = new Creator<TopPicksResponse>() {
        @Override
        public TopPicksResponse createFromParcel(Parcel in) {
            return new TopPicksResponse(in);
        }

        @Override
        public TopPicksResponse[] newArray(int size) {
            return new TopPicksResponse[size];
        }
    };

    public List<DineUser> users;
}
