/*
 * Pairs a message with its match and parcels both, message first. The Parcel constructor reads
 * them in the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor. Each nested object is rebuilt with its own class loader and CREATOR, and a null
 * field reads back as null.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageItemResponse implements Parcelable {
    public MessageItem msg;
    public Match match;


    public MessageItemResponse(Parcel in) {
        msg = in.readParcelable(MessageItem.class.getClassLoader());
        match = in.readParcelable(Match.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(msg, flags);
        dest.writeParcelable(match, flags);
    }

    public static final Creator<MessageItemResponse> CREATOR = new Creator<MessageItemResponse>() {
        @Override
        public MessageItemResponse createFromParcel(Parcel in) {
            return new MessageItemResponse(in);
        }

        @Override
        public MessageItemResponse[] newArray(int size) {
            return new MessageItemResponse[size];
        }
    };
}
