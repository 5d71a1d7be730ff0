/*
 * Carries a match together with two users and moves them between Android components as a Parcel.
 * The constructor and writeToParcel handle the same three fields in the same order: match, user,
 * then offer_sender. The static CREATOR is what the platform calls to rebuild an instance, and it
 * delegates to the Parcel constructor.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.users.DineUser;

public class MatchItemResponse implements Parcelable {
    public Match match;
    public DineUser user;
    public DineUser offer_sender;

    /**
     * Reads in write order; a null written by writeParcelable reads back as null.
     */
    public MatchItemResponse(Parcel in) {
        match = in.readParcelable(Match.class.getClassLoader());
        user = in.readParcelable(DineUser.class.getClassLoader());
        offer_sender = in.readParcelable(DineUser.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(match, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(offer_sender, flags);
    }

    public static final Creator<MatchItemResponse> CREATOR = new Creator<MatchItemResponse>() {
        @Override
        public MatchItemResponse createFromParcel(Parcel in) {
            return new MatchItemResponse(in);
        }

        @Override
        public MatchItemResponse[] newArray(int size) {
            return new MatchItemResponse[size];
        }
    };

}
