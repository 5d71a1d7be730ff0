/*
 * Parcelable group of report reasons: a key string, a value string and a list of ReportReason. The
 * list is written with writeTypedList and rebuilt through ReportReason.CREATOR, so each reason
 * goes through its own parcel code, and a null list comes back null.
 */
package dating.dine.dine.data.reports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportReasonCategory implements Parcelable {
    public String key;
    public String value;
    public List<ReportReason> reasons;

    /**
     * Private, so the only way this class builds an instance is CREATOR reading a parcel in key,
     * value, reasons order.
     */
    private ReportReasonCategory(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.reasons = in.createTypedArrayList(ReportReason.CREATOR);
    }

    public static final Creator<ReportReasonCategory> CREATOR = new Creator<ReportReasonCategory>() {
        @Override
        public ReportReasonCategory createFromParcel(Parcel in) {
            return new ReportReasonCategory(in);
        }

        @Override
        public ReportReasonCategory[] newArray(int size) {
            return new ReportReasonCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeTypedList(reasons);
    }
}
