/*
 * Holds display data for a trial offer: title, description, month count, popularity flag, a limit
 * time in Unix seconds, size and price text, and a trial flag. It is parcelled field by field,
 * with the two booleans stored as bytes.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

public class FreeTrialItem implements Parcelable {

    public String title;
    public String description;
    public int month;
    public boolean popular;
    public long limit_unixtime;
    public String size;
    public String price_string;
    public boolean trial;

    /**
     * Each read mirrors the write at the same position in writeToParcel. Adding a field to only
     * one of the two methods would misalign every value after it, so later fields would read the
     * wrong bytes.
     */
    public FreeTrialItem(Parcel in) {
        title = in.readString();
        description = in.readString();
        month = in.readInt();
        popular = in.readByte() != 0;
        limit_unixtime = in.readLong();
        size = in.readString();
        price_string = in.readString();
        trial = in.readByte() != 0;
    }

    public static final Creator<FreeTrialItem> CREATOR = new Creator<FreeTrialItem>() {
        @Override
        public FreeTrialItem createFromParcel(Parcel in) {
            return new FreeTrialItem(in);
        }

        @Override
        public FreeTrialItem[] newArray(int size) {
            return new FreeTrialItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeInt(this.month);
        parcel.writeByte((byte) (this.popular ? 1 : 0));
        parcel.writeLong(this.limit_unixtime);
        parcel.writeString(this.size);
        parcel.writeString(this.price_string);
        parcel.writeByte((byte) (this.trial ? 1 : 0));
    }
}
