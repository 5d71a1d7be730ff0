/*
 * Holds one invitation history entry and moves it through a Parcel: a name, created and expiry
 * Unix times, and an invited flag. The constructor and writeToParcel use the same field order:
 * name, created, expire, invited.
 */
package dating.dine.dine.data.invitations;

import android.os.Parcel;
import android.os.Parcelable;

public class InvitationHistory implements Parcelable {
    public String name;
    public long created_unixtime;
    public long expire_unixtime;
    public boolean invited;
    public InvitationHistory(Parcel in) {
        name = in.readString();
        created_unixtime = in.readLong();
        expire_unixtime = in.readLong();
        // The flag is read last because writeToParcel writes it last; reading it out of order
        // would shift the values around it.
        invited = in.readByte() != 0;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(created_unixtime);
        dest.writeLong(expire_unixtime);
        dest.writeByte((byte) (invited ? 1 : 0));
    }
    public static final Creator<InvitationHistory> CREATOR = new Creator<InvitationHistory>() {
        @Override
        public InvitationHistory createFromParcel(Parcel in) {
            return new InvitationHistory(in);
        }
        @Override
        public InvitationHistory[] newArray(int size) {
            return new InvitationHistory[size];
        }
    };
}
