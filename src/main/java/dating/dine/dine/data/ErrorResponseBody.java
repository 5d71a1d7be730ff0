/*
 * Holds an error reply's message, success flag, action and title and moves them through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: message, success as one byte
 * (1 or 0), action, title; any non-zero byte reads back as true. The empty constructor leaves
 * strings null and success false.
 */
package dating.dine.dine.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorResponseBody implements Parcelable {
    public String message;
    public boolean success;
    public String action;
    public String title;

    public ErrorResponseBody(Parcel in) {
        message = in.readString();
        success = in.readByte() != 0;
        action = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(action);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ErrorResponseBody() {
    }

    public static final Creator<ErrorResponseBody> CREATOR = new Creator<ErrorResponseBody>() {
        @Override
        public ErrorResponseBody createFromParcel(Parcel in) {
            return new ErrorResponseBody(in);
        }

        @Override
        public ErrorResponseBody[] newArray(int size) {
            return new ErrorResponseBody[size];
        }
    };

}
