/*
 * Parcelable block of hours for a Restaurant: a type string, a list of RestaurantOpen periods and
 * an open-now flag. The list is written with writeTypedList and rebuilt through
 * RestaurantOpen.CREATOR, so each period goes through RestaurantOpen's own parcel code, and a null
 * list stays null.
 */
package dating.dine.dine.data.restaurants;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RestaurantHour implements Parcelable {
    public String hours_type;
    public List<RestaurantOpen> open;
    public boolean is_open_now;

    public RestaurantHour() {
    }

    public RestaurantHour(Parcel in) {
        hours_type = in.readString();
        open = in.createTypedArrayList(RestaurantOpen.CREATOR);
        // Booleans travel as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        is_open_now = in.readByte() != 0;
    }

    public static final Creator<RestaurantHour> CREATOR = new Creator<RestaurantHour>() {
        @Override
        public RestaurantHour createFromParcel(Parcel in) {
            return new RestaurantHour(in);
        }

        @Override
        public RestaurantHour[] newArray(int size) {
            return new RestaurantHour[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hours_type);
        dest.writeTypedList(open);
        dest.writeByte((byte) (is_open_now ? 1 : 0));
    }
}
