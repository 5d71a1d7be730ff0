/*
 * Keeps the app's small persistent state in one SharedPreferences that callers pass in. That state
 * covers login tokens, the cached signed-in user, the country, feature flags, dismissal
 * timestamps, checked dialogs and warnings, and per-match survey answers. Objects are stored as
 * JSON strings through Gson, and reads turn an empty or absent value into null, an empty list or a
 * default. Some writes use commit, which is synchronous and returns a Boolean; most use apply.
 * Skip, request and match-notification records go to the default Realm instead. The country
 * decides the host and the static page paths, and clearTokens and logout reset this state to
 * different depths.
 */
package dating.dine.dine.common

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.google.gson.Gson
import dating.dine.dine.common.utils.getStartOfTodayInUTCCalendar
import dating.dine.dine.common.utils.getVersionCode
import dating.dine.dine.data.common.MaintenanceInfo
import dating.dine.dine.data.logins.LoginConstants
import dating.dine.dine.data.matches.ExpireMessageItem
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantVisitor
import dating.dine.dine.data.onlinesnack.OnlineSnackBanner
import dating.dine.dine.data.onlinesnack.RankingEvent
import dating.dine.dine.data.optimizes.OptimizeActionData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileValuesResponse
import dating.dine.dine.data.users.SentOfferUserData
import dating.dine.dine.data.users.SuggestedLocsation
import dating.dine.dine.data.users.UserWarning
import dating.dine.dine.home.UserKeyRealmObject
import dating.dine.dine.home.match.MatchNotification
import dating.dine.dine.message.review.SurveyItem
import io.realm.Realm
import timber.log.Timber
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlin.math.max

/**
 * Holds the signed-in DineUser as JSON. getSelfData and getInvestigationCodea read it,
 * saveSelfData and setSelfData write it, and logout removes it.
 */
const val EXTRA_USER_CACHE = "dating.dine.dine.common.EXTRA_USER_CACHE"
/**
 * hasUserAccessToken counts an absent or empty value here as no token.
 */
const val USER_ACCESS_TOKEN = "dating.dine.dine.common.USER_ACCESS_TOKEN"
/**
 * hasAnySNSToken checks this key, AK_ACCESS_TOKEN and TW_ACCESS_TOKEN. The TW secret and the AK
 * type take no part in that check.
 */
const val FB_ACCESS_TOKEN = "dating.dine.dine.common.FB_ACCESS_TOKEN"
const val AK_ACCESS_TOKEN = "dating.dine.dine.common.AK_ACCESS_TOKEN"
const val AK_ACCESS_TOKEN_TYPE = "dating.dine.dine.common.AK_ACCESS_TOKEN_TYPE"
const val TW_ACCESS_TOKEN = "dating.dine.dine.common.TW_ACCESS_TOKEN"
const val TW_ACCESS_TOKEN_SECRET = "dating.dine.dine.common.TW_ACCESS_TOKEN_SECRET"
/**
 * Read by getSession and removed by logout. No function here writes it.
 */
const val USER_SESSION = "dating.dine.dine.common.USER_SESSION"
const val USER_ID_EXTRA_KEY = "dating.dine.dine.common.USER_ID_EXTRA_KEY"
const val EXTRA_CONSTANTS_CACHE = "dating.dine.dine.common.EXTRA_CONSTANTS_CACHE"
const val USER_RESERVATION_PHONE = "dating.dine.dine.common.USER_RESERVATION_PHONE"
const val USER_RESERVATION_NAME = "dating.dine.dine.common.USER_RESERVATION_NAME"
/**
 * Holds a JSON map from dialog key to true, managed by getCheckedDialogs and saveCheckedDialog.
 */
const val EXTRA_CHECKED_DIALOGS = "dating.dine.dine.common.EXTRA_CHECKED_DIALOGS"
/**
 * Holds one UserWarning as JSON; saving a new warning replaces the previous one.
 */
const val EXTRA_WARNING = "dating.dine.dine.common.EXTRA_WARNING"
/**
 * Holds warning keys joined by commas; checkWarning only appends to it and never removes a key.
 */
const val EXTRA_CHECKED_WARNING_KEYS = "dating.dine.dine.common.EXTRA_CHECKED_WARNING_KEYS"

/**
 * Read as a long by shouldReview, which catches a ClassCastException if another type is stored
 * here.
 */
const val REVIEWED_VERSION_CODE = "dating.dine.dine.common.REVIEWED_VERSION_CODE"
/**
 * Holds a JSON list of MaintenanceInfo, or the text "null" when saveMaintenanceInfos is given
 * null.
 */
const val EXTRA_MAINTENANCE_INFOS = "dating.dine.dine.common.EXTRA_MAINTENANCE_INFOS"
const val EXTRA_DEFAULT_RESTAURANT_TAB = "dating.dine.dine.common.EXTRA_DEFAULT_RESTAURANT_TAB"
// Holds the stored Online Snack banners; the ranking event has its own key below.
const val ONLINE_SNACK_EVENT_INFO = "dating.dine.dine.common.ONLINE_SNACK_EVENT_INFO"
/**
 * Holds one RankingEvent as JSON, separate from the banner list.
 */
const val ONLINE_SNACK_EVENT = "dating.dine.dine.common.ONLINE_SNACK_EVENT"
/**
 * The open and close times default to -1 when never set.
 */
const val ONLINE_SNACK_OPEN_UNITIME = "dating.dine.dine.common.ONLINE_SNACK_OPEN_UNITIME"
const val ONLINE_SNACK_CLOSE_UNITIME = "dating.dine.dine.common.ONLINE_SNACK_CLOSE_UNITIME"
const val ONLINE_SNACK_ENABLED = "dating.dine.dine.common.ONLINE_SNACK_ENABLED"
const val ONLINE_SNACK_OPEN_NOTIFICATION_UNIX_TIME = "dating.dine.dine.common.ONLINE_SNACK_OPEN_NOTIFICATION_UNIX_TIME"
/**
 * Stored with putInt and getInt, unlike the other Online Snack times, which are longs.
 */
const val ONLINE_SNACK_CHECKED_STATE_UPDATED_UNIX_TIME = "dating.dine.dine.common.ONLINE_SNACK_CHECKED_STATE_UPDATED_UNIX_TIME"
const val EXTRA_UNPAID_CANCEL_FEE_URL = "dating.dine.dine.common.EXTRA_UNPAID_CANCEL_FEE_URL"

