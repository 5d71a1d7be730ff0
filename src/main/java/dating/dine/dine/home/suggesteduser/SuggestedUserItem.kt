/*
 * Wraps one suggested DineUser as a home-feed item and gives data-binding getters that spread up
 * to three of that user's restaurants over three card slots. Every getter branches on the
 * restaurant count with the same mapping, so visibility, image, name, price, id and click handling
 * stay in step. One restaurant fills only the middle card, two fill the outer cards, and three
 * fill all cards in order. Clicks go to a SuggestedUserCardListener, which setCardListener must
 * supply before any click handler runs.
 */
package dating.dine.dine.home.suggesteduser

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeItem

class SuggestedUserItem(val user: DineUser) : BaseObservable(), HomeItem {

    /**
     * Set only through setCardListener; because it is lateinit, reading it in a click handler
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var suggestedUserCardView : SuggestedUserCardListener

    var position = 0

    override fun containsUser(user: DineUser): Boolean {
        // Items match by user key alone, so two DineUser objects with the same key count as the
        // same user.
        return user.key == this.user.key
    }

    /**
     * True only for another SuggestedUserItem holding a user with the same key; other item types
     * never match here, even if they contain this user.
     */
    override fun isSameItem(item: HomeItem): Boolean {
        if (item !is SuggestedUserItem) {
            return false
        }
        return item.containsUser(user)
    }

    /**
     * Always false, so this item never outranks another item.
     */
    override fun hasHigherPriorityThan(item: HomeItem): Boolean {
        return false
    }

    /**
     * Unlike isSameItem, this accepts any HomeItem type, as long as its containsUser reports this
     * user's key.
     */
    override fun hasSameTarget(item: HomeItem): Boolean {
        return item.containsUser(user)
    }

    /**
     * Maps a tapped card view to the id of the restaurant it shows, using the same slot mapping as
     * the visibility getters, and a hidden slot yields an empty string. With three restaurants A,
     * B and C, triple_card_2nd returns B's id, and with only A it returns A's id. Any other view
     * id returns the first restaurant's id.
     */
    fun getClickedRestaurantId(view: View): String {
        var res = ""
        when(view.id) {
            R.id.triple_card_1st -> {
                res = if (user.restaurants.size == 1) {""}
                else if (user.restaurants.size == 2){user.restaurants[0].id}
                else if (user.restaurants.size == 3){user.restaurants[0].id}
                else ""
            }

            R.id.triple_card_2nd -> {
                res = if (user.restaurants.size == 1) {user.restaurants[0].id}
                else if (user.restaurants.size == 2){""}
                else if (user.restaurants.size == 3){user.restaurants[1].id}
                else ""
            }

            R.id.triple_card_3rd -> {
                res = if (user.restaurants.size == 1) {""}
                else if (user.restaurants.size == 2){user.restaurants[1].id}
                else if (user.restaurants.size == 3){user.restaurants[2].id}
                else ""
            }

            else -> {res = user.restaurants[0].id}
        }
        return res
    }

    /**
     * GONE for one restaurant or for counts outside 1 to 3, VISIBLE for two or three.
     * visibilityThirdCard gives the same result because the two outer cards are filled together.
     */
    fun visibilityFirstCard() : Int {
        return if (user.restaurants.size == 1) {View.GONE}
        else if (user.restaurants.size == 2){View.VISIBLE}
        else if (user.restaurants.size == 3){View.VISIBLE}
        else View.GONE
    }

    /**
     * The middle card shows the only restaurant when there is one. It is hidden when there are
     * two, so the pair sits on the outer cards, and it shows the second restaurant when there are
     * three.
     */
    fun visibilitySecondCard() : Int {
        return if (user.restaurants.size == 1) {View.VISIBLE}
        else if (user.restaurants.size == 2){View.GONE}
        else if (user.restaurants.size == 3){View.VISIBLE}
        else View.GONE
    }

    fun visibilityThirdCard() : Int {
        return if (user.restaurants.size == 1) {View.GONE}
        else if (user.restaurants.size == 2){View.VISIBLE}
        else if (user.restaurants.size == 3){View.VISIBLE}
        else View.GONE
    }

    /**
     * Image getters follow the slot mapping and turn a null image_url into an empty string. With
     * two restaurants A and B, the first slot gets A's image and the third gets B's.
     */
    fun getFirstRestaurantImage(): String {
        if (user.restaurants == null) return ""
        return if (user.restaurants.size == 2) {user.restaurants[0].image_url ?: ""}
        else if (user.restaurants.size == 3){user.restaurants[0].image_url ?: ""}
        else ""
    }

