/*
 * Bundles many kinds of app data into one object: DineUser lists, tonight listings, review and ID
 * verification results, feature flags, maintenance notices, online snack timing, event and
 * banners, and several strings. It implements Parcelable so Android can pass it between
 * components. The Parcel constructor and writeToParcel form a pair: a Parcel stores values by
 * position with no names, so both must handle the same fields, in the same order, with matching
 * read and write calls. CREATOR is the entry Android uses to rebuild an instance from a Parcel.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.data.common.MaintenanceInfo;
import dating.dine.dine.data.logins.ReviewRecommendation;
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberResult;
import dating.dine.dine.data.onlinesnack.OnlineSnackBanner;
import dating.dine.dine.data.onlinesnack.RankingEvent;
import dating.dine.dine.data.tonight.TonightListing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * アプリケーションが保持する様々な情報
 */
public class Update implements Parcelable {

    /**
     * Each DineUser list crosses the Parcel through writeTypedList and createTypedArrayList, which
     * keep a null list as null rather than turning it into an empty one.
     */
    public List<DineUser> received_offers;

    public List<DineUser> matches;

    public List<DineUser> listed_users;

    public List<DineUser> sent_offers;

    public List<TonightListing> tonight_listings;

    public ReviewRecommendation review_recommendation;

    /**
     * ID認証の結果
     */
    public VerificationResult verification_result;

    public boolean has_unread_message;

    /**
     * hp以外のopenするurl
     */
    public String alt_home_title;
    /**
     * Written and read as two adjacent strings right after alt_home_title, so the pair must keep
     * this order in both Parcel methods.
     */
    public String alt_home_url;

    /**
     * デバイスによる自動サスペンド
     */
    public boolean suspended_by_device;

    /**
     * DineTonight機能が使えるかどうか
     */
    public boolean dine_tonight_enabled;

    /**
     * メンテナンス情報リスト
     */
    public List<MaintenanceInfo> maintenance_infos;

    /**
     * 公式レストラン機能が有効かどうか
     */
    public boolean official_restaurant_enabled;

    /**
     * 公式レストラン系のユーザー情報
     */
    public OfficialRestaurantMemberResult official_restaurant_member_result;

    /**
     * 未払いのキャンセル料がある場合のurl
     */
    @SerializedName("unpaid_cancel_fee_url")
    public String unpaidCancelFeeUrl;

    /**
     * Firestoreを利用するためのトークン
     */
    public String firestore_token;

    public boolean auto_schedule_enabled;

    public CdnSignedPolicy cdn_signed_policy;

    public boolean online_snack_enabled;

    /**
     * unix time
     */
    public long online_snack_open_unixtime;

    /**
     * Like the open time, this is a primitive long, so it can never be null; an unset value shows
     * up only as the default 0.
     */
    public long online_snack_close_unixtime;

    /**
     * オンラインスナックのイベント情報
     */
    public RankingEvent online_snack_event;

    /**
     * Parceled with writeTypedList, so each banner must itself be a Parcelable with a CREATOR, as
     * OnlineSnackBanner.CREATOR is used when reading.
     */
    public List<OnlineSnackBanner> online_snack_banners;

    /**
     * 次の自動予約されるまでの秒数
     */
    public Integer seconds_to_next_listing;

    /**
     * 前回の自動抽選が失敗したかどうか
     */
    public Boolean listing_failed;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field to only one side
     * shifts every later read onto the wrong bytes, which yields garbage values or a failed read.
     */
    public Update(Parcel in) {
        // createTypedArrayList builds each element through the given CREATOR, and it returns null
        // when the writer stored a null list.
        received_offers = in.createTypedArrayList(DineUser.CREATOR);
        matches = in.createTypedArrayList(DineUser.CREATOR);
        listed_users = in.createTypedArrayList(DineUser.CREATOR);
        sent_offers = in.createTypedArrayList(DineUser.CREATOR);
        tonight_listings = in.createTypedArrayList(TonightListing.CREATOR);
        // Nested objects are rebuilt with their own class loader; a null written by
        // writeParcelable comes back as null.
        review_recommendation = in.readParcelable(ReviewRecommendation.class.getClassLoader());
        verification_result = in.readParcelable(VerificationResult.class.getClassLoader());
        has_unread_message = in.readByte() != 0;  // has_unread_message == true if byte != 0
        alt_home_title = in.readString();
        alt_home_url = in.readString();
        suspended_by_device = in.readByte() != 0;
        dine_tonight_enabled = in.readByte() != 0;
        maintenance_infos = in.createTypedArrayList(MaintenanceInfo.CREATOR);
        official_restaurant_enabled = in.readByte() != 0;
        official_restaurant_member_result = in.readParcelable(OfficialRestaurantMemberResult.class.getClassLoader());
        unpaidCancelFeeUrl = in.readString();
        firestore_token = in.readString();
        auto_schedule_enabled = in.readByte() != 0;
        cdn_signed_policy = in.readParcelable(CdnSignedPolicy.class.getClassLoader());
        online_snack_enabled = in.readByte() != 0;
        online_snack_open_unixtime = in.readLong();
        online_snack_close_unixtime = in.readLong();
        online_snack_event = in.readParcelable(RankingEvent.class.getClassLoader());
        online_snack_banners = in.createTypedArrayList(OnlineSnackBanner.CREATOR);
        // readValue returns Object, so the cast depends on writeValue having stored an Integer or
        // null at this position: 30 reads back as Integer 30, and null stays null.
        seconds_to_next_listing = (Integer) in.readValue(Integer.class.getClassLoader());
        listing_failed = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match the read at the same position in the Parcel constructor.
        dest.writeTypedList(received_offers);
        dest.writeTypedList(matches);
        dest.writeTypedList(listed_users);
        dest.writeTypedList(sent_offers);
        dest.writeTypedList(tonight_listings);
        // The flags are passed on unchanged so nested objects see the same write context.
        dest.writeParcelable(review_recommendation, flags);
        dest.writeParcelable(verification_result, flags);
        // Booleans take one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (has_unread_message ? 1 : 0));
        dest.writeString(alt_home_title);
        dest.writeString(alt_home_url);
        dest.writeByte((byte) (suspended_by_device ? 1 : 0));
        dest.writeByte((byte) (dine_tonight_enabled ? 1 : 0));
        dest.writeTypedList(maintenance_infos);
        dest.writeByte((byte) (official_restaurant_enabled ? 1 : 0));
        dest.writeParcelable(official_restaurant_member_result, flags);
        dest.writeString(unpaidCancelFeeUrl);
        dest.writeString(firestore_token);
        dest.writeByte((byte) (auto_schedule_enabled ? 1 : 0));
        dest.writeParcelable(cdn_signed_policy, flags);
        dest.writeByte((byte) (online_snack_enabled ? 1 : 0));
        dest.writeLong(online_snack_open_unixtime);
        dest.writeLong(online_snack_close_unixtime);
        dest.writeParcelable(online_snack_event, flags);
        dest.writeTypedList(online_snack_banners);
        // writeValue also records the type, which lets the boxed Integer and Boolean survive as
        // null; readByte and readLong have no way to do that.
        dest.writeValue(seconds_to_next_listing);
        dest.writeValue(listing_failed);
    }

    /**
     * Android looks up this static CREATOR by reflection. createFromParcel hands off to the Parcel
     * constructor, and newArray supplies typed arrays.
     */
    public static final Creator<Update> CREATOR = new Creator<Update>() {
        @Override
        public Update createFromParcel(Parcel in) {
            return new Update(in);
        }

        @Override
        public Update[] newArray(int size) {
            return new Update[size];
        }
    };
}