const val EXTRA_SUGGESTED_LOCATION = "dating.dine.dine.common.EXTRA_SUGGESTED_LOCATION"
/**
 * The key text must stay exactly as written; any other value would lose the country already stored
 * on devices.
 */
const val COUNTRY_KEY = "dating.dine.dine.common.getCOUNTRY_KEY"

const val EXTRA_RESERVETION_ENABLED = "dating.dine.dine.common.EXTRA_RESERVETION_ENABLED"
const val EXTRA_RESERVETION_CAUTION = "dating.dine.dine.common.EXTRA_RESERVETION_CAUTION"

/**
 * The three skip keys hold a millisecond timestamp of the last skip, and 0 means no skip is
 * recorded.
 */
const val EXTRA_OPTIMIZE_SKIP = "dating.dine.dine.common.EXTRA_OPTIMIZE_SKIP"
const val EXTRA_SCHEDULE_SKIP = "dating.dine.dine.common.EXTRA_SCHEDULE_SKIP"
const val EXTRA_SKIP_PROFILE_EDIT = "dating.dine.dine.common.EXTRA_SKIP_PROFILE_EDIT"

const val EXTRA_SAMPLE_TEXT = "dating.dine.dine.common.EXTRA_SAMPLE_TEXT"

const val EXTRA_PROFILE_VALUES = "dating.dine.dine.common.EXTRA_PROFILE_VALUES"

/**
 * The four survey keys are prefixes; the match key is appended, so each match gets its own
 * entries.
 */
const val EXTRA_SURVEY_MEET_ITEM = "dating.dine.dine.common.EXTRA_SURVEY_MEET_ITEM"
const val EXTRA_SURVEY_CONTENT_ITEMS = "dating.dine.dine.common.EXTRA_SURVEY_CONTENT_ITEMS"
const val EXTRA_SURVEY_SELECT_ITEMS = "dating.dine.dine.common.EXTRA_SURVEY_SELECT_ITEMS"
const val EXTRA_SURVEY_COMMENT_ITEM = "dating.dine.dine.common.EXTRA_SURVEY_COMMENT_ITEM"

/**
 * The two tutorial flags are read here but not written here.
 */
const val SKIP_TUTORIAL = "dating.dine.dine.common.SKIP_TUTORIAL"
const val REQUEST_TUTORIAL = "dating.dine.dine.common.REQUEST_TUTORIAL"

const val EXTRA_OFFICIAL_RESTAURANT_ENABLED = "dating.dine.dine.common.EXTRA_OFFICIAL_RESTAURANT_ENABLED"
const val EXTRA_OFFICIAL_RESTAURANT_VISITOR = "dating.dine.dine.common.EXTRA_OFFICIAL_RESTAURANT_VISITOR"

const val FIRESTORE_TOKEN = "dating.dine.dine.common.FIRESTORE_TOKEN"
const val FIRESTORE_LAST_LOGIN = "dating.dine.dine.common.FIRESTORE_LAST_LOGIN"
const val AUTO_SCHEDULE_ENABLED = "dating.dine.dine.common.AUTO_SCHEDULE_ENABLED"
const val AUTO_SCHEDULE_TUTORIAL_FINISHED = "dating.dine.dine.common.AUTO_SCHEDULE_TUTORIAL_FINISHED"
const val TUTORIAL_RESTAURANT_LIST_KEY = "dating.dine.dine.common.TUTORIAL_RESTAURANT_LIST_KEY"
const val FCM_TOKEN = "dating.dine.dine.common.FCM_TOKEN"

const val EXTRA_DEBUG_BUTTON = "dating.dine.dine.common.EXTRA_DEBUG_BUTTON"
const val EXTRA_GOOGLE_AD_ID = "dating.dine.dine.common.EXTRA_GOOGLE_AD_ID"
const val EXTRA_INIT_SKIP_WARNING = "dating.dine.dine.common.EXTRA_INIT_SKIP_WARNING"
const val EXTRA_PLATINUM_ENABLE = "dating.dine.dine.common.EXTRA_PLATINUM_ENABLE"
const val EXTRA_VSMATCH_COUNT = "dating.dine.dine.common.EXTRA_VSMATCH_COUNT"

const val EXTRA_TO_NIGHT_ENABLED = "dating.dine.dine.common.EXTRA_TO_NIGHT_ENABLED"

/**
 * Country values are compared as exact strings, so "jp" or "" does not count as Japan.
 */
const val CODE_JP = "JP"
const val CODE_US = "US"


// Skips stay active for 3 days (in millis)
fun shouldSkipOptimizeCard(preferences: SharedPreferences): Boolean {
    // Worked example: a skip stored at 1,000,000,000,000 ms hides the card while now is below
    // 1,000,259,200,000. A stored 0 always shows it.
    val now = System.currentTimeMillis()
    val optimizeSkipTime = preferences.getLong(EXTRA_OPTIMIZE_SKIP, 0)
    return if (optimizeSkipTime == 0L) {
        false
    } else {
        now < optimizeSkipTime + 259200000L
    }
}

/**
 * Same rule as shouldSkipOptimizeCard, applied to the timestamp under EXTRA_SCHEDULE_SKIP.
 */
fun shouldSkipScheduleeCard(preferences: SharedPreferences): Boolean {
    val now = System.currentTimeMillis()
    val scheduleSkipTime = preferences.getLong(EXTRA_SCHEDULE_SKIP, 0)
    return if (scheduleSkipTime == 0L) {
        false
    } else {
        now < scheduleSkipTime + 259200000L
    }
}

/**
 * Same rule again, applied to the timestamp under EXTRA_SKIP_PROFILE_EDIT.
 */
fun shouldSkipProfileCard(preferences: SharedPreferences): Boolean {
    val now = System.currentTimeMillis()
    val profileSkipTime = preferences.getLong(EXTRA_SKIP_PROFILE_EDIT, 0)
    return if (profileSkipTime == 0L) {
        false
    } else {
        now < profileSkipTime + 259200000L
    }
}

/**
 * Asks for a review only when the running version code is above the one stored. With nothing
 * stored the default is 0, so any positive version asks.
 */
fun shouldReview(context: Context, preferences: SharedPreferences): Boolean {
    val versionCode = getVersionCode(context)
    return try {
        versionCode > preferences.getLong(REVIEWED_VERSION_CODE, 0)
    } catch (e: ClassCastException) {
        Timber.e(e)
        versionCode > 0L
    }
}

