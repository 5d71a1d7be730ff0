/*
 * Parcelable coupon carried inside a Restaurant's parcel through writeParcelable. It holds text
 * fields, two long times, an integer order and an isActivated flag. writeToParcel and the Parcel
 * constructor walk the same nine fields in the same order, and the flag is stored as a byte of 1
 * or 0.
 */
package dating.dine.dine.data.restaurants;

import android.os.Parcel;
import android.os.Parcelable;

public class RestaurantCoupon implements Parcelable {
    public String description;
    public String target_region;
    public String title;
    public long start_unixtime;
    public long expire_unixtime;
    public String target_state;
    public String image_url;
    public int order;

    public boolean isActivated;

    /**
     * Leaves every field at its Java default of null, 0 or false, for code that fills the fields
     * directly.
     */
    public RestaurantCoupon() {
    }

    public RestaurantCoupon(Parcel in) {
        description = in.readString();
        target_region = in.readString();
        title = in.readString();
        // Times are read with readLong to match writeLong; reading them as ints would misalign
        // every field after them.
        start_unixtime = in.readLong();
        expire_unixtime = in.readLong();
        target_state = in.readString();
        image_url = in.readString();
        order = in.readInt();
        isActivated = in.readByte() != 0;
    }

    public static final Creator<RestaurantCoupon> CREATOR = new Creator<RestaurantCoupon>() {
        @Override
        public RestaurantCoupon createFromParcel(Parcel in) {
            return new RestaurantCoupon(in);
        }

        @Override
        public RestaurantCoupon[] newArray(int size) {
            return new RestaurantCoupon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(target_region);
        dest.writeString(title);
        dest.writeLong(start_unixtime);
        dest.writeLong(expire_unixtime);
        dest.writeString(target_state);
        dest.writeString(image_url);
        dest.writeInt(order);
        dest.writeByte((byte) (isActivated ? 1 : 0));
    }
}
