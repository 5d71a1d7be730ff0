/*
 * Observable view model that works out every display value of an inbox row from one Match and the
 * signed-in DineUser. This covers the unread styling, the lock and expiry flags, the appointment
 * date label and icon, the preview text and the avatar. Each getter computes its value on every
 * read, so replacing match and calling notifyChange refreshes the whole row. Clicks go back to the
 * MessageInboxItemView listener, split by whether the match is expired.
 */
package dating.dine.dine.message.suggestList

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.utils.isNight
import dating.dine.dine.common.utils.isTomorrow
import dating.dine.dine.common.utils.isToday
import dating.dine.dine.common.utils.toCalender
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import java.util.Calendar

class SuggestMessageInboxItemViewModel(var match: Match,
                                       var self: DineUser,
                                       private val messageInboxItemView: MessageInboxItemView,
                                       val context: Context) : BaseObservable() {

    /**
     * This is false for interrupted matches and when both sides can message. It is also false when
     * unlock_limit_unixtime is 0 or differs from expire_unixtime. Otherwise it is true while that
     * time has not passed; for example, 1000 against a current time of 999 gives true.
     */
    private val isExpireVisible: Boolean
        get() {
            if (match.isInterrupted()) {
                return false
            }
            if (match.can_to_user_send_message && match.can_send_message) {
                return false
            }
            val exdate = match.unlock_limit_unixtime
            if (exdate == 0L) {
                return false
            }
            if (exdate != match.expire_unixtime) {
                return false
            }
            // Dividing currentTimeMillis by 1000 converts it to seconds, the unit of the unixtime
            // fields.
            return exdate >= (System.currentTimeMillis() / 1000)
        }

    /**
     * With no future appointment this gives ic_empty. A night appointment gives ic_inbox_dinner,
     * and any other appointment gives ic_inbox_launch.
     */
    val fixedDateDayOrNight: Drawable?
        get() {
            val resolver = context
            val date = this.match.visibleAppointDateInFuture()
            return when {
                date == null ->
                    ContextCompat.getDrawable(resolver, R.drawable.ic_empty)
                date.isNight() ->
                    ContextCompat.getDrawable(
                            resolver,
                            R.drawable.ic_inbox_dinner)
                else ->
                    ContextCompat.getDrawable(
                            resolver,
                            R.drawable.ic_inbox_launch)
            }
        }

    /**
     * Only night appointments get schedule_night; both no appointment and day appointments get
     * schedule_day.
     */
    val fixedDateDayOrNightTextColor: Int?
        get() {
            val date = this.match.visibleAppointDateInFuture()
            return when {
                date == null ->
                    ContextCompat.getColor(context, R.color.schedule_day)
                date.isNight() ->
                    ContextCompat.getColor(context, R.color.schedule_night)
                else ->
                    ContextCompat.getColor(context, R.color.schedule_day)
            }
        }

    /**
     * Used only by lastMessage: it requires both message flags and a verified self before the
     * other side's snippet is shown.
     */
    private val isReadable: Boolean
        get() = this.match.can_send_message && this.match.can_to_user_send_message && self.isVerified()

    // text color depends on the unread state
    val itemTextColor: Int
        get() = if (isUnread) {
            R.color.colorPrimaryDark
        } else {
            R.color.text_sub
        }

    // bold text when unread
    val itemTextStyle: Typeface
        get() = if (isUnread) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }

    /**
     * An interrupted match never counts as unread, so it gets plain text and the white background.
     */
    private val isUnread: Boolean
        get() {
            if (match.isInterrupted()) {
                return false
            }
            return match.has_unread_message
        }

    /**
     * The lock icon is hidden only when both message flags are true.
     */
    fun icLockMessageVisible(): Int {
        return if (match.can_send_message && match.can_to_user_send_message) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // Same condition as isExpired.
    val isEndMatchVisible: Boolean
        get() {
            return isExpired
        }

    /**
     * The branch order decides the text. Expiry wins first, then a missing snippet. Next come
     * system messages, prefixed with "Dine: ", then the user's own messages, shown as they are.
     * Only the other side's messages are replaced by message_new, and only when isReadable is
     * false.
     */
    val lastMessage: String
        get() {
            when {
                isExpired ->
                    return context.getString(R.string.message_expired)
                match.last_message_snip == null ->
                    return context.getString(R.string.message_not_proposed_date)
                match.last_message_user_key == "system" ->
                    return "Dine: " + match.last_message_snip
                match.last_message_user_key == self.key ->
                    return match.last_message_snip
                !isReadable ->
                    return context.getString(R.string.message_new)
                else ->
                    return match.last_message_snip
            }
        }

    val isExpired: Boolean
        get() {
            return match.isExpired()
        }

    val fixedDate: String?
        get() {
            // Calendar.MONTH is zero-based, so 1 is added. DAY_OF_WEEK runs from 1 (Sunday) to 7,
            // so the weekday array is indexed at dayOfWeek - 1.
            val template = "%02d月%02d日(%s)"
            val date = match.visibleAppointDateInFuture()
            return date?.let {
                val calendar = date.toCalender()
                val month = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DAY_OF_MONTH]
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                val youbi = arrayOf("日", "月", "火", "水", "木", "金", "土")[dayOfWeek - 1]
                // Without an ongoing reservation only the date is shown. With one, today and
                // tomorrow get a relative label with the time as HH:mm, and later dates fall back
                // to the date template.
                when {
                    match.getOngoingReservation() == null ->
                        return String.format(template, month, day, youbi)
                    date.isToday() ->
                        return String.format("今日 %02d:%02d", hour, minute)
                    date.isTomorrow() ->
                        return String.format("明日 %02d:%02d", hour, minute)
                    else ->
                        return String.format(template, month, day, youbi)
                }
            }
        }

    /**
     * An interrupted match hides the premium mark whatever the user's status.
     */
    val isPremium: Boolean
        get() {
            if (match.isInterrupted()) {
                return false
            }
            return match.user.isPremium()
        }

    val userImage: ProfileImage
        get() {
            // A null or empty image list gives a placeholder ProfileImage built from the gender.
            // Otherwise the first image is returned after its userGender is set to the user's
            // gender.
            if (match.user.profile_images.isNullOrEmpty()) {
                return ProfileImage(match.user.gender)
            }
            val image = match.user.profile_images?.first()
            image?.userGender = match.user.gender
            return image!!
        }

    /**
     * Requires a non-archived match that is valid tonight and has no expiry countdown.
     * auto_schedule_digest must not show a time limit, and a null digest counts as none. There
     * must also be no fixed date label, so this icon never appears together with the date.
     */
    val isTonightIconVisible: Boolean
        get() = !match.isArchived()
                && match.isTonightValid()
                && !isExpireVisible
                && match.auto_schedule_digest?.showTimeLimit() != true
                && !shouldShowFixedDate()

    val unreadBGColor: Int?
        get() {
            return if (isUnread) {
                ContextCompat.getColor(context, R.color.dine_inbox_un_read_bg)
            } else {
                ContextCompat.getColor(context, R.color.white)
            }
        }

    /**
     * True exactly when fixedDate yields a label, which happens whenever a future appointment date
     * exists.
     */
    fun shouldShowFixedDate(): Boolean {
        return fixedDate != null
    }

    val userName: String
        get() = match.user.first_name

    /**
     * Expired rows fade the avatar to 30% opacity.
     */
    val userImageAlpha:Float
    get() {
        if(isExpired){
            return 0.3f
        }else{
            return 1f
        }
    }


    /**
     * Expired rows call onExpireItemClicked; every other row calls onMessageInboxItemClicked.
     */
    fun onItemClicked(view: View) {
        if (isExpired) {
            messageInboxItemView.onExpireItemClicked(this)
        } else {
            messageInboxItemView.onMessageInboxItemClicked(this)
        }
    }

    /**
     * Callback passed in through the adapter; both methods receive this view model, so the
     * receiver can read the row's match.
     */
    interface MessageInboxItemView {
        fun onMessageInboxItemClicked(viewModel: SuggestMessageInboxItemViewModel)

        fun onExpireItemClicked(viewModel: SuggestMessageInboxItemViewModel)
    }
}