/**
 * Changes the process default Locale and the resources of the given context. Strings already
 * loaded keep their old language until they are read again.
 */
fun changeLocale(context: Context, locale: Locale) {
    Locale.setDefault(locale)
    val resources = context.resources
    // Copies the current configuration so that only the locale changes and the other settings
    // stay.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

/**
 * Returns the commit result, so callers know whether the write reached storage.
 */
fun saveUserWarning(warning: UserWarning, preference: SharedPreferences) = preference
        .edit().putString(EXTRA_WARNING, Gson().toJson(warning))
        .commit()


/**
 * Returns null when nothing is stored or when the parsed warning fails isValid. A stored warning
 * is never removed here, so an invalid one stays until logout or a new save. The !! throws if Gson
 * yields null, for example for the JSON text null.
 */
fun getValidWarning(preference: SharedPreferences): UserWarning? = preference.getString(EXTRA_WARNING, "")!!
        .takeIf { it.isNotEmpty() }
        ?.let { Gson().fromJson(it, UserWarning::class.java)!! }
        ?.takeIf { it.isValid() }

/**
 * Matches whole elements after splitting on commas. Stored ",a,b" gives ["", "a", "b"], so key "b"
 * matches but "a,b" does not.
 */
fun isWarningChecked(warning: UserWarning, preference: SharedPreferences): Boolean =
        preference.getString(EXTRA_CHECKED_WARNING_KEYS, "")!!.split(",").contains(warning.key)

/**
 * Returns early when the key is already present, so a key appears at most once.
 */
fun checkWarning(warning: UserWarning, preference: SharedPreferences) {
    if (isWarningChecked(warning, preference)) return
    // Checked warning keys are kept as one comma separated string
    val checkedKeys = preference.getString(EXTRA_CHECKED_WARNING_KEYS, "")!!.split(",").toMutableList()
    // On the first call the stored "" splits to [""], so the join gives ",key". The leading empty
    // element does no harm to isWarningChecked.
    checkedKeys.add(warning.key)
    preference.edit().putString(EXTRA_CHECKED_WARNING_KEYS, checkedKeys.joinToString(",")).apply()
}


fun setAutoScheduleEnable(enabled: Boolean, preferences: SharedPreferences) = preferences
        .edit().putBoolean(AUTO_SCHEDULE_ENABLED, enabled)
        .apply()

fun isAutoScheduleEnable(preferences: SharedPreferences) = preferences
        .getBoolean(AUTO_SCHEDULE_ENABLED, false)

fun setAutoScheduleTutorialFinished(finished: Boolean, preferences: SharedPreferences) = preferences
        .edit().putBoolean(AUTO_SCHEDULE_TUTORIAL_FINISHED, finished)
        .apply()

fun getAutoScheduleTutorialFinished(preferences: SharedPreferences) = preferences
        .getBoolean(AUTO_SCHEDULE_TUTORIAL_FINISHED, false)

/**
 * An absent user id comes back as "", not null.
 */
fun getUserId(preferences: SharedPreferences): String = preferences
        .getString(USER_ID_EXTRA_KEY, "")!!

fun setUserId(userId: String, preferences: SharedPreferences) = preferences
        .edit().putString(USER_ID_EXTRA_KEY, userId)
        .apply()

/**
 * A null token is stored as "", so getFirestoreToken reads it back as empty rather than missing.
 */
fun setFirestoreToken(token: String?, preferences: SharedPreferences) = preferences
        .edit().putString(FIRESTORE_TOKEN, token ?: "")
        .apply()

fun setFirestoreLastLogin(lastLogin: Long, preferences: SharedPreferences) = preferences
        .edit().putLong(FIRESTORE_LAST_LOGIN, lastLogin)
        .apply()

fun getFirestoreToken(preferences: SharedPreferences): String = preferences
        .getString(FIRESTORE_TOKEN, "")!!

fun getFirestoreLastLogin(preferences: SharedPreferences): Long = preferences
        .getLong(FIRESTORE_LAST_LOGIN, 0)

/**
 * The whole banner list is stored as one JSON array, replacing the previous list.
 */
fun setOnlineSnackBanners(bannerList: List<OnlineSnackBanner>, preferences: SharedPreferences) = preferences.edit()
        .putString(ONLINE_SNACK_EVENT_INFO, Gson().toJson(bannerList))
        .apply()

/**
 * Returns an empty list when nothing is stored. The cast to List works because Gson builds an
 * ArrayList for a Collection type.
 */
fun getOnlineSnackBanners(preferences: SharedPreferences): List<OnlineSnackBanner> = preferences
        .getString(ONLINE_SNACK_EVENT_INFO, null)?.let {
            Gson().fromJson<Collection<OnlineSnackBanner>>(it, object : TypeToken<Collection<OnlineSnackBanner>>() {}.type) as List<OnlineSnackBanner>
        } ?: listOf()


fun setTWTokenSecret(token: String, preferences: SharedPreferences) {
    preferences.edit().putString(TW_ACCESS_TOKEN_SECRET, token).apply()
}

fun setFcmToken(token: String, preferences: SharedPreferences) {
    preferences.edit().putString(FCM_TOKEN, token).apply()
}

/**
 * Token and type go into two keys through two separate edits. They are read back by getAKToken and
 * getAKTokenType.
 */
fun setAKToken(token: String, type: String, preferences: SharedPreferences) {
    preferences.edit().putString(AK_ACCESS_TOKEN, token).apply()
    preferences.edit().putString(AK_ACCESS_TOKEN_TYPE, type).apply()
}
fun setFBToken(token: String, preferences: SharedPreferences) {
    preferences.edit().putString(FB_ACCESS_TOKEN, token).apply()
}

fun setTWToken(token: String, preferences: SharedPreferences) {
    preferences.edit().putString(TW_ACCESS_TOKEN, token).apply()
}

fun setUserAccessToken(token: String, preferences: SharedPreferences) {
    preferences.edit().putString(USER_ACCESS_TOKEN, token).apply()
}

// Support code: gender + age + plan + account creation date (yyyyMMdd) + user key
fun getInvestigationCodea(preferences: SharedPreferences): String {
    // Returns "" when no user is cached. Otherwise the code reads, for example, "F28F" for a
    // 28-year-old female on the free plan, then eight date digits, then USER_KEY.
    val userJson = preferences.getString(EXTRA_USER_CACHE, "")!!
    if (userJson.isEmpty()) {
        return ""
    }
    val userData = Gson().fromJson(userJson, DineUser::class.java)

    // Any gender value other than "female", including null, gives "M".
    val gender = if (userData.gender == "female") "F" else "M"
    val age = userData.age
    val license = if (userData.isPremium) "P" else "F"
    val birthday = Calendar.getInstance().run {
        // created_unixtime is taken as seconds. The date follows the device's default time zone,
        // so two devices may give different codes.
        timeInMillis = userData.created_unixtime * 1000

        val valueValue = get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to get the month's number.
        val valueValue2 = get(Calendar.MONTH) + 1
        val valueValue3 = get(Calendar.DAY_OF_MONTH)

        Timber.d("$valueValue")
        Timber.d("$valueValue2")
        Timber.d("$valueValue3")
        // Months and days are padded to two digits, so month 3 becomes "03". That keeps the date
        // part at a fixed eight digits for four-digit years.
        val month = String.format("%02d", valueValue2)

        val day = String.format("%02d", valueValue3)
        val uj = (valueValue.toString() + month + day)

        Timber.d(gender + age + license + uj + USER_KEY + "\"")
        Timber.d(gender + age + license + valueValue + month + day + USER_KEY)

        uj
    }
    return gender + age + license + birthday + USER_KEY
}

/**
 * Returns a path only; only the exact country "JP" gets the Japanese page, and an unset country
 * gets the other one.
 */
fun getFAQPath(preferences: SharedPreferences): String {
    return when (preferences.getString(COUNTRY_KEY, "")) {
        CODE_JP -> "/static/about/faq_jp.html"
        else -> "/static/about/faq_n.html"
    }
}

/**
 * Adds a fragment to the country's FAQ page, so it follows the same country rule.
 */
fun getFAQSupportedSchedulePath(preferences: SharedPreferences): String {
    return getFAQPath(preferences) + "#suggested_schedule"
}

/**
 * Uses the same country rule as getFAQPath with the reply_warning fragment.
 */
fun getAboutReplyDataPath(preferences: SharedPreferences): String {
    return when (preferences.getString(COUNTRY_KEY, "")) {
        CODE_JP -> "/static/about/faq_jp.html#reply_warning"
        else -> "/static/about/faq_n.html#reply_warning"
    }
}

fun getHostURL(preferences: SharedPreferences): String {
    // An unset country reads as "", which is not "JP" and so picks the global host. The system
    // property wins whenever it is set, even to an empty string, because only null falls through.
    val preferenceCountry = preferences.getString(COUNTRY_KEY, "")

    // Locale.JAPAN.country is "JP", the same value as CODE_JP. Any other or unset country uses the
    // global host.
    // The system property dine.host (a run's or test's setting) points the app at another server.
    return System.getProperty("dine.host") ?: if (preferenceCountry == Locale.JAPAN.country)
        "https://jp-api.example"
    else
        "https://global-api.example"
}

/**
 * Only "JP" gets the Japanese policy page; every other value gets the default one.
 */
fun getPolicyPath(preferences: SharedPreferences): String {
    return when (preferences.getString(COUNTRY_KEY, "")) {
        CODE_JP -> "/static/about/privacy_policy_jp.html"
        else -> "/static/about/privacy_policy.html"
    }
}

/**
 * Terms page path chosen by the same country rule.
 */
fun getEURAPath(preferences: SharedPreferences): String {
    return when (preferences.getString(COUNTRY_KEY, "")) {
        CODE_JP -> "/static/about/term_of_use_jp.html"
        else -> "/static/about/term_of_use.html"
    }
}

/**
 * JvmName is needed because the extension and the top-level function would otherwise compile to
 * the same static JVM signature. The other extension pairs here follow the same pattern.
 */
@JvmName("getSelfDataOf")
fun SharedPreferences.getSelfData(): DineUser? = getSelfData(this)
/**
 * Returns null when nothing is cached. Malformed JSON makes Gson throw rather than return null.
 */
fun getSelfData(preferences: SharedPreferences): DineUser? {
    return preferences
            .getString(EXTRA_USER_CACHE, "")!!
            .takeIf { !it.isEmpty() }
            ?.let { Gson().fromJson(it, DineUser::class.java) }
}


/**
 * Parses the given JSON directly and reads nothing from preferences.
 */
fun getSelfDataFromJson(json: String): DineUser {
    return Gson().fromJson(json, DineUser::class.java)
}

@JvmName("saveSelfDataOf")
fun DineUser.saveSelfData(preference: SharedPreferences) = saveSelfData(this, preference)
/**
 * saveSelfData commits synchronously and returns whether the write reached storage. setSelfData
 * below writes the same key through apply and returns nothing.
 */
fun saveSelfData(user: DineUser, preference: SharedPreferences) = preference
        .edit().putString(EXTRA_USER_CACHE, Gson().toJson(user))
        .commit()

@JvmName("setSelfDataOf")
fun DineUser.setSelfData(preference: SharedPreferences) = setSelfData(this, preference)
fun setSelfData(user: DineUser, preference: SharedPreferences) = preference
        .edit().putString(EXTRA_USER_CACHE, Gson().toJson(user))
        .apply()

fun setDefaultRestaurantTab(name: String, preferences: SharedPreferences) = preferences
        .edit().putString(EXTRA_DEFAULT_RESTAURANT_TAB, name)
        .apply()

/**
 * Falls back to "" when no tab is stored, using the elvis operator instead of !!.
 */
fun getDefaultRestaurantTab(preferences: SharedPreferences): String = preferences
        .getString(EXTRA_DEFAULT_RESTAURANT_TAB, "") ?: ""

fun setOnlineSnackEventInfo(rankingEvent: RankingEvent, preferences: SharedPreferences) = preferences
        .edit().putString(ONLINE_SNACK_EVENT, Gson().toJson(rankingEvent))
        .apply()

/**
 * Returns null when no event has been stored.
 */
fun getOnlineSnackEventInfo(preferences: SharedPreferences): RankingEvent? = preferences
        .getString(ONLINE_SNACK_EVENT, null)
        ?.let { Gson().fromJson(it, RankingEvent::class.java) }

fun setOnlineSnackOpenUnixTime(time: Long, preferences: SharedPreferences) = preferences
        .edit().putLong(ONLINE_SNACK_OPEN_UNITIME, time)
        .apply()

/**
 * -1 means the open time was never set.
 */
fun getOnlineSnackOpenUnixTime(preferences: SharedPreferences): Long = preferences
        .getLong(ONLINE_SNACK_OPEN_UNITIME, -1)

fun setOnlineSnackCloseUnixTime(time: Long, preferences: SharedPreferences) = preferences
        .edit().putLong(ONLINE_SNACK_CLOSE_UNITIME, time)
        .apply()

/**
 * -1 means the close time was never set.
 */
fun getOnlineSnackCloseUnixTime(preferences: SharedPreferences): Long = preferences
        .getLong(ONLINE_SNACK_CLOSE_UNITIME, -1)

fun setOnlineSnackEnable(enabled: Boolean, preferences: SharedPreferences) = preferences
        .edit().putBoolean(ONLINE_SNACK_ENABLED, enabled)
        .apply()

/**
 * Defaults to false, so the feature is off until a value is stored.
 */
fun isOnlineSnackEnable(preferences: SharedPreferences) = preferences
        .getBoolean(ONLINE_SNACK_ENABLED, false)



fun setOnlineSnackOpenNotificationUnixTime(time: Long, preferences: SharedPreferences) = preferences
        .edit().putLong(ONLINE_SNACK_OPEN_NOTIFICATION_UNIX_TIME, time)
        .apply()

/**
 * -1 means no open notification time was stored.
 */
fun getOnlineSnackOpenNotificationUnixTime(preferences: SharedPreferences): Long = preferences
        .getLong(ONLINE_SNACK_OPEN_NOTIFICATION_UNIX_TIME, -1)


fun setStateUpdatedUnixtime(preferences: SharedPreferences, time: Int) = preferences
        .edit().putInt(ONLINE_SNACK_CHECKED_STATE_UPDATED_UNIX_TIME, time)
        .apply()

/**
 * Defaults to 0 when unset. Values are Int, unlike the long times above.
 */
fun getStateUpdatedUnixtime(preferences: SharedPreferences) = preferences
        .getInt(ONLINE_SNACK_CHECKED_STATE_UPDATED_UNIX_TIME, 0)


/**
 * Stores any string as given; only "JP" and "US" change behavior in this code.
 */
fun setCountry(preferences: SharedPreferences, countryCode: String) = preferences
        .edit().putString(COUNTRY_KEY, countryCode)
        .apply()


@JvmName("isJPOf")
fun SharedPreferences.isJP(): Boolean = isJP(this)
/**
 * Also false when no country is stored, because "" is not "JP".
 */
fun isJP(preferences: SharedPreferences): Boolean =
        preferences.getString(COUNTRY_KEY, "") == CODE_JP

@JvmName("isCountryUSOf")
fun SharedPreferences.isCountryUS(): Boolean = isCountryUS(this)
/**
 * Exact match with "US"; other countries and an unset value give false.
 */
fun isCountryUS(preferences: SharedPreferences): Boolean =
        preferences.getString(COUNTRY_KEY, "") == CODE_US


fun getFcmToken(preferences: SharedPreferences): String =
        preferences.getString(FCM_TOKEN, "")!!


@JvmName("hasAnySNSTokenOf")
fun SharedPreferences.hasAnySNSToken() = hasAnySNSToken(this)
/**
 * True when any one of the three tokens is non-empty; the FB token is checked first.
 */
fun hasAnySNSToken(preferences: SharedPreferences) =
        getFBToken(preferences).isNotEmpty()
                || getAKToken(preferences).isNotEmpty()
                || getTWToken(preferences).isNotEmpty()

@JvmName("hasUserAccessTokenOf")
fun SharedPreferences.hasUserAccessToken() = hasUserAccessToken(this)
/**
 * Relies on getUserAccessToken turning a missing token into "".
 */
fun hasUserAccessToken(preferences: SharedPreferences) = getUserAccessToken(preferences).isNotEmpty()

fun getUserAccessToken(preferences: SharedPreferences): String = preferences
        .getString(USER_ACCESS_TOKEN, "")!!

fun getTWToken(preferences: SharedPreferences): String = preferences
        .getString(TW_ACCESS_TOKEN, "")!!


fun getTWTokenSecret(preferences: SharedPreferences): String = preferences
        .getString(TW_ACCESS_TOKEN_SECRET, "")!!

fun getAKToken(preferences: SharedPreferences): String = preferences
        .getString(AK_ACCESS_TOKEN, "")!!


fun getAKTokenType(preferences: SharedPreferences): String = preferences
        .getString(AK_ACCESS_TOKEN_TYPE, "")!!


fun getFBToken(preferences: SharedPreferences): String = preferences
        .getString(FB_ACCESS_TOKEN, "")!!

fun getSession(preferences: SharedPreferences): String = preferences
        .getString(USER_SESSION, "")!!



/**
 * Clears all local state except the country. The five Realm tables are emptied, then every
 * preference, and then SESSION_KEY is reset.
 */
fun clearTokens(preferences: SharedPreferences) {
    deleteSkipUsers()
    deleteAllRequestUsers()
    deleteMatched()
    clearExpireData()
    clearOptimizeCacheData()

    // Keep the selected country across the reset
    val preferencesCountry = preferences.getString(COUNTRY_KEY, CODE_JP)
    // The put must run after the clear; in the other order the country would be wiped too.
    preferences.edit().clear().apply()
    preferences.edit().putString(COUNTRY_KEY, preferencesCountry).apply()
    SESSION_KEY = ""
}

/**
 * Removes only account and session keys and resets SESSION_KEY. The country, FCM_TOKEN, checked
 * dialogs and warning keys, survey answers and feature flags survive. No Realm data is touched,
 * unlike clearTokens.
 */
fun logout(preferences: SharedPreferences) {
    preferences.edit().remove(USER_ACCESS_TOKEN).apply()
    preferences.edit().remove(FB_ACCESS_TOKEN).apply()
    preferences.edit().remove(AK_ACCESS_TOKEN).apply()
    preferences.edit().remove(TW_ACCESS_TOKEN).apply()
    preferences.edit().remove(TW_ACCESS_TOKEN_SECRET).apply()
    preferences.edit().remove(EXTRA_USER_CACHE).apply()
    preferences.edit().remove(USER_SESSION).apply()
    preferences.edit().remove(USER_ID_EXTRA_KEY).apply()
    preferences.edit().remove(USER_RESERVATION_NAME).apply()
    preferences.edit().remove(USER_RESERVATION_PHONE).apply()
    preferences.edit().remove(EXTRA_WARNING).apply()
    preferences.edit().remove(EXTRA_OFFICIAL_RESTAURANT_VISITOR).apply()
    preferences.edit().remove(FIRESTORE_TOKEN).apply()
    preferences.edit().remove(FIRESTORE_LAST_LOGIN).apply()
    preferences.edit().remove(AUTO_SCHEDULE_TUTORIAL_FINISHED).apply()
    SESSION_KEY = ""
}

/**
 * Returns "" when no country is stored.
 */
fun getCountry(preferences: SharedPreferences): String = preferences
        .getString(COUNTRY_KEY, "")!!

/**
 * Returns null when no constants are cached.
 */
fun getLoginConstantsData(preferences: SharedPreferences): LoginConstants? {
    return preferences
            .getString(EXTRA_CONSTANTS_CACHE, "")!!
            .takeIf { !it.isEmpty() }
            ?.let { Gson().fromJson(it, LoginConstants::class.java) }
}

fun setLoginConstantsData(constants: LoginConstants, preference: SharedPreferences) {
    preference
            .edit().putString(EXTRA_CONSTANTS_CACHE, Gson().toJson(constants))
            .apply()
}


/**
 * True when any MatchNotification row for this key has isNotifiedToUser true. The size is read
 * before the Realm closes, because results cannot be read after that.
 */
fun isMatchNotified(matchKey: String): Boolean {
    val realm = Realm.getDefaultInstance()

    val realmQuery = realm.where(MatchNotification::class.java).equalTo("matchKey", matchKey).and().equalTo("isNotifiedToUser", true)
    val result = realmQuery.findAll()
    val count = result.size > 0

    realm.close()
    return count
}

/**
 * Reuses the first row with this key or creates one, so repeated calls keep one row. The row is
 * then marked as notified to the user.
 */
fun saveMatchNotifiedData(matchKey: String, notified: Boolean = true) {

    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            val realmQuery = realm.where(MatchNotification::class.java).equalTo("matchKey", matchKey)
            val realmObject = realmQuery.findFirst() ?: realm.createObject(MatchNotification::class.java).also {
                it.matchKey = matchKey
            }
            realmObject.isNotifiedToUser = true
        }
    }
}

