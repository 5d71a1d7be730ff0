/*
 * Wraps a TonightListing as a home-feed item, giving data-binding getters for price, title, image
 * and fixed resources, and passing clicks to a TonightListingView. The feed comparison methods
 * identify an item by the key of the listing's sender. tonightListingView is lateinit, so it must
 * be assigned before any click handler runs, or the access throws.
 */
package app.tonight.view

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.CODE_JP
import dating.dine.dine.common.utils.formatDateString
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.SpotType
import dating.dine.dine.data.tonight.TonightListing
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeItem
import dating.dine.dine.home.suggesteduser.SuggestedUserItem

class TonightListingItem(
    val tonightListing: TonightListing
) : BaseObservable(),
    HomeItem {

    fun getUser() = tonightListing.fromUser

    interface TonightListingView {
        fun onTonightListingClick(tonightListing: TonightListing)
        fun onUserDetailRequested()
        fun onRestaurantDetail(restaurant: Restaurant)
    }

    /**
     * Ranks above suggested-user items only; against any other item this is false.
     */
    override fun hasHigherPriorityThan(item: HomeItem) = item is SuggestedUserItem

    override fun hasSameTarget(item: HomeItem) = item.containsUser(getUser())

    override fun containsUser(user: DineUser) = user.key == getUser().key

    /**
     * Counts as the same item only when both are tonight listings from a user with the same key.
     */
    override fun isSameItem(item: HomeItem) = item is TonightListingItem && item.containsUser(getUser())

    fun getMessage() = tonightListing.message

    /**
     * Only RESTAURANT listings show a price; every other spot type, or a missing restaurant, gives
     * an empty string.
     */
    fun getPrice(): String =
        when (tonightListing.spotType) {
            SpotType.RESTAURANT -> tonightListing.restaurant?.price ?: ""
            SpotType.RESTAURANT_AREA -> ""
            else -> ""
        }

    fun getRestaurantName() : String {

        var name = formatDateString(
            calendar = tonightListing.getTargetDateCalendar(),
            country = CODE_JP
        )

        // The title is the date, a newline, then the spot name; for spot types other than these
        // two the else branch returns the date alone, with no trailing newline.
        name += "\n" + when (tonightListing.spotType) {
            SpotType.RESTAURANT -> tonightListing.restaurant?.name ?: ""
            SpotType.RESTAURANT_AREA -> tonightListing.restaurantArea?.name ?: ""
            else -> return name
        }

        return name

    }

    fun getRestaurantImage() =
        when (tonightListing.spotType) {
            SpotType.RESTAURANT -> tonightListing.restaurant?.image_url ?: ""
            SpotType.RESTAURANT_AREA -> tonightListing.restaurantArea?.image_url ?: ""
            else -> ""
        }

    fun getAccentColorRes() = R.color.tonight_purple

    fun getButtonBackgroundRes() = R.drawable.bg_tonight_offer_button

    fun getOfferButtonTextRes() = R.string.tonight_offer_button

    fun getHeaderTitleRes() = R.string.tonight_header

    lateinit var tonightListingView: TonightListingView

    fun onOfferButtonClick(view: View) {
        tonightListingView.onTonightListingClick(tonightListing)
    }

    fun onRestaurantClick(view: View) {

        // Area-type listings have no single restaurant to open, so the click is ignored.
        if (tonightListing.isRestaurantAreaType()) return

        // A listing with no restaurant also ignores the click.
        tonightListing.restaurant?.let {

            tonightListingView.onRestaurantDetail(it)

        }

    }

    fun onUserDetail(view: View) {
        tonightListingView.onUserDetailRequested()
    }

}
