/*
 * Wraps a list of InvitationItem values for parcelling; the list is its only state, and each
 * element is rebuilt on read by InvitationItem.CREATOR.
 */
package dating.dine.dine.data.invitations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvitationResponse implements Parcelable {
    public List<InvitationItem> invitations;

    public InvitationResponse(Parcel in) {
        invitations = in.createTypedArrayList(InvitationItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each item, or a null marker for a null list; the
        // constructor's createTypedArrayList reads that same form.
        dest.writeTypedList(invitations);
    }

    public static final Creator<InvitationResponse> CREATOR = new Creator<InvitationResponse>() {
        @Override
        public InvitationResponse createFromParcel(Parcel in) {
            return new InvitationResponse(in);
        }

        @Override
        public InvitationResponse[] newArray(int size) {
            return new InvitationResponse[size];
        }
    };
}