/**
 * Deletes every UserKeyRealmObject row inside a transaction on the default Realm. This erases all
 * skips, whatever their age.
 */
fun deleteSkipUsers() {
    val realm = Realm.getDefaultInstance()

    realm.executeTransaction {
        realm.delete(UserKeyRealmObject::class.java)
    }
}

/**
 * Deletes every MatchNotification row, so isMatchNotified returns false for every key afterwards.
 */
fun deleteMatched() {
    val realm = Realm.getDefaultInstance()

    realm.executeTransaction {
        realm.delete(MatchNotification::class.java)
    }
}

/**
 * Deletes every SentOfferUserData row, so hasRequestUser returns false until addRequestUser runs
 * again.
 */
fun deleteAllRequestUsers() {
    val realm = Realm.getDefaultInstance()

    realm.executeTransaction {
        realm.delete(SentOfferUserData::class.java)
    }
}

/**
 * Deletes every OptimizeActionData row as part of clearTokens.
 */
fun clearOptimizeCacheData() {
    val realm = Realm.getDefaultInstance()

    realm.executeTransaction {
        realm.delete(OptimizeActionData::class.java)
    }
}

/**
 * Deletes every ExpireMessageItem row as part of clearTokens.
 */
fun clearExpireData() {
    val realm = Realm.getDefaultInstance()

    realm.executeTransaction {
        realm.delete(ExpireMessageItem::class.java)
    }
}

