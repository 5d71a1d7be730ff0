/*
 * Data-binding view model for the restaurant detail layout. Getters derive display text, resource
 * ids and visibility flags from restaurant and the fixed action. Click handlers either open a link
 * in a custom tab through navigateToCustomeTab, call restaurantDetailView's cancel callback, or
 * pass action, restaurant and the current willTreat to the optional actionListener. willTreat is
 * the only state the UI changes; toggling it calls notifyChange so every bound getter is read
 * again.
 */
package dating.dine.dine.restaurants

import android.text.Spannable
import android.text.style.UnderlineSpan
import android.view.View

import androidx.databinding.BaseObservable

import dating.dine.dine.R
import dating.dine.dine.common.getCovidProtectPath
import dating.dine.dine.common.getHostURL
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.data.restaurants.Restaurant

import androidx.preference.PreferenceManager

class RestaurantDetailViewModel(var restaurant: Restaurant,
                                val isUs: Boolean,
                                val restaurantDetailView: RestaurantDetailView,
                                val action: RestaurantDetailViewAction = RestaurantDetailViewAction.NONE,
                                var willTreat: Boolean = false,
                                val willBeTreated: Boolean = false,
                                val actionListener: RestaurantDetailViewActionListener? = null): BaseObservable() {
    /**
     * Close callback, called by both onCancel and onRoorClicked.
     */
    interface RestaurantDetailView {
        fun onRestaurantDetailCancel()
    }

    /**
     * Receives footer presses; this class always passes its current willTreat instead of relying
     * on the default.
     */
    interface RestaurantDetailViewActionListener {
        fun onRestaurantDetailAction(action: RestaurantDetailViewAction,
                                     restaurant: Restaurant,
                                     willTreat: Boolean = false)
    }

    /**
     * A null or empty url makes the click do nothing.
     */
    fun detailClicked(view: View) {
        restaurant.url?.let {
            if (it.isEmpty()) return
            navigateToCustomeTab(view.context, it)
        }
    }

    fun getActionButtonIcon(): Int {
        return 0
    }

    /**
     * The three special-request actions share one background; NONE, REQUEST and RELEASE fall to
     * the dark fill.
     */
    fun getActionButtonDrawable(): Int {
        return when (action) {
            RestaurantDetailViewAction.ACCEPT -> R.drawable.bg_request_got
            RestaurantDetailViewAction.SP_REQUEST -> R.drawable.bg_special_req_button
            RestaurantDetailViewAction.UPGRADABLE_SP_REQUEST -> R.drawable.bg_special_req_button
            RestaurantDetailViewAction.SP_REQ_ACCEPT -> R.drawable.bg_special_req_button
            RestaurantDetailViewAction.TONIGHT_REQUEST -> R.drawable.bg_tonight_offer_button
            RestaurantDetailViewAction.TONIGHT_ACCEPT -> R.drawable.bg_tonight_accept_button
            else -> R.drawable.bg_button_fill_dark
        }
    }

    /**
     * SP_REQ_ACCEPT shows the same accept label as ACCEPT but keeps the special-request background
     * from getActionButtonDrawable.
     */
    fun getActionButtonText(): Int {
        return when (action) {
            RestaurantDetailViewAction.ACCEPT -> R.string.request_accept_button
            RestaurantDetailViewAction.SP_REQUEST -> R.string.request_sp_status
            RestaurantDetailViewAction.UPGRADABLE_SP_REQUEST -> R.string.request_sp_status
            RestaurantDetailViewAction.SP_REQ_ACCEPT -> R.string.request_accept_button
            RestaurantDetailViewAction.TONIGHT_REQUEST -> R.string.tonight_offer_button
            RestaurantDetailViewAction.TONIGHT_ACCEPT -> R.string.tonight_accept_button
            else -> R.string.restaurant_action_request
        }
    }

    /**
     * Only TONIGHT_ACCEPT uses purple text; every other action gets white.
     */
    fun getActionButtonTextColor(): Int {
        return if (action == RestaurantDetailViewAction.TONIGHT_ACCEPT) R.color.tonight_purple else R.color.white
    }

    /**
     * Joins display_address lines with no separator, so ["A", "B"] becomes "AB". It falls back to
     * restaurant.address when the list is null or empty, then underlines the whole string.
     */
    fun getAddress(): Spannable {
        val address = if (restaurant.location?.display_address != null &&
                restaurant.location!!.display_address.isNotEmpty())
            restaurant.location!!.display_address.fold("") { acc, s -> acc + s }
        else
            restaurant.address

        return Spannable.Factory.getInstance().newSpannable(address).apply {
            val span = UnderlineSpan()
            setSpan(span, 0, address.length, getSpanFlags(span))
        }
    }

    /**
     * Uses only the first category's title and returns an empty string when the list is null or
     * empty, or that title is null.
     */
    fun getCategory(): String {
        return if (restaurant.categories != null && restaurant.categories!!.size > 0 && restaurant.categories!![0].title != null)
            restaurant.categories!![0].title!!
        else
            ""
    }

    fun getDescription(): String? {
        return restaurant.comment
    }

    fun getImage(): String {
        return restaurant.image_url?: ""
    }

    fun getMaxPrice(): String {
        // The fallback is used only when maxPrice is null.
        return restaurant.maxPrice ?: "¥¥¥¥¥"
    }

    fun getName(): String {
        return restaurant.name
    }

    fun getPrice(): String {
        return restaurant.price ?: ""
    }

    fun getRating(): String {
        return restaurant.rating.toString()
    }

    fun getRestaurantNote(): String? {
        return restaurant.restaurant_note
    }

    fun getReviewCount(): String {
        // The "Reviews" suffix is a fixed English string, not a resource.
        return "${restaurant.review_count} Reviews"
    }

    fun getSubArea(): String {
        return restaurant.subArea ?: ""
    }

    /**
     * This and the next three getters depend only on willTreat and are re-read after
     * onWillTreatButtonClicked calls notifyChange.
     */
    fun getWillTreatButtonDrawable(): Int {
        return if (willTreat) R.drawable.bg_button_treat_on else R.drawable.bg_button_treat_off
    }

    fun getWillTreatButtonIcon(): Int {
        return if (willTreat) R.drawable.ic_treatbutton_on else R.drawable.ic_treatbutton_off
    }

    fun getWillTreatButtonText(): Int {
        return if (willTreat) R.string.will_treat_on else R.string.will_treat_off
    }

    fun getWillTreatButtonTextColor(): Int {
        return if (willTreat) R.color.dine_present_label_on else R.color.dine_present_label_off
    }

    /**
     * True only when coordinates, their latitude and googlePlaceId are all non-null.
     */
    fun hasGoogleMap(): Boolean {
        return restaurant.coordinates != null &&
                restaurant.coordinates!!.latitude != null &&
                restaurant.googlePlaceId != null
    }

    /**
     * Requires a non-empty tabelog_url, the same condition onTabelog checks before opening it.
     */
    fun hasTabelog(): Boolean {
        return restaurant.tabelog_url != null && restaurant.tabelog_url!!.isNotEmpty()
    }

    /**
     * Requires a non-empty sympa_url, matching the guard in onWeb.
     */
    fun hasWeb(): Boolean {
        return restaurant.sympa_url != null && restaurant.sympa_url!!.isNotEmpty()
    }

    fun isCovidProtection(): Boolean {
        return false
    }

    /**
     * The delete button shows only for RELEASE, while the footer shows for every action except
     * NONE.
     */
    fun isDeleteVisible(): Boolean {
        return action == RestaurantDetailViewAction.RELEASE
    }

    fun isFooterVisible(): Boolean {
        return action != RestaurantDetailViewAction.NONE
    }

    fun isOpenTable(): Boolean {
        return restaurant.opentable_url != null && restaurant.opentable_url?.isNotEmpty() == true
    }

    fun isProtect(): Boolean {
        return restaurant.require_credit_card
    }

    /**
     * Shares its payload with onDeleteButtonClicked, so the listener can tell them apart only by
     * action; a delete press arrives as RELEASE.
     */
    fun onActionButtonClicked(view: View) {
        actionListener?.onRestaurantDetailAction(action, restaurant, willTreat)
    }

    /**
     * Each of latitude, longitude and place id must be non-null, or the click is ignored. For
     * example, 35.0, 139.0 and "abc" give query=35.0,139.0&query_place_id=abc.
     */
    fun onAddressClicked(view: View) {
        val lat = restaurant.coordinates?.latitude ?: return
        val lng = restaurant.coordinates?.longitude ?: return
        val gid = restaurant.googlePlaceId ?: return

        val url = "https://www.google.com/maps/search/?api=1&query=$lat,$lng&query_place_id=$gid"
        navigateToCustomeTab(view.context, url)
    }

    fun onCancel(view: View) {
        restaurantDetailView.onRestaurantDetailCancel()
    }

    fun onCovidProtectMessageClicked(view: View) {
        // The link is the host from getHostURL followed by the path from getCovidProtectPath, both
        // read from the default shared preferences.
        val pref = PreferenceManager.getDefaultSharedPreferences(view.context)
        navigateToCustomeTab(view.context, getHostURL(pref!!) + getCovidProtectPath(pref))
    }

    fun onDeleteButtonClicked(view: View) {
        actionListener?.onRestaurantDetailAction(action, restaurant, willTreat)
    }

    fun onGoogleMap(view: View) {
        val lat = restaurant.coordinates?.latitude ?: return
        val lng = restaurant.coordinates?.longitude ?: return
        val gid = restaurant.googlePlaceId ?: return

        val url = "https://www.google.com/maps/search/?api=1&query=$lat,$lng&query_place_id=$gid"
        navigateToCustomeTab(view.context, url)
    }

    fun onHelp(view: View) {
        val url = "https://help-center.example/804667b3f979422e819f648128c288cb#157e3eec420e42db93dce1be37413cf6"
        navigateToCustomeTab(view.context, url)
    }

    /**
     * Has the same effect as onCancel.
     */
    fun onRoorClicked(view: View) {
        restaurantDetailView.onRestaurantDetailCancel()
    }

    fun onTabelog(view: View) {
        restaurant.tabelog_url?.let {
            if (it.isEmpty()) return
            navigateToCustomeTab(view.context, it)
        }
    }

    fun onWeb(view: View) {
        restaurant.sympa_url?.let {
            if (it.isEmpty()) return
            navigateToCustomeTab(view.context, it)
        }
    }

    /**
     * notifyChange refreshes all bindings, not a single property, so every willTreat getter
     * updates. The new value is sent with the next action-button press.
     */
    fun onWillTreatButtonClicked(view: View) {
        willTreat = !willTreat
        notifyChange()
    }

    /**
     * Only the three request-sending actions allow toggling; accept, RELEASE and SP_REQUEST keep
     * the willTreat passed in.
     */
    fun getCanEditWillTreat(): Boolean {
        return listOf(
                RestaurantDetailViewAction.REQUEST,
                RestaurantDetailViewAction.UPGRADABLE_SP_REQUEST,
                RestaurantDetailViewAction.TONIGHT_REQUEST
        ).contains(action)
    }

}
