/*
 * Turns one DineUser into the values a top-pick list row binds to. Every getter is computed from
 * the current user each time it is read, so assigning user calls notifyChange and all bound values
 * are read again. highlighted stays fixed from construction, and row clicks go out through
 * Listener.
 */
package dating.dine.dine.home.toppicks

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.utils.formatTimeString
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import java.util.Calendar

class TopPickItemViewModel(

    user: DineUser,
    private val listener: Listener,
    private val highlighted: Boolean
) :
    BaseObservable() {

    var user: DineUser = user
        set(value) {
            field = value
            notifyChange()
        }

    val iconRes: Int
        get() = if (user.hasSentSPReq()) R.drawable.ic_sp_req_sent else R.drawable.ic_profile_popular


    val ageText: String
        get() = user.age.toString()

    /**
     * Also writes the user's gender into the first image object itself; with no images it builds a
     * new ProfileImage from the gender alone.
     */
    val profileImage: ProfileImage
        get() {
            val images = user.profile_images
            if (images != null && images.isNotEmpty()) {
                val profileImage = images.first()
                profileImage.userGender = user.gender
                return profileImage
            }
            return ProfileImage(user.gender)
        }

    val nameLabel: String
        get() = user.first_name + ","

    /**
     * Expects at least one restaurant, since first() throws NoSuchElementException on an empty
     * list; the second and third slots fall back to an empty string instead.
     */
    val firstImageUrl: String
        get() {
            val restaurant = user.restaurants.first()
            return restaurant.image_url ?: ""
        }

    /**
     * An empty URL, from a missing restaurant or a null image_url, hides the slot.
     */
    val secondImageVisibility: Int
        get() = if (secondImageUrl == "") View.GONE else View.VISIBLE

    val secondImageUrl: String
        get() = if (user.restaurants.size > 1) user.restaurants[1].image_url
            ?: "" else ""

    val thirdImageVisibility: Int
        get() = if (thirdImageUrl == "") View.GONE else View.VISIBLE

    val thirdImageUrl: String
        get() = if (user.restaurants.size > 2) user.restaurants[2].image_url ?: "" else ""

    val visitTimeText: String
        get() {
            val visitor = user.visitor ?: return ""
            val calendar = Calendar.getInstance()
            // createdUnixtime is in seconds and timeInMillis takes milliseconds, so 1,700,000,000
            // becomes 1,700,000,000,000.
            calendar.timeInMillis = visitor.createdUnixtime * 1000L
            return formatTimeString(calendar)
        }

    /**
     * A set feature draws fully opaque at 1f and an unset one is dimmed to 0.1f; a null
     * will_treat_flg counts as unset.
     */
    val friendAlpha: Float
        get() = if (user.with_friend_flg) 1f else 0.1f
    val willTreatAlpha: Float
        get() {
            val willTreatFlg = user.will_treat_flg
            return if (willTreatFlg != null && willTreatFlg.toBoolean()) 1f else 0.1f
        }

    fun isHighlighted(): Boolean {
        return highlighted
    }

    fun hasPendingRequest(): Boolean {
        return user.hasSentSPReq() || user.hasOffered()
    }

    fun onItemClicked(view: View) {
        listener.onUserSelected(user)
    }

    interface Listener {

        fun onUserSelected(user: DineUser)
    }

}
