// Stand-in for com.facebook.accountkit.AccountKitLoginResult (Account Kit is discontinued and not
// served): what AccountKitActivity hands back under "account_kit_log_in_result".
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountKitLoginResult implements Parcelable {
    private final AccessToken accessToken;
    private final AccountKitError error;
    private final boolean cancelled;

    public AccountKitLoginResult(AccessToken accessToken, AccountKitError error, boolean cancelled) {
        this.accessToken = accessToken; this.error = error; this.cancelled = cancelled;
    }

    public AccessToken getAccessToken() { return accessToken; }

    public AccountKitError getError() { return error; }

    public boolean wasCancelled() { return cancelled; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(accessToken);
        out.writeSerializable(error);
        out.writeInt(cancelled ? 1 : 0);
    }

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel in) {
            return new AccountKitLoginResult((AccessToken) in.readSerializable(), (AccountKitError) in.readSerializable(), in.readInt() == 1);
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) { return new AccountKitLoginResult[size]; }
    };
}
