/*
 * Pairs a DineUser with an integer count, got_num, and parcels the two in that order: the int
 * first, then the user.
 */
package dating.dine.dine.data.invitations;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.users.DineUser;

public class InvitationItem implements Parcelable {
    public int got_num;
    public DineUser user;

    public InvitationItem(Parcel in) {
        got_num = in.readInt();
        // DineUser's class loader lets the nested Parcelable be rebuilt; this read must stay after
        // got_num to match writeToParcel.
        user = in.readParcelable(DineUser.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(got_num);
        dest.writeParcelable(user, flags);
    }

    public static final Creator<InvitationItem> CREATOR = new Creator<InvitationItem>() {
        @Override
        public InvitationItem createFromParcel(Parcel in) {
            return new InvitationItem(in);
        }

        @Override
        public InvitationItem[] newArray(int size) {
            return new InvitationItem[size];
        }
    };
}
