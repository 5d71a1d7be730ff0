/*
 * Holds a short summary of a reservation, made up of its key, an image URL and a title, and moves
 * it between Android components as a Parcelable.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

public class ReservationDigest implements Parcelable {

    public static final Creator<ReservationDigest> CREATOR = new Creator<ReservationDigest>() {

        @Override
        public ReservationDigest createFromParcel(Parcel in) {
            return new ReservationDigest(in);
        }

        @Override
        public ReservationDigest[] newArray(int size) {
            return new ReservationDigest[size];
        }
    };

    public String reservation_key;
    public String image_url;
    public String title;

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other swaps field values.
     */
    public ReservationDigest(Parcel src) {
        this.reservation_key = src.readString();
        this.image_url = src.readString();
        this.title = src.readString();
    }

    public ReservationDigest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reservation_key);
        dest.writeString(this.image_url);
        dest.writeString(this.title);
    }
}
