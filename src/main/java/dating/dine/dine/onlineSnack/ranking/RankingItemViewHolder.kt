/*
 * Holds the views of one ranking row, taken from either the top-row binding or the list-row
 * binding, so the adapter fills both layouts through the same fields.
 */
package dating.dine.dine.onlineSnack.ranking

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import app.databinding.OnlineSnackRankingListItemBinding
import app.databinding.OnlineSnackRankingTopItemBinding

class RankingItemViewHolder : RecyclerView.ViewHolder {
    /**
     * Used for the first row. Both constructors must assign every field below, because the class
     * has no primary constructor and each val is set only in these constructors.
     */
    constructor(itemView: OnlineSnackRankingTopItemBinding) : super(itemView.root) {
        loadingProgressBar = itemView.loadingProgressBar
        mainArea = itemView.snackRankingItemMainArea
        iconLayout = itemView.snackRankingIcon

        rankingNoView = itemView.snackRankingNo
        userImage = itemView.snackRankingUserImage
        snackNameView = itemView.snackRankingSnackName
        followCountView = itemView.snackRankingFollowCount
    }

    constructor(itemView: OnlineSnackRankingListItemBinding) : super(itemView.root) {
        loadingProgressBar = itemView.loadingProgressBar
        mainArea = itemView.snackRankingItemMainArea
        iconLayout = itemView.snackRankingIcon
        rankingNoView = itemView.snackRankingNo
        userImage = itemView.snackRankingUserImage
        snackNameView = itemView.snackRankingSnackName
        followCountView = itemView.snackRankingFollowCount
    }

    /**
     * Each of these views must exist under the same name in both layouts, or one of the
     * constructors no longer compiles.
     */
    val loadingProgressBar: ProgressBar
    val mainArea: LinearLayout
    val iconLayout: FrameLayout
    val rankingNoView: TextView
    val userImage: RoundedImageView
    val snackNameView: TextView
    val followCountView: TextView
}
