/*
 * Wraps one DineUser for passing through a Parcel. writeParcelable records the object's class name
 * with its data and the constructor reads it back with DineUser's class loader, so a null user
 * round-trips as null. The empty constructor leaves user null.
 */
package dating.dine.dine.data;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.users.DineUser;

public class TokenSendResponse implements Parcelable {
    public DineUser user;

    public TokenSendResponse(Parcel in) {
        user = in.readParcelable(DineUser.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TokenSendResponse> CREATOR = new Creator<TokenSendResponse>() {
        @Override
        public TokenSendResponse createFromParcel(Parcel in) {
            return new TokenSendResponse(in);
        }

        @Override
        public TokenSendResponse[] newArray(int size) {
            return new TokenSendResponse[size];
        }
    };

    public TokenSendResponse() {
    }
}
