/*
 * Wraps a single MessagePayload so it can be parceled; writeToParcel and the Parcel constructor
 * handle just that one nested object, and CREATOR rebuilds instances through the constructor.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageOption implements Parcelable {
    public static final Creator<MessageOption> CREATOR = new Creator<MessageOption>() {
        @Override
        public MessageOption createFromParcel(Parcel in) {
            return new MessageOption(in);
        }

        @Override
        public MessageOption[] newArray(int size) {
            return new MessageOption[size];
        }
    };

    public MessagePayload payload;

    /**
     * A null payload written out reads back as null.
     */
    public MessageOption(Parcel in) {
        payload = in.readParcelable(MessagePayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(payload, flags);
    }
}
