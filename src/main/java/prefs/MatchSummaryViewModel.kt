/*
 * Holds the values the match summary layout binds and forwards each of its six taps to a
 * MatchSummaryListener. The fields are plain properties without change notification, so bound
 * views show new values only after notifyChange() is called on this object.
 */
package prefs

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.users.ProfileImage

/** Texts, images and backgrounds of the match summary (vs_match_layout); its taps go to the listener. */
class MatchSummaryViewModel(val listener: MatchSummaryListener) : BaseObservable() {
    var titleText: String? = null
    var nameText: String? = null
    var badgeText: String? = null
    var countText: String? = null
    var restaurantName: String? = null
    var restaurantImage: String? = null
    var leftProfileImage: ProfileImage? = null
    var rightProfileImage: ProfileImage? = null
    /**
     * Integer resource ids for the background areas. They start at 0 until the owner assigns them.
     */
    var leftBgRes = 0
    var rightBgRes = 0
    var rightBgTopRes = 0
    var rightBgBottomRes = 0

    /**
     * Each handler calls exactly one listener method. The View parameter fits a binding's click
     * signature and is ignored.
     */
    fun onUserClick(v: View) = listener.onUserClick()

    fun onRightUserClick(v: View) = listener.onRightUserClick()

    fun onLeftCancelClick(v: View) = listener.onLeftCancelClick()

    fun onRestaurantClick(v: View) = listener.onRestaurantClick()

    fun onBottomClick(v: View) = listener.onBottomClick()

    fun onSkip(v: View) = listener.onSkip()

    interface MatchSummaryListener {
        fun onUserClick()
        fun onRightUserClick()
        fun onLeftCancelClick()
        fun onRestaurantClick()
        fun onBottomClick()
        fun onSkip()
    }
}
