/*
 * Holds price, title, description and small text for a plan, plus a boxed month count. It copies
 * the four strings through a Parcel in one fixed order.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

public class Plan28 implements Parcelable {

    public String price_string;
    public Integer month;
    public String title;
    public String description;
    public String small;

    /**
     * Strings are read in the order writeToParcel writes them: price_string, title, description,
     * small. Both methods must keep that sequence.
     */
    public Plan28(Parcel in) {
        price_string = in.readString();
        title = in.readString();
        description = in.readString();
        small = in.readString();
    }

    public static final Creator<Plan28> CREATOR = new Creator<Plan28>() {
        @Override
        public Plan28 createFromParcel(Parcel in) {
            return new Plan28(in);
        }

        @Override
        public Plan28[] newArray(int size) {
            return new Plan28[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(price_string);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(small);
    }
}
