package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user_info object of an invitation campaign (InvitationCampaignInfo). Nothing reads a field of
 * it, so it carries none; it is parcelled with its campaign.
 */
public class UserInfo implements Parcelable {
    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