/**
 * True only when a warning that passes isValid has reasonType "married" and restricted exactly
 * true. A null restricted counts as false.
 */
fun hasMarriedWarningRestriction(preference: SharedPreferences): Boolean {
    val warning = getValidWarning(preference)
    warning?.let {
        if (it.reasonType != "married") return false
        if (it.restricted != true) return false
        return true
    }
    return false
}

fun getUnpaidCancelFeeUrl(preferences: SharedPreferences): String = preferences
        .getString(EXTRA_UNPAID_CANCEL_FEE_URL, "")!!

fun setUnpaidCancelFeeUrl(url: String, preferences: SharedPreferences) = preferences
        .edit().putString(EXTRA_UNPAID_CANCEL_FEE_URL, url)
        .apply()


/**
 * Parses the stored list on every call and compares against the current time in seconds. It
 * returns the first entry of the given type that passes isValid. An empty store, the stored text
 * "null" or no match gives null.
 */
fun getMaintenanceInfo(maintenanceType: String, preference: SharedPreferences): MaintenanceInfo? {
    return preference
            .getString(EXTRA_MAINTENANCE_INFOS, "")!!
            .takeIf { !it.isEmpty() }
            ?.let { json ->
                val list: List<MaintenanceInfo>? = Gson().fromJson(json, object : TypeToken<List<MaintenanceInfo>>() {}.type)
                val now = System.currentTimeMillis() / 1000
                list?.find { it.type == maintenanceType && it.isValid(now) }
            }
}

