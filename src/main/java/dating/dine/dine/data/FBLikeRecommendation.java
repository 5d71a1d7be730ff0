/*
 * Parcels an enabled flag and the moview_url string. The flag is written as one byte, 1 for true
 * and 0 for false, and any non-zero byte reads back as true; it must stay before the string in
 * both writeToParcel and the Parcel constructor, since a Parcel is read in write order.
 */
package dating.dine.dine.data;

import android.os.Parcel;
import android.os.Parcelable;

public class FBLikeRecommendation implements Parcelable {
    public boolean enabled;
    public String moview_url;

    public FBLikeRecommendation(Parcel in) {
        enabled = in.readByte() != 0;
        moview_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(moview_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FBLikeRecommendation> CREATOR = new Creator<FBLikeRecommendation>() {
        @Override
        public FBLikeRecommendation createFromParcel(Parcel in) {
            return new FBLikeRecommendation(in);
        }

        @Override
        public FBLikeRecommendation[] newArray(int size) {
            return new FBLikeRecommendation[size];
        }
    };
}
