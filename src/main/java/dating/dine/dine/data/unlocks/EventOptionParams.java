/*
 * Wraps a single boolean flag and lets it cross a Parcel as one byte, 1 for true and 0 for false.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

public class EventOptionParams implements Parcelable {

    public boolean christmas2017;

    /**
     * No-argument constructor, so callers can build the object and set the flag directly. The flag
     * starts as false.
     */
    public EventOptionParams() {
    }

    public EventOptionParams(Parcel in) {
        christmas2017 = in.readByte() != 0;
    }

    public static final Creator<EventOptionParams> CREATOR = new Creator<EventOptionParams>() {
        @Override
        public EventOptionParams createFromParcel(Parcel in) {
            return new EventOptionParams(in);
        }

        @Override
        public EventOptionParams[] newArray(int size) {
            return new EventOptionParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (christmas2017 ? 1 : 0));
    }
}
