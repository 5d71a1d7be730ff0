package dating.dine.dine.data.reports;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One selectable report reason of a ReportReasonCategory: key is sent back in the report, value is
 * the text shown.
 */
public class ReportReason implements Parcelable {
    public String key;
    public String value;

    private ReportReason(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<ReportReason> CREATOR = new Creator<ReportReason>() {
        @Override
        public ReportReason createFromParcel(Parcel in) {
            return new ReportReason(in);
        }

        @Override
        public ReportReason[] newArray(int size) {
            return new ReportReason[size];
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
    }
}
