/*
 * Turns a chat's list of MessageItem objects into RecyclerView rows, picking an integer view type
 * for each message from its sender, its recipient and its option payload. getItemViewType decides
 * the type. onCreateViewHolder inflates the matching data-binding layout and sets its visibility
 * and widths once per holder. onBindViewHolder casts the holder back to the class that type maps
 * to and calls its bindData. Most holders create a MessageItemViewModel on first bind and then
 * reuse it, swapping in the new item and calling notifyChange. The messages list is shared state
 * changed by addMessage, addMessages, beforeAddMessages and the notify status methods, and each of
 * them sends the matching RecyclerView notification after changing the list.
 */
package dating.dine.dine.message.chat

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dating.dine.dine.R
import dating.dine.dine.common.USER_KEY
import dating.dine.dine.common.bindVector
import dating.dine.dine.data.matches.MessageItem
import dating.dine.dine.data.users.DineUser

import app.databinding.MessageFromActionSystemItemViewBinding
import app.databinding.MessageFromSytemItemViewBinding
import app.databinding.MessageMatchedRestaurantBinding
import app.databinding.MessageMatchedUserItemViewBinding
import app.databinding.MessageMyselfItemViewBinding
import app.databinding.MessageRequestReviewBinding
import app.databinding.MessageReservationDigestItemViewBinding
import app.databinding.MessageReservationItemViewBinding
import app.databinding.MessageReservationStartBinding
import app.databinding.MessageReservationTieupItemViewBinding
import app.databinding.MessageReservationUrlBinding
import app.databinding.MessageAutoscheduleItemViewBinding
import app.databinding.MessageStartDateScheduleBinding
import app.databinding.MessageBeforeLoadItemViewBinding
import app.databinding.MessageVideochatItemViewBinding

import timber.log.Timber
import androidx.core.content.ContextCompat

/**
 * messages is the backing list read by position. matchedUser and self are passed to holders as the
 * user for incoming and outgoing rows. messageReadable decides whether plain incoming messages use
 * the unlock variant. preferences and messageItemView go into every MessageItemViewModel a holder
 * creates, except that the digest, tie-up and URL holders pass null for preferences.
 */
