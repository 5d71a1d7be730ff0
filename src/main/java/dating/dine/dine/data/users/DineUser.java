/*
 * Holds one user record of the dating app as public fields. It covers profile answers, account
 * flags, campaign (plan) entries, and the offer, match and "tonight" state tied to another user.
 * The predicate methods read these fields directly to answer questions such as plan status, offer
 * level, match expiry and account validity. Timestamps are Unix seconds, compared with
 * System.currentTimeMillis() / 1000. writeToParcel and the Parcel constructor form an ordered
 * pair: they must write and read the same fields, in the same order, with the same encodings.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import dating.dine.dine.data.availableSchedule.GetAvailableScheduleData;
import dating.dine.dine.data.matches.Match;
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantVisitor;
import dating.dine.dine.data.restaurants.Restaurant;
import dating.dine.dine.data.tonight.RestaurantArea;
import dating.dine.dine.data.unlocks.Campaign;
import dating.dine.dine.data.unlocks.CampaignOption;
import dating.dine.dine.data.unlocks.EventOptionParams;

import java.util.Date;
import java.util.List;

/**
 * Every field is public and is set and read directly. Apart from key in mergeUserSelfProfileData,
 * no method here assigns a field outside Parcel reconstruction.
 */
public class DineUser implements Parcelable, Cloneable {
    public String key;
    public String user_key;
    public String offer_key;
    public String match_key;
    public String to_user_key;
    public String facebook_id;
    public String twitter_screen_name;
    public String listing_status;
    public String verification_status;
    /**
     * Nullable, unlike the int counters. It is parcelled as a presence byte (0 means null)
     * followed by the int only when present.
     */
    public Integer app_version;
    public String device;
    public String country_code;
    public String store_country;
    public int ticket_num;
    /**
     * Read by isFreePremium, isPremium and isPlatinum. Each entry counts only while its
     * expire_unixtime is strictly greater than the current second.
     */
    public List<Campaign> campaigns;
    public int free_checkin_num;
    public int invite_num;
    public String invite_code;
    public String inputted_invite_code;
    public Integer more_listing_num;
    public String appsflyer_id;
    public boolean tutorial_offer;
    public String email;
    public boolean email_enabled;
    public boolean auto_profile_image_sorting;
    public boolean block_facebook;
    public boolean hide_company;
    public boolean hide_education;
    public boolean block_listing;
    /**
     * Compared with "male" and "female" in isLGBT, which calls equals on it, so that method needs
     * it non-null.
     */
    public String target_gender;
    public String target_min_age;
    public String target_max_age;
    public String first_name;
    public int age;
    public String birthday;
    public String location;
    public List<Restaurant> restaurants;
    public String profile_text;
    /**
     * isMale treats null and "male" as male; any other string, "Male" included, is treated as not
     * male.
     */
    public String gender;
    public String children;
    public String future_children;
    public String language;
    public int friend_num;
    public int twitter_follower_num;
    public String relationship;
    public String company;
    public String will_treat_flg;
    public boolean with_friend_flg;
    public String religion;
    public String hometown;
    public String facebook_hometown;
    public String height;
    public String education;
    public String ethnicity;
    public String organization;
    public String job;
    public List<String> tags;
    public String income;
    public String education_type;
    public List<String> languages;
    public String residence_location;
    public String work_location;
    public String marriage;
    public String nationality;
    public String body_shape;
    public String blood_type;
    public String sibling;
    public String roommate;
    public String residence;
    public String car;
    public String last_break_up;
    public String dates_before_lover;
    public String contact_frequency;
    public String date_frequency;
    public String alone_time;
    public String wedding;
    public String work_after_marriage;
    public String future_transference;
    public String housework_after_marriage;
    public String cooking;
    public String cleaning;
    public String money_management;
    public String surname_after_marriage;
    public String common_law_marriage;
    public String roommate_after_marriage;
    public List<String> holidays;
    public String drinking;
    public List<String> drinking_types;
    public String smoking;
    public List<String> smoking_types;
    public List<String> available_times;
    public GetAvailableScheduleData available_schedule;
    public List<String> education_histories;
    public List<String> work_histories;
    public List<ProfileImage> profile_images;
    public List<String> current_action_finished_users;
    public List<String> current_matched_users;
    public List<String> prefer_users;
    public List<String> yelp_keys;
    public EventOptionParams option;
    public String location_suggest_id;
    public int expires_in;
    public Restaurant offered_restaurant;
    public Restaurant match_restaurant;
    public String last_message_user_key;
    public boolean last_message_no_unread;
    /**
     * These long timestamps are Unix seconds, and 0 means unset: isMatchInterrupted,
     * isMatchExpired and isNewUser all test for values greater than 0.
     */
    public long from_user_deleted_unixtime;
    public long to_user_deleted_unixtime;
    public long expire_unixtime;
    public long unlock_limit_unixtime;
    public long created_unixtime;
    public String confirmed_date;
    public List<String> proposed_dates;
    public boolean can_to_user_send_message;
    public boolean scheduling_enabled;
    public boolean can_send_message;
    public boolean has_dated;
    public long user_created_unixtime;
    public long last_login_unixtime;
    public boolean disabled;
    public boolean suspended;
    public boolean reported;
    public boolean blocked;
    public boolean isSelected;
    /**
     * These three timestamps are kept as decimal strings, not longs. The has* checks parse them
     * with Long.valueOf, which throws NumberFormatException on any non-numeric value. Null or "0"
     * means the action has not happened.
     */
    public String action_finished_unixtime;
    public String special_offer_unixtime;
    public String special_offer_action_finished_unixtime;
    public List<Authentication> authentications;
    /**
     * These nullable Integers use the same presence-byte encoding as app_version on the parcel.
     */
    public Integer reply_rate;
    public Integer reply_average_time;
    public Integer warning_count;

