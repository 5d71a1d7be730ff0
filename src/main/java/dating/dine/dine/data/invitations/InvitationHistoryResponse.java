/*
 * Wraps a list of InvitationHistory entries so the whole list can be parcelled, passing each
 * element to InvitationHistory.CREATOR.
 */
package dating.dine.dine.data.invitations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvitationHistoryResponse implements Parcelable {
    public List<InvitationHistory> invitations;

    public InvitationHistoryResponse(Parcel in) {
        // createTypedArrayList rebuilds each entry through InvitationHistory.CREATOR; a list that
        // writeTypedList wrote as null comes back as null rather than empty.
        invitations = in.createTypedArrayList(InvitationHistory.CREATOR);
    }

    public static final Creator<InvitationHistoryResponse> CREATOR = new Creator<InvitationHistoryResponse>() {
        @Override
        public InvitationHistoryResponse createFromParcel(Parcel in) {
            return new InvitationHistoryResponse(in);
        }

        @Override
        public InvitationHistoryResponse[] newArray(int size) {
            return new InvitationHistoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(invitations);
    }
}
