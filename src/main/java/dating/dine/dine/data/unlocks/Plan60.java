/*
 * Holds the display fields of a plan: price text, month count, title, description, link,
 * popularity text and flag, emphasis text, size and additional text. Gson fills it from JSON. It
 * is copied through a Parcel in one fixed order, which both the constructor and writeToParcel
 * follow.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Plan60 implements Parcelable {

    public String price_string;
    public int month;
    public String description;
    public String title;
    public String link_url;
    public String link_string;
    public String popular_string;
    /**
     * The JSON key "_emphasis" is bound to this field.
     */
    @SerializedName("_emphasis")
    public String emphasis;
    /**
     * Boxed Boolean, so it stays null when the JSON omits it.
     */
    public Boolean popular;
    public String size;
    public String additional;

    public Plan60(Parcel in) {
        price_string = in.readString();
        month = in.readInt();
        description = in.readString();
        title = in.readString();
        link_url = in.readString();
        link_string = in.readString();
        popular_string = in.readString();
        emphasis = in.readString();
        // Written with writeSerializable, so null, true and false all come back as written. A
        // plain byte could not carry null.
        popular = (Boolean) in.readSerializable();
        size = in.readString();
        additional = in.readString();
    }

    public static final Creator<Plan60> CREATOR = new Creator<Plan60>() {
        @Override
        public Plan60 createFromParcel(Parcel in) {
            return new Plan60(in);
        }

        @Override
        public Plan60[] newArray(int size) {
            return new Plan60[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.price_string);
        parcel.writeInt(this.month);
        parcel.writeString(this.description);
        parcel.writeString(this.title);
        parcel.writeString(this.link_url);
        parcel.writeString(this.link_string);
        parcel.writeString(this.popular_string);
        parcel.writeString(this.emphasis);
        parcel.writeSerializable(popular);
        parcel.writeString(this.size);
        parcel.writeString(this.additional);
    }
}
