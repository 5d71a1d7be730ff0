/*
 * Wraps a list of DineUser records named sent_offers and parcels it as one typed list, with
 * DineUser.CREATOR rebuilding each element on the way back.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SentUsers implements Parcelable {

    public SentUsers(Parcel parcel){
        sent_offers = parcel.createTypedArrayList(DineUser.CREATOR);
    }

    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is parcelled, so a null sent_offers reads back as null.
        dest.writeTypedList(sent_offers);
    }

    public static final Creator<SentUsers> CREATOR = new Creator<SentUsers>() {
        @Override
        public SentUsers createFromParcel(Parcel in) {
            return new SentUsers(in);
        }

        @Override
        public SentUsers[] newArray(int size) {
            return new SentUsers[size];
        }
    };

    public List<DineUser> sent_offers;
}
