/*
 * Turns auto-suggestion list entries into RecyclerView cards, one enum constant per card kind,
 * each of which inflates its own layout and binds its own data source. An adapter maps an integer
 * view type back to a constant through forId, calls createViewHolder to inflate the card, then
 * bindViewHolder to fill it. Each constant casts the generic holder and data source to its own
 * concrete types, so a holder must be bound by the same constant that created it. The match card
 * does most of the work: it picks between a short status message and a full schedule card, shows
 * countdowns, restaurants, notices and action buttons, and routes clicks back to listeners held by
 * the data source.
 */
package dating.dine.dine.message.inbox.suggestion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AutoSuggestionListInitItemBinding
import app.databinding.AutoSuggestionListMatchCardItemBinding
import app.databinding.AutoSuggestionListNoneScheduleItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.bindThumbNail
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToMessageDetail
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.message.chat.MessageDetailFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each constant's id is the integer that forId searches for, so ids must stay unique or forId will
 * return the first constant that matches.
 */
enum class AutoSuggestionCardViewType(val id: Int) {
    REGISTER_INIT(0) {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, dataSource: AutoSuggestionDataSource) {
            // These casts throw ClassCastException if the adapter pairs this type with another
            // holder or data source.
            val holder = holder as AutoSuggestionInitCardViewHolder
            val dataSource = dataSource as AutoSuggestionInitRegistDataSource
            // A null callback leaves the button clickable but doing nothing; the listener is set
            // again on every bind, replacing the one from the previous item.
            holder.startButton.setOnClickListener {
                dataSource.callback?.invoke(it)
            }
        }