/**
 * Gson turns a null list into "null", which getMaintenanceInfo later reads as no entries.
 */
fun saveMaintenanceInfos(list: List<MaintenanceInfo>?, preference: SharedPreferences): Boolean {
    return preference
            .edit().putString(EXTRA_MAINTENANCE_INFOS, Gson().toJson(list))
            .commit()
}

/**
 * A key that is missing or mapped to false both count as unchecked.
 */
fun isDialogChecked(key: String, preference: SharedPreferences): Boolean = getCheckedDialogs(preference)[key] == true

/**
 * Loads the whole map, adds the key and writes it back synchronously. Two calls running at once
 * could each write a map without the other's key.
 */
fun saveCheckedDialog(key: String, preference: SharedPreferences): Boolean {
    return getCheckedDialogs(preference)
            .apply { put(key, true) }
            .let { preference.edit().putString(EXTRA_CHECKED_DIALOGS, Gson().toJson(it)).commit() }
}

/**
 * Returns a new map on each call, so changes to it only persist through saveCheckedDialog.
 */
fun getCheckedDialogs(preference: SharedPreferences): MutableMap<String, Boolean> {
    return with(preference.getString(EXTRA_CHECKED_DIALOGS, "")!!) {
        if (isEmpty()) {
            mutableMapOf()
        } else {
            Gson().fromJson(this, object : TypeToken<MutableMap<String, Boolean>>() {}.type)
        }
    }
}