    fun getSecondRestaurantImage(): String {
        if (user.restaurants == null) return ""
        return if (user.restaurants.size == 1) {user.restaurants[0].image_url ?: ""}
        else if (user.restaurants.size == 2){""}
        else if (user.restaurants.size == 3){user.restaurants[1].image_url ?: ""}
        else ""
    }

    fun getThirdRestaurantImage(): String {
        if (user.restaurants == null) return ""
        return if (user.restaurants.size == 1) {""}
        else if (user.restaurants.size == 2){user.restaurants[1].image_url ?: ""}
        else if (user.restaurants.size == 3){user.restaurants[2].image_url ?: ""}
        else ""
    }

    /**
     * Name getters return an empty string for a hidden slot, so the bound text stays blank.
     */
    fun getFirstRestaurantName(): String {
        if (user.restaurants == null) return ""
        return if (user.restaurants.size == 1) {""}
        else if (user.restaurants.size == 2){user.restaurants[0].name}
        else if (user.restaurants.size == 3){user.restaurants[0].name}
        else ""
    }

    fun getSecondRestaurantName(): String {
        if (user.restaurants == null) return ""
        return if (user.restaurants.size == 1) {user.restaurants[0].name}
        else if (user.restaurants.size == 2){""}
        else if (user.restaurants.size == 3){user.restaurants[1].name}
        else ""
    }

    fun getThirdRestaurantName(): String {
        if (user.restaurants == null) return ""
        return if (user.restaurants.size == 1) {""}
        else if (user.restaurants.size == 2){user.restaurants[1].name}
        else if (user.restaurants.size == 3){user.restaurants[2].name}
        else ""
    }

    /**
     * Price getters use the same slot-to-index mapping as the name getters.
     */
    fun getFirstRestaurantPrice(): String {
        if (user.restaurants == null) return ""
        return if (user.restaurants.size == 1) {""}
        else if (user.restaurants.size == 2){user.restaurants[0].price}
        else if (user.restaurants.size == 3){user.restaurants[0].price}
        else ""
    }

    fun getSecondRestaurantPrice(): String {
        if (user.restaurants == null) return ""
        return if (user.restaurants.size == 1) {user.restaurants[0].price}
        else if (user.restaurants.size == 2){""}
        else if (user.restaurants.size == 3){user.restaurants[1].price}
        else ""
    }

    fun getThirdRestaurantPrice(): String {
        if (user.restaurants == null) return ""
        return if (user.restaurants.size == 1) {""}
        else if (user.restaurants.size == 2){user.restaurants[1].price}
        else if (user.restaurants.size == 3){user.restaurants[2].price}
        else ""
    }


    fun setCardListener(suggestedUserCardView: SuggestedUserCardListener) {
        this.suggestedUserCardView = suggestedUserCardView
    }

    /**
     * Opens detail for the restaurant in the first slot. Taps do nothing when that slot is hidden,
     * which is for one restaurant or a count outside 1 to 3.
     */
    fun onFirstRestaurantClicked(v: View) {
        if (user.restaurants.size == 1) {
        } else if (user.restaurants.size == 2) {
            suggestedUserCardView.onRestaurantDetail(user.restaurants[0])
        } else if (user.restaurants.size == 3) {
            suggestedUserCardView.onRestaurantDetail(user.restaurants[0])
        } else {

        }
    }

    /**
     * With two restaurants this slot is hidden, so the empty branch ignores the tap.
     */
    fun onSecondRestaurantClicked(v: View) {
        if (user.restaurants.size == 1) {
            suggestedUserCardView.onRestaurantDetail(user.restaurants[0])

        } else if (user.restaurants.size == 2) {
        } else if (user.restaurants.size == 3) {
            suggestedUserCardView.onRestaurantDetail(user.restaurants[1])
        } else {

        }
    }

    /**
     * The third slot maps to index 1 for two restaurants and index 2 for three.
     */
    fun onThirdRestaurantClicked(v: View) {
        if (user.restaurants.size == 1) {
        } else if (user.restaurants.size == 2) {
            suggestedUserCardView.onRestaurantDetail(user.restaurants[1])
        } else if (user.restaurants.size == 3) {
            suggestedUserCardView.onRestaurantDetail(user.restaurants[2])
        } else {

        }
    }



    /**
     * Needs setCardListener to have been called first.
     */
    fun onProfileClick(view: View) {
        suggestedUserCardView.onProfileClicked()
    }

    /**
     * Records the item's list position; this class only stores the value.
     */
    fun setUp(position: Int) {
        this.position = position
    }

    interface SuggestedUserCardListener {
        fun onProfileClicked()
        fun onRestaurantDetail(restaurant: Restaurant)
    }

}