class MessageDetailAdapter(
    var messages: ArrayList<MessageItem>,
    private val matchedUser: DineUser,
    var self: DineUser,
    private var messageReadable: Boolean,
    private val preferences: SharedPreferences,
    private val messageItemView: MessageItemViewModel.MessageItemView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var unlockMessage: String = ""

    /**
     * Row for system messages that carry an action or a banner. It is also the fallback for system
     * messages with no recognised payload field. Among the system holders, it and the video chat
     * holder give the view model the matched user rather than null.
     */
    class MessageActionSystemViewHolder(
        private val binding: MessageFromActionSystemItemViewBinding,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView,
        private val matchedUser: DineUser
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds the view model once per holder. When a recycled holder is bound again, it reuses
         * the same model, replaces its item and calls notifyChange so the binding re-reads every
         * property instead of showing the previous message.
         */
        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, matchedUser, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Plain system row whose view model receives null for the user.
     */
    class MessageSystemViewHolder(
        private val binding: MessageFromSytemItemViewBinding,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, null, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Row for system messages that name a matched restaurant or restaurant area. The layout
     * variable is called messageItem but holds a MessageItemViewModel.
     */
    class MessageMatchedRestaurantViewHolder(
        private val binding: MessageMatchedRestaurantBinding,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(messageItem: MessageItem) {
            if (binding.messageItem == null) {
                binding.messageItem =
                    MessageItemViewModel(messageItem, null, preferences, messageItemView)
            } else {
                binding.messageItem?.setMessageItem(messageItem)
                binding.messageItem?.notifyChange()
            }
        }
    }

    /**
     * Row for system messages that carry a video chat room; the view model is given the matched
     * user.
     */
    class MessageSystemVideoChatViewHolder(
        private val binding: MessageVideochatItemViewBinding,
        private val preferences: SharedPreferences,
        private val matchedUser: DineUser,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, matchedUser, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Row for system messages whose payload sets start_date_schedule to true.
     */
    class MessageSystemStartDateScheduleHolder(
        private val binding: MessageStartDateScheduleBinding,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, null, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Row for system messages with an auto_schedule_digest payload.
     */
    class MessageSystemAutoScheduleDigestViewHolder(
        private val binding: MessageAutoscheduleItemViewBinding,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, null, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Row for system messages that carry review_questions.
     */
    class MessageSystemRequestReviewViewHolder(
        private val binding: MessageRequestReviewBinding,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, null, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Placeholder row used for an item whose isBeforeLoad is set; it binds no view model and shows
     * no message content.
     */
    class MessageSystemBeforeLoadViewHolder(
        private val binding: MessageBeforeLoadItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val rootView: FrameLayout = binding.container

        /**
         * Runs the item's beforeLoadCallback on every bind, so the callback fires each time the
         * placeholder row is bound, including after recycling. A null callback is ignored.
         */
        fun bindData(messageItem: MessageItem) {
            messageItem.beforeLoadCallback?.run()
        }
    }

    /**
     * Row for system messages with a system_reservation payload.
     */
    class MessageSystemReservationViewHolder(
        private val binding: MessageReservationItemViewBinding,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, null, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Row for reservation digests. It passes null for both the user and preferences, and its
     * binding variable is named itemViewModel instead of viewModel.
     */
    class MessageSystemReservationDigestViewHolder(
        private val binding: MessageReservationDigestItemViewBinding,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(messageItem: MessageItem) {
            if (binding.itemViewModel == null) {
                binding.itemViewModel =
                    MessageItemViewModel(messageItem, null, null, messageItemView)
            } else {
                binding.itemViewModel?.setMessageItem(messageItem)
                binding.itemViewModel?.notifyChange()
            }
        }
    }

    /**
     * Row for reservation tie-up payloads, built with a null user and null preferences.
     */
    class MessageSystemReservationTieupViewHolder(
        private val binding: MessageReservationTieupItemViewBinding,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, null, null, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Row for system messages with a reservation_url, built with a null user and null preferences.
     */
    class MessageSystemReservationUrlViewHolder(
        private val binding: MessageReservationUrlBinding,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, null, null, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Serves both TYPE_SYSTEM_RESERVATION_START and TYPE_SYSTEM_RESERVATION_MODIFY with the same
     * layout and the same binding code.
     */
    class MessageReservationStartViewHolder(
        private val binding: MessageReservationStartBinding,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, null, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }
    }

    /**
     * Row for messages the current user sent, with self given to the view model as its user. For
     * the proposed-dates type it also lists one row per proposed date inside contentLayout.
     */
    class MessageMyselfViewHolder(
        private val binding: MessageMyselfItemViewBinding,
        private val self: DineUser,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Adds one date row for startTime to contentLayout, using the view model to format the
         * date text and pick the icon resource. It returns without adding anything if no view
         * model is bound yet, which is why bindData must run before createDateList.
         */
        private fun createDateItem(startTime: String) {
            val model = binding.viewModel ?: return
            val dateString = model.getProposedDate(startTime)
            val bgRes = model.getProposedIcon(startTime)
            // Inflated against contentLayout so the row gets that parent's layout params, but not
            // attached, because the returned view must be the new row itself; it is filled in and
            // then added by addView below.
            val dateView =
                LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.message_date_item_view, binding.contentLayout, false)
            val dateTextView = dateView.findViewById<TextView>(R.id.selected_day)
            val dateBackgroundView = dateView.findViewById<ImageView>(R.id.day_night_icon)
            dateTextView.text = dateString
            bindVector(dateBackgroundView, bgRes)
            binding.contentLayout.addView(dateView)
        }

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, self, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }

        /**
         * Rebuilds the date rows from the view model's dateList. A recycled holder still contains
         * the rows of the item it last showed, so the layout is emptied first. A null model or
         * null list leaves the layout empty.
         */
        fun createDateList() {
            binding.contentLayout.removeAllViewsInLayout()
            val dateList = binding.viewModel?.dateList ?: emptyList()
            for (date in dateList) {
                createDateItem(date)
            }
            // Hides the divider of the last date row only. With three dates the children are at
            // indices 0 to 2, and getChildAt(2) loses its border. With no dates the count is 0,
            // getChildAt(-1) returns null, and the safe calls skip the assignment.
            val count = binding.contentLayout.childCount
            binding.contentLayout.getChildAt(count - 1)?.findViewById<View>(R.id.border_view)?.visibility =
                View.INVISIBLE
        }
    }

    /**
     * Row for messages addressed to the current user, with matchedUser given to the view model.
     * onCreateViewHolder also uses it for the unlock, confirmed-date and selectable-date variants.
     */
    class MessageMatchedUserViewHolder(
        private val binding: MessageMatchedUserItemViewBinding,
        private val matchedUser: DineUser,
        private val preferences: SharedPreferences,
        private val messageItemView: MessageItemViewModel.MessageItemView
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Works like the outgoing version but adds into messageLayout and recolours the date text
         * and divider for the incoming style. startTime is logged to Timber first.
         */
        private fun createDateItem(startTime: String) {
            Timber.d(startTime)
            val model = binding.viewModel ?: return
            val dateString = model.getProposedDate(startTime)
            val bgRes = model.getProposedIcon(startTime)
            val dateView =
                LayoutInflater.from(binding.root.context).inflate(R.layout.message_date_item_view, binding.messageLayout, false)
            val dateTextView = dateView.findViewById<TextView>(R.id.selected_day)
            val dateBackgroundView = dateView.findViewById<ImageView>(R.id.day_night_icon)
            dateTextView.text = dateString
            dateTextView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_content))
            dateView.findViewById<View>(R.id.border_view).setBackgroundResource(R.color.special_req_border)
            bindVector(dateBackgroundView, bgRes)
            binding.messageLayout.addView(dateView)
        }

        fun bindData(messageItem: MessageItem) {
            if (binding.viewModel == null) {
                binding.viewModel =
                    MessageItemViewModel(messageItem, matchedUser, preferences, messageItemView)
            } else {
                binding.viewModel?.setMessageItem(messageItem)
                binding.viewModel?.notifyChange()
            }
        }

        /**
         * Clears messageLayout and rebuilds one row per proposed date. Unlike the outgoing
         * version, it returns straight after clearing when there is no view model or list, which
         * also skips the divider step.
         */
        fun createDateList() {
            binding.messageLayout.removeAllViewsInLayout()
            val dateList = binding.viewModel?.dateList ?: return
            for (date in dateList) {
                createDateItem(date)
            }
            val count = binding.messageLayout.childCount
            binding.messageLayout.getChildAt(count - 1)?.findViewById<View>(R.id.border_view)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Reports whether item's body already appears in list. An item with status SUCCESS is never
     * reported as a duplicate. For any other status, the first message with an equal body returns
     * true, and an empty list gives false.
     */
    private fun hasSameMessage(item: MessageItem, list: List<MessageItem>): Boolean {
        if (item.status == MessageSendStatus.SUCCESS) {
            return false
        }
        for (message in list) {
            if (message.body == item.body) {
                return true
            }
        }
        return false
    }

    /**
     * Removes the isBeforeLoad placeholder if there is one, then appends to the end the items of
     * list whose key is not already in messages. For example, messages [x, y, placeholder] and
     * list [y, z] remove index 2, leave preSize at 2, append z and notify one insertion at
     * position 2.
     */
    fun beforeAddMessages(list: List<MessageItem>?) {
        val loadItemIndex =
            messages.indexOfFirst { it.isBeforeLoad }
        // Only the first placeholder is removed. Its removal is notified before the size is read,
        // so the later range insertion starts at the right index.
        if (loadItemIndex >= 0) {
            messages.removeAt(loadItemIndex)
            notifyItemRemoved(loadItemIndex)
        }
        // A null or empty list still removes the placeholder, so calling this with nothing loaded
        // ends the loading row.
        if (list.isNullOrEmpty()) return
        val preSize = messages.size
        val newItems = arrayListOf<MessageItem>()
        for (item in list) {
            // Keys are rebuilt from messages for every candidate and compared only with items
            // already in messages, not with earlier entries of list. So two items with the same
            // key in one call are both added.
            val keys = messages.map { it.key }
            if (!keys.contains(item.key)) {
                newItems.add(item)
            }
        }
        if (newItems.isEmpty()) return
        messages.addAll(newItems)
        notifyItemRangeInserted(preSize, newItems.size)
    }

    /**
     * Inserts one message at index 0 with no key check, so the caller decides whether it is new.
     * addMessages also fills this end of the list, while beforeAddMessages appends at the opposite
     * end.
     */
    fun addMessage(messageItem: MessageItem) {
        messages.add(0, messageItem)
        notifyItemInserted(0)
    }

    /**
     * Prepends, in their given order, the items of messageList whose key is not yet in messages,
     * and returns whether anything was added. For example, keys [a, b] and messageList [b, c, d]
     * give [c, d, a, b], one range insertion of 2 at index 0, and true.
     */
    fun addMessages(messageList: List<MessageItem>): Boolean {
        val preSize = messages.size
        val newItems = arrayListOf<MessageItem>()
        for (item in messageList) {
            val keys = messages.map { it.key }
            if (!keys.contains(item.key)) {
                newItems.add(item)
            }
        }
        if (newItems.isEmpty()) return false
        messages.addAll(0, newItems)
        notifyItemRangeInserted(0, newItems.size)
        // Once newItems is non-empty the size has grown, so this path returns true; false comes
        // only from the early return above.
        return messages.size > preSize
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Picks the row type from the item. The placeholder is checked first. System messages are then
     * matched by payload fields in a fixed order, and the first match decides. Messages addressed
     * to self.key or USER_KEY become incoming types, and everything else is treated as sent by the
     * current user.
     */
    override fun getItemViewType(position: Int): Int {
        val messageItem = messages[position]
        if (messageItem.isBeforeLoad) return TYPE_SYSTEM_ADD_BEFORE_LOAD
        val option = messageItem.option
        val payload = option?.payload
        // A sender key of "system" marks a system message whatever its recipient.
        if (messageItem.from_user_key == "system") {
            // Messages with an action or a banner always use the generic system layout
            if (payload?.action != null || payload?.banner != null) {
                return TYPE_NEW_SYSTEM
            }
            when {
                payload?.system_reservation != null -> {
                    return TYPE_SYSTEM_RESERVATION
                }
                payload?.system_reservation_digest != null -> {
                    return TYPE_SYSTEM_RESERVATION_DIGEST
                }
                payload?.system_reservation_tieup != null -> {
                    return TYPE_SYSTEM_RESERVATION_TIEUP
                }
                payload?.start_system_reservation == true -> {
                    return TYPE_SYSTEM_RESERVATION_START
                }
                payload?.modify_system_reservation == true -> {
                    return TYPE_SYSTEM_RESERVATION_MODIFY
                }
                payload?.reservation_url != null -> {
                    return TYPE_SYSTEM_RESERVATION_URL
                }
                else -> {}
            }

            when {
                // Either the restaurant name or the area name is enough for the matched-restaurant
                // row.
                payload?.matched_restaurant_name != null -> {
                    return TYPE_SYSTEM_MATCHED_RESTAURANT
                }
                payload?.matched_restaurant_area_name != null -> {
                    return TYPE_SYSTEM_MATCHED_RESTAURANT
                }
                payload?.review_questions != null -> {
                    return TYPE_SYSTEM_REQUEST_DATE_REVIEW
                }
                payload?.auto_schedule_digest != null -> {
                    return TYPE_SYSTEM_AUTO_SCHEDULE
                }
                payload?.videoChatRoom != null -> {
                    return TYPE_SYSTEM_VIDEO_CHAT
                }
                // start_date_schedule is checked last. A system payload with none of the fields
                // above falls through to TYPE_NEW_SYSTEM in the else branch.
                payload?.start_date_schedule == true -> {
                    return TYPE_SYSTEM_START_DATE_SCHEDULE
                }
                else -> return TYPE_NEW_SYSTEM
            }
        } else if (messageItem.to_user_key == self.key || messageItem.to_user_key == USER_KEY) {
            // For incoming messages, proposed_dates is checked before messageReadable, so a
            // proposal shows as TYPE_SELECTABLE even while messages are not readable. Otherwise an
            // unreadable message becomes TYPE_MATCHED_USER_UNLOCK before confirmed_date is
            // considered.
            return if (payload?.proposed_dates != null) {
                TYPE_SELECTABLE
            } else if (!messageReadable) {
                TYPE_MATCHED_USER_UNLOCK
            } else if (payload?.confirmed_date != null) {
                TYPE_MATCHED_USER_DATE
            } else {
                TYPE_MATCHED_USER
            }
        } else
            return if (payload?.proposed_dates != null) {
                // For outgoing messages, proposed_dates again takes priority over confirmed_date.
                // The current user's own messages have no unlock variant.
                TYPE_MYSELF_PROPOSED
            } else if (payload?.confirmed_date != null) {
                TYPE_MYSELF_DATE
            } else {
                TYPE_MYSELF
            }
    }

    /**
     * Marks the entry with the same createdTimeMills as FAILED, searching from the end so the last
     * matching entry is the one changed. notifyDataSetChanged is called unconditionally, so every
     * row is refreshed even when no entry matches.
     */
    fun notifyErrorItem(messageItem: MessageItem) {
        val index = messages.indexOfLast { it.createdTimeMills == messageItem.createdTimeMills }
        if (index >= 0) {
            val item = messages[index]
            item.status = MessageSendStatus.FAILED
        }
        notifyDataSetChanged()
    }

    /**
     * Finds the first entry with the same createdTimeMills, copies the key, timestamps and option
     * from messageItem onto it, then sets SUCCESS. Copying the key lets the key checks in
     * addMessages and beforeAddMessages recognise this message if it arrives again.
     */
    fun notifySuccessItem(messageItem: MessageItem) {
        val index = messages.indexOfFirst { it.createdTimeMills == messageItem.createdTimeMills }
        if (index >= 0) {
            val item = messages[index]
            item.key = messageItem.key
            item.created_unixtime = messageItem.created_unixtime
            item.updated_unixtime = messageItem.updated_unixtime
            item.status = MessageSendStatus.SUCCESS
            item.option = messageItem.option
        }
        notifyDataSetChanged()
    }

    /**
     * Sets the last entry with a matching createdTimeMills back to SENDING and refreshes every
     * row. As in the other status methods, the item in messages is changed in place rather than
     * replaced.
     */
    fun notifyResendItem(messageItem: MessageItem) {
        val index = messages.indexOfLast { it.createdTimeMills == messageItem.createdTimeMills }
        if (index >= 0) {
            val item = messages[index]
            item.status = MessageSendStatus.SENDING
        }
        notifyDataSetChanged()
    }

    fun notifyResendSuccess(messageItem: MessageItem) {

    }

    /**
     * Recomputes the view type and casts the holder to the class onCreateViewHolder creates for
     * that type. A mismatched cast throws ClassCastException, so any new type needs entries in
     * getItemViewType, onCreateViewHolder and here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageItem = messages[position]
        val type = getItemViewType(position)
        when (type) {
            TYPE_SYSTEM_ADD_BEFORE_LOAD -> {
                (holder as MessageSystemBeforeLoadViewHolder).bindData(messageItem)
            }
            TYPE_MATCHED_USER, TYPE_MATCHED_USER_DATE, TYPE_MATCHED_USER_UNLOCK -> {
                (holder as MessageMatchedUserViewHolder).bindData(messages[position])
            }
            TYPE_MYSELF_DATE, TYPE_MYSELF -> {
                (holder as MessageMyselfViewHolder).bindData(messages[position])
            }
            // Selectable and proposed rows must bind first so the view model exists and holds the
            // new item's dateList before the date rows are built. The preceding as cast
            // smart-casts holder, which lets createDateList be called on it directly.
            TYPE_SELECTABLE -> {
                (holder as MessageMatchedUserViewHolder).bindData(messages[position])
                holder.createDateList()
            }
            TYPE_MYSELF_PROPOSED -> {
                (holder as MessageMyselfViewHolder).bindData(messages[position])
                holder.createDateList()
            }
            TYPE_SYSTEM_REQUEST_DATE_REVIEW -> {
                (holder as MessageSystemRequestReviewViewHolder).bindData(messages[position])
            }
            TYPE_SYSTEM_AUTO_SCHEDULE -> {
                (holder as MessageSystemAutoScheduleDigestViewHolder).bindData(messages[position])
            }
            TYPE_NEW_SYSTEM -> {
                (holder as MessageActionSystemViewHolder).bindData(messages[position])
            }
            TYPE_SYSTEM_START_DATE_SCHEDULE -> {
                (holder as MessageSystemStartDateScheduleHolder).bindData(messages[position])
            }
            TYPE_SYSTEM -> {
                (holder as MessageSystemViewHolder).bindData(messages[position])
            }
            TYPE_SYSTEM_RESERVATION -> {
                (holder as MessageSystemReservationViewHolder).bindData(messages[position])
            }
            TYPE_SYSTEM_RESERVATION_DIGEST -> {
                (holder as MessageSystemReservationDigestViewHolder).bindData(messages[position])
            }
            TYPE_SYSTEM_RESERVATION_TIEUP -> {
                (holder as MessageSystemReservationTieupViewHolder).bindData(messages[position])
            }
            TYPE_SYSTEM_RESERVATION_START -> {
                (holder as MessageReservationStartViewHolder).bindData(messages[position])
            }
            // Modify uses the same holder class as start, matching the combined branch in
            // onCreateViewHolder.
            TYPE_SYSTEM_RESERVATION_MODIFY -> {
                (holder as MessageReservationStartViewHolder).bindData(messages[position])
            }
            TYPE_SYSTEM_RESERVATION_URL -> {
                (holder as MessageSystemReservationUrlViewHolder).bindData(messages[position])
            }
            TYPE_SYSTEM_MATCHED_RESTAURANT -> {
                (holder as MessageMatchedRestaurantViewHolder).bindData(messages[position])
            }
            TYPE_SYSTEM_VIDEO_CHAT -> {
                (holder as MessageSystemVideoChatViewHolder).bindData(messages[position])
            }
        }
    }

    /**
     * Inflates the layout for viewType and applies per-type visibility and widths here rather than
     * in bind. RecyclerView reuses holders only for the same view type, so these settings stay
     * correct after recycling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converts 261 dp to pixels using the screen density. At density 3.0 this is 783 pixels,
        // truncated by toInt where it is used.
        val maxWidth = parent.context.resources.displayMetrics.density * 261
        when (viewType) {
            TYPE_SYSTEM_ADD_BEFORE_LOAD -> {
                val binding: MessageBeforeLoadItemViewBinding =
                    MessageBeforeLoadItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MessageSystemBeforeLoadViewHolder(binding)
            }
            // Four incoming types share one layout class. TYPE_SELECTABLE and
            // TYPE_MATCHED_USER_DATE both show the avatar and widen the attachment card, and the
            // date type also shows the footer.
            TYPE_MATCHED_USER, TYPE_MATCHED_USER_DATE, TYPE_MATCHED_USER_UNLOCK, TYPE_SELECTABLE -> {
                val binding: MessageMatchedUserItemViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.message_matched_user_item_view,
                        parent,
                        false
                    )
                if (viewType == TYPE_SELECTABLE) {
                    binding.avatarCard.visibility = View.VISIBLE
                    binding.attachmentCard.layoutParams.width = maxWidth.toInt()
                }
                if (viewType == TYPE_MATCHED_USER_DATE) {
                    binding.avatarCard.visibility = View.VISIBLE
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.attachmentCard.layoutParams.width = maxWidth.toInt()
                }
                // The unlock variant hides the message text and shows the attachment card in its
                // place.
                if (viewType == TYPE_MATCHED_USER_UNLOCK) {
                    binding.messageText.visibility = View.GONE
                    binding.attachmentCard.visibility = View.VISIBLE
                }
                return MessageMatchedUserViewHolder(
                    binding,
                    matchedUser,
                    preferences,
                    messageItemView
                )
            }
            // Outgoing types share one layout. The proposed type widens the badge card and shows
            // the card view, and the confirmed-date type also shows rowLayout.
            TYPE_MYSELF, TYPE_MYSELF_PROPOSED, TYPE_MYSELF_DATE -> {
                val binding: MessageMyselfItemViewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.message_myself_item_view, parent, false)
                if (viewType == TYPE_MYSELF_PROPOSED) {
                    binding.badgeCard.layoutParams.width = maxWidth.toInt()
                    binding.cardView.visibility = View.VISIBLE
                }
                if (viewType == TYPE_MYSELF_DATE) {
                    binding.badgeCard.layoutParams.width = maxWidth.toInt()
                    binding.cardView.visibility = View.VISIBLE
                    binding.rowLayout.visibility = View.VISIBLE
                }
                return MessageMyselfViewHolder(binding, self, preferences, messageItemView)
            }
            TYPE_SYSTEM -> {
                val binding: MessageFromSytemItemViewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.message_from_sytem_item_view, parent, false)
                return MessageSystemViewHolder(binding, preferences, messageItemView)
            }
            TYPE_SYSTEM_RESERVATION -> {
                val binding: MessageReservationItemViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.message_reservation_item_view,
                        parent,
                        false
                    )
                return MessageSystemReservationViewHolder(binding, preferences, messageItemView)
            }
            TYPE_SYSTEM_RESERVATION_DIGEST -> {
                val binding: MessageReservationDigestItemViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.message_reservation_digest_item_view,
                        parent,
                        false
                    )
                return MessageSystemReservationDigestViewHolder(binding, messageItemView)
            }
            TYPE_SYSTEM_RESERVATION_TIEUP -> {
                val binding: MessageReservationTieupItemViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.message_reservation_tieup_item_view,
                        parent,
                        false
                    )
                return MessageSystemReservationTieupViewHolder(binding, messageItemView)
            }
            TYPE_SYSTEM_RESERVATION_START, TYPE_SYSTEM_RESERVATION_MODIFY -> {
                val binding: MessageReservationStartBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.message_reservation_start, parent, false)
                return MessageReservationStartViewHolder(binding, preferences, messageItemView)
            }
            TYPE_SYSTEM_REQUEST_DATE_REVIEW -> {
                val binding: MessageRequestReviewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.message_request_review,
                        parent,
                        false
                    )
                return MessageSystemRequestReviewViewHolder(binding, preferences, messageItemView)
            }
            TYPE_NEW_SYSTEM -> {
                val binding: MessageFromActionSystemItemViewBinding =
                    MessageFromActionSystemItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MessageActionSystemViewHolder(
                    binding,
                    preferences,
                    messageItemView,
                    matchedUser
                )
            }
            TYPE_SYSTEM_AUTO_SCHEDULE -> {
                val binding: MessageAutoscheduleItemViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.message_autoschedule_item_view,
                        parent,
                        false
                    )
                return MessageSystemAutoScheduleDigestViewHolder(
                    binding,
                    preferences,
                    messageItemView
                )
            }
            TYPE_SYSTEM_START_DATE_SCHEDULE -> {
                val binding: MessageStartDateScheduleBinding =
                    MessageStartDateScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MessageSystemStartDateScheduleHolder(binding, preferences, messageItemView)
            }
            TYPE_SYSTEM_RESERVATION_URL -> {
                val binding: MessageReservationUrlBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.message_reservation_url,
                        parent,
                        false
                    )
                return MessageSystemReservationUrlViewHolder(binding, messageItemView)
            }
            TYPE_SYSTEM_MATCHED_RESTAURANT -> {
                val binding: MessageMatchedRestaurantBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.message_matched_restaurant,
                        parent,
                        false
                    )
                return MessageMatchedRestaurantViewHolder(binding, preferences, messageItemView)
            }
            TYPE_SYSTEM_VIDEO_CHAT -> {
                val binding: MessageVideochatItemViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.message_videochat_item_view,
                        parent,
                        false
                    )
                return MessageSystemVideoChatViewHolder(
                    binding,
                    preferences,
                    matchedUser,
                    messageItemView
                )
            }
            else -> {
                // Any viewType not listed above falls back to an outgoing row, so a holder is
                // always returned.
                val binding: MessageMyselfItemViewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.message_myself_item_view, parent, false)
                return MessageMyselfViewHolder(binding, self, preferences, messageItemView)
            }
        }
    }

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder; the values
     * only need to be distinct. They are grouped as 0 to 3 for incoming rows, 10 to 12 for
     * outgoing rows, 100 to 111 and 200 for system rows, and 999 for the load placeholder.
     */
    companion object {
        private const val TYPE_MATCHED_USER = 0
        private const val TYPE_SELECTABLE = 1
        private const val TYPE_MATCHED_USER_DATE = 2
        private const val TYPE_MATCHED_USER_UNLOCK = 3
        private const val TYPE_MYSELF = 10
        private const val TYPE_MYSELF_PROPOSED = 11
        private const val TYPE_MYSELF_DATE = 12
        private const val TYPE_SYSTEM = 100
        private const val TYPE_SYSTEM_RESERVATION = 101
        private const val TYPE_SYSTEM_RESERVATION_DIGEST = 102
        private const val TYPE_SYSTEM_RESERVATION_START = 103
        private const val TYPE_SYSTEM_MATCHED_RESTAURANT = 104
        private const val TYPE_SYSTEM_RESERVATION_TIEUP = 105
        private const val TYPE_SYSTEM_RESERVATION_MODIFY = 106
        private const val TYPE_SYSTEM_RESERVATION_URL = 107
        private const val TYPE_SYSTEM_REQUEST_DATE_REVIEW = 108
        private const val TYPE_SYSTEM_VIDEO_CHAT = 109
        private const val TYPE_SYSTEM_AUTO_SCHEDULE = 110
        private const val TYPE_SYSTEM_START_DATE_SCHEDULE = 111
        private const val TYPE_SYSTEM_ADD_BEFORE_LOAD = 999
        private const val TYPE_NEW_SYSTEM = 200
    }
}
