/*
 * Bundles the result of sending an offer: a price and a count, an in-app notification, the user
 * involved and the resulting OfferItemResponse, parcelled in a fixed order of two ints followed by
 * three nested parcelables.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.matches.InAppNotificationData;

public class SendOfferResponse implements Parcelable{

    public SendOfferResponse(Parcel parcel){
        more_listing_price = parcel.readInt();
        more_listing_num = parcel.readInt();
        // Each nested object is read with its own class's loader so its CREATOR can be found;
        // writeParcelable records a null reference as null, so any of these three fields may come
        // back null.
        in_app_notification = (InAppNotificationData) parcel.readParcelable(InAppNotificationData.class.getClassLoader());
        user = (DineUser) parcel.readParcelable(DineUser.class.getClassLoader());
        offer = (OfferItemResponse) parcel.readParcelable(OfferItemResponse.class.getClassLoader());
    }

    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(more_listing_price);
        dest.writeInt(more_listing_num);
        dest.writeParcelable(in_app_notification, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(offer, flags);
    }

    public static final Creator<SendOfferResponse> CREATOR = new Creator<SendOfferResponse>() {
        @Override
        public SendOfferResponse createFromParcel(Parcel in) {
            return new SendOfferResponse(in);
        }

        @Override
        public SendOfferResponse[] newArray(int size) {
            return new SendOfferResponse[size];
        }
    };

    public int more_listing_price;
    public int more_listing_num;
    public InAppNotificationData in_app_notification;
    public DineUser user;
    public OfferItemResponse offer;

}
