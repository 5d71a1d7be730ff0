/*
 * Binds each schedule entry to one suggestion card. It turns the status string and reservation
 * state into a Japanese label, then fills in the date, the lunch or dinner time, who pays, the
 * other user and a restaurant pager. Taps on the reserve button, the user icon, the chat button or
 * a restaurant page all go to the callbacks stored in that entry. The adapter itself holds only
 * the context, the list and an inflater. Holders are recycled, so onBindViewHolder clears the
 * label and the treat name before filling them, and showSingleRestaurant decides whether the pager
 * indicator appears.
 */
package dating.dine.dine.message.suggestList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SuggestMatchCardItemBinding
import dating.dine.dine.common.bindThumbNail
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionRestaurantPagerAdapter
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionUserStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SuggestMatchListViewAdapter(val context: Context, val itemList: MutableList<SuggestMatchDataSource>) : RecyclerView.Adapter<SuggestMatchViewHolder>(){
    /**
     * Built once from the constructor context and reused to inflate every card.
     */
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestMatchViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = SuggestMatchCardItemBinding.inflate(inflater, parent, false)
        return SuggestMatchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Returns true for a reserved, reserve-failed or cancelled reservation, which hides the page
     * indicator. A null reservation or any other state returns false, so the indicator shows.
     */
    private fun showSingleRestaurant(reservation: Reservation?): Boolean {
        if (reservation == null) {
            return false
        }
        if (reservation.isReserved()) {
            //予約済み　何もしない
            return true
        }
        if (reservation.isReserveFailed()) {
            //予約失敗NOW何もしない
            return true
        }
        if (reservation.isCancelled()) {
            //キャンセル済みNOW何もしない
            return true
        }
        return false
    }

    override fun onBindViewHolder(holder: SuggestMatchViewHolder, position: Int) {
        val data = itemList[position]
        val ctx = holder.binding.root.context
        val autoScheduleData = data.autoScheduleData
        val reservation = autoScheduleData.reservation
        // A null userStatus stays null, while a string that names no enum constant makes valueOf
        // throw IllegalArgumentException.
        val suggestionUserStatus = autoScheduleData.userStatus?.let { AutoSuggestionUserStatus.valueOf(it) }
        holder.matchArea.visibility = View.VISIBLE
        // Cleared first because a recycled holder may still show an earlier label, and a null or
        // unlisted status sets no new one.
        holder.categoryLabel.text = ""
        val status = autoScheduleData.status
        status?.let { curStatus ->
            when (curStatus) {
                "failed" -> {
                    holder.categoryLabel.text = "キャンセル済み"
                }
                "proposed" -> {
                    //相手の申請を承認か拒否した場合「相手の承認待ち」
                    holder.categoryLabel.text = "予約提案"
                    // For example, status "proposed" with user status approved or rejected shows
                    // 相手の承認待ち, and a null or any other user status shows 承認待ち.
                    if (suggestionUserStatus == AutoSuggestionUserStatus.approved || suggestionUserStatus == AutoSuggestionUserStatus.rejected) {
                        holder.categoryLabel.text = "相手の承認待ち"
                    }
                    else { //if 自分の承認待ち
                        holder.categoryLabel.text = "承認待ち"
                    }
                }
                "reserving" -> {
                    //ステータスがRESERVINGなおはその他の項目がReservedでも「予約電話中」
                    holder.categoryLabel.text = "予約電話中"
                }
                "reserved" -> {
                    holder.categoryLabel.text = "予約済み"
                    // Cancelling is checked before modifying, so a reservation that reports both
                    // shows キャンセル中.
                    if (reservation.isCancelling()) {
                        holder.categoryLabel.text = "キャンセル中"
                    }
                    else if (reservation.isModifying()) {
                        holder.categoryLabel.text = "変更電話中"
                    }
                }
                "finished" -> {
                    holder.categoryLabel.text = "終了した予定"
                }
            }
        }
        //researveArea,//予約エリア
        holder.researveArea.visibility = View.VISIBLE
        // Set again on each bind so the click uses this position's entry and not the one a
        // recycled holder last showed.
        holder.researveButton.setOnClickListener {
            data.researveButtonListener(autoScheduleData)
        }

        //日にちと時間（夜の場合はディナー、それ以外はランチの時間を表示）
        val dateFormat: DateFormat = SimpleDateFormat("MM月dd日（E）", Locale.JAPANESE)
        val timeFormat: DateFormat = SimpleDateFormat("HH:mm～", Locale.JAPANESE)

        // start_unixtime is in seconds and Date takes milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000.
        val date = Date(reservation.start_unixtime * 1000)

        //summary,//選択された日付
        holder.summary.text = dateFormat.format(date)
        // Both areas use the same time format; isNight only decides which area is visible and
        // which is GONE.
        if (data.autoScheduleData.isNight) {
            holder.launchTimeArea.visibility = View.GONE
            holder.dinnerTimeArea.visibility = View.VISIBLE
            holder.dinnerTime.text = timeFormat.format(date)
        }
        else {
            holder.dinnerTimeArea.visibility = View.GONE
            holder.launchTimeArea.visibility = View.VISIBLE
            holder.launchTime.text = timeFormat.format(date)
        }
        //treatArea,//比較エリア（ユーザーがおごる・おごられるの場合のみ）
        val visibleTreat = data.autoScheduleData.willTreat || data.autoScheduleData.willBeTreated
        holder.treatArea.visibility = if (visibleTreat) View.VISIBLE else View.GONE
        //比較名前が表示
        //自分がおごる場合は自分の名前、相手がおごる場合は相手の名前を表示
        holder.treatName.text = ""
        if (visibleTreat) {
            if (data.autoScheduleData.willTreat) {
                // Your own name comes from the stored preference through getSelfData. It is
                // reached only when the card's context is a BaseActivity, and otherwise the name
                // stays blank.
                if (ctx is BaseActivity) {
                    getSelfData(ctx.preference)?.first_name?.let { name ->
                        holder.treatName.text = name
                    }
                }
            }
            else {
                // Otherwise the other user pays, so the other user's first name is shown.
                holder.treatName.text = data.autoScheduleData.user.first_name
            }
        }
        //対象ユーザー情報を表示
        holder.userName.text = data.autoScheduleData.user.first_name
        holder.userBadge.visibility = if (data.autoScheduleData.user.isPremium()) View.VISIBLE else View.GONE
        // An empty or null image list falls back to a gender-based placeholder.
        val images = data.autoScheduleData.user.profile_images
        bindThumbNail(holder.userIcon, if (images.isNullOrEmpty())
            ProfileImage(data.autoScheduleData.user.gender)
        else images.first())
        // An icon tap passes this card's user, not the whole schedule entry.
        holder.userIcon.setOnClickListener { data.userButtonListener(data.autoScheduleData.user) }
        //matchChatButton,//メッセージボタン
        holder.matchChatButton.visibility = View.VISIBLE
        holder.matchChatButton.setOnClickListener{
            data.matchChatButtonListener(data.autoScheduleData)
        }
        //レストランリスト
        holder.restaurantViewPager.visibility = if ((autoScheduleData.reservation.restaurants?.size?:0) > 0) View.VISIBLE else View.GONE
        // The indicator first copies the pager's visibility, then may be hidden below for a
        // settled reservation.
        holder.restaurantPagerIndicator.visibility = holder.restaurantViewPager.visibility
        holder.restaurantViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        if (holder.restaurantViewPager.visibility == View.VISIBLE) {
            // A new pager adapter is made on each bind. The page index i goes to
            // restaurantListListener together with this entry, and the first lambda argument is
            // ignored.
            val adapter = AutoSuggestionRestaurantPagerAdapter(ctx, autoScheduleData.reservation,
                { _, i ->
                    data.restaurantListListener(autoScheduleData, i)
                })
            holder.restaurantViewPager.setAdapter(adapter)
            // A reserved, failed or cancelled reservation hides the indicator while the pager
            // itself stays visible.
            if (showSingleRestaurant(autoScheduleData.reservation)) {
                holder.restaurantPagerIndicator.visibility = View.GONE
            } else {
                holder.restaurantPagerIndicator.visibility = View.VISIBLE
                // The indicator is linked to the pager only when it is shown.
                holder.restaurantPagerIndicator.setViewPager(holder.restaurantViewPager)//インジケーターをViewPagerに紐付け
            }
        }
    }
}
