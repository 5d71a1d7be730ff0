/*
 * Wraps two lists of CoinHistory entries, the full history and the balances that expire. It
 * parcels them as typed lists in a fixed order, and each element goes through CoinHistory.CREATOR.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CoinHistoryListResponse implements Parcelable {

    public List<CoinHistory> histories;
    public List<CoinHistory> expiring_balances;

    public CoinHistoryListResponse(Parcel in) {
        // The order must match writeToParcel. A list written as null by writeTypedList reads back
        // as null, not as an empty list.
        histories = in.createTypedArrayList(CoinHistory.CREATOR);
        expiring_balances = in.createTypedArrayList(CoinHistory.CREATOR);
    }

    public static final Creator<CoinHistoryListResponse> CREATOR = new Creator<CoinHistoryListResponse>() {
        @Override
        public CoinHistoryListResponse createFromParcel(Parcel in) {
            return new CoinHistoryListResponse(in);
        }

        @Override
        public CoinHistoryListResponse[] newArray(int size) {
            return new CoinHistoryListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(histories);
        parcel.writeTypedList(expiring_balances);
    }
}
