/*
 * Carries an ID verification outcome with its keys and a failure reason, and moves it across a
 * Parcel. The reads and writes use the same field order, and getDialogKey builds a string from the
 * key and the result.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

public class VerificationResult implements Parcelable {

    public String user_key;

    public String verification_key;

    // 1: 年齢確認ok
    // 0: 年齢確認ng(理由はreason)
    public boolean result;

    // resultが0の場合のエラー理由格納
    public String reason;

    public VerificationResult(Parcel in) {
        user_key = in.readString();
        verification_key = in.readString();
        // The Boolean is read back from a single byte written as 1 or 0.
        result = in.readByte() != 0;  // result == true if byte != 0
        reason = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_key);
        dest.writeString(verification_key);
        dest.writeByte((byte) (result ? 1 : 0));
        dest.writeString(reason);
    }

    /**
     * Formats both values with %s, so the Boolean becomes "true" or "false": the key "abc" with
     * result true gives "age_verification:abc:true". A null verification_key appears as the text
     * "null".
     */
    public String getDialogKey() {
        return String.format("age_verification:%s:%s", verification_key, result);
    }

    public static final Creator<VerificationResult> CREATOR = new Creator<VerificationResult>() {
        @Override
        public VerificationResult createFromParcel(Parcel in) {
            return new VerificationResult(in);
        }

        @Override
        public VerificationResult[] newArray(int size) {
            return new VerificationResult[size];
        }
    };
}
