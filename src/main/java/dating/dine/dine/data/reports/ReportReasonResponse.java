/*
 * Parcelable wrapper around a list of ReportReasonCategory, forming a two-level tree of categories
 * and their reasons. writeTypedList calls each category's writeToParcel, which in turn writes its
 * own reasons, and createTypedArrayList with ReportReasonCategory.CREATOR rebuilds the same tree.
 * A null list is written as -1 and read back as null.
 */
package dating.dine.dine.data.reports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportReasonResponse implements Parcelable {
    public List<ReportReasonCategory> reasons;

    private ReportReasonResponse(Parcel in) {
        reasons = in.createTypedArrayList(ReportReasonCategory.CREATOR);
    }

    public static final Creator<ReportReasonResponse> CREATOR = new Creator<ReportReasonResponse>() {
        @Override
        public ReportReasonResponse createFromParcel(Parcel in) {
            return new ReportReasonResponse(in);
        }

        @Override
        public ReportReasonResponse[] newArray(int size) {
            return new ReportReasonResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(reasons);
    }
}
