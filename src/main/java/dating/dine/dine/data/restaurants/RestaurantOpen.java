/*
 * Parcelable period stored in RestaurantHour.open: an overnight flag, an integer day, and start
 * and end strings, all kept as given with no parsing or range checks. The Parcel constructor reads
 * is_overnight, day, start, end in the order writeToParcel writes them, with the flag as a byte of
 * 1 or 0.
 */
package dating.dine.dine.data.restaurants;

import android.os.Parcel;
import android.os.Parcelable;

public class RestaurantOpen implements Parcelable {
    public boolean is_overnight;
    public int day;
    public String start;
    public String end;

    public RestaurantOpen() {
    }

    public RestaurantOpen(Parcel in) {
        is_overnight = in.readByte() != 0;
        day = in.readInt();
        start = in.readString();
        end = in.readString();
    }

    public static final Creator<RestaurantOpen> CREATOR = new Creator<RestaurantOpen>() {
        @Override
        public RestaurantOpen createFromParcel(Parcel in) {
            return new RestaurantOpen(in);
        }

        @Override
        public RestaurantOpen[] newArray(int size) {
            return new RestaurantOpen[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (is_overnight ? 1 : 0));
        dest.writeInt(day);
        dest.writeString(start);
        dest.writeString(end);
    }
}