fun saveLocations(preferences: SharedPreferences, restaurants: List<SuggestedLocsation>) =
        preferences
                .edit().putString(EXTRA_SUGGESTED_LOCATION, Gson().toJson(restaurants))
                .apply()

/**
 * Returns an empty list when nothing is stored.
 */
fun getSavedLocations(preferences: SharedPreferences): List<SuggestedLocsation> {
    val json = preferences.getString(EXTRA_SUGGESTED_LOCATION, "")!!
    if (json.isEmpty()) {
        return Collections.emptyList()
    }
    return Gson().fromJson(json, object : TypeToken<List<SuggestedLocsation>>() {}.type)
}

fun setTonightEnabled(preferences: SharedPreferences, enabled: Boolean) = preferences.edit()
        .putBoolean(EXTRA_TO_NIGHT_ENABLED, enabled)
        .apply()


/**
 * Defaults to false when the flag was never set.
 */
fun isTonightEnabled(preferences: SharedPreferences) = preferences.getBoolean(EXTRA_TO_NIGHT_ENABLED, false)

fun isSkipTutorialDone(preferences: SharedPreferences) = preferences.getBoolean(SKIP_TUTORIAL, false)

fun isRequestTutorialDone(preferences: SharedPreferences) = preferences.getBoolean(REQUEST_TUTORIAL, false)

fun setReservationEnabled(enabled: Boolean, preferences: SharedPreferences) = preferences
        .edit().putBoolean(EXTRA_RESERVETION_ENABLED, enabled)
        .apply()

/**
 * Defaults to false when never set.
 */
fun getReservationEnabled(preferences: SharedPreferences) = preferences
        .getBoolean(EXTRA_RESERVETION_ENABLED, false)

fun setReservationCaution(caution: String, preferences: SharedPreferences) = preferences
        .edit().putString(EXTRA_RESERVETION_CAUTION, caution)
        .apply()

/**
 * Falls back to "" through the elvis operator instead of !!.
 */
fun getReservationCaution(preferences: SharedPreferences): String = preferences
        .getString(EXTRA_RESERVETION_CAUTION, "") ?: ""

/**
 * Returns "" when unset. No function here writes this key, though logout removes it.
 */
fun getReservationPhone(preferences: SharedPreferences): String = preferences
        .getString(USER_RESERVATION_PHONE, "")!!

/**
 * Adds this fragment to the country's FAQ page from getFAQPath.
 */
fun getCovidProtectPath(preferences: SharedPreferences): String {
    return getFAQPath(preferences) + "#sanmitsu"
}

fun isOfficialRestaurantEnabled(preferences: SharedPreferences): Boolean = preferences.getBoolean(EXTRA_OFFICIAL_RESTAURANT_ENABLED, false)
fun setOfficialRestaurantEnabled(preferences: SharedPreferences, enabled: Boolean) = preferences
        .edit().putBoolean(EXTRA_OFFICIAL_RESTAURANT_ENABLED, enabled)
        .apply()

fun getOfficialRestaurantVisitor(preference: SharedPreferences): OfficialRestaurantVisitor? {
    return preference
            .getString(EXTRA_OFFICIAL_RESTAURANT_VISITOR, "")!!
            .takeIf { !it.isEmpty() }
            ?.let { Gson().fromJson(it, OfficialRestaurantVisitor::class.java) }
}

/**
 * Returns the commit result of the synchronous write.
 */
fun saveOfficialRestaurantVisitor(visitor: OfficialRestaurantVisitor, preference: SharedPreferences): Boolean = preference
        .edit().putString(EXTRA_OFFICIAL_RESTAURANT_VISITOR, Gson().toJson(visitor))
        .commit()


/**
 * Counts only skips updated since the start of today in UTC with at least the asked level. A row
 * at level 2 updated today gives true for level 1 and false for level 3.
 */
fun hasSKipUser(userKey: String, actionLevel: Int = 0): Boolean {
    // The start of today in UTC, in milliseconds, is compared with updatedAt, which addSkipUser
    // writes as System.currentTimeMillis.
    val now = getStartOfTodayInUTCCalendar().timeInMillis

    val realm = Realm.getDefaultInstance()
    val result = realm.where(UserKeyRealmObject::class.java)
            .equalTo("userKey", userKey)
            .greaterThanOrEqualTo("actionLevel", actionLevel)
            .greaterThanOrEqualTo("updatedAt", now)
            .findAll()?.isNotEmpty() ?: false
    realm.close()
    return result
}

/**
 * Within the 3-day window a user's level only rises. With level 2 set one day ago, adding level 1
 * keeps 2; with level 2 set four days ago, the level falls to 1.
 */
fun addSkipUser(userKey: String, actionLevel: Int = 0) {
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            val userKeyRealmObjRealmQuery = realm.where(UserKeyRealmObject::class.java).equalTo("userKey", userKey)
            val userKeyRealmObj = userKeyRealmObjRealmQuery.findFirst() ?: realm.createObject(UserKeyRealmObject::class.java).also {
                it.userKey = userKey
            }
            userKeyRealmObj.actionLevel = max(userKeyRealmObj.actionLevel, actionLevel)

            // Reset the level once the last skip is older than 3 days
            if (System.currentTimeMillis() - userKeyRealmObj.updatedAt > 259200000L) {
                userKeyRealmObj.actionLevel = actionLevel
            }
            // Written after the age check, so the check sees the previous skip time and not this
            // one.
            userKeyRealmObj.updatedAt = System.currentTimeMillis()
        }
    }
}

/**
 * True only when a request to this user was recorded since the start of today in UTC.
 */
fun hasRequestUser(userKey: String): Boolean {
    val now = getStartOfTodayInUTCCalendar().timeInMillis

    val realm = Realm.getDefaultInstance()
    val result = realm.where(SentOfferUserData::class.java)
            .equalTo("userKey", userKey)
            .greaterThanOrEqualTo("createdAt", now)
            .findAll()?.isNotEmpty() ?: false
    realm.close()
    return result
}

/**
 * Adds a new row on every call, even for the same user; hasRequestUser only needs one matching
 * row.
 */
fun addRequestUser(userKey: String) {
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            val sentOfferUserData = realm.createObject(SentOfferUserData::class.java)
            sentOfferUserData.setUserKey(userKey)
            sentOfferUserData.setCreatedAt(System.currentTimeMillis())
        }
    }
}

