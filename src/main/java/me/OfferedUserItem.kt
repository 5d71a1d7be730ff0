/*
 * Wraps one offered DineUser as a data-binding home feed item. It turns the user's tonight flag,
 * special-offer time and offered restaurant or area into drawable, color and string resources and
 * display text. Most visual getters pick the tonight variant first, then the special-offer
 * variant, then a plain request one. Click handlers forward to offeredUserView, which must be
 * assigned before any click. The HomeItem overrides compare items by user key and rank this item
 * above suggested and tonight listing items.
 */
package me

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.CODE_JP
import dating.dine.dine.common.utils.formatDateString
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeItem
import dating.dine.dine.home.suggesteduser.SuggestedUserItem
import app.tonight.view.TonightListingItem
import java.util.Calendar

class OfferedUserItem(val user: DineUser) : BaseObservable(), HomeItem {
    val restaurantImage: String
        get() {
            // The area's image wins over the restaurant's when both are set; with neither, the
            // result is an empty string.
            return if (user.offered_restaurant_area != null) {
                user.offered_restaurant_area.image_url
            } else if (user.offered_restaurant != null) {
                user.offered_restaurant.image_url
            } else {
                ""
            }
        }

    fun getIconRes(): Int {
        return if (isTonight) {
            R.drawable.ic_night
        } else {
            R.drawable.ic_heart
        }
    }

    val acceptButtonText: Int
        get() {
            return if (isTonight) {
                R.string.tonight_accept_button
            } else {
                R.string.request_accept_button
            }
        }

    val buttonBackground: Int
        get() {
            // Tonight takes precedence, so a tonight user who also has a special-offer time still
            // gets the tonight background.
            return if (isTonight) {
                R.drawable.bg_tonight_accept_button
            } else if (isSpecialOffer) {
                R.drawable.bg_special_req_button
            } else {
                R.drawable.bg_request_got
            }
        }

    val statusColor: Int
        get() {
            return if (isTonight) {
                R.color.tonight_purple
            } else if (isSpecialOffer) {
                R.color.request_special
            } else {
                R.color.request
            }
        }

    val backgroundColor: Int
        get() {
            return if (isTonight) {
                R.color.tonight_purple
            } else {
                R.color.white
            }
        }

    val headerText: Int
        get() {
            return if (isTonight) {
                R.string.tonight_header
            } else if (isSpecialOffer) {
                R.string.request_sp_status
            } else {
                R.string.request_status
            }
        }

    val isTonight: Boolean
        get() = user.isTonight

    /**
     * A missing, zero or negative special_offer_unixtime counts as an ordinary request.
     */
    val isSpecialOffer: Boolean
        get() = user.special_offer_unixtime != null && user.special_offer_unixtime.toLong() > 0

    val willBeTreated: Boolean
        get() = user.will_treat

    val message: String?
        get() = user.message

    val hasMessage: Boolean
        get() = user.message != null && !user.message.isEmpty()

    /**
     * An offered area blanks the price even when a restaurant is also set; only a restaurant-only
     * offer shows its price.
     */
    val price: String
        get() = if (user.offered_restaurant_area != null) {
            ""
        } else if (user.offered_restaurant != null) {
            user.offered_restaurant.price
        } else {
            ""
        }

    val restaurantName: String
        get() {
            val sb = StringBuilder()
            var isFirst = true

            // The date line appears only for tonight users with a positive expiry time.
            if (user.isTonight && user.expire_unixtime > 0) {
                val cal = Calendar.getInstance()
                // shows the day before the expiry time
                val eventTimeMillis = (user.expire_unixtime - 86400) * 1000
                cal.setTimeInMillis(eventTimeMillis)
                sb.append(formatDateString(cal, null, CODE_JP))
                isFirst = false
            }
            if (user.offered_restaurant_area != null) {
                // A newline is added only between parts, never before the first. Date plus area
                // plus restaurant gives three lines, while a restaurant alone gives just its name.
                if (!isFirst) {
                    sb.append("\n")
                }
                sb.append(user.offered_restaurant_area.name)
                isFirst = false
            }
            if (user.offered_restaurant != null) {
                if (!isFirst) {
                    sb.append("\n")
                }
                sb.append(user.offered_restaurant.name)
            }
            return sb.toString()
        }

    /**
     * Being lateinit, any click handler run before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var offeredUserView: OfferedUserListener

    interface OfferedUserListener {
        fun onAccept(user: DineUser)

        fun onRestaurantDetail(restaurant: Restaurant)

        fun onUserDetail2()
    }

    fun onAcceptClick(v: View) {
        offeredUserView.onAccept(user)
    }

    fun onRestaurantClick(v: View) {
        // Restaurant clicks do nothing for area-only offers, since there is no Restaurant to open.
        if (user.offered_restaurant != null) {
            offeredUserView.onRestaurantDetail(user.offered_restaurant)
        }
    }

    fun onUserDetail(v: View) {
        offeredUserView.onUserDetail2()
    }

    override fun containsUser(user: DineUser): Boolean {
        return user.key == this.user.key
    }

    override fun isSameItem(item: HomeItem): Boolean {
        // This is true only when the other item is also an OfferedUserItem with the same user key.
        // hasSameTarget, by contrast, accepts any item type holding the user.
        val offeredUser = if (item is OfferedUserItem) item else null
        return if (offeredUser == null) {
            false
        } else offeredUser.containsUser(user)
    }

    override fun hasSameTarget(item: HomeItem): Boolean {
        return item.containsUser(user)
    }

    override fun hasHigherPriorityThan(item: HomeItem): Boolean {
        // This is true for SuggestedUserItem or TonightListingItem and false for any other type,
        // including another OfferedUserItem.
        return if (item is SuggestedUserItem) true else item is TonightListingItem
    }

}
