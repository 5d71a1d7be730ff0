/*
 * Presents one sent-request user in a list row through data binding. It derives the name, image,
 * premium flag and special-request icon from the DineUser, and passes row and icon taps on to
 * SentRequestUserItemView.
 */
package dating.dine.dine.message.inbox

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage

class SentRequestUserItemViewModel(var user: DineUser,
                                   private val sentRequestUserItemView: SentRequestUserItemView,
                                   val context: Context) : BaseObservable() {

    fun getUserName(): String {
        return user.first_name
    }

    fun getUserProfile(): ProfileImage {
        // A null or empty image list falls back to a placeholder ProfileImage built from the
        // user's gender.
        if (user.profile_images != null && user.profile_images!!.size > 0) {
            return user.profile_images!!.first()
        }
        return ProfileImage(user.gender)
    }

    fun isPremium(): Boolean {
        return user?.isPremium() ?: false
    }

    /**
     * Tonight takes priority over everything else. Otherwise the active icon shows only when
     * hasSentSPReq is false, and every other case shows the inactive icon.
     */
    fun getSpecialReqIconRes(): Int {
        return if (user.isTonight()) {
            R.drawable.ic_tonight_request
        } else if (user?.hasSentSPReq() == false) {
            R.drawable.ic_special_request
        } else {
            R.drawable.ic_special_request_inactive
        }
    }

    /**
     * A null will_treat hides the present box.
     */
    fun isVisiblePresentBox(): Boolean = user?.will_treat ?: false

    fun onItemClicked(view: View) {
        sentRequestUserItemView.onSentRequestItemClicked(user)
    }

    fun onSpecialRequest(view: View) {
        // Follows the same order as the icon, so a tap does nothing on the tonight or inactive
        // icons and forwards only when no special request was sent.
        if (user.isTonight()) {
            return
        }
        if (user?.hasSentSPReq() == false) {
            sentRequestUserItemView.onSpecialRequest(user)
        }
    }

    interface SentRequestUserItemView {
        fun onSentRequestItemClicked(selectedUser: DineUser)
        fun onSpecialRequest(selectedUser: DineUser)
    }

}
