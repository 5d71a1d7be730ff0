/*
 * Parcelable restaurant record with Gson key mappings and a few derived getters for the phone URI,
 * the default note, online status and DINE Protect. writeToParcel emits every field except
 * isSelected in one fixed order, and the Parcel constructor reads them back in that same order, so
 * the two must change together. Category and hour lists go through their own CREATORs as typed
 * lists. Location, coordinates and coupon are single Parcelables written with writeParcelable.
 */
package dating.dine.dine.data.restaurants;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Restaurant implements Parcelable {
    public boolean is_claimed;
    public float rating;
    public boolean is_closed;
    public int review_count;
    public String name;
    public List<String> transactions;
    public String url;
    public String price;
    public List<RestaurantCategory> categories;
    public RestaurantLocation location;
    public String expires_at;
    public List<RestaurantHour> hours;
    public List<String> photos;
    public String opentable_url;
    public String image_url;
    public RestaurantGeoLocation coordinates;
    public String display_phone;
    public RestaurantCoupon coupon;

    public String id;
    public String api_version;
    public String phone;
    public String phone_number;
    public String address;
    public String area;

    public String tabelog_url;
    public String retty_url;

    public String comment;
    public String default_note;
    public String restaurant_note;

    public boolean require_credit_card; // DINE Protectの判定に使う
    public boolean is_disabled;

    public String sympa_url;

    @SerializedName("google_place_id")
    public String googlePlaceId;
    @SerializedName("max_price")
    public String maxPrice;

    @SerializedName("covid_protection")
    public boolean isCovidProtection;

    public String requestNote;

    @SerializedName("sub_area")
    public String subArea;

    /**
     * Left out of writeToParcel and the Parcel constructor, so a copy rebuilt from a parcel always
     * has isSelected false.
     */
    public boolean isSelected;

    //<editor-fold>Derived Properties

    public Uri getPhoneUri() {
        // Returns null for a missing or empty number rather than a bare tel: URI; otherwise
        // phone_number 0123 becomes tel:0123, with no trimming or escaping.
        if (phone_number == null) {
            return null;
        }

        if (phone_number.isEmpty()) {
            return null;
        }

        return Uri.parse(String.format("tel:%s", phone_number));
    }

    /**
     * True only when default_note holds something besides carriage returns and line feeds: null,
     * empty or "\r\n" give false, while " \n" gives true because spaces are kept.
     */
    public boolean hasDefaultNote() {
        if (default_note == null) {
            return false;
        }

        if (default_note.isEmpty()) {
            return false;
        }

        final String strippedString = default_note.replace("\r", "").replace("\n", "");

        return !strippedString.isEmpty();
    }

    /**
     * Needs a non-null id, since startsWith is called on it directly; id online-restaurant-dine-1
     * counts as online, and any id without that prefix does not.
     */
    public boolean isOnline() {
        return id.startsWith("online-restaurant-dine");
    }

    public boolean isDineProtect() {
        return require_credit_card;
    }
    //</editor-fold>

    public Restaurant(Parcel in) {
        // Reads in exactly the order writeToParcel writes; each boolean comes back from a single
        // byte, where any nonzero value means true.
        is_claimed = in.readByte() != 0;
        rating = in.readFloat();
        is_closed = in.readByte() != 0;
        review_count = in.readInt();
        name = in.readString();
        transactions = in.createStringArrayList();
        url = in.readString();
        price = in.readString();
        categories = in.createTypedArrayList(RestaurantCategory.CREATOR);
        // Each single Parcelable is read with its own class's loader so the parceled type can be
        // resolved; a null written by writeParcelable comes back as null.
        location = in.readParcelable(RestaurantLocation.class.getClassLoader());
        expires_at = in.readString();
        hours = in.createTypedArrayList(RestaurantHour.CREATOR);
        photos = in.createStringArrayList();
        opentable_url = in.readString();
        image_url = in.readString();
        coordinates = in.readParcelable(RestaurantGeoLocation.class.getClassLoader());
        display_phone = in.readString();
        coupon = in.readParcelable(RestaurantCoupon.class.getClassLoader());
        id = in.readString();
        api_version = in.readString();
        phone = in.readString();
        phone_number = in.readString();
        address = in.readString();
        area = in.readString();
        tabelog_url = in.readString();
        retty_url = in.readString();
        comment = in.readString();
        default_note = in.readString();
        restaurant_note = in.readString();
        require_credit_card = in.readByte() != 0;
        is_disabled = in.readByte() != 0;
        sympa_url = in.readString();
        maxPrice = in.readString();
        isCovidProtection = in.readByte() != 0;
        requestNote = in.readString();
        subArea = in.readString();
        googlePlaceId = in.readString();
    }

    public Restaurant() {

    }

    public static final Creator<Restaurant> CREATOR = new Creator<Restaurant>() {
        @Override
        public Restaurant createFromParcel(Parcel in) {
            return new Restaurant(in);
        }

        @Override
        public Restaurant[] newArray(int size) {
            return new Restaurant[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel format: a new field must go in the same position here and
        // in the Parcel constructor, or every later read shifts onto the wrong field.
        dest.writeByte((byte) (is_claimed ? 1 : 0));
        dest.writeFloat(rating);
        dest.writeByte((byte) (is_closed ? 1 : 0));
        dest.writeInt(review_count);
        dest.writeString(name);
        dest.writeStringList(transactions);
        dest.writeString(url);
        dest.writeString(price);
        dest.writeTypedList(categories);
        dest.writeParcelable(location, flags);
        dest.writeString(expires_at);
        dest.writeTypedList(hours);
        dest.writeStringList(photos);
        dest.writeString(opentable_url);
        dest.writeString(image_url);
        dest.writeParcelable(coordinates, flags);
        dest.writeString(display_phone);
        dest.writeParcelable(coupon, flags);
        dest.writeString(id);
        dest.writeString(api_version);
        dest.writeString(phone);
        dest.writeString(phone_number);
        dest.writeString(address);
        dest.writeString(area);
        dest.writeString(tabelog_url);
        dest.writeString(retty_url);
        dest.writeString(comment);
        dest.writeString(default_note);
        dest.writeString(restaurant_note);
        dest.writeByte((byte) (require_credit_card ? 1 : 0));
        dest.writeByte((byte) (is_disabled ? 1 : 0));
        dest.writeString(sympa_url);
        dest.writeString(maxPrice);
        dest.writeByte((byte) (isCovidProtection ? 1 : 0));
        dest.writeString(requestNote);
        dest.writeString(subArea);
        dest.writeString(googlePlaceId);
    }
}
