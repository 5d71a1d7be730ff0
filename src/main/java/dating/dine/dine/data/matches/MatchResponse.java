/*
 * Holds a list of matches with two string fields and two flags, and parcels them for passing
 * between Android components. The @SerializedName annotations map the JSON keys all and more to
 * all_flag and more_flag for Gson. The public no-argument constructor leaves every field at its
 * default. writeToParcel and the Parcel constructor must keep the same field order.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class MatchResponse implements Parcelable {
    public List<Match> matches;
    public String next;
    public String next_cursor;
    @SerializedName("all")
    public boolean all_flag;
    @SerializedName("more")
    public boolean more_flag;


    /**
     * Order must mirror writeToParcel: the list, next, next_cursor, then the two flags.
     */
    public MatchResponse(Parcel in) {
        matches = in.createTypedArrayList(Match.CREATOR);
        next = in.readString();
        next_cursor = in.readString();
        all_flag = in.readByte() != 0;
        more_flag = in.readByte() != 0;
    }

    public static final Creator<MatchResponse> CREATOR = new Creator<MatchResponse>() {
        @Override
        public MatchResponse createFromParcel(Parcel in) {
            return new MatchResponse(in);
        }

        @Override
        public MatchResponse[] newArray(int size) {
            return new MatchResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(matches);
        dest.writeString(next);
        dest.writeString(next_cursor);
        // Booleans travel as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (all_flag ? 1 : 0));
        dest.writeByte((byte) (more_flag ? 1 : 0));
    }

    public MatchResponse() {
    }
}
