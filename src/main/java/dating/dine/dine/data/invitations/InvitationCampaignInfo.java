/*
 * Carries one invitation campaign's state across Android Parcels: a notice text, an enabled flag,
 * a nested UserInfo and three Unix-time values. The constructor reads exactly the sequence that
 * writeToParcel writes, so the two must change together.
 */
package dating.dine.dine.data.invitations;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.users.UserInfo;

public class InvitationCampaignInfo implements Parcelable {
    public String notice;
    public boolean enabled;
    public UserInfo user_info;
    public long count_finish_unixtime;
    public long start_unixtime;
    public long finish_unixtime;

    public InvitationCampaignInfo(Parcel in) {
        notice = in.readString();
        // Booleans travel as one byte, which writeToParcel writes as 1 or 0; any nonzero byte
        // reads back as true.
        enabled = in.readByte() != 0;
        // UserInfo's class loader lets the nested object be rebuilt; a null user_info written by
        // writeParcelable reads back as null.
        user_info = in.readParcelable(UserInfo.class.getClassLoader());
        count_finish_unixtime = in.readLong();
        start_unixtime = in.readLong();
        finish_unixtime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notice);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeParcelable(user_info, flags);
        dest.writeLong(count_finish_unixtime);
        dest.writeLong(start_unixtime);
        dest.writeLong(finish_unixtime);
    }

    public static final Creator<InvitationCampaignInfo> CREATOR = new Creator<InvitationCampaignInfo>() {
        @Override
        public InvitationCampaignInfo createFromParcel(Parcel in) {
            return new InvitationCampaignInfo(in);
        }

        @Override
        public InvitationCampaignInfo[] newArray(int size) {
            return new InvitationCampaignInfo[size];
        }
    };
}
