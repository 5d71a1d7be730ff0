/*
 * Holds one coin balance entry, with a name, an amount, and creation and expiry times in Unix
 * seconds. It moves across Android Parcels by writing and reading its four fields in one fixed
 * order. The two calendar methods turn those second counts into Calendar objects in the device's
 * default time zone.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class CoinHistory implements Parcelable {

    public String name;
    public long amount;
    public long expire_unixtime;
    public long created_unixtime;

    /**
     * Reads fields in the same order writeToParcel writes them. Changing one order without the
     * other shifts every later field.
     */
    public CoinHistory(Parcel in) {
        name = in.readString();
        amount = in.readLong();
        expire_unixtime = in.readLong();
        created_unixtime = in.readLong();
    }

    public static final Creator<CoinHistory> CREATOR = new Creator<CoinHistory>() {
        @Override
        public CoinHistory createFromParcel(Parcel in) {
            return new CoinHistory(in);
        }

        @Override
        public CoinHistory[] newArray(int size) {
            return new CoinHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeLong(amount);
        parcel.writeLong(expire_unixtime);
        parcel.writeLong(created_unixtime);
    }

    public Calendar expireDateCalendar(){
        Calendar c = Calendar.getInstance();
        // Seconds are scaled by 1000 to get milliseconds, so a value of 90 becomes 90000 ms. The
        // 1000L literal keeps the multiplication in long arithmetic.
        c.setTimeInMillis(expire_unixtime * 1000L);
        return c;
    }

    public Calendar createdDateCalendar(){
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(created_unixtime * 1000L);
        return c;
    }
}