fun saveProfileValues(profileValuesResponse: ProfileValuesResponse, preference: SharedPreferences): Boolean {
    return preference.edit().putString(EXTRA_PROFILE_VALUES, Gson().toJson(profileValuesResponse)).commit()
}

/**
 * Returns null when no profile values are cached.
 */
fun getProfileValues(preferences: SharedPreferences): ProfileValuesResponse? {
    return preferences
            .getString(EXTRA_PROFILE_VALUES, "")!!
            .takeIf { !it.isEmpty() }
            ?.let { Gson().fromJson(it, ProfileValuesResponse::class.java) }
}

fun saveSurveyItems(matchKey: String, surveyItems: List<SurveyItem>, preferences: SharedPreferences) {
    // first() throws NoSuchElementException if the list has no SurveyMeetItem. When selected is
    // not 0, the same holds for SurveyCommentItem below.
    val surveyMeetItem = surveyItems.filterIsInstance<SurveyItem.SurveyMeetItem>().first()
    saveSurveyMeetItem(matchKey, surveyMeetItem, preferences)
    //unchecked attend then clear other values
    if (surveyItems.filterIsInstance<SurveyItem.SurveyMeetItem>().first().selected == 0) {
        // These empty strings make getSurveyItems return null for this match, because its chain
        // stops at the first missing part.
        saveSurveyContentItems(matchKey, null, preferences)
        saveSurveySelectItems(matchKey, null, preferences)
        saveSurveyCommentItem(matchKey, null, preferences)
    } else {

        // Content and select lists may be empty. They are then stored as "[]", which is not empty
        // and so is read back as an empty list.
        val surveyContentItems = surveyItems.filterIsInstance<SurveyItem.SurveyContentItem>()
        saveSurveyContentItems(matchKey, surveyContentItems, preferences)
        val surveySelectItems = surveyItems.filterIsInstance<SurveyItem.SurveySelectItem>()
        saveSurveySelectItems(matchKey, surveySelectItems, preferences)
        val surveyCommentItem = surveyItems.filterIsInstance<SurveyItem.SurveyCommentItem>().first()
        saveSurveyCommentItem(matchKey, surveyCommentItem, preferences)
    }
}

/**
 * Stores under the prefix plus matchKey, so with matchKey "m1" the key ends in "m1". Null is
 * written as "" rather than removing the key.
 */
private fun saveSurveyMeetItem(matchKey: String, item: SurveyItem.SurveyMeetItem?, preferences: SharedPreferences) {
    val json = when {
        item == null -> ""
        else -> Gson().toJson(item)
    }
    preferences.edit().putString(EXTRA_SURVEY_MEET_ITEM + matchKey, json).apply()
}

/**
 * An empty or absent value gives null.
 */
private fun getSurveyMeetItem(matchKey: String, preferences: SharedPreferences): SurveyItem.SurveyMeetItem? {
    return preferences
            .getString(EXTRA_SURVEY_MEET_ITEM + matchKey, "")
            ?.takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson(it, SurveyItem.SurveyMeetItem::class.java) }
}

/**
 * A null list is written as "", which getSurveyContentItems reads as missing.
 */
private fun saveSurveyContentItems(matchKey: String, list: List<SurveyItem.SurveyContentItem>?, preferences: SharedPreferences) {
    val json = when {
        list == null -> ""
        else -> Gson().toJson(list)
    }
    preferences.edit().putString(EXTRA_SURVEY_CONTENT_ITEMS + matchKey, json).apply()
}

/**
 * Needs the TypeToken so that Gson builds SurveyContentItem elements rather than generic maps.
 */
private fun getSurveyContentItems(matchKey: String, preferences: SharedPreferences): List<SurveyItem.SurveyContentItem>? {
    return preferences.getString(EXTRA_SURVEY_CONTENT_ITEMS + matchKey, "")
            ?.takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson<List<SurveyItem.SurveyContentItem>>(it, object : TypeToken<List<SurveyItem.SurveyContentItem>>() {}.type) }
}

/**
 * Same storage rule as saveSurveyContentItems, under the select prefix.
 */
private fun saveSurveySelectItems(matchKey: String, list: List<SurveyItem.SurveySelectItem>?, preferences: SharedPreferences) {
    val json = when {
        list == null -> ""
        else -> Gson().toJson(list)
    }
    preferences.edit().putString(EXTRA_SURVEY_SELECT_ITEMS + matchKey, json).apply()
}

/**
 * Null when the entry is empty or absent; "[]" gives an empty list.
 */
private fun getSurveySelectItems(matchKey: String, preferences: SharedPreferences): List<SurveyItem.SurveySelectItem>? {
    return preferences.getString(EXTRA_SURVEY_SELECT_ITEMS + matchKey, "")
            ?.takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson<List<SurveyItem.SurveySelectItem>>(it, object : TypeToken<List<SurveyItem.SurveySelectItem>>() {}.type) }
}

/**
 * A null comment is written as "", so getSurveyItems then returns null for the match.
 */
private fun saveSurveyCommentItem(matchKey: String, item: SurveyItem.SurveyCommentItem?, preferences: SharedPreferences) {
    val json = when {
        item == null -> ""
        else -> Gson().toJson(item)
    }

    preferences.edit().putString(EXTRA_SURVEY_COMMENT_ITEM + matchKey, json).apply()
}

/**
 * Null when the entry is empty or absent.
 */
private fun getSurveyCommentItem(matchKey: String, preferences: SharedPreferences): SurveyItem.SurveyCommentItem? {
    return preferences
            .getString(EXTRA_SURVEY_COMMENT_ITEM + matchKey, "")
            ?.takeIf { !it.isEmpty() }
            ?.let { Gson().fromJson(it, SurveyItem.SurveyCommentItem::class.java) }
}

/**
 * Returns null unless all four parts are stored. The list is rebuilt in the fixed order meet,
 * contents, selects, comment, so a saved list [meet, comment, content] comes back as [meet,
 * content, comment].
 */
fun getSurveyItems(matchKey: String, preferences: SharedPreferences): List<SurveyItem>? {
    return getSurveyMeetItem(matchKey, preferences)?.let { meetItem ->
        getSurveyContentItems(matchKey, preferences)?.let { contentItems ->
            getSurveySelectItems(matchKey, preferences)?.let { selectItems ->
                getSurveyCommentItem(matchKey, preferences)?.let { commentItem ->
                    listOf(meetItem) + contentItems + selectItems + listOf(commentItem)
                }
            }
        }
    }
}
