/*
 * Holds a review prompt window as start and expiry Unix times in seconds, parcels both longs, and
 * tells whether the current time falls inside the window.
 */
package dating.dine.dine.data.logins;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewRecommendation implements Parcelable {
    public long start_at;
    public long expire_at;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start_at);
        dest.writeLong(expire_at);
    }

    public static final Creator<ReviewRecommendation> CREATOR = new Creator<ReviewRecommendation>() {
        @Override
        public ReviewRecommendation createFromParcel(Parcel in) {
            return new ReviewRecommendation(in);
        }

        @Override
        public ReviewRecommendation[] newArray(int size) {
            return new ReviewRecommendation[size];
        }
    };

    public ReviewRecommendation(Parcel in) {
        start_at = in.readLong();
        expire_at = in.readLong();
    }

    public boolean shouldShowReview() {
        long now = System.currentTimeMillis() / 1000;
        // The window is half-open: with start_at 100 and expire_at 200, now 100 gives true and now
        // 200 gives false. If expire_at is not after start_at, the result is never true.
        return start_at <= now && now < expire_at;
    }
}
