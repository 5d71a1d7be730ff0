/*
 * Holds a user's profile as a mutable Parcelable data class, so it can be passed between Android
 * components and converted to and from DineUser. writeToParcel and Creator.createFromParcel share
 * one fixed field order. Nullable numbers, nullable booleans, the three object lists and the
 * schedule are each preceded by an int presence flag (1 present, 0 null), so any change on one
 * side must be mirrored on the other. fromDineUser and toDineUser copy the same set of fields one
 * by one. The status helpers compare verification_status, creation times and campaign expiry with
 * the device clock in seconds.
 */
package dating.dine.dine.data.users

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import dating.dine.dine.data.availableSchedule.GetAvailableScheduleData
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.unlocks.Campaign

/**
 * ユーザー自身のプロフィール情報を取り扱う Parcelable な data object。
 * DineUser との相互変換 (fromDineUser / toDineUser) を提供する。
 */

data class UserSelfProfileData(
    var key:                        String = "",
    var facebook_id:                String? = null,
    var twitter_screen_name:        String? = null,
    var restaurants:                List<Restaurant>? = listOf(),
    var campaigns:                  List<Campaign>? = listOf(),
    var gender:                     String? = null,
    var profile_images:             List<ProfileImage>? = null,
    var reported:                   Boolean = false,
    var first_name:                 String? = null,
    var age:                        Int? = null,
    var organization:               String? = null,
    var location:                   String? = null,
    var profile_text:               String? = null,
    var reply_rate:                 Int? = null,
    var reply_average_time:         Int? = null,
    var warning_count:              Int? = null,
    var with_friend_flg:            Boolean = false,
    var will_treat_flg:             String? = null,
    var job:                        String? = null,
    var company:                    String? = null,
    var education:                  String? = null,
    var hometown:                   String? = null,
    var friend_num:                 Int = 0,
    var twitter_follower_num:       Int = 0,
    var religion:                   String? = null,
    var ethnicity:                  String? = null,
    var relationship:               String? = null,
    var children:                   String? = null,
    var future_children:            String? = null,
    var wedding:                    String? = null,
    var work_after_marriage:        String? = null,
    var future_transference:        String? = null,
    var housework_after_marriage:   String? = null,
    var cooking:                    String? = null,
    var cleaning:                   String? = null,
    var money_management:           String? = null,
    var surname_after_marriage:     String? = null,
    var common_law_marriage:        String? = null,
    var roommate_after_marriage:    String? = null,
    var income:                     String? = null,
    var education_type:             String? = null,
    var languages:                  List<String>? = null,
    var residence_location:         String? = null,
    var work_location:              String? = null,
    var marriage:                   String? = null,
    var nationality:                String? = null,
    var body_shape:                 String? = null,
    var asset:                      String? = null,
    var blood_type:                 String? = null,
    var sibling:                    String? = null,
    var roommate:                   String? = null,
    var residence:                  String? = null,
    var car:                        String? = null,
    var last_break_up:              String? = null,
    var dates_before_lover:         String? = null,
    var contact_frequency:          String? = null,
    var date_frequency:             String? = null,
    var alone_time:                 String? = null,
    var holidays:                   List<String>? = null,
    var drinking:                   String? = null,
    var drinking_types:             List<String>? = null,
    var smoking:                    String? = null,
    var smoking_types:              List<String>? = null,
    var available_times:            List<String>? = null,
    var available_schedule:         GetAvailableScheduleData? = null,
    var height:                     String? = null,
    var verification_status:        String? = null,
    var block_facebook:             Boolean = false,
    var blocked:                    Boolean = false,
    var created_unixtime:           Long = 0,
    var user_created_unixtime:      Long = 0,
    var last_login_unixtime:        Long = 0,
    var target_gender:              String? = null,
    var target_min_age:             String? = null,
    var target_max_age:             String? = null,
    var ticket_num:                 Int = 0,
    var invite_code:                String? = null,
    var invite_num:                 Int = 0,
    var email_enabled:              Boolean = false,
    var birthday:                   String? = null,
    var location_suggest_id:        String? = null,
    var tutorial_offer:             Boolean? = false,
    var email:                      String? = null,
    var auto_profile_image_sorting: Boolean? = false,
    var hide_company:               Boolean? = false,
    var hide_education:             Boolean? = false,
    var block_listing:              Boolean? = false

) : Parcelable {

    // Returns 0 because none of the values writeToParcel writes is a file descriptor or other
    // special object.
    override fun describeContents(): Int {
        return 0
    }

    // True only when facebook_id is set and non-empty. The null test short-circuits first, so the
    // !! only sees a value that has just been checked as non-null.
    fun hasFacebookAccount(): Boolean {
        return !(facebook_id == null || facebook_id!!.isEmpty())
    }

    // Same rule as hasFacebookAccount, applied to twitter_screen_name: null or "" both count as no
    // account.
    fun hasTwitterAccount(): Boolean {
        return !(twitter_screen_name == null || twitter_screen_name!!.isEmpty())
    }

    // A user counts as new for 604800 seconds (7 * 24 * 60 * 60) after creation. For example, a
    // creation time three days ago gives 259200 seconds, which is under the limit, so the result
    // is true. If both timestamps are 0, the difference is the whole current epoch time and the
    // result is false.
    fun isNewUser(): Boolean {
        // user_created_unixtime wins whenever it is positive. created_unixtime is only the
        // fallback, used when user_created_unixtime is 0 or negative.
        val createdUnixtime = if ((user_created_unixtime > 0)) user_created_unixtime else created_unixtime
        // currentTimeMillis is divided by 1000, so both sides of the subtraction are in whole
        // seconds. A creation time in the future gives a negative difference, which also yields
        // true.
        return ((System.currentTimeMillis() / 1000) - createdUnixtime) < (7 * 24 * 60 * 60)
    }

    // Exact, case-sensitive comparison with "pending"; a null status gives false.
    fun isPending(): Boolean {
        return this.verification_status != null && this.verification_status!! == "pending"
    }

    // Returns true as soon as any one campaign has a product id containing "platinumplan" and has
    // not yet expired. Campaigns with a missing or empty id are skipped. The result is independent
    // of isPremium; each method tests its own substring.
    fun isPlatinum(): Boolean {
        // Current time in seconds, the unit that expire_unixtime is compared in below.
        val now = System.currentTimeMillis() / 1000
        // A null campaign list returns false at once. An empty list simply runs the loop zero
        // times and also ends in false.
        val campaigns = this.campaigns ?: return false
        for (campaign in campaigns) {
            // The safe call yields null when either option or its product_id is null, so both
            // cases are skipped here before the !! below.
            if (campaign.option?.product_id == null) {
                continue
            }
            // Skips an id that is present but empty, so the substring check only runs on real ids.
            if (TextUtils.isEmpty(campaign.option?.product_id)) {
                continue
            }
            // Substring match, so the marker may appear anywhere in the id. Expiry must be
            // strictly after now. For example, expire_unixtime = now + 60 counts, while
            // expire_unixtime = now does not.
            if (campaign.option!!.product_id!!.contains("platinumplan") && campaign.expire_unixtime > now) {
                return true
            }
        }
        return false
    }

    // Same scan as isPlatinum, but it matches ids containing "premium". A campaign can satisfy
    // both methods only if its id contains both substrings.
    fun isPremium(): Boolean {
        val now = System.currentTimeMillis() / 1000
        val campaigns = this.campaigns ?: return false
        for (campaign in campaigns) {
            if (campaign.option?.product_id == null) {
                continue
            }
            if (TextUtils.isEmpty(campaign.option?.product_id)) {
                continue
            }
            // The first unexpired campaign whose id contains "premium" ends the scan with true;
            // order in the list does not otherwise matter.
            if (campaign.option!!.product_id!!.contains("premium") && campaign.expire_unixtime > now) {
                return true
            }
        }
        return false
    }

    // Exact, case-sensitive match with "verified"; null or any other status, including "pending",
    // gives false.
    fun isVerified(): Boolean {
        return this.verification_status != null && this.verification_status!! == "verified"
    }

    // Rebuilds an instance by reading values in exactly the sequence writeToParcel writes them.
    // Reading one value too many or too few shifts every later field.
    class Creator : Parcelable.Creator<UserSelfProfileData> {
        override fun createFromParcel(`in`: Parcel): UserSelfProfileData {

            // Starts from the constructor defaults, but every property is then overwritten from
            // the parcel, so no default survives deserialization.
            val r = UserSelfProfileData()
            // writeToParcel always writes key, which is non-null, so the !! relies on the parcel
            // having been produced by that method.
            r.key = `in`.readString()!!
            r.facebook_id = `in`.readString()
            r.twitter_screen_name = `in`.readString()

            // Presence flag 0 restores null rather than an empty list. Otherwise a size follows,
            // then that many entries. readParcelable reads the class name stored by
            // writeParcelable and resolves it through this class's loader.
            if (`in`.readInt() == 0) {
                r.restaurants = null
            } else {
                val len = `in`.readInt()
                val list = ArrayList<Restaurant?>(len)
                for (i in 0 until len) {
                    list.add(`in`.readParcelable<Restaurant>(UserSelfProfileData::class.java.classLoader))
                }
                r.restaurants = list as List<Restaurant>
            }

            // Campaigns are read with Campaign.CREATOR directly, with no class name, because
            // writeToParcel writes them by calling writeToParcel on each entry instead of
            // writeParcelable.
            if (`in`.readInt() == 0) {
                r.campaigns = null
            } else {
                val len = `in`.readInt()
                val list = ArrayList<Campaign>(len)
                for (i in 0 until len) {
                    list.add(Campaign.CREATOR.createFromParcel(`in`))
                }
                r.campaigns = list
            }

            r.gender = `in`.readString()

            // Same flag, size and readParcelable layout as restaurants, applied to profile images.
            if (`in`.readInt() == 0) {
                r.profile_images = null
            } else {
                val len = `in`.readInt()
                val list = ArrayList<ProfileImage?>(len)
                for (i in 0 until len) {
                    list.add(`in`.readParcelable<ProfileImage>(UserSelfProfileData::class.java.classLoader))
                }
                r.profile_images = list as List<ProfileImage>
            }

            // Plain booleans travel as one int; any non-zero value reads back as true.
            r.reported = `in`.readInt() != 0
            r.first_name = `in`.readString()

            // Nullable Int layout: a flag, then the value only when the flag is 1. With flag 0
            // nothing more is consumed, so the next read starts at organization.
            if (`in`.readInt() == 0) {
                r.age = null
            } else {
                r.age = `in`.readInt()
            }


            r.organization = `in`.readString()
            r.location = `in`.readString()
            r.profile_text = `in`.readString()

            // reply_rate, reply_average_time and warning_count each use the same two-int nullable
            // layout as age.
            if (`in`.readInt() == 0) {
                r.reply_rate = null
            } else {
                r.reply_rate = `in`.readInt()
            }

            if (`in`.readInt() == 0) {
                r.reply_average_time = null
            } else {
                r.reply_average_time = `in`.readInt()
            }
            if (`in`.readInt() == 0) {
                r.warning_count = null
            } else {
                r.warning_count = `in`.readInt()
            }
            r.with_friend_flg = `in`.readInt() != 0
            r.will_treat_flg = `in`.readString()
            r.job = `in`.readString()
            r.company = `in`.readString()
            r.education = `in`.readString()
            r.hometown = `in`.readString()
            // Non-null counters are read as single ints with no presence flag, matching
            // writeToParcel.
            r.friend_num = `in`.readInt()
            r.twitter_follower_num = `in`.readInt()
            r.religion = `in`.readString()
            r.ethnicity = `in`.readString()
            r.relationship = `in`.readString()
            r.children = `in`.readString()
            r.future_children = `in`.readString()
            r.wedding = `in`.readString()
            r.work_after_marriage = `in`.readString()
            r.future_transference = `in`.readString()
            r.housework_after_marriage = `in`.readString()
            r.cooking = `in`.readString()
            r.cleaning = `in`.readString()
            r.money_management = `in`.readString()
            r.surname_after_marriage = `in`.readString()
            r.common_law_marriage = `in`.readString()
            r.roommate_after_marriage = `in`.readString()
            r.income = `in`.readString()
            r.education_type = `in`.readString()
            // createStringArrayList gives back null for a list written as null by writeStringList,
            // so these list fields keep their null-or-list state without an extra flag.
            r.languages = `in`.createStringArrayList()
            r.residence_location = `in`.readString()
            r.work_location = `in`.readString()
            r.marriage = `in`.readString()
            r.nationality = `in`.readString()
            r.body_shape = `in`.readString()
            r.asset = `in`.readString()
            r.blood_type = `in`.readString()
            r.sibling = `in`.readString()
            r.roommate = `in`.readString()
            r.residence = `in`.readString()
            r.car = `in`.readString()
            r.last_break_up = `in`.readString()
            r.dates_before_lover = `in`.readString()
            r.contact_frequency = `in`.readString()
            r.date_frequency = `in`.readString()
            r.alone_time = `in`.readString()
            r.holidays = `in`.createStringArrayList()
            r.drinking = `in`.readString()
            r.drinking_types = `in`.createStringArrayList()
            r.smoking = `in`.readString()
            r.smoking_types = `in`.createStringArrayList()
            r.available_times = `in`.createStringArrayList()
            // The schedule has its own flag and is then read through its CREATOR directly,
            // mirroring the direct writeToParcel call on the writing side.
            if (`in`.readInt() == 0) {
                r.available_schedule = null
            } else {
                r.available_schedule =
                    GetAvailableScheduleData.CREATOR.createFromParcel(`in`)
            }

            r.height = `in`.readString()
            r.verification_status = `in`.readString()
            r.block_facebook = `in`.readInt() != 0
            r.blocked = `in`.readInt() != 0
            // The three timestamps are written as longs and must be read as longs; an int read
            // here would misalign the rest of the parcel.
            r.created_unixtime = `in`.readLong()
            r.user_created_unixtime = `in`.readLong()
            r.last_login_unixtime = `in`.readLong()
            r.target_gender = `in`.readString()
            r.target_min_age = `in`.readString()
            r.target_max_age = `in`.readString()
            r.ticket_num = `in`.readInt()
            r.invite_code = `in`.readString()
            r.invite_num = `in`.readInt()
            r.email_enabled = `in`.readInt() != 0
            r.birthday = `in`.readString()
            r.location_suggest_id = `in`.readString()


            // Nullable Boolean layout: a presence flag, then 0 or 1. A flag of 0 leaves the
            // property null, even though the constructor default is false.
            if (`in`.readInt() == 0) {
                r.tutorial_offer = null
            } else {
                r.tutorial_offer = `in`.readInt() != 0
            }
            r.email = `in`.readString()

            // auto_profile_image_sorting, hide_company, hide_education and block_listing below
            // follow the same two-int nullable Boolean layout.
            if (`in`.readInt() == 0) {
                r.auto_profile_image_sorting = null
            } else {
                r.auto_profile_image_sorting = `in`.readInt() != 0
            }

            if (`in`.readInt() == 0) {
                r.hide_company = null
            } else {
                r.hide_company = `in`.readInt() != 0
            }


            if (`in`.readInt() == 0) {
                r.hide_education = null
            } else {
                r.hide_education = `in`.readInt() != 0
            }

            if (`in`.readInt() == 0) {
                r.block_listing = null
            } else {
                r.block_listing = `in`.readInt() != 0
            }
            return r
        }

        /**
         * Supplies an array of empty slots of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserSelfProfileData?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserSelfProfileData> = Creator()

        /**
         * Builds a fresh instance from a DineUser by assigning each listed property. Lists and the
         * schedule are assigned as references, so the new object and dineUser share them. Changing
         * a list through one object is visible through the other.
         */
        fun fromDineUser(dineUser: DineUser): UserSelfProfileData {
            var r = UserSelfProfileData()
            r.key = dineUser.key
            r.facebook_id = dineUser.facebook_id
            r.twitter_screen_name = dineUser.twitter_screen_name
            // A null restaurant list becomes an empty list. campaigns and profile_images on the
            // next lines are passed through as they are, including null.
            r.restaurants = dineUser.restaurants ?: listOf()
            r.campaigns = dineUser.campaigns
            r.gender = dineUser.gender
            r.profile_images = dineUser.profile_images
            r.reported = dineUser.reported
            r.first_name = dineUser.first_name
            // Assigned directly; toDineUser maps a null age back to 0, so an age that was null on
            // this side returns as 0 after a round trip.
            r.age = dineUser.age
            r.organization = dineUser.organization
            r.location = dineUser.location
            r.profile_text = dineUser.profile_text

            r.reply_rate = dineUser.reply_rate
            r.reply_average_time = dineUser.reply_average_time
            r.warning_count = dineUser.warning_count
            r.with_friend_flg = dineUser.with_friend_flg
            r.will_treat_flg = dineUser.will_treat_flg
            r.job = dineUser.job
            r.company = dineUser.company
            r.education = dineUser.education
            r.hometown = dineUser.hometown
            r.friend_num = dineUser.friend_num
            r.twitter_follower_num = dineUser.twitter_follower_num
            r.religion = dineUser.religion
            r.ethnicity = dineUser.ethnicity
            r.relationship = dineUser.relationship
            r.children = dineUser.children
            r.future_children = dineUser.future_children
            r.wedding = dineUser.wedding
            r.work_after_marriage = dineUser.work_after_marriage
            r.future_transference = dineUser.future_transference
            r.housework_after_marriage = dineUser.housework_after_marriage
            r.cooking = dineUser.cooking
            r.cleaning = dineUser.cleaning
            r.money_management = dineUser.money_management
            r.surname_after_marriage = dineUser.surname_after_marriage
            r.common_law_marriage = dineUser.common_law_marriage
            r.roommate_after_marriage = dineUser.roommate_after_marriage
            r.income = dineUser.income
            r.education_type = dineUser.education_type
            r.languages = dineUser.languages
            r.residence_location = dineUser.residence_location
            r.work_location = dineUser.work_location
            r.marriage = dineUser.marriage
            r.nationality = dineUser.nationality
            r.body_shape = dineUser.body_shape
            r.asset = dineUser.asset
            r.blood_type = dineUser.blood_type
            r.sibling = dineUser.sibling
            r.roommate = dineUser.roommate
            r.residence = dineUser.residence
            r.car = dineUser.car
            r.last_break_up = dineUser.last_break_up
            r.dates_before_lover = dineUser.dates_before_lover
            r.contact_frequency = dineUser.contact_frequency
            r.date_frequency = dineUser.date_frequency
            r.alone_time = dineUser.alone_time
            r.holidays = dineUser.holidays
            r.drinking = dineUser.drinking
            r.drinking_types = dineUser.drinking_types
            r.smoking = dineUser.smoking
            r.smoking_types = dineUser.smoking_types
            r.available_times = dineUser.available_times
            r.available_schedule = dineUser.available_schedule
            r.height = dineUser.height
            r.verification_status = dineUser.verification_status
            r.block_facebook = dineUser.block_facebook
            r.created_unixtime = dineUser.created_unixtime
            r.user_created_unixtime = dineUser.user_created_unixtime
            r.last_login_unixtime = dineUser.last_login_unixtime
            r.target_gender = dineUser.target_gender
            r.target_min_age = dineUser.target_min_age
            r.target_max_age = dineUser.target_max_age
            r.ticket_num = dineUser.ticket_num
            r.invite_code = dineUser.invite_code
            r.invite_num = dineUser.invite_num
            r.email_enabled = dineUser.email_enabled
            r.birthday = dineUser.birthday
            r.location_suggest_id = dineUser.location_suggest_id
            // The nullable Boolean fields take whatever DineUser holds. The reverse direction
            // turns null into false.
            r.tutorial_offer = dineUser.tutorial_offer
            r.email = dineUser.email
            r.auto_profile_image_sorting = dineUser.auto_profile_image_sorting
            r.hide_company = dineUser.hide_company
            r.hide_education = dineUser.hide_education
            r.block_listing = dineUser.block_listing

            return r
        }
    }

    // Writes fields in the single order Creator.createFromParcel expects. Object lists, nullable
    // numbers, nullable booleans and the schedule get a leading 1/0 flag; Strings and String lists
    // rely on Parcel's own null handling.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.key)
        out.writeString(this.facebook_id)
        out.writeString(this.twitter_screen_name)

        // Layout for a present list: [1, size, entry, entry, ...]. writeParcelable stores each
        // entry's class name before its contents, which is why the reader uses readParcelable.
        if (this.restaurants != null) {
            out.writeInt(1)
            out.writeInt(this.restaurants!!.size)
            for (r in this.restaurants!!) {
                out.writeParcelable(r, flags)
            }
        } else {
            out.writeInt(0)
        }

        // Each campaign writes itself with no class name in front, so the reader must call
        // Campaign.CREATOR instead of readParcelable.
        if (this.campaigns != null) {
            out.writeInt(1)
            out.writeInt(this.campaigns!!.size)
            for (v in this.campaigns!!) {
                v.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }

        out.writeString(this.gender)
        if (this.profile_images != null) {
            out.writeInt(1)
            out.writeInt(this.profile_images!!.size)
            for (r in this.profile_images!!) {
                out.writeParcelable(r, flags)
            }
        } else {
            out.writeInt(0)
        }
        // Booleans are encoded as 1 for true and 0 for false.
        out.writeInt(if (this.reported) 1 else 0)
        out.writeString(this.first_name)


        // A present age writes [1, age]; a null age writes only [0].
        if (this.age != null) {
            out.writeInt(1);
            out.writeInt(this.age!!)
        } else {
            out.writeInt(0)
        }

        out.writeString(this.organization)
        out.writeString(this.location)
        out.writeString(this.profile_text)

        if (this.reply_rate != null) {
            out.writeInt(1)
            out.writeInt(this.reply_rate!!)
        } else {
            out.writeInt(0)
        }
        if (this.reply_average_time != null) {
            out.writeInt(1)
            out.writeInt(this.reply_average_time!!)
        } else {
            out.writeInt(0)
        }

        if (this.warning_count != null) {
            out.writeInt(1)
            out.writeInt(this.warning_count!!)
        } else {
            out.writeInt(0)
        }
        out.writeInt(if (this.with_friend_flg) 1 else 0)
        out.writeString(this.will_treat_flg)
        out.writeString(this.job)
        out.writeString(this.company)
        out.writeString(this.education)
        out.writeString(this.hometown)
        out.writeInt(this.friend_num)
        out.writeInt(this.twitter_follower_num)

        out.writeString(this.religion)
        out.writeString(this.ethnicity)
        out.writeString(this.relationship)
        out.writeString(this.children)
        out.writeString(this.future_children)
        out.writeString(this.wedding)
        out.writeString(this.work_after_marriage)
        out.writeString(this.future_transference)
        out.writeString(this.housework_after_marriage)
        out.writeString(this.cooking)
        out.writeString(this.cleaning)
        out.writeString(this.money_management)
        out.writeString(this.surname_after_marriage)
        out.writeString(this.common_law_marriage)
        out.writeString(this.roommate_after_marriage)
        out.writeString(this.income)
        out.writeString(this.education_type)
        // writeStringList accepts null and records it so that createStringArrayList can restore
        // null.
        out.writeStringList(this.languages)
        out.writeString(this.residence_location)
        out.writeString(this.work_location)
        out.writeString(this.marriage)
        out.writeString(this.nationality)
        out.writeString(this.body_shape)
        out.writeString(this.asset)
        out.writeString(this.blood_type)
        out.writeString(this.sibling)
        out.writeString(this.roommate)
        out.writeString(this.residence)
        out.writeString(this.car)
        out.writeString(this.last_break_up)
        out.writeString(this.dates_before_lover)
        out.writeString(this.contact_frequency)
        out.writeString(this.date_frequency)
        out.writeString(this.alone_time)
        out.writeStringList(this.holidays)
        out.writeString(this.drinking)
        out.writeStringList(this.drinking_types)
        out.writeString(this.smoking)
        out.writeStringList(this.smoking_types)
        out.writeStringList(this.available_times)

        // Only the flag is written when the schedule is null; otherwise the schedule's own
        // writeToParcel appends its fields right after the flag.
        if (this.available_schedule != null) {
            out.writeInt(1)
            this.available_schedule!!.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }

        out.writeString(this.height)
        out.writeString(this.verification_status)
        out.writeInt(if (this.block_facebook) 1 else 0)
        out.writeInt(if (this.blocked) 1 else 0)
        // Timestamps use writeLong to keep full 64-bit epoch values.
        out.writeLong(this.created_unixtime)
        out.writeLong(this.user_created_unixtime)
        out.writeLong(this.last_login_unixtime)
        out.writeString(this.target_gender)
        out.writeString(this.target_min_age)
        out.writeString(this.target_max_age)
        out.writeInt(this.ticket_num)
        out.writeString(this.invite_code)
        out.writeInt(this.invite_num)
        out.writeInt(if (this.email_enabled) 1 else 0)
        out.writeString(this.birthday)
        out.writeString(this.location_suggest_id)

        // Encoding for the nullable Boolean fields, for example: null writes [0], true writes [1,
        // 1] and false writes [1, 0].
        if (tutorial_offer != null) {
            out.writeInt(1)
            out.writeInt(if (tutorial_offer!!) 1 else 0)
        } else {
            out.writeInt(0)
        }

        out.writeString(this.email)

        if (auto_profile_image_sorting != null) {
            out.writeInt(1)
            out.writeInt(if (auto_profile_image_sorting!!) 1 else 0)
        } else {
            out.writeInt(0)
        }

        if (hide_company != null) {
            out.writeInt(1)
            out.writeInt(if (hide_company!!) 1 else 0)
        } else {
            out.writeInt(0)
        }

        if (hide_education != null) {
            out.writeInt(1)
            out.writeInt(if (hide_education!!) 1 else 0)
        } else {
            out.writeInt(0)
        }

        if (block_listing != null) {
            out.writeInt(1)
            out.writeInt(if (block_listing!!) 1 else 0)
        } else {
            out.writeInt(0)
        }
    }

    // Copies this profile onto a DineUser and returns it. When merge_src_user is given, that same
    // instance is modified in place and returned. Any DineUser property not assigned below keeps
    // the value it already had, which is how the merge works.
    fun toDineUser(merge_src_user: DineUser? = null): DineUser {
        var u = merge_src_user ?: DineUser()    // merge_src_user が null の場合に代替する DineUser をイナスタンス化


        u.key = this.key
        u.facebook_id = this.facebook_id
        u.twitter_screen_name = this.twitter_screen_name
        // A null restaurant list is stored as an empty list; campaigns and profile_images are
        // passed through even when null.
        u.restaurants = this.restaurants ?: listOf()
        u.campaigns = this.campaigns
        u.gender = this.gender
        u.profile_images = this.profile_images
        u.reported = this.reported
        u.first_name = this.first_name
        // A null age is stored as 0, so "unknown" and zero cannot be told apart on the DineUser
        // side.
        u.age = this.age ?: 0
        u.organization = this.organization
        u.location = this.location
        u.profile_text = this.profile_text

        u.reply_rate = this.reply_rate
        u.reply_average_time = this.reply_average_time
        u.warning_count = this.warning_count
        u.with_friend_flg = this.with_friend_flg
        u.will_treat_flg = this.will_treat_flg
        u.job = this.job
        u.company = this.company
        u.education = this.education
        u.hometown = this.hometown
        u.friend_num = this.friend_num
        u.twitter_follower_num = this.twitter_follower_num
        u.religion = this.religion
        u.ethnicity = this.ethnicity
        u.relationship = this.relationship
        u.children = this.children
        u.future_children = this.future_children
        u.wedding = this.wedding
        u.work_after_marriage = this.work_after_marriage
        u.future_transference = this.future_transference
        u.housework_after_marriage = this.housework_after_marriage
        u.cooking = this.cooking
        u.cleaning = this.cleaning
        u.money_management = this.money_management
        u.surname_after_marriage = this.surname_after_marriage
        u.common_law_marriage = this.common_law_marriage
        u.roommate_after_marriage = this.roommate_after_marriage
        u.income = this.income
        u.education_type = this.education_type
        u.languages = this.languages
        u.residence_location = this.residence_location
        u.work_location = this.work_location
        u.marriage = this.marriage
        u.nationality = this.nationality
        u.body_shape = this.body_shape
        u.asset = this.asset
        u.blood_type = this.blood_type
        u.sibling = this.sibling
        u.roommate = this.roommate
        u.residence = this.residence
        u.car = this.car
        u.last_break_up = this.last_break_up
        u.dates_before_lover = this.dates_before_lover
        u.contact_frequency = this.contact_frequency
        u.date_frequency = this.date_frequency
        u.alone_time = this.alone_time
        u.holidays = this.holidays
        u.drinking = this.drinking
        u.drinking_types = this.drinking_types
        u.smoking = this.smoking
        u.smoking_types = this.smoking_types
        u.available_times = this.available_times
        // The schedule object is shared by reference between this profile and the returned
        // DineUser, as are all the lists above.
        u.available_schedule = this.available_schedule
        u.height = this.height
        u.verification_status = this.verification_status
        u.block_facebook = this.block_facebook
        u.created_unixtime = this.created_unixtime
        u.user_created_unixtime = this.user_created_unixtime
        u.last_login_unixtime = this.last_login_unixtime
        u.target_gender = this.target_gender
        u.target_min_age = this.target_min_age
        u.target_max_age = this.target_max_age
        u.ticket_num = this.ticket_num
        u.invite_code = this.invite_code
        u.invite_num = this.invite_num
        u.email_enabled = this.email_enabled
        u.birthday = this.birthday
        u.location_suggest_id = this.location_suggest_id
        // Each nullable Boolean is collapsed to false when null. The same happens for
        // auto_profile_image_sorting, hide_company, hide_education and block_listing below.
        u.tutorial_offer = this.tutorial_offer ?: false
        u.email = this.email
        u.auto_profile_image_sorting = this.auto_profile_image_sorting ?: false
        u.hide_company = this.hide_company ?: false
        u.hide_education = this.hide_education ?: false
        u.block_listing = this.block_listing ?: false

        // Returns merge_src_user itself when one was passed, so callers holding that reference see
        // the updated values.
        return u
    }

}
