/*
 * Models one offer between two users, with keys, status text, flags, counts, several timestamps
 * held as strings and a nested Restaurant, and moves it through a Parcel. The Parcel constructor
 * reads the 21 fields in exactly the order writeToParcel writes them, booleans as single bytes, so
 * a field added to one method must go at the same position in the other. isSpecialReq gets its
 * answer by parsing special_offer_unixtime.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.restaurants.Restaurant;

public class OfferItemResponse implements Parcelable{

    public OfferItemResponse(Parcel parcel){
        key = parcel.readString();
        to_user_key = parcel.readString();
        from_user_key = parcel.readString();
        transaction_id = parcel.readString();
        status = parcel.readString();
        message = parcel.readString();
        business_id = parcel.readString();
        // Each boolean is restored by comparing its byte with 0, matching the 1 or 0 written in
        // writeToParcel.
        is_limited = parcel.readByte() != 0;
        has_targeted_accept_price = parcel.readByte() != 0;
        is_action_finished_flg = parcel.readByte() != 0;
        scheduling_enabled = parcel.readByte() != 0;
        expires_in = parcel.readInt();
        accept_price = parcel.readInt();
        expire_unixtime = parcel.readString();
        action_finished_unixtime = parcel.readString();
        checked_unixtime = parcel.readString();
        anim_checked_unixtime = parcel.readString();
        special_offer_unixtime = parcel.readString();
        special_offer_action_finished_unixtime = parcel.readString();
        // Restaurant's own class loader is passed so the nested object's class can be found when
        // the parcel is unpacked in another component.
        offered_restaurant = (Restaurant) parcel.readParcelable(Restaurant.class.getClassLoader());
        will_treat = parcel.readByte() != 0;
    }

    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(key);
        dest.writeString(to_user_key);
        dest.writeString(from_user_key);
        dest.writeString(transaction_id);
        dest.writeString(status);
        dest.writeString(message);
        dest.writeString(business_id);
        dest.writeByte((byte)(is_limited ? 1 : 0));
        dest.writeByte((byte)(has_targeted_accept_price ? 1 : 0));
        dest.writeByte((byte)(is_action_finished_flg ? 1 : 0));
        dest.writeByte((byte)(scheduling_enabled ? 1 : 0));
        dest.writeInt(expires_in);
        dest.writeInt(accept_price);
        dest.writeString(expire_unixtime);
        dest.writeString(action_finished_unixtime);
        dest.writeString(checked_unixtime);
        dest.writeString(anim_checked_unixtime);
        dest.writeString(special_offer_unixtime);
        dest.writeString(special_offer_action_finished_unixtime);
        dest.writeParcelable(offered_restaurant, flags);
        dest.writeByte((byte) (will_treat ? 1 : 0));
    }

    public static final Creator<OfferItemResponse> CREATOR = new Creator<OfferItemResponse>() {
        @Override
        public OfferItemResponse createFromParcel(Parcel in) {
            return new OfferItemResponse(in);
        }

        @Override
        public OfferItemResponse[] newArray(int size) {
            return new OfferItemResponse[size];
        }
    };

    public String key;
    public String to_user_key;
    public String from_user_key;
    public String transaction_id;
    public String status;
    public String message;
    public String business_id;
    public boolean is_limited;
    public boolean has_targeted_accept_price;
    public boolean is_action_finished_flg;
    public boolean scheduling_enabled;
    public int expires_in;
    public int accept_price;
    public String expire_unixtime;
    public String action_finished_unixtime;
    public String checked_unixtime;
    public String anim_checked_unixtime;
    public String special_offer_unixtime;
    public String special_offer_action_finished_unixtime;
    public Restaurant offered_restaurant;
    public boolean will_treat;

    /**
     * Leaves every field at its default (null, false or 0), for code that fills the public fields
     * directly.
     */
    public OfferItemResponse(){}

    /**
     * True only when the parsed special offer time is positive: "5" gives true, while "0" or "-1"
     * gives false.
     */
    public boolean isSpecialReq(){
        return specialOfferUnixtimeInt() > 0;
    }

    /**
     * Integer.parseInt throws NumberFormatException if the field is null, not a plain decimal
     * integer, or outside the int range, so this method and isSpecialReq need
     * special_offer_unixtime set to such a value first.
     */
    public int specialOfferUnixtimeInt(){
        int idx = Integer.parseInt(this.special_offer_unixtime);
        return idx;
    }

}
