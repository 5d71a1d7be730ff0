/*
 * Carries two strings, a payment URL and its parameters, and copies them through a Parcel in one
 * fixed order.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditTransactionResponse implements Parcelable {

    public String payment_url;
    public String payment_params;
    
    public static final Creator<CreditTransactionResponse> CREATOR = new Creator<CreditTransactionResponse>() {
        @Override
        public CreditTransactionResponse createFromParcel(Parcel in) {
            return new CreditTransactionResponse(in);
        }

        @Override
        public CreditTransactionResponse[] newArray(int size) {
            return new CreditTransactionResponse[size];
        }
    };
    
    /**
     * This constructor is private, so outside code gets instances through CREATOR. Fields are read
     * in the order writeToParcel writes them.
     */
    private CreditTransactionResponse(Parcel in) {
        payment_url = in.readString();
        payment_params = in.readString();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(payment_url);
        parcel.writeString(payment_params);
    }
}
