/*
 * Carries six strings (a title, link URL, image URL, campaign id, message and sub-message) across
 * Android components as a Parcelable. An empty constructor serves callers that set the public
 * fields directly.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

public class ReservationTieup implements Parcelable {

    public static final Creator<ReservationTieup> CREATOR = new Creator<ReservationTieup>() {

        @Override
        public ReservationTieup createFromParcel(Parcel in) {
            return new ReservationTieup(in);
        }

        @Override
        public ReservationTieup[] newArray(int size) {
            return new ReservationTieup[size];
        }
    };

    public String title;
    public String link_url;
    public String image_url;
    public String campaign_id;
    public String message;
    public String sub_message;

    public ReservationTieup() {
    }

    /**
     * Reads the strings in declaration order, the same order writeToParcel uses; both sides must
     * change together or values land in the wrong fields.
     */
    public ReservationTieup(Parcel src) {
        this.title = src.readString();
        this.link_url = src.readString();
        this.image_url = src.readString();
        this.campaign_id = src.readString();
        this.message = src.readString();
        this.sub_message = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.link_url);
        dest.writeString(this.image_url);
        dest.writeString(this.campaign_id);
        dest.writeString(this.message);
        dest.writeString(this.sub_message);
    }
}
