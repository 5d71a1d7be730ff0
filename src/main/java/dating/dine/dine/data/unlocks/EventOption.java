/*
 * Describes one selectable event option: labels, a key, on and off image URLs, and default and
 * enabled flags. Gson fills it from JSON, and it is passed between components through a Parcel.
 * Booleans travel as single bytes, 1 for true and 0 for false.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EventOption implements Parcelable {

    /**
     * default is a Java keyword, so the JSON key "default" is bound to _default through
     * SerializedName.
     */
    @SerializedName("default")
    public boolean _default;
    public String imageURL;
    public boolean enabled;
    public String label;
    public String profileLabel;
    public String key;
    public String imageURLOff;
    public String imageURLOn;

    /**
     * Reads in exactly the order writeToParcel writes. Any nonzero byte reads as true.
     */
    public EventOption(Parcel in) {
        _default = in.readByte() != 0;
        imageURL = in.readString();
        enabled = in.readByte() != 0;
        label = in.readString();
        profileLabel = in.readString();
        key = in.readString();
        imageURLOff = in.readString();
        imageURLOn = in.readString();
    }

    public static final Creator<EventOption> CREATOR = new Creator<EventOption>() {
        @Override
        public EventOption createFromParcel(Parcel in) {
            return new EventOption(in);
        }

        @Override
        public EventOption[] newArray(int size) {
            return new EventOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (_default ? 1 : 0));
        parcel.writeString(imageURL);
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeString(label);
        parcel.writeString(profileLabel);
        parcel.writeString(key);
        parcel.writeString(imageURLOff);
        parcel.writeString(imageURLOn);
    }

}