    /**
     * message, anim_checked_unixtime and action_finished are not written by writeToParcel. A copy
     * rebuilt from a Parcel therefore has null, null and false for them, and
     * isMatchAnimationChecked and the level-0 branch of isRemoteActionDone see those defaults.
     */
    public String message;
    public String anim_checked_unixtime;

    public boolean action_finished;
    public String asset;


    public String offered_restaurant_area_key;
    public RestaurantArea offered_restaurant_area;
    public String spot_type;
    public String tonight_listing_key;
    public String match_restaurant_area_key;
    public RestaurantArea match_restaurant_area;
    /**
     * Unix seconds. A value greater than 0 alone makes isTonight true, even with no
     * tonight_listing_key.
     */
    public long tonight_finish_unixtime;
    public boolean image_reported;
    public boolean restaurant_unavailable;
    public Match match;
    public OfficialRestaurantVisitor visitor;
    /**
     * hasSentSPReq also consults this object's special_offer_unixtime, so a special request can be
     * recorded either here or on the user itself.
     */
    public OfferItemResponse sent_offer;
    public OfferItemResponse received_offer;
    public boolean will_treat;
    public String snack_key;
    public Integer snack_follow_num;
    public long date_proposed_unixtime;

    /**
     * Returns 2 if a special request was sent and 1 if only a regular offer exists, otherwise 0.
     * The special request wins: a user with both an offer_key and special_offer_unixtime "1700"
     * gets 2, not 1.
     */
    public Integer actionLevel() {
        return hasSentSPReq() ? 2 : (hasOffered() ? 1 : 0);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either counts as having no snack key.
     */
    public boolean isSnackKey() {
        return !TextUtils.isEmpty(snack_key);
    }

    public boolean hasFacebookAccount() {
        return facebook_id != null && !facebook_id.isEmpty();
    }

    public boolean hasTwitterAccount() {
        return twitter_screen_name != null && !twitter_screen_name.isEmpty();
    }

    /**
     * Both the restaurants list and the profile_images list must be non-null with at least one
     * entry. One restaurant and no images still returns false.
     */
    public boolean hasFinishedTutorial() {
        return restaurants != null && !restaurants.isEmpty() && profile_images != null && !profile_images.isEmpty();
    }
    /**
     * These are exact, case-sensitive comparisons. A null status, or any value other than
     * "pending" or "verified", makes both isPending and isVerified false.
     */
    public boolean isPending() {
        return verification_status != null && verification_status.equals("pending");
    }

    public boolean isVerified() {
        return verification_status != null && verification_status.equals("verified");
    }
    /**
     * Either condition alone is enough: a non-empty listing key, or a positive finish time.
     */
    public boolean isTonight() {
        if (!TextUtils.isEmpty(tonight_listing_key)) {
            return true;
        }
        if (tonight_finish_unixtime > 0) {
            return true;
        }
        return false;
    }
    /**
     * Follows the same precedence as actionLevel and checks the skip marker for the highest level
     * reached. Level 2 checks special_offer_action_finished_unixtime and level 1 checks
     * action_finished_unixtime. Only level 0 falls back to the action_finished boolean. A regular
     * skip does not count once a special request exists.
     */
    public boolean isRemoteActionDone() {
        if (hasSentSPReq()) {
            return hasSkippedSPReq();
        } else if (hasOffered()) {
            return hasSkippedOffer();
        }
        return action_finished;
    }

    public boolean hasSentSPReq() {
        // The user's own timestamp is checked first, then the sent offer's. Either one being a
        // positive number is enough, and "0" in both places gives false.
        if (special_offer_unixtime != null && Long.valueOf(special_offer_unixtime) > 0) {
            return true;
        }
        if (sent_offer != null && sent_offer.special_offer_unixtime != null && Long.valueOf(sent_offer.special_offer_unixtime) > 0) {
            return true;
        }
        return false;
    }

    public boolean hasOffered() {
        // Only nullness is tested, so an empty-string offer_key still counts as an offer.
        // offered_restaurant alone is also enough.
        return offer_key != null || offered_restaurant != null;
    }

    /**
     * This is a rolling 24-hour window from created_unixtime (86400 seconds), not a calendar day.
     * With created_unixtime 1000, it is true up to now = 87399 and false from 87400.
     */
    public boolean hasRegisteredToday() {
        long now = (int) (new Date().getTime() / 1000);
        return now < this.created_unixtime + 86400;
    }

    /**
     * Matches a campaign_key containing the lowercase substring "trial". Null or empty keys are
     * skipped. It returns true on the first such campaign that has not expired. It iterates
     * campaigns without the null guard used in isPremium, so it needs that list to be set.
     */
    public boolean isFreePremium() {
        final long now = System.currentTimeMillis() / 1000;
        for (Campaign campaign : campaigns) {
            if (TextUtils.isEmpty(campaign.campaign_key) || !campaign.campaign_key.contains("trial")) {
                continue;
            }
            // An expiry equal to the current second already counts as expired.
            if (campaign.expire_unixtime <= now) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true when any unexpired campaign has an option whose product_id contains "premium".
     * A null campaigns list, a missing option or an empty product_id means no match. The substring
     * test is case-sensitive.
     */
    public boolean isPremium() {
        final long now = System.currentTimeMillis() / 1000;
        List<Campaign> campaigns = this.campaigns;
        if (campaigns == null) {
            return false;
        }
        for (Campaign campaign : campaigns) {
            CampaignOption option = campaign.option;
            if (option == null) {
                continue;
            }
            String product_id = option.product_id;
            if (product_id == null || TextUtils.isEmpty(product_id)) {
                continue;
            }
            if (!campaign.option.product_id.contains("premium")) {
                continue;
            }
            // With now = 5000, expire_unixtime 5000 is skipped and 5001 returns true.
            if (campaign.expire_unixtime <= now) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scan as isPremium with the substring "platinumplan" instead. The two are independent,
     * so a product_id containing both words makes both methods true.
     */
    public boolean isPlatinum() {
        final long now = System.currentTimeMillis() / 1000;
        List<Campaign> campaigns = this.campaigns;
        if (campaigns == null) {
            return false;
        }
        for (Campaign campaign : campaigns) {
            CampaignOption option = campaign.option;
            if (option == null) {
                continue;
            }
            String product_id = option.product_id;
            if (product_id == null || TextUtils.isEmpty(product_id)) {
                continue;
            }
            if (!campaign.option.product_id.contains("platinumplan")) {
                continue;
            }
            if (campaign.expire_unixtime <= now) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false only for the two pairings "male user targeting female" and "non-male user
     * targeting male". Any other target_gender string yields true. A null gender counts as male
     * through isMale, so null gender with target "female" returns false.
     */
    public boolean isLGBT() {
        if (isMale() && target_gender.equals("female")) {
            return false;
        } else if (!isMale() && target_gender.equals("male")) {
            return false;
        }
        return true;
    }

    /**
     * Parses the string timestamp. A value greater than 0 means the regular offer was skipped or
     * finished.
     */
    public boolean hasSkippedOffer() {
        return action_finished_unixtime != null && Long.valueOf(action_finished_unixtime) > 0;
    }

    /**
     * Same test as hasSkippedOffer, applied to the special-request marker that isRemoteActionDone
     * uses at level 2.
     */
    public boolean hasSkippedSPReq() {
        return special_offer_action_finished_unixtime != null && Long.valueOf(special_offer_action_finished_unixtime) > 0;
    }

    /**
     * A missing gender defaults to male. This also decides which branch isLGBT takes.
     */
    public boolean isMale() {
        return gender == null || gender.equals("male");
    }

    /**
     * A null value means not checked. Otherwise Long.parseLong must succeed, and only a positive
     * value counts as checked.
     */
    public boolean isMatchAnimationChecked() {
        if (anim_checked_unixtime == null) {
            return false;
        }
        return Long.parseLong(anim_checked_unixtime) > 0;
    }

    /**
     * A match counts as expired only when both times are set, are equal, and that shared time is
     * in the past. expire 1000 = unlock 1000 with now 1001 gives true. If expire_unixtime is 2000
     * and unlock_limit_unixtime stays 1000, the result is false no matter the current time.
     */
    public boolean isMatchExpired() {
        if (expire_unixtime <= 0) {
            return false;
        }
        if (unlock_limit_unixtime <= 0) {
            return false;
        }
        if (expire_unixtime != unlock_limit_unixtime) {
            return false;
        }
        long nowSec = System.currentTimeMillis() / 1000;
        return expire_unixtime < nowSec;
    }

    /**
     * Prefers user_created_unixtime when it is positive and falls back to created_unixtime. New
     * means created less than 604800 seconds (7 days) ago: created at 0 is new until now = 604799.
     */
    public boolean isNewUser() {
        long createdUnixtime = created_unixtime;
        if (user_created_unixtime > 0) {
            createdUnixtime = user_created_unixtime;
        }
        return (System.currentTimeMillis() / 1000 - createdUnixtime) < 86400 * 7;
    }

    /**
     * The match is interrupted if either side has a deletion time, or if this user's account is
     * suspended or disabled. The first true condition ends the check.
     */
    public boolean isMatchInterrupted() {
        if (from_user_deleted_unixtime > 0) {
            return true;
        }
        if (to_user_deleted_unixtime > 0) {
            return true;
        }
        if (suspended) {
            return true;
        }
        if (disabled) {
            return true;
        }
        return false;
    }

    /**
     * Looks only at the two account flags. Unlike isMatchInterrupted, it ignores the deletion
     * timestamps, so a deleted match partner can still be valid.
     */
    public boolean isValid() {
        return !suspended && !disabled;
    }

    /**
     * Only key is taken from the profile data. Every other field of this object is left as it was.
     */
    public void mergeUserSelfProfileData(UserSelfProfileData u) {
        key = u.getKey();
    }


    // Parcelable
    public DineUser() {
    }

    /**
     * Returns 0 because none of the written values carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel format, and the Parcel constructor reads it back
     * positionally. Adding, removing or moving a field in only one of the two methods shifts every
     * later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(user_key);
        dest.writeString(offer_key);
        dest.writeString(match_key);
        dest.writeString(to_user_key);
        dest.writeString(facebook_id);
        dest.writeString(twitter_screen_name);
        dest.writeString(listing_status);
        dest.writeString(verification_status);
        // A marker byte comes first, so the reader can tell null from 0. The reader must consume
        // the byte and then read the int only when the byte is 1.
        if (app_version == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(app_version);
        }
        dest.writeString(device);
        dest.writeString(country_code);
        dest.writeString(store_country);
        dest.writeInt(this.ticket_num);
        // writeTypedList records a null list as length -1, and createTypedArrayList turns that
        // back into null. This keeps null lists distinct from empty ones. The string lists use
        // writeStringList and createStringArrayList the same way.
        dest.writeTypedList(this.campaigns);
        dest.writeInt(this.free_checkin_num);
        dest.writeInt(this.invite_num);
        dest.writeString(this.invite_code);
        dest.writeString(this.inputted_invite_code);
        if (more_listing_num == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(more_listing_num);
        }
        dest.writeString(appsflyer_id);
        // Booleans become a single byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (tutorial_offer ? 1 : 0));
        dest.writeString(this.email);
        dest.writeByte((byte) (this.email_enabled ? 1 : 0));
        dest.writeByte((byte) (this.auto_profile_image_sorting ? 1 : 0));
        dest.writeByte((byte) (this.block_facebook ? 1 : 0));
        dest.writeByte((byte) (this.hide_company ? 1 : 0));
        dest.writeByte((byte) (this.hide_education ? 1 : 0));
        dest.writeByte((byte) (this.block_listing ? 1 : 0));
        dest.writeString(this.target_gender);
        dest.writeString(this.target_min_age);
        dest.writeString(this.target_max_age);
        dest.writeString(this.first_name);
        dest.writeInt(this.age);
        dest.writeString(this.birthday);
        dest.writeString(this.location);
        dest.writeTypedList(this.restaurants);
        dest.writeString(this.profile_text);
        dest.writeString(this.gender);
        dest.writeString(this.children);
        dest.writeString(this.future_children);
        dest.writeString(this.language);
        dest.writeInt(this.friend_num);
        dest.writeInt(this.twitter_follower_num);
        dest.writeString(this.relationship);
        dest.writeString(this.company);
        dest.writeString(this.will_treat_flg);
        dest.writeByte((byte) (this.with_friend_flg ? 1 : 0));
        dest.writeString(this.religion);
        dest.writeString(this.hometown);
        dest.writeString(this.facebook_hometown);
        dest.writeString(this.height);
        dest.writeString(this.education);
        dest.writeString(this.ethnicity);
        dest.writeString(this.organization);
        dest.writeString(this.job);
        dest.writeStringList(this.tags);
        dest.writeString(this.income);
        dest.writeString(this.education_type);
        dest.writeStringList(this.languages);
        dest.writeString(this.residence_location);
        dest.writeString(this.work_location);
        // asset is declared far below, yet it is written here between work_location and marriage.
        // The constructor reads it at the same position.
        dest.writeString(this.asset);
        dest.writeString(this.marriage);
        dest.writeString(this.nationality);
        dest.writeString(this.body_shape);
        dest.writeString(this.blood_type);
        dest.writeString(this.sibling);
        dest.writeString(this.roommate);
        dest.writeString(this.residence);
        dest.writeString(this.car);
        dest.writeString(this.last_break_up);
        dest.writeString(this.dates_before_lover);
        dest.writeString(this.contact_frequency);
        dest.writeString(this.date_frequency);
        dest.writeString(this.alone_time);
        dest.writeString(this.wedding);
        dest.writeString(this.work_after_marriage);
        dest.writeString(this.future_transference);
        dest.writeString(this.housework_after_marriage);
        dest.writeString(this.cooking);
        dest.writeString(this.cleaning);
        dest.writeString(this.money_management);
        dest.writeString(this.surname_after_marriage);
        dest.writeString(this.common_law_marriage);
        dest.writeString(this.roommate_after_marriage);
        dest.writeStringList(this.holidays);
        dest.writeString(this.drinking);
        dest.writeStringList(this.drinking_types);
        dest.writeString(this.smoking);
        dest.writeStringList(this.smoking_types);
        dest.writeStringList(this.available_times);
        // writeParcelable stores the object's class name before its contents, so a null reference
        // comes back as null. The reader must pass a class loader that can load that class.
        dest.writeParcelable(available_schedule, flags);
        dest.writeStringList(this.education_histories);
        dest.writeStringList(this.work_histories);
        dest.writeTypedList(this.profile_images);
        dest.writeStringList(this.current_action_finished_users);
        dest.writeStringList(this.current_matched_users);
        dest.writeStringList(this.prefer_users);
        dest.writeStringList(this.yelp_keys);
        dest.writeParcelable(option, flags);
        dest.writeString(location_suggest_id);
        dest.writeInt(expires_in);
        dest.writeParcelable(offered_restaurant, flags);
        dest.writeParcelable(match_restaurant, flags);
        dest.writeString(last_message_user_key);
        dest.writeByte((byte) (last_message_no_unread ? 1 : 0));
        dest.writeString(confirmed_date);
        dest.writeStringList(proposed_dates);
        dest.writeByte((byte) (can_to_user_send_message ? 1 : 0));
        dest.writeByte((byte) (scheduling_enabled ? 1 : 0));
        dest.writeByte((byte) (can_send_message ? 1 : 0));
        dest.writeByte((byte) (has_dated ? 1 : 0));
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeByte((byte) (suspended ? 1 : 0));
        dest.writeByte((byte) (reported ? 1 : 0));
        dest.writeByte((byte) (blocked ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // The long timestamps follow the block of boolean bytes. They are read back in this same
        // sequence: deletions, expiry, unlock limit, creation, user creation and last login.
        dest.writeLong(from_user_deleted_unixtime);
        dest.writeLong(to_user_deleted_unixtime);
        dest.writeLong(expire_unixtime);
        dest.writeLong(unlock_limit_unixtime);
        dest.writeLong(created_unixtime);
        dest.writeLong(user_created_unixtime);
        dest.writeLong(last_login_unixtime);
        // The three string timestamps are written as strings, not longs, to match their field
        // types.
        dest.writeString(action_finished_unixtime);
        dest.writeString(special_offer_unixtime);
        dest.writeString(special_offer_action_finished_unixtime);
        dest.writeTypedList(authentications);
        if (reply_rate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reply_rate);
        }
        if (reply_average_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reply_average_time);
        }
        if (warning_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(warning_count);
        }
        dest.writeString(offered_restaurant_area_key);
        dest.writeParcelable(offered_restaurant_area, flags);
        dest.writeString(spot_type);
        dest.writeString(tonight_listing_key);
        dest.writeString(match_restaurant_area_key);
        dest.writeParcelable(match_restaurant_area, flags);
        dest.writeLong(tonight_finish_unixtime);
        dest.writeByte((byte) (image_reported ? 1 : 0));
        dest.writeByte((byte) (restaurant_unavailable ? 1 : 0));
        dest.writeParcelable(match, flags);
        dest.writeParcelable(visitor, flags);
        dest.writeParcelable(sent_offer, flags);
        dest.writeParcelable(received_offer, flags);
        dest.writeByte((byte) (will_treat ? 1 : 0));
        dest.writeString(snack_key);
        if (snack_follow_num == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(snack_follow_num);
        }
        // This is the final value in the format. A new field appended here needs a matching read
        // after date_proposed_unixtime in the constructor.
        dest.writeLong(date_proposed_unixtime);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Every
     * read depends on all earlier reads having consumed the right number of bytes.
     */
    public DineUser(Parcel in) {
        this.key = in.readString();
        this.user_key = in.readString();
        this.offer_key = in.readString();
        this.match_key = in.readString();
        this.to_user_key = in.readString();
        this.facebook_id = in.readString();
        this.twitter_screen_name = in.readString();
        this.listing_status = in.readString();
        this.verification_status = in.readString();
        // This reads the presence byte. 0 restores null, and any other value is followed by the
        // int.
        if (in.readByte() == 0) {
            app_version = null;
        } else {
            app_version = in.readInt();
        }
        this.device = in.readString();
        this.country_code = in.readString();
        this.store_country = in.readString();
        this.ticket_num = in.readInt();
        // Campaign.CREATOR rebuilds each list entry. The lists of restaurants, profile images and
        // authentications use their own CREATORs the same way.
        this.campaigns = in.createTypedArrayList(Campaign.CREATOR);
        this.free_checkin_num = in.readInt();
        this.invite_num = in.readInt();
        this.invite_code = in.readString();
        this.inputted_invite_code = in.readString();
        if (in.readByte() == 0) {
            more_listing_num = null;
        } else {
            more_listing_num = in.readInt();
        }
        appsflyer_id = in.readString();
        tutorial_offer = in.readByte() != 0;
        this.email = in.readString();
        this.email_enabled = in.readByte() != 0;
        this.auto_profile_image_sorting = in.readByte() != 0;
        this.block_facebook = in.readByte() != 0;
        this.hide_company = in.readByte() != 0;
        this.hide_education = in.readByte() != 0;
        this.block_listing = in.readByte() != 0;
        this.target_gender = in.readString();
        this.target_min_age = in.readString();
        this.target_max_age = in.readString();
        this.first_name = in.readString();
        this.age = in.readInt();
        this.birthday = in.readString();
        this.location = in.readString();
        this.restaurants = in.createTypedArrayList(Restaurant.CREATOR);
        this.profile_text = in.readString();
        this.gender = in.readString();
        this.children = in.readString();
        this.future_children = in.readString();
        this.language = in.readString();
        this.friend_num = in.readInt();
        this.twitter_follower_num = in.readInt();
        this.relationship = in.readString();
        this.company = in.readString();
        this.will_treat_flg = in.readString();
        this.with_friend_flg = in.readByte() != 0;
        this.religion = in.readString();
        this.hometown = in.readString();
        this.facebook_hometown = in.readString();
        this.height = in.readString();
        this.education = in.readString();
        this.ethnicity = in.readString();
        this.organization = in.readString();
        this.job = in.readString();
        this.tags = in.createStringArrayList();
        this.income = in.readString();
        this.education_type = in.readString();
        this.languages = in.createStringArrayList();
        this.residence_location = in.readString();
        this.work_location = in.readString();
        // Read here to mirror its write position after work_location.
        this.asset = in.readString();
        this.marriage = in.readString();
        this.nationality = in.readString();
        this.body_shape = in.readString();
        this.blood_type = in.readString();
        this.sibling = in.readString();
        this.roommate = in.readString();
        this.residence = in.readString();
        this.car = in.readString();
        this.last_break_up = in.readString();
        this.dates_before_lover = in.readString();
        this.contact_frequency = in.readString();
        this.date_frequency = in.readString();
        this.alone_time = in.readString();
        this.wedding = in.readString();
        this.work_after_marriage = in.readString();
        this.future_transference = in.readString();
        this.housework_after_marriage = in.readString();
        this.cooking = in.readString();
        this.cleaning = in.readString();
        this.money_management = in.readString();
        this.surname_after_marriage = in.readString();
        this.common_law_marriage = in.readString();
        this.roommate_after_marriage = in.readString();
        this.holidays = in.createStringArrayList();
        this.drinking = in.readString();
        this.drinking_types = in.createStringArrayList();
        this.smoking = in.readString();
        this.smoking_types = in.createStringArrayList();
        this.available_times = in.createStringArrayList();
        // Each nested object is read with its own class's loader, so the class name stored by
        // writeParcelable can be resolved.
        this.available_schedule = in.readParcelable(GetAvailableScheduleData.class.getClassLoader());
        this.education_histories = in.createStringArrayList();
        this.work_histories = in.createStringArrayList();
        this.profile_images = in.createTypedArrayList(ProfileImage.CREATOR);
        this.current_action_finished_users = in.createStringArrayList();
        this.current_matched_users = in.createStringArrayList();
        this.prefer_users = in.createStringArrayList();
        this.yelp_keys = in.createStringArrayList();
        this.option = in.readParcelable(EventOptionParams.class.getClassLoader());
        this.location_suggest_id = in.readString();
        this.expires_in = in.readInt();
        // The cast only fixes the static type, because readParcelable returns the type inferred
        // for the assignment.
        this.offered_restaurant = (Restaurant) in.readParcelable(Restaurant.class.getClassLoader());
        this.match_restaurant = (Restaurant) in.readParcelable(Restaurant.class.getClassLoader());
        this.last_message_user_key = in.readString();
        this.last_message_no_unread = in.readByte() != 0;
        this.confirmed_date = in.readString();
        this.proposed_dates = in.createStringArrayList();
        this.can_to_user_send_message = in.readByte() != 0;
        this.scheduling_enabled = in.readByte() != 0;
        this.can_send_message = in.readByte() != 0;
        this.has_dated = in.readByte() != 0;
        this.disabled = in.readByte() != 0;
        this.suspended = in.readByte() != 0;
        this.reported = in.readByte() != 0;
        this.blocked = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.from_user_deleted_unixtime = in.readLong();
        this.to_user_deleted_unixtime = in.readLong();
        this.expire_unixtime = in.readLong();
        this.unlock_limit_unixtime = in.readLong();
        this.created_unixtime = in.readLong();
        this.user_created_unixtime = in.readLong();
        this.last_login_unixtime = in.readLong();
        this.action_finished_unixtime = in.readString();
        this.special_offer_unixtime = in.readString();
        this.special_offer_action_finished_unixtime = in.readString();
        this.authentications = in.createTypedArrayList(Authentication.CREATOR);
        if (in.readByte() == 0) {
            reply_rate = null;
        } else {
            reply_rate = in.readInt();
        }
        if (in.readByte() == 0) {
            reply_average_time = null;
        } else {
            reply_average_time = in.readInt();
        }
        if (in.readByte() == 0) {
            warning_count = null;
        } else {
            warning_count = in.readInt();
        }
        this.offered_restaurant_area_key = in.readString();
        this.offered_restaurant_area = in.readParcelable(RestaurantArea.class.getClassLoader());
        this.spot_type = in.readString();
        this.tonight_listing_key = in.readString();
        this.match_restaurant_area_key = in.readString();
        this.match_restaurant_area = in.readParcelable(RestaurantArea.class.getClassLoader());
        this.tonight_finish_unixtime = in.readLong();
        image_reported = in.readByte() != 0;
        restaurant_unavailable = in.readByte() != 0;
        match = in.readParcelable(Match.class.getClassLoader());
        visitor = in.readParcelable(OfficialRestaurantVisitor.class.getClassLoader());
        sent_offer = in.readParcelable(OfferItemResponse.class.getClassLoader());
        received_offer = in.readParcelable(OfferItemResponse.class.getClassLoader());
        will_treat = in.readByte() != 0;
        snack_key = in.readString();
        if (in.readByte() == 0) {
            snack_follow_num = null;
        } else {
            snack_follow_num = in.readInt();
        }
        // The last value in the format, matching the final writeLong in writeToParcel.
        date_proposed_unixtime = in.readLong();
    }

    /**
     * Android uses this factory to rebuild DineUser instances through the Parcel constructor.
     * newArray only allocates an array of the given size with every slot null.
     */
    public static final Creator<DineUser> CREATOR = new Creator<DineUser>() {
        @Override
        public DineUser createFromParcel(Parcel in) {
            return new DineUser(in);
        }

        @Override
        public DineUser[] newArray(int size) {
            return new DineUser[size];
        }
    };
}
