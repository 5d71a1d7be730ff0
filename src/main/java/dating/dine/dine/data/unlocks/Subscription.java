/*
 * Records one subscription: keys, a platform string, product and transaction ids, a name, a URL
 * for editing credit information, a renewal-finished flag, and start and expire times in Unix
 * seconds. It is parcelled field by field. It also offers checks on the platform value and a
 * Calendar for the expiry.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class Subscription implements Parcelable {

    public String key;
    public String platform;
    public String user_key;
    public String original_transaction_id;
    public String product_id;
    public String name;
    public String edit_credit_info_url;
    public boolean is_renewal_finished;
    public long start_unixtime;
    public long expire_unixtime;

    /**
     * The empty constructor leaves strings null and numbers zero until callers set them.
     */
    public Subscription() {
    }

    /**
     * Reads the seven strings, the flag byte and the two times in the same order writeToParcel
     * writes them.
     */
    public Subscription(Parcel in) {
        key = in.readString();
        platform = in.readString();
        user_key = in.readString();
        original_transaction_id = in.readString();
        product_id = in.readString();
        name = in.readString();
        edit_credit_info_url = in.readString();
        is_renewal_finished = in.readByte() != 0;
        start_unixtime = in.readLong();
        expire_unixtime = in.readLong();
    }

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(platform);
        parcel.writeString(user_key);
        parcel.writeString(original_transaction_id);
        parcel.writeString(product_id);
        parcel.writeString(name);
        parcel.writeString(edit_credit_info_url);
        parcel.writeByte((byte) (is_renewal_finished ? 1 : 0));
        parcel.writeLong(start_unixtime);
        parcel.writeLong(expire_unixtime);
    }

    /**
     * Each platform check compares platform with a literal, so it is case-sensitive and at most
     * one of the three returns true. platform must be set before any of them is called.
     */
    public Boolean isAppStorePayment(){
        return platform.equals("ios");
    }

    public Boolean isCreditPayment(){
        return platform.equals("web");
    }

    public Boolean isGooglePlayPayment(){
        return platform.equals("android");
    }

    /**
     * expire_unixtime is in seconds and is scaled by 1000 to milliseconds. A value of 0 yields the
     * Unix epoch in the device's default time zone.
     */
    public Calendar expireDateCalendar(){
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(expire_unixtime * 1000L);
        return c;
    }
}
