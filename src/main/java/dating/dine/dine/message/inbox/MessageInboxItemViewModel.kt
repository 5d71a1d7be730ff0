/*
 * Turns one Match and the signed-in user into the display values of a single inbox row, for data
 * binding. Each getter works out its value on every read from the match fields and the current
 * clock, so time-based values such as the countdown depend on when the view reads them. Match
 * times are unix seconds and are compared with System.currentTimeMillis after converting one side.
 * Taps go to the MessageInboxItemView callback, split by whether the match has expired.
 */
package dating.dine.dine.message.inbox

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.MenuItem
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.data.logins.LoginConstants
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * match and self are vars, so the getters always read whatever match and user are currently set. A
 * null loginConstants falls back to the default notice window in isLessHour.
 */
class MessageInboxItemViewModel(
        var match: Match,
        var self: DineUser,
        private val messageInboxItemView: MessageInboxItemView,
        val context: Context,
        val inboxType: MessageInboxAdapter.InboxType,
        val loginConstants: LoginConstants?
) : BaseObservable() {


    /**
     * fixedDate is null when the match has no future fixed date.
     */
    private fun hasVisibleFixedDate(): Boolean {
        val fixedDate = this.fixedDate
        if (fixedDate == null || fixedDate.isEmpty()) {
            return false
        } else {
            return true
        }
    }

    val userName: String
        get() {
            return match.user.first_name
        }

    private val isReadable: Boolean
        get() {
            // The last message text is shown only when both sides can send and self is verified;
            // otherwise getLastMessage shows a generic new-message string.
            return match.can_send_message && match.can_to_user_send_message && self.isVerified()
        }

    val itemTextColor: Int
        get() {
            // This returns a color resource id, whereas unreadBGColor returns a resolved color
            // value.
            return if (isUnread) R.color.colorAccent else R.color.text_sub
        }

    val itemTextStyle: Typeface
        get() {
            return if (isUnread) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

    val unreadBGColor: Int?
        get() {
            return if (isUnread) getColor(R.color.dine_inbox_un_read_bg) else getColor(R.color.white)
        }

    private val isUnread: Boolean
        get() {
            // An interrupted match never counts as unread, whatever its flag says.
            return if(match.isInterrupted()) false else match.has_unread_message_for_auto_schedule
        }

    private val isDated: Boolean
        get() {
            // A missing has_dated counts as not dated, and a dated match must also be archived.
            val hasDated = match.has_dated ?: return false
            return match.isArchived() && hasDated.toBoolean()
        }

    /**
     * The countdown shows only when the match is not interrupted, at least one side cannot send,
     * the unlock limit is set and equals the expire time, and that limit has not passed. Seconds
     * are truncated, so with the limit at 1000 and now at 999.7 s it stays visible.
     */
    val isExpireVisible: Boolean
        get() {
            if(match.isInterrupted()) return false

            if (match.can_to_user_send_message && match.can_send_message) return false

            val unlockLimitUnixTime = match.unlock_limit_unixtime
            if (unlockLimitUnixTime == 0L) {
                return false
            }

            if (unlockLimitUnixTime != match.expire_unixtime) {
                return false
            }

            return unlockLimitUnixTime >= System.currentTimeMillis() / 1000
        }

    /**
     * This is true once now is within the notice window before the unlock limit; the window
     * defaults to 18000 s (5 hours). With the unlock 4 hours away, the unlock minus 5 hours is
     * already in the past, so the result is true.
     */
    fun isLessHour(): Boolean {
        val currentTime = System.currentTimeMillis()
        val unlockTime = match.unlock_limit_unixtime * 1000
        val noticeDuration =  loginConstants?.match_message_unlock_limit_notice_duration ?: 18000
        return unlockTime - (noticeDuration * 1000) <= currentTime
    }

    val expireBGDrawer: Drawable?
        get() {
            val drawable: Int
            // Tonight's icon wins over the time-based choice.
            if(isTonightExpirationVisible) {
                drawable = R.drawable.ic_inbox_schedule_tonight
            } else {
                drawable = if (isLessHour()) {
                    R.drawable.ic_inbox_schedule_lastlimit
                } else {
                    R.drawable.ic_inbox_schedule_prelimit
                }
            }

            return context.getDrawable(drawable)
        }

    val intervalTime: String
        get() {
            val current = System.currentTimeMillis()
            val unlockTime = match.unlock_limit_unixtime * 1000

            // Integer division splits the remaining milliseconds into hours and leftover minutes:
            // 7,530,000 ms gives 2 h, the remaining 330,000 ms gives 5 min, and the text is
            // "02:05". After the deadline both parts are negative.
            val stayTimeHour = (unlockTime - current) / (1000 * 3600)
            val stayTimeMinute = ((unlockTime - current) - (stayTimeHour) * (1000 * 3600)) / (1000 * 60)

            return "${String.format("%02d", stayTimeHour)}:${String.format("%02d", stayTimeMinute)}"
        }

    val expireProgressDrawer: Int?
        get() {
            // The nearer color pair is used inside the notice window and the farther pair before
            // it.
            val isLessTime = isLessHour()

            val ret: Int?
            if (isLessTime) {
                ret = getColor(R.color.dine_expire_2)
            } else {
                ret = getColor(R.color.dine_expire_1)
            }

            return ret
        }

    val expireProgressBGDrawer: Int?
        get() {
            val isLessTime = isLessHour()

            val ret: Int?
            if (isLessTime) {
                ret = getColor(R.color.dine_expire_2_bg)
            } else {
                ret = getColor(R.color.dine_expire_1_bg)
            }

            return ret
        }

    val expireTextColor: Int?
        get() {
            // The error color is used only when neither the tonight state nor the notice window
            // applies.
            return getColor(if (!isTonightExpirationVisible && !isLessHour()) R.color.dine_error else R.color.dine_surface)
        }

    /**
     * This is the fraction of the window from creation to the unlock limit that is still left.
     * With created 0, unlock 10000 and now 2500 it is 0.75, and it is 0 whenever the countdown is
     * hidden.
     */
    private val expireLimitPercantage: Float
        get() {
            if (!isExpireVisible) {
                return 0f
            }

            val unlockTime = match.unlock_limit_unixtime
            val currentTime = System.currentTimeMillis() / 1000
            val totalLimitTime = unlockTime - match.created_unixtime

            val percentage = (unlockTime - currentTime) / (totalLimitTime.toFloat())

            Timber.d("getExpireLimitPercantage $percentage")
            return percentage
        }

    /**
     * This turns the remaining fraction into elapsed percent: 0.75 gives 25, and a hidden
     * countdown gives 100.
     */
    val expireLimitPercantageInt: Int
        get() = 100 - (expireLimitPercantage * 100f).toInt()

    /**
     * The icon differs from the expiration flag only in also needing the countdown hidden.
     */
    val isTonightIconVisible: Boolean
        get() = !match.isArchived() && match.isTonightValid() && !isExpireVisible

    val isTonightExpirationVisible: Boolean
        get() = !match.isArchived() && match.isTonightValid()

    val userImage: ProfileImage
        get() {
            // The first profile image is used after stamping the user's gender onto it; with no
            // images, a gender-only ProfileImage is made.
            val profileImage = match.user.profile_images
            if (profileImage != null && !profileImage.isEmpty()) {
                val image = profileImage.first()
                image.userGender = match.user.gender
                return image
            }
            return ProfileImage(match.user.gender)
        }

    val userImageAlpha: Float
        get() = if(isExpired) 0.3f else 1f

    val isExpired: Boolean
        get() = match.isExpired()

    /**
     * This is true when the other party sent the last message and it is not marked as having no
     * unread. When self is not the to-user, the other party is the to-user. When self is both the
     * to-user and the from-user, the result is false. Otherwise the other party is the from-user.
     */
    val isYetReply: Boolean
        get() {
            if (match.isInterrupted()) return false
            if (match.last_message_no_unread) return false
            if (match.last_message_user_key == self.key) return false
            return if (match.to_user_key != self.key) {
                match.last_message_user_key == match.to_user_key
            } else if (match.from_user_key == self.key) {
                false
            } else {
                match.last_message_user_key == match.from_user_key
            }
        }

    /**
     * Expired matches go to the expiry handler rather than opening the conversation.
     */
    fun onItemClicked(view: View) {
        if (isExpired) {
            messageInboxItemView.onExpireItemClicked(this)
        } else {
            messageInboxItemView.onMessageInboxItemClicked(this)
        }
    }

    val isPremium: Boolean
        get() {
            if (match.isInterrupted()) return false
            return match.user.isPremium()
        }

    /**
     * The checks run in order: expiry first, then a missing snippet, then system messages prefixed
     * with "Team: ", then self's own messages shown as they are, then unreadable matches masked.
     */
    fun getLastMessage(): String {
        if (isExpired) {
            return context.getString(R.string.message_expired)
        }

        if (match.last_message_snip == null) {
            return context.getString(R.string.message_not_proposed_date)
        }

        return if (match.last_message_user_key == "system") {
            "Team: ${match.last_message_snip}"
        } else if (match.last_message_user_key == this.self.key) {
            match.last_message_snip
        } else if (!isReadable) {
            context.getString(R.string.message_new)
        } else {
            match.last_message_snip
        }
    }

    /**
     * A date is shown only for a live, undated, unarchived match without a valid tonight plan that
     * has a future fixed date.
     */
    fun shouldShowFixedDate(): Boolean {
        if (isExpired) return false

        if (isDated) return false

        if (  match.isArchived() ) return false

        if ( match.isTonightValid() ) return false

        if (match.fixedDateCalendarInFuture() == null) return false

        return true
    }

    val fixedDateDayOrNight: Drawable?
        get() {
            var drawableId = R.drawable.ic_empty

            // Reservation matches ask the match for day or night, and a null answer gives the
            // empty icon. Otherwise confirmed_date needs at least one ':', and the part after it
            // decides: "x:day" gives the lunch icon and anything else gives dinner.
            if(match.reservation_enabled){
                val fixedAtDay = match.isFixedReservationAtDay()
                drawableId = if (fixedAtDay == null) {
                    R.drawable.ic_empty
                } else if (fixedAtDay) {
                    R.drawable.ic_inbox_launch
                } else  {
                    R.drawable.ic_inbox_dinner
                }
            } else {
                val confirmedDate = match.confirmed_date ?: return context.getDrawable(drawableId)
                val dateComps = confirmedDate.split(":")

                drawableId = if (dateComps[1] == "day") {
                    R.drawable.ic_inbox_launch
                } else {
                    R.drawable.ic_inbox_dinner
                }
            }

            return context.getDrawable(drawableId)
        }

    val fixedDateDayOrNightTextColor: Int?
        get() {
            val textColor: Int?

            if(match.reservation_enabled){
                val fixedAtDay = match.isFixedReservationAtDay()
                if (fixedAtDay == null) {
                    textColor = null
                } else {
                    textColor = if (fixedAtDay) R.color.schedule_day else R.color.schedule_night
                }

            } else {
                // A missing confirmed date, or an unknown reservation time, yields 0 instead of a
                // color.
                val confirmedDate = match.confirmed_date ?: return 0
                val dateComps = confirmedDate.split(":")

                textColor = if (dateComps[1] == "day") R.color.schedule_day else R.color.schedule_night
            }

            return if (textColor == null) 0 else getColor(textColor)
        }

    val fixedDateWeekDay: String?
        get() {
            val date = match.fixedDateCalendarInFuture() ?: return null
            // %ta with Locale.US prints the short English weekday, such as "Mon", whatever the
            // device locale.
            return String.format(Locale.US,"%1\$ta", date)
        }

    val fixedDateDayOrNightBGColor: Drawable?
        get() {
            val drawableId: Int?

            if(match.reservation_enabled) {
                val fixedAtAt = match.isFixedReservationAtDay()
                if (fixedAtAt == null) {
                    drawableId = R.drawable.ic_empty
                } else {
                    drawableId = if (fixedAtAt) R.drawable.ic_inbox_schedule_lunch else R.drawable.ic_inbox_schedule_dinner
                }
            } else {
                val confirmedDate = match.confirmed_date
                if (confirmedDate == null) {
                    drawableId = R.drawable.ic_empty
                } else {
                    val dateComps = confirmedDate.split(":")
                    drawableId = if (dateComps[1] == "day") R.drawable.ic_inbox_schedule_lunch else R.drawable.ic_inbox_schedule_dinner
                }
            }

            return context.getDrawable(drawableId)
        }

    val fixedDate: String?
        get() {
            val date = match.fixedDateCalendarInFuture() ?: return null
            val day = date.get(Calendar.DAY_OF_MONTH)
            // A leading space and a two-digit day, so the 7th becomes " 07".
            return String.format(" %02d", day)
        }

    val isEndMatchVisible: Boolean
        get() = isExpired

    /**
     * Context.getColor exists from API 23; older versions go through the Resources method.
     */
    private fun getColor(color: Int): Int? {
        val colorId: Int
        if (Build.VERSION.SDK_INT >= 23) {
            colorId = context.getColor(color)
        } else {
            colorId = context.resources.getColor(color)
        }
        return colorId
    }

    private fun setArchiveTime() {
        match.archived_unixtime = System.currentTimeMillis() / 1000
    }

    private fun onMenuItem(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.archive -> {
                messageInboxItemView.onArchiveMatch(match)

                return true
            }
            R.id.delete -> {
                messageInboxItemView.onDeleteMatch(match)

                return true
            }
            else -> return false
        }
    }

    /**
     * Implemented by the host screen, which receives the row's click and menu actions.
     */
    interface MessageInboxItemView {
        fun onMessageInboxItemClicked(viewModel: MessageInboxItemViewModel)

        fun onArchiveItemClicked(viewModel: MessageInboxItemViewModel)

        fun onExpireItemClicked(viewModel: MessageInboxItemViewModel)

        fun onDeleteMatch(match: Match)

        fun onArchiveMatch(match: Match)
    }
}
