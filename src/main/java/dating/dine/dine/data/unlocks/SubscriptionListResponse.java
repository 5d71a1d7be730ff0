/*
 * Wraps a list of Subscription objects and parcels it as one typed list through
 * Subscription.CREATOR.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubscriptionListResponse implements Parcelable {

    public List<Subscription> subscriptions;

    /**
     * The no-argument constructor leaves subscriptions null until it is set.
     */
    public SubscriptionListResponse() {
    }

    /**
     * createTypedArrayList returns null when a null list was written, so callers see the same null
     * after a round trip.
     */
    public SubscriptionListResponse(Parcel in) {
        subscriptions = in.createTypedArrayList(Subscription.CREATOR);
    }

    public static final Creator<SubscriptionListResponse> CREATOR = new Creator<SubscriptionListResponse>() {
        @Override
        public SubscriptionListResponse createFromParcel(Parcel in) {
            return new SubscriptionListResponse(in);
        }

        @Override
        public SubscriptionListResponse[] newArray(int size) {
            return new SubscriptionListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(subscriptions);
    }
}
