/*
 * A BaseObservable view model that exposes one chat message to data binding, reading most values
 * from the message's option payload and falling back to empty strings, View.GONE, 0 or null when a
 * field is absent. setMessageItem swaps the message and calls notifyChange, so bound views re-read
 * every getter. Dates are built by getCalendar from a yyyyMMdd prefix and rendered by
 * parsedDateString, which switches between a Japanese pattern and English short names based on a
 * country string in SharedPreferences. Click handlers forward to the MessageItemView callback,
 * picking the callback from the payload's action type, the reservation keys or a preference check.
 */
package dating.dine.dine.message.chat

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.USER_KEY
import dating.dine.dine.common.hasMarriedWarningRestriction
import dating.dine.dine.common.navigateToDineGold
import dating.dine.dine.common.utils.formatDateTimeString
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.matches.AutoScheduleDigest
import dating.dine.dine.data.matches.MessageItem
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.matches.ReservationDigest
import dating.dine.dine.data.matches.ReservationTieup
import dating.dine.dine.data.matches.VideoChatRoom
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MessageItemViewModel(
    messageItem: MessageItem,
    private val user: DineUser?,
    private val preferences: SharedPreferences?,
    private val messageItemView: MessageItemView
) : BaseObservable() {

    /**
     * Read once at construction and used by errorMessage and unlockImageRes; parsedDateString
     * re-reads the same key on each call instead. A null preferences object gives "".
     */
    private val country = preferences?.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") ?: ""

    private var messageItem: MessageItem = messageItem

    /**
     * Every bound property is derived from messageItem, so notifyChange is needed for the views to
     * pick up the new message.
     */
    fun setMessageItem(messageItem: MessageItem) {
        this.messageItem = messageItem
        notifyChange()
    }

    val message: String
        get() = messageItem.body ?: ""

    val isMessageTimeVisible: Boolean
        get() {
            return messageItem.option?.payload?.show_date ?: false
        }

    val messageTime: String
        get() {
            return messageItem.run {
                Timber.d("$status ${created_unixtime}")
                // Failed messages show no time. Otherwise the time comes from updated_unixtime, in
                // seconds and multiplied by 1000 for Calendar; created_unixtime is only logged.
                if (isFaeiled()) {
                    ""
                } else {
                    val unixTime = System.currentTimeMillis() / 1000

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = updated_unixtime * 1000

                    parsedDateString(calendar, "MM月dd日（E）HH:mm")

                }
            }
        }

    /**
     * Only the first eight characters are used, as year, month and day; the time of day stays
     * whatever Calendar.getInstance returned. Input shorter than eight characters throws
     * StringIndexOutOfBoundsException, and non-digit parts throw NumberFormatException.
     */
    private fun getCalendar(dateTimeString:String): Calendar {
        val calendar = Calendar.getInstance()

        // Expects a yyyyMMdd prefix
        val dateString = dateTimeString.substring(0, 4)
        val monthString = dateTimeString.substring(4, 6)
        val dayString = dateTimeString.substring(6, 8)

        calendar.set(Calendar.YEAR, dateString.toInt())
        // Calendar.MONTH is zero-based, so month digits "03" become MONTH 2.
        calendar.set(Calendar.MONTH, monthString.toInt() - 1)
        calendar.set(Calendar.DAY_OF_MONTH, dayString.toInt())
        return calendar
    }


    /**
     * Null preferences gives "". For country "JP" the given pattern is applied with Locale.JAPAN;
     * for any other country the pattern is ignored and the result is the US abbreviated weekday,
     * the two-digit zero-padded day and the abbreviated month, joined by spaces.
     */
    private fun parsedDateString(calendar: Calendar, format: String = "MM月dd日（E）"): String {
        val preferences = preferences ?: return ""
        val country = preferences.getString("dating.dine.dine.common.getCOUNTRY_KEY", "")
        return if (country == "JP") {
            val df = SimpleDateFormat(format, Locale.JAPAN)
            df.format(calendar.time)
        } else {
            val month = String.format(Locale.US, "%1\$tb", calendar)
            val day = String.format(Locale.US, "%1\$td", calendar)
            val dayOfWeek = String.format(Locale.US, "%1\$ta", calendar)
            "$dayOfWeek $day $month"
        }
    }

    /**
     * dateItem is expected as "<yyyyMMdd...>:<type>"; only the part before the first colon reaches
     * getCalendar.
     */
    fun getProposedDate(dateItem:String): String {
        val calendar = getCalendar(dateItem.split(":")[0])
        return parsedDateString(calendar, "MM月dd日（E）")
    }

    /**
     * The part after the first colon picks the icon: exactly "night" gives the dinner drawable,
     * and any other value gives the lunch drawable. A string without a colon throws
     * IndexOutOfBoundsException.
     */
    fun getProposedIcon(dateItem:String): Int {
        val type = dateItem.split(":")[1]

        val icon = if (type == "night") {
            R.drawable.ic_inbox_dinner
        } else {
            R.drawable.ic_inbox_launch
        }

        return icon
    }

    /**
     * Hours and minutes in 24-hour form, with the same output whatever the country setting.
     */
    private fun parsedMessageTime(calendar: Calendar): String {
        val df = SimpleDateFormat("HH:mm", Locale.JAPAN)
        return df.format(calendar.time)
    }

    val unlockMessage: String
        get() {

            Timber.d(" unlock ? " + messageItem.unlockMessage + " ")

            return messageItem.unlockMessage ?: ""
        }

    private val matchedRestaurantName: String
        get() {
            return messageItem.option?.payload?.matched_restaurant_name ?: ""
        }

    val matchedSpotImageUrl: String
        get() {
            // Prefers the area image, then the restaurant image, then "".
            return messageItem.option?.payload?.matched_restaurant_area_image_url
                ?: messageItem.option?.payload?.matched_restaurant_image_url
                ?: ""
        }

    val matchedSpotName: String
        get() {
            // Prefers the area name and otherwise falls back to the restaurant name, which may
            // itself be "".
            return messageItem.option?.payload?.matched_restaurant_area_name
                ?: matchedRestaurantName
        }

    private val reservationNotice: String
        get() {
            return messageItem.option?.payload?.system_reservation_notice ?: ""
        }

    val actionButtonName: String
        get() {
            return messageItem.option?.payload?.action?.text ?: ""
        }

    val actionVisible: Int
        get() {
            // Visibility depends only on the action object existing, so an action with empty text
            // still shows the button.
            return messageItem.option?.payload?.action?.let {
                View.VISIBLE
            } ?: View.GONE
        }

    val bannerVisible: Int
        get() {
            return messageItem.option?.payload?.banner?.let {
                View.VISIBLE
            } ?: View.GONE
        }

    val banner: Int
        get() {
            // The banner string is mapped through MatchMessageBanner.fromString; with no banner
            // the schedule-approved image is used, although bannerVisible is GONE in that case.
            return messageItem.option?.payload?.banner?.let {
                MatchMessageBanner.fromString(it).id
            } ?: R.drawable.img_banner_schedule_approved
        }

    val reservation: Reservation?
        get() = messageItem.option?.payload?.system_reservation

    val reservationTieup: ReservationTieup?
        get() = messageItem.option?.payload?.system_reservation_tieup

    val autoScheduleDigest: AutoScheduleDigest?
        get() = messageItem.option?.payload?.auto_schedule_digest

    /**
     * False when there is no reservation or its can_approve flag is null.
     */
    fun canApproveReservation(): Boolean = reservation?.can_approve ?: false

    val isModifySystemReservation: Boolean
        get() = messageItem.option?.payload?.modify_system_reservation ?: false

    val reservationDigest: ReservationDigest?
        get() = messageItem.option?.payload?.system_reservation_digest

    val reservationDatetimeString: String
        get() {
            // A reservation start date wins. Without one, the inner return exits the getter with
            // the video chat room's start date, or "" if neither exists.
            val calendar = reservation?.startDateCalendar() ?: run {
                return messageItem.option?.payload?.videoChatRoom?.startDateCalendar?.let {
                    formatDateTimeString(it, preferences)
                } ?: run {
                    ""
                }
            }
            return formatDateTimeString(calendar, preferences)
        }

    val autoScheduleDatetimeString: String
        get() {

            autoScheduleDigest?.let {
                val calendar = Calendar.getInstance()
                // startUnixtime is in seconds; the 1000L keeps the multiplication in Long.
                calendar.timeInMillis = it.startUnixtime * 1000L
                return formatDateTimeString(calendar, preferences)
            }

            // Used only when there is no auto-schedule digest.
            return messageItem.option?.payload?.videoChatRoom?.let {
                formatDateTimeString(it.startDateCalendar, preferences)
            } ?: ""
        }

    val autoScheduleRestaurantName: String?
        get() {
            // Null both when there is no digest and when the digest has no restaurant digest.
            autoScheduleDigest?.let {
                return it.restaurantDigest?.name
            }
            return null
        }

    val autoScheduleImageUrl: String?
        get() {
            autoScheduleDigest?.let {
                return it.restaurantDigest?.imageUrl
            }
            return null
        }

    val dateList: List<String>
        get() = messageItem.option?.payload?.proposed_dates ?: emptyList()

    val selectedDate: String
        get() {
            // confirmed_date uses the same "date:type" form as proposed dates and is formatted
            // with the default pattern, which only applies for "JP".
            messageItem.option?.payload?.confirmed_date?.let {
                val calendar = getCalendar(it.split(":")[0])
                return parsedDateString(calendar)
            } ?: return ""
        }

    val icon: Int
        get() {
            // Same night/other rule as getProposedIcon; 0 means no drawable when there is no
            // confirmed date.
            messageItem.option?.payload?.confirmed_date?.let {
                val type = it.split(":")[1]

                val icon = if (type == "night") {
                    R.drawable.ic_inbox_dinner
                } else {
                    R.drawable.ic_inbox_launch
                }

                return icon
            } ?: return 0
        }

    val isDisclosureIconVisible: Boolean
        get() = hasMatchedRestaurantInfo()

    val isSending: Boolean
        get() = messageItem.isSending()

    // Shown once the other side of the match has read the message
    val readIconVisibility: Int
        get() {
            // INVISIBLE rather than GONE keeps the icon's space in the layout while there is no
            // user or the message is still sending.
            if (user == null) {
                return View.INVISIBLE
            }
            if (isSending) {
                return View.INVISIBLE
            }
            Timber.d(USER_KEY)
            Timber.d(user.key)
            messageItem.run {
                Timber.d("$to_user_key \n $created_unixtime\n $to_user_read_unixtime")
                Timber.d("$from_user_key \n $created_unixtime\n $from_user_read_unixtime")

            }
            // The match sides are compared with the imported USER_KEY constant, not with user.key.
            // If the match's from-user matches it, the icon shows once the to-user's read time is
            // later than the creation time.
            if (messageItem.match_from_user_key == USER_KEY && messageItem.to_user_read_unixtime > messageItem.created_unixtime) {
                return View.VISIBLE
            }

            // The mirror case: the match's to-user matches USER_KEY and the from-user has read the
            // message after it was created.
            if (messageItem.match_to_user_key == USER_KEY && messageItem.from_user_read_unixtime > messageItem.created_unixtime) {
                Timber.d("here")
                return View.VISIBLE
            }
            return View.INVISIBLE
        }

    val userImage: ProfileImage
        get() {
            val profileImages = user?.profile_images
            // Without a user or images, a placeholder image is built from the gender, which may be
            // null.
            if (user == null || profileImages.isNullOrEmpty()) {
                return ProfileImage(user?.gender)
            }
            // The first image object from the user's list is returned, and its userGender is set
            // on that same object.
            profileImages.first().let {
                it.userGender = user.gender
                return it
            }
        }

    val errorMessage: String
        get() {
            return if (messageItem.isFaeiled()) {
                // Uses the country value cached at construction.
                if (country == "JP") "送信失敗" else "Failed"
            } else {
                ""
            }
        }

    val isReservationHeaderVisible: Boolean
        get() {
            // The header shows only when the message body is non-empty.
            return message.isNotEmpty()
        }

    val isReservationFooterVisible: Boolean
        get() {
            // The footer shows when there is notice text or the reservation can be approved.
            return hasReservationNotice() || canApproveReservation()
        }

    val unlockImageRes: Int
        get() {
            return if (country == "JP") {
                R.drawable.image_require_unlock_item_jp
            } else {
                R.drawable.image_require_unlock_item
            }
        }

    /**
     * Passes the current message, so the host retries the item as it is bound now.
     */
    fun onRetry(view: View) = messageItemView.onErrorItemClicked(messageItem)

    /**
     * Shop messages open Dine Gold through the attached fragment, and nothing happens if no
     * fragment is found. Other messages react only when a matched restaurant name is present.
     */
    fun onSystemMessageClicked(view: View) {

        if (messageItem.isShop()) {
            view.findAttachFragment()?.navigateToDineGold()
        } else if (hasMatchedRestaurantInfo()) {
            messageItemView.onMatchedRestaurantClicked()
        }

    }

    fun onUserIconClicked(view: View) = messageItemView.onMatchedItemUserIconClicked()

    fun onUnlockClicked(view: View) = messageItemView.onMatchedItemUnlockRequired()

    /**
     * The full reservation's key is tried before the digest's key; the host may receive null.
     */
    fun onReservationClick(view: View) {
        messageItemView.onReservationDetailRequired(
            reservation?.reservation_key
                ?: reservationDigest?.reservation_key
        )
    }


    fun onTieupClick(view: View) {
        messageItemView.onTieupClick(reservationTieup)
    }

    /**
     * Does nothing when there is no digest or the digest has no key.
     */
    fun onAutoScheduleClick(view: View) {
        autoScheduleDigest?.key?.also {
            messageItemView.onAutoScheduleDetailRequired(it)
        }
    }


    /**
     * A message with a reservation URL starts the URL flow; otherwise the host starts the generic
     * reservation flow.
     */
    fun onStartReservationClick(view: View) {
        messageItem.reservationUrl?.let {
            messageItemView.onUrlReservationStart(it)
        } ?: run {
            messageItemView.onReservationStart()
        }

    }

    fun onClickAction(view: View) {
        messageItem.option?.payload?.action?.let {
            // The action's type string is mapped to an enum, and any type not listed falls through
            // to else and is ignored. VIDEOCHAT also does nothing without a video chat room.
            when (MatchMessageActionType.fromString(it.type)) {

                MatchMessageActionType.MATCHED_RESTAURANT -> {
                    messageItemView.onMatchedRestaurantClicked()
                }
                MatchMessageActionType.GOLD_SHOP -> {
                    messageItemView.onMatchedItemDineGoldRequired()
                }
                MatchMessageActionType.DATE_SCHEDULE -> {
                    messageItemView.onScheduleIconClicked()
                }
                MatchMessageActionType.RESERVATION_DETAIL -> {
                    messageItemView.onReservationDetailRequired(
                        reservation?.reservation_key ?: reservationDigest?.reservation_key
                    )
                }
                MatchMessageActionType.VIDEOCHAT -> {
                    messageItem.option?.payload?.videoChatRoom?.let {
                        messageItemView.onVideoChatClicked(it, user)
                    }
                }
                MatchMessageActionType.SCHEDULE_PROPOSAL, MatchMessageActionType.SCHEDULE_DETAIL -> {
                    messageItemView.onScheduleProposal(
                        reservation?.reservation_key ?: reservationDigest?.reservation_key
                    )
                }
                MatchMessageActionType.MATCH_REVIEW -> {
                    messageItemView.onDateReviewClicked(messageItem)
                }

                MatchMessageActionType.COMMUNITY_GUIDELINE -> {
                    messageItemView.onClickCommunityGuideline()
                }

                else -> Unit
            }

        }
    }

    fun onDateReviewClicked(view: View) {
        messageItemView.onDateReviewClicked(messageItem)
    }

    fun onScheduleIcon(view: View) {
        // also returns the non-null preferences, so the elvis branch runs only when preferences
        // are null or the restriction check is false; a restricted user is sent to single
        // certification instead of the schedule.
        preferences?.takeIf { hasMarriedWarningRestriction(it) }?.also {
            messageItemView.onRequireSingleCertification()
        } ?: messageItemView.onScheduleIconClicked()
    }

    fun onVideoChatClick(view: View) {
        messageItem.option?.payload?.videoChatRoom?.let {
            messageItemView.onVideoChatClicked(it, user)
        }
    }

    private fun hasMatchedRestaurantInfo() = matchedRestaurantName.isNotEmpty()

    private fun hasReservationNotice() = reservationNotice.isNotEmpty()

    /**
     * Implemented by the host screen, which performs navigation. This view model only decides
     * which callback to call and with which keys or objects.
     */
    interface MessageItemView {
        fun onRequirePremiumPlan()
        fun onClickCommunityGuideline()
        fun onMatchedItemDineGoldRequired()
        fun onMatchedItemUnlockRequired()
        fun onMatchedItemUserIconClicked()
        fun onMatchedRestaurantClicked()
        fun onErrorItemClicked(messageItem: MessageItem)
        fun onReservationStart()
        fun onReservationStartApprove(reservationKey: String)
        fun onUrlReservationStart(reservationUrl: String)
        fun onReservationDetailRequired(reservationKey: String?)
        fun onRequireSingleCertification()
        fun onScheduleIconClicked()
        fun onVideoChatClicked(videoChatRoom: VideoChatRoom, user: DineUser?)
        fun onScheduleProposal(reservationKey: String?)
        fun onAutoScheduleDetailRequired(autoScheduleKey: String)
        fun onTieupClick(reservationTieup: ReservationTieup?)
        fun onDateReviewClicked(messageItem: MessageItem)
    }
}
