/*
 * Carries one match plus a list of matches across a Parcel. The single match is written first with
 * writeParcelable and the list after it with writeTypedList. The Parcel constructor reads them
 * back in that same order, using the Match class loader and Match.CREATOR.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MatchAnimationResponse implements Parcelable {

    public Match match;
    public ArrayList<Match> matches;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.match, flags);
        dest.writeTypedList(this.matches);
    }

    public MatchAnimationResponse(Parcel in) {
        this.match = in.readParcelable(Match.class.getClassLoader());
        this.matches = in.createTypedArrayList(Match.CREATOR);
    }

    public static final Creator<MatchAnimationResponse> CREATOR = new Creator<MatchAnimationResponse>() {
        @Override
        public MatchAnimationResponse createFromParcel(Parcel source) {
            return new MatchAnimationResponse(source);
        }

        @Override
        public MatchAnimationResponse[] newArray(int size) {
            return new MatchAnimationResponse[size];
        }
    };
}