        override fun createViewHolder(
            inflater: LayoutInflater,
            group: ViewGroup?
        ): RecyclerView.ViewHolder {
            // The layout is inflated from the parent group's context with attachToRoot false, so
            // RecyclerView can attach the view itself; a null group throws at the !! before
            // inflation.
            val binding = DataBindingUtil.inflate<AutoSuggestionListInitItemBinding>(
                LayoutInflater.from(group!!.context),
                R.layout.auto_suggestion_list_init_item, group, false
            )
            return AutoSuggestionInitCardViewHolder(
                binding!!
            )
        }
    },

    NONE_SCHEDULE(1) {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, dataSource: AutoSuggestionDataSource) {
            val holder = holder as AutoSuggestionNoneScheduleCardViewHolder
            val dataSource = dataSource as AutoSuggestionNoneScheduleDataSource
            // Both listeners are read through safe calls, so a data source that leaves either one
            // null gives a button that does nothing when clicked.
            holder.noneScheduleButton.setOnClickListener {
                dataSource.noneScheduleButtonListener?.invoke(it)
            }
            holder.todayPicksButton.setOnClickListener {
                dataSource.todayButtonListener?.invoke(it)
            }
        }

        override fun createViewHolder(
            inflater: LayoutInflater,
            group: ViewGroup?
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<AutoSuggestionListNoneScheduleItemBinding>(
                LayoutInflater.from(group!!.context),
                R.layout.auto_suggestion_list_none_schedule_item, group, false
            )
            return AutoSuggestionNoneScheduleCardViewHolder(
                binding!!
            )
        }
    },

    MATCH_ITEM(2) {

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, dataSource: AutoSuggestionDataSource) {
            val holder = holder as AutoSuggestionMatchCardViewHolder
            val dataSource = dataSource as AutoSuggestionMatchDataSource
            val context = holder.binding.root.context
            // Current time in whole seconds since the epoch, matching the unix-second expiry
            // fields it is compared against below.
            val time = (Date().time) / 1000
            val autoScheduleData = dataSource.autoScheduleData
            val reservation = dataSource.autoScheduleData.reservation
            // Enum valueOf throws IllegalArgumentException when the server string matches no
            // constant name, while a null status gives a null userStatus, which falls through to
            // the full card branch.
            val userStatus = autoScheduleData.userStatus?.let { AutoSuggestionUserStatus.valueOf(it) }

            holder.run {
                // Approved and rejected users see only the compact message area; every other
                // status, null included, gets the full schedule card below.
                if (userStatus in listOf(
                        AutoSuggestionUserStatus.approved,
                        AutoSuggestionUserStatus.rejected
                    )
                ) {
                    matchArea.visibility = View.GONE
                    messageArea.visibility = View.VISIBLE
                    limitTimeTextView.visibility = View.GONE

                    when (userStatus) {
                        AutoSuggestionUserStatus.approved -> {
                            mainMessageTextView.text = "提案にOKをしました"
                            overViewMessageTextView.text = "デートが成立したらお知らせします"
                            // The countdown appears only while expiry is still in the future; for
                            // example 7384 seconds left gives 7384 / 3600 = 2 hours and 7384 %
                            // 3600 / 60 = 184 / 60 = 3 minutes.
                            if (dataSource.autoScheduleData.expireUnixtime > time) {

                                (dataSource.autoScheduleData.expireUnixtime - time).let { remainingUnixtime ->
                                    val remainingHh = remainingUnixtime / 3600
                                    val remainingMm = remainingUnixtime % 3600 / 60
                                    limitTimeHhTextView.text = "$remainingHh"
                                    limitTimeMmTextView.text = "$remainingMm"
                                    limitTimeTextView.visibility = View.VISIBLE
                                }

                            } else {
                                limitTimeTextView.visibility = View.GONE
                            }
                            messageChatButton.visibility = View.GONE
                        }
                        AutoSuggestionUserStatus.rejected -> {
                            mainMessageTextView.text = "提案にNGを出しました"
                            overViewMessageTextView.text = "別日程での調整を行ってください"
                            limitTimeTextView.visibility = View.GONE
                            messageChatButton.visibility = View.VISIBLE
                            // The chat button opens the message detail screen for this match,
                            // sliding it in over the fragment that hosts the card.
                            messageChatButton.setOnClickListener(View.OnClickListener {
                                it.findAttachFragment()?.apply {
                                    parentFragmentManager.beginTransaction().apply {
                                        val selfProfileData = UserSelfProfileData.fromDineUser(
                                            autoScheduleData.user
                                        )
                                        // With no match the listener returns early and nothing is
                                        // committed, so the click has no visible effect.
                                        val match = dataSource.match ?: return@OnClickListener
                                        val matchData = match.toMatchData()
                                        val partnerProfileData = UserSelfProfileData.fromDineUser(
                                            match.user
                                        )
                                        setCustomAnimations(
                                            R.anim.slide_in_from_right,
                                            R.anim.slide_out_to_left,
                                            R.anim.slide_in_from_left,
                                            R.anim.slide_out_to_right
                                        )
                                        // The new fragment replaces whatever sits in the container
                                        // that holds the current fragment's view, and
                                        // addToBackStack lets back navigation return to the list.
                                        replace(
                                            (requireView().parent as ViewGroup).id,
                                            MessageDetailFragment.newInstance(
                                                selfProfileData,
                                                matchData!!,
                                                partnerProfileData
                                            )
                                        )
                                        addToBackStack(null)
                                        commit()
                                    }
                                }
                            })
                        }
                        else -> Unit
                    }

                } else {
                    messageArea.visibility = View.GONE
                    matchArea.visibility = View.VISIBLE
                    // Holders are recycled, so the expiration label and texts are cleared first;
                    // otherwise a card could show values left over from an earlier item.
                    expirationLabel.visibility = View.GONE
                    expirationHHLabel.text = ""
                    expirationMMLabel.text = ""
                    categoryLabel.text = ""
                    courseReservationStatusLabel.text = ""
                    // This when yields the expiry unixtime to count down from, or null when no
                    // countdown should show; the let below runs only for a non-null value.
                    when (dataSource.autoScheduleData.status) {
                        "proposed" -> {
                            categoryLabel.text = "予約提案"
                            if (dataSource.autoScheduleData.expireUnixtime > time) {
                                // For a proposal the countdown runs to expireUnixtime; once that
                                // moment has passed the branch yields null and no countdown is
                                // shown.
                                dataSource.autoScheduleData.expireUnixtime
                            } else {
                                expirationLabel.visibility = View.GONE
                                null

                            }
                        }
                        "reserving" -> {
                            courseReservationStatusLabel.text = "予約電話中"
                            categoryLabel.text = "デートの予定"
                            null
                        }
                        "reserved" -> {
                            courseReservationStatusLabel.text = "予約済み"
                            // Cancelling takes precedence over modifying when both flags are true,
                            // because the cancelling check runs first.
                            if (reservation.isCancelling == true) {
                                courseReservationStatusLabel.text = "キャンセル中"
                            } else if (reservation.isModifying == true) {
                                courseReservationStatusLabel.text = "変更電話中"
                            }
                            categoryLabel.text = "デートの予定"
                            // A reserved date whose user is reviewing counts down to
                            // reviewExpireUnixtime instead of the proposal expiry.
                            if (userStatus == AutoSuggestionUserStatus.reviewing) {
                                categoryLabel.text = "終了したデートの予定"
                                if (dataSource.autoScheduleData.reviewExpireUnixtime > time) {
                                    dataSource.autoScheduleData.reviewExpireUnixtime
                                } else {
                                    expirationLabel.visibility = View.GONE
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        "finished" -> {
                            categoryLabel.text = "終了した予定"
                            null
                        }

                        else -> {
                            categoryLabel.text = "デートの予定"
                            null
                        }
                    }?.let { expireUnixtime ->
                        val remainingUnixtime = expireUnixtime - time
                        val remainingHh = remainingUnixtime / 3600
                        val remainingMm = remainingUnixtime % 3600 / 60
                        expirationLabel.visibility = View.VISIBLE
                        expirationHHLabel.text = "$remainingHh"
                        expirationMMLabel.text = "$remainingMm"
                    }
                    val dayLocaleStr = "MM月dd日（E）"
                    // Both formats use the Japanese locale, so the weekday from E is rendered in
                    // Japanese no matter what the device locale is.
                    val dayFormat = SimpleDateFormat(dayLocaleStr, Locale.JAPANESE)
                    val dateLocaleStr = "HH:mm～"
                    val dateFormat = SimpleDateFormat(dateLocaleStr, Locale.JAPANESE)

                    // start_unixtime is in seconds and Date needs milliseconds; multiplying by
                    // 1000L keeps the product in Long.
                    val startDate = (reservation.start_unixtime * 1000L)
                    val date = Date(startDate)
                    summary.text = dayFormat.format(date)
                    (if (dataSource.autoScheduleData.isNight) {
                        launchTimeArea.visibility = View.GONE
                        dinnerTimeArea.visibility = View.VISIBLE
                        dinnerTime
                    } else {
                        dinnerTimeArea.visibility = View.GONE
                        launchTimeArea.visibility = View.VISIBLE
                        launchTime
                    }).apply {
                        text = dateFormat.format(date)
                    }

                    // The treat area is visible when either side treats; the name shown is the
                    // user's own first name if they treat, otherwise the partner's.
                    val hasTreat =
                        dataSource.autoScheduleData.willTreat || dataSource.autoScheduleData.willBeTreated
                    treatArea.visibility = if (hasTreat) View.VISIBLE else View.GONE
                    treatName.text = if (hasTreat) {
                        if (dataSource.autoScheduleData.willTreat) {
                            // The own name comes from BaseActivity preferences, so any other
                            // context leaves the name null.
                            if (context is BaseActivity) {
                                getSelfData(context.preference)?.first_name
                            } else {
                                null
                            }
                        } else {
                            dataSource.autoScheduleData.user.first_name
                        }
                    } else {
                        ""
                    }

                    userName.text = dataSource.autoScheduleData.user.first_name
                    userBadge.visibility =
                        if (dataSource.autoScheduleData.user.isPremium) View.VISIBLE else View.GONE
                    // An empty or null image list falls back to a gender placeholder.
                    dataSource.autoScheduleData.user.profile_images.let {
                        bindThumbNail(
                            userIcon,
                            if (it.isNullOrEmpty()) ProfileImage(dataSource.autoScheduleData.user.gender) else it.first()
                        )
                    }
                    // The icon click passes the partner user object to the listener.
                    userIcon.setOnClickListener {
                        dataSource.userButtonListener.invoke(dataSource.autoScheduleData.user)
                    }

                    matchChatButton.visibility = View.VISIBLE
                    // Nothing happens on click when the view has no attached fragment.
                    matchChatButton.setOnClickListener { v ->
                        v.findAttachFragment()?.let { fragment ->
                            fragment.navigateToMessageDetail(
                                dataSource.match,
                                dataSource.autoScheduleData.user
                            )
                        }
                    }

                    // The unread dot shows for unread messages and also for every card still in
                    // the proposed state.
                    userMessageUnread.visibility =
                        if (dataSource.autoScheduleData.hasUnreadMessage || userStatus == AutoSuggestionUserStatus.proposed) View.VISIBLE else View.GONE

                    // A null restaurant list counts as zero, so the pager and its indicator start
                    // hidden unless at least one restaurant exists.
                    restaurantViewPager.visibility = if ((autoScheduleData.reservation.restaurants?.size ?: 0) > 0) View.VISIBLE else View.GONE
                    restaurantPagerIndicator.visibility = restaurantViewPager.visibility
                    restaurantViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    if (restaurantViewPager.visibility == View.VISIBLE) {
                        // A new adapter is built on every bind, and restaurant clicks report the
                        // schedule and the page position to restaurantListListener.
                        val pagerAdapter = AutoSuggestionRestaurantPagerAdapter(
                            context,
                            autoScheduleData.reservation
                        ) { _,
                            position ->
                            dataSource.restaurantListListener.invoke(autoScheduleData, position)
                        }
                        restaurantViewPager.adapter = pagerAdapter
                        // When the adapter reports a single restaurant the indicator stays hidden;
                        // otherwise it is linked to the pager to track pages.
                        if (pagerAdapter.showSingleRestaurant) {
                            restaurantPagerIndicator.visibility = View.GONE
                        } else {
                            restaurantPagerIndicator.visibility = View.VISIBLE
                            restaurantPagerIndicator.setViewPager(restaurantViewPager)
                        }
                    }

                    // Both notices are hidden first, and the chain below shows at most one; if no
                    // condition holds, neither appears.
                    noticeMessageNormal.visibility = View.GONE
                    noticeMessageError.visibility = View.GONE
                    val errorReservationStatuses = listOf(
                        AutoSuggestionReservationStatus.ReservationStatusReserveFailed,
                        AutoSuggestionReservationStatus.ReservationStatusCancelFailed,
                        AutoSuggestionReservationStatus.ReservationStatusModifyFailed
                    )
                    val normalReservationStatuses = listOf(
                        AutoSuggestionReservationStatus.ReservationStatusModified,
                        AutoSuggestionReservationStatus.ReservationStatusCancelled
                    )
                    // A null reservation status gives a null status, which matches none of the
                    // status checks below.
                    val status = dataSource.autoScheduleData.reservation.status?.let {
                        reservationStatusForKey(it)
                    }
                    // Checks run in priority order: a failed reservation flag, then a failed
                    // reserve status with fixed text, then other failed statuses with the
                    // reservation's own note, then an edited proposal, then modified or cancelled
                    // notes.
                    if (dataSource.autoScheduleData.hasReservationFailed) {
                        noticeMessageError.visibility = View.VISIBLE
                        noticeMessageErrorLabel.text =
                            "予約が取れなかったため、提案内容を変更して再調整しました"
                    } else if (status == AutoSuggestionReservationStatus.ReservationStatusReserveFailed) {
                        noticeMessageError.visibility = View.VISIBLE
                        noticeMessageErrorLabel.text =  "予約が取れませんでした。別店舗もしくは別日程で、改めて調整を行います"
                    } else if (status in errorReservationStatuses) {
                        noticeMessageError.visibility = View.VISIBLE
                        noticeMessageErrorLabel.text =
                            reservation.statusNoteString(context)
                    } else if (dataSource.autoScheduleData.isEdited) {
                        noticeMessageNormal.visibility = View.VISIBLE
                        noticeMessageNormalLabel.text =
                            "提案内容がアップデートされました"
                    } else if (status in normalReservationStatuses) {
                        noticeMessageNormal.visibility = View.VISIBLE
                        noticeMessageNormalLabel.text = reservation.statusNoteString(context)
                    }

                    // under button
                    researveArea.visibility = View.GONE
                    // All bottom action areas are hidden first, so only the area matching the
                    // current user status is shown on a recycled holder.
                    courseMessageArea.visibility = View.GONE
                    reviewArea.visibility = View.GONE
                    confirmArea.visibility = View.GONE
                    editButton.visibility = View.GONE
                    when (userStatus) {
                        // In the proposed state the reserve button opens the proposal, OK approves
                        // it and NG rejects it.
                        AutoSuggestionUserStatus.proposed -> {
                            researveArea.visibility = View.VISIBLE
                            researveButton.setOnClickListener {
                                dataSource.researveButtonListener.invoke(autoScheduleData)
                            }
                            // The reserve dot marks an edited proposal, matching the normal notice
                            // shown above for isEdited.
                            reserveUnreadDot.visibility = if (dataSource.autoScheduleData.isEdited)  View.VISIBLE else View.GONE
                            editButton.setOnClickListener {
                                dataSource.ngButtonListener.invoke(autoScheduleData)
                            }
                            editButton.visibility = View.VISIBLE
                            okButton.setOnClickListener {
                                dataSource.okButtonListener.invoke(autoScheduleData)
                            }
                        }
                        // Reserving and reserved cards share the same course area, listener and
                        // unread dot based on hasUncheckedReservation.
                        AutoSuggestionUserStatus.reserving -> {
                            courseMessageArea.visibility = View.VISIBLE
                            courseReserveButton.setOnClickListener {
                                dataSource.researveButtonListener.invoke(autoScheduleData)
                            }
                            courseUnreadDot.visibility = if (dataSource.autoScheduleData.hasUncheckedReservation)  View.VISIBLE else View.GONE
                        }
                        AutoSuggestionUserStatus.reserved -> {
                            courseMessageArea.visibility = View.VISIBLE
                            courseReserveButton.setOnClickListener {
                                dataSource.researveButtonListener.invoke(autoScheduleData)
                            }
                            courseUnreadDot.visibility = if (dataSource.autoScheduleData.hasUncheckedReservation)  View.VISIBLE else View.GONE

                        }
                        AutoSuggestionUserStatus.reviewing -> {
                            // Reviewing users get the review button, which hands the schedule to
                            // reviewButtonListener.
                            reviewArea.visibility = View.VISIBLE
                            reviewButton.setOnClickListener {
                                dataSource.reviewButtonListener.invoke(autoScheduleData)
                            }
                        }
                        AutoSuggestionUserStatus.failed -> {
                            // A failed user status shows the confirm area, whose button reports
                            // the schedule to confirmButtonListener.
                            confirmArea.visibility = View.VISIBLE
                            confirmButton.setOnClickListener {
                                dataSource.confirmButtonListener.invoke(autoScheduleData)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        override fun createViewHolder(
            inflater: LayoutInflater,
            group: ViewGroup?
        ): RecyclerView.ViewHolder {
            // Like the other cards, the layout is inflated from the group's context with
            // attachToRoot false, and a null group or binding throws at the !! calls.
            val binding = DataBindingUtil.inflate<AutoSuggestionListMatchCardItemBinding>(
                LayoutInflater.from(group!!.context),
                R.layout.auto_suggestion_list_match_card_item, group, false
            )
            return AutoSuggestionMatchCardViewHolder(
                binding!!
            )
        }
    };
    companion object {
        /**
         * Linear search over all constants; an id with no constant throws AssertionError instead
         * of returning null, so callers never get a missing type.
         */
        fun forId(id: Int): AutoSuggestionCardViewType {
            for (viewType in values()) {
                if (viewType.id == id) {
                    return viewType
                }
            }
            throw AssertionError("no enum found for the id. you forgot to implement?")
        }
    }
    /**
     * Implementations inflate their layout from the group's context and wrap the binding in the
     * holder type their own bindViewHolder casts to.
     */
    abstract fun createViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): RecyclerView.ViewHolder

    /**
     * Must receive a holder made by this same constant's createViewHolder and the data source type
     * it expects, or the casts inside throw ClassCastException.
     */
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, dataSource: AutoSuggestionDataSource)

}
