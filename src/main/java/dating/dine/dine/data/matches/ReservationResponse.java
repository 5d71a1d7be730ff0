/*
 * Pairs a Match with a list of new MessageItem objects and passes both through a Parcel.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReservationResponse implements Parcelable {

    public static final Creator<ReservationResponse> CREATOR = new Creator<ReservationResponse>() {

        @Override
        public ReservationResponse createFromParcel(Parcel in) {
            return new ReservationResponse(in);
        }

        @Override
        public ReservationResponse[] newArray(int size) {
            return new ReservationResponse[size];
        }
    };

    public Match match;
    public List<MessageItem> new_messages;

    /**
     * The only declared constructor is private and is used by CREATOR. It reads the Match with
     * Match's class loader, then the message list via MessageItem.CREATOR, in the same order
     * writeToParcel writes them.
     */
    private ReservationResponse(Parcel src) {
        this.match = src.readParcelable(Match.class.getClassLoader());
        this.new_messages = src.createTypedArrayList(MessageItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.match, flags);
        dest.writeTypedList(new_messages);
    }
}
