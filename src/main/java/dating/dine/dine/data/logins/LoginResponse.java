/*
 * Carries the login result and parcels all of it: the user, tokens, a LoginConstants block,
 * feature flags, home and restaurant settings, tips, maintenance notices and online snack event
 * data. The parcel order differs from the declaration order. The constructor reads fields in
 * exactly the order writeToParcel writes them, so a field added to one must go in at the same
 * position in the other. Nested objects and lists are rebuilt through their own CREATORs or class
 * loaders, and the no-argument constructor builds an instance without a Parcel.
 */
package dating.dine.dine.data.logins;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import dating.dine.dine.data.common.MaintenanceInfo;
import dating.dine.dine.data.onlinesnack.OnlineSnackBanner;
import dating.dine.dine.data.onlinesnack.RankingEvent;
import dating.dine.dine.data.unlocks.EventOption;
import dating.dine.dine.data.users.DineUser;
import dating.dine.dine.data.users.SpecialHomeCard;
import dating.dine.dine.data.users.SuggestedLocsation;
import dating.dine.dine.data.users.Update;
import dating.dine.dine.data.users.UserWarning;

import java.util.List;

public class LoginResponse implements Parcelable {
    public DineUser user;
    public String user_key;
    public String access_token;
    public String firestore_token;
    public LoginConstants constants;
    public int more_listing_num;
    public EventOption event_option;
    public boolean should_start_bulk_offer;
    public List<String> sample_offer_messages;
    public List<String> sample_profile_texts;
    public List<SuggestedLocsation> location_suggests;
    public List<DineTip> tips;
    public UserWarning warning;
    public boolean suspended_by_device;
    public boolean platinum_enabled;
    public boolean restaurant_coupon_enabled;
    public String alt_home_title;
    public String alt_home_url;
    public boolean dine_tonight_enabled;
    public boolean official_restaurant_enabled;
    public boolean auto_schedule_tutorial_finished;
    /**
     * Gson maps the JSON key restaurant_reservation_enabled to this field; the Parcel form depends
     * only on position, not on the name.
     */
    @SerializedName("restaurant_reservation_enabled")
    public boolean reservation_enabled;
    public String restaurant_reservation_caution;
    public List<SpecialHomeCard> special_home_cards;
    public List<MaintenanceInfo> maintenance_infos;
    public Update updates;
    public String default_restaurant_tab;
    // snack
    public boolean online_snack_enabled;
    /**
     * The snack window times are primitive longs, so unset values are 0.
     */
    public long online_snack_open_unixtime;
    public long online_snack_close_unixtime;
    public RankingEvent online_snack_event;
    public List<OnlineSnackBanner> online_snack_banners;


    /**
     * A Parcel carries no field names, so a missing or extra read shifts every later value. The
     * reads run from user_key to default_restaurant_tab in writeToParcel's order.
     */
    public LoginResponse(Parcel in) {
        user_key = in.readString();
        // A typed list written as null comes back as null, not empty, so location_suggests, tips
        // and the other lists can be null after a round trip.
        location_suggests = in.createTypedArrayList(SuggestedLocsation.CREATOR);
        tips = in.createTypedArrayList(DineTip.CREATOR);
        // Each boolean is one byte, and only a zero byte reads as false.
        should_start_bulk_offer = in.readByte() != 0;
        event_option = in.readParcelable(EventOption.class.getClassLoader());
        sample_offer_messages = in.createStringArrayList();
        sample_profile_texts = in.createStringArrayList();
        restaurant_coupon_enabled = in.readByte() != 0;
        // Each nested Parcelable needs its own class loader; a null written by writeParcelable
        // reads back as null.
        user = in.readParcelable(DineUser.class.getClassLoader());
        constants = in.readParcelable(LoginConstants.class.getClassLoader());
        more_listing_num = in.readInt();
        platinum_enabled = in.readByte() != 0;
        warning = in.readParcelable(UserWarning.class.getClassLoader());
        access_token = in.readString();
        alt_home_title = in.readString();
        alt_home_url = in.readString();
        suspended_by_device = in.readByte() != 0;
        dine_tonight_enabled = in.readByte() != 0;
        maintenance_infos = in.createTypedArrayList(MaintenanceInfo.CREATOR);
        official_restaurant_enabled = in.readByte() != 0;
        special_home_cards = in.createTypedArrayList(SpecialHomeCard.CREATOR);
        reservation_enabled = in.readByte() != 0;
        firestore_token = in.readString();
        auto_schedule_tutorial_finished = in.readByte() != 0;
        updates = in.readParcelable(Update.class.getClassLoader());
        online_snack_enabled = in.readByte() != 0;
        online_snack_open_unixtime = in.readLong();
        online_snack_close_unixtime = in.readLong();
        online_snack_event = in.readParcelable(RankingEvent.class.getClassLoader());
        online_snack_banners = in.createTypedArrayList(OnlineSnackBanner.CREATOR);
        restaurant_reservation_caution = in.readString();
        default_restaurant_tab = in.readString();
    }

    /**
     * Builds an instance without a Parcel, leaving every field at its Java default.
     */
    public LoginResponse () {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence that the Parcel constructor reads; flags are passed on to the
     * nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_key);
        dest.writeTypedList(location_suggests);
        dest.writeTypedList(tips);
        dest.writeByte((byte) (should_start_bulk_offer ? 1 : 0));
        dest.writeParcelable(event_option, flags);
        dest.writeStringList(sample_offer_messages);
        dest.writeStringList(sample_profile_texts);
        dest.writeByte((byte) (restaurant_coupon_enabled ? 1 : 0));
        dest.writeParcelable(user, flags);
        dest.writeParcelable(constants, flags);
        dest.writeInt(more_listing_num);
        dest.writeByte((byte) (platinum_enabled ? 1 : 0));
        dest.writeParcelable(warning, flags);
        dest.writeString(access_token);
        dest.writeString(alt_home_title);
        dest.writeString(alt_home_url);
        dest.writeByte((byte) (suspended_by_device ? 1 : 0));
        dest.writeByte((byte) (dine_tonight_enabled ? 1 : 0));
        dest.writeTypedList(maintenance_infos);
        dest.writeByte((byte) (official_restaurant_enabled ? 1 : 0));
        dest.writeTypedList(special_home_cards);
        dest.writeByte((byte) (reservation_enabled ? 1 : 0));
        dest.writeString(firestore_token);
        dest.writeByte((byte) (auto_schedule_tutorial_finished ? 1 : 0));
        dest.writeParcelable(updates, flags);
        // The snack group is written together: flag, open time, close time, event, then banners.
        dest.writeByte((byte) (online_snack_enabled ? 1 : 0));
        dest.writeLong(online_snack_open_unixtime);
        dest.writeLong(online_snack_close_unixtime);
        dest.writeParcelable(online_snack_event, flags);
        dest.writeTypedList(online_snack_banners);
        // These two strings come after the snack block both here and in the constructor; reading
        // them earlier would misplace the snack values.
        dest.writeString(restaurant_reservation_caution);
        dest.writeString(default_restaurant_tab);
    }

    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
}
