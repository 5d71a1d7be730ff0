/*
 * Wraps one Restaurant for a list item, turning its nullable fields into display strings and
 * booleans, and routes clicks. A click on a selectable item marks it selected and notifies
 * restaurantItemListener. A non-selectable item instead posts a UserProfileRestaurantSelectEvent
 * on the default EventBus. The reservation fields change what getMemo returns and whether an order
 * label shows.
 */
package dating.dine.dine.restaurants

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.events.UserProfileRestaurantSelectEvent
import dating.dine.dine.events.eventName
import org.greenrobot.eventbus.EventBus

class RestaurantItemViewModel(
    restaurant: Restaurant
    , val restaurantItemListener: RestaurantItemListener
    , val isUs: Boolean
    , val isSelectable: Boolean
    , val isDigest:Boolean = false
    , val eventReceiver:String? = null
) : BaseObservable() {
    interface RestaurantItemListener {
        fun onRestaurantItemSelected(restaurant: Restaurant)
        fun onRestaurantItemRemoved(restaurant: Restaurant)
        fun onRestaurantItemCancelClicked()
        fun onRestaurantItemDetailClicked(restaurant: Restaurant)
    }

    /**
     * Mutable, and itemSelected changes isSelected on it in place.
     */
    var restaurant: Restaurant = restaurant
    var isForReservation = false
    var isReservationFixed = false
    var reservationOrder:Int = 0

    fun hasDinePass(): Boolean {
       return restaurant.coupon != null
    }

    fun isCreditCardVisible():Boolean {
        return this.restaurant.require_credit_card
    }

    /**
     * Unlike hasDinePass, this is false whenever isUs is false, even when a coupon exists.
     */
    fun isDinePass(): Boolean {
        return if(!isUs)  {
            false
        }else{
            restaurant.coupon != null
        }
    }

    fun isDisabled(): Boolean {
        return restaurant.is_disabled
    }

    fun isOpenTable(): Boolean {
        if(restaurant.opentable_url != null && restaurant.opentable_url!!.isNotEmpty()){
            return true
        }
        return false
    }

    /**
     * Joins the display_address parts with no separator, so ["1 Main St", "NY"] gives "1 Main
     * StNY". It falls back to address, then to an empty string.
     */
    fun getAddressUS(): String {
        if(restaurant.location != null && restaurant.location!!.display_address != null && restaurant.location!!.display_address!!.isNotEmpty()){
            val builder = StringBuilder()
            for(s in restaurant.location!!.display_address!!){
                builder.append(s)
            }
            return builder.toString()
        }else if(restaurant.address != null){
            return restaurant.address!!
        }else{
            return ""
        }
    }

    fun getCategory(): String {
        if(restaurant.categories != null && restaurant.categories!!.size > 0 &&
            restaurant.categories!![0].title!= null){
            return restaurant.categories!![0].title!!
        }
        return ""
    }

    fun getCouponDetail():String{
        if(restaurant.coupon != null){
            return restaurant.coupon!!.description
        }
        return ""
    }

    fun getCouponTitle():String{
        if(restaurant.coupon != null){
            return restaurant.coupon!!.title
        }
        return ""
    }

    fun getDescription(): String? {
        return restaurant.comment
    }

    fun getImage(): String {
        return restaurant.image_url
    }

    fun getName(): String {
        return restaurant.name ?: ""
    }

    fun getPrice(): String {
        if (restaurant.price != null) {
            return restaurant.price!!.toString()
        } else {
            return ""
        }
    }

    fun getRating(): String {
        return restaurant.rating.toString()
    }

    fun getReviewCount(): String {
        // For example, a review_count of 12 gives "12 Reviews".
        return "" + restaurant.review_count + " Reviews"
    }

    /**
     * In reservation mode this returns restaurant_note on one line, with each newline replaced by
     * a space and null as empty. Otherwise it returns comment, which may be null.
     */
    fun getMemo(): String? {
        return if(isForReservation){
            restaurant.restaurant_note?.replace("\n"," ") ?: ""
        }else{
            restaurant.comment
        }

    }

    /**
     * Builds a label from reservationOrder, so 2 gives "第2候補". It is shown only when isOrderVisble
     * holds.
     */
    fun getReservationOrderString():String{
        return "第${reservationOrder}候補"
    }

    fun isOrderVisble():Boolean{
        return isForReservation && !isReservationFixed && reservationOrder > 0
    }

    /**
     * Click entry that takes a View; the view is unused.
     */
    fun itemSelected(v: View) {
        itemSelected()
    }

    /**
     * Disabled items ignore clicks. The event target is eventReceiver, or eventName when none was
     * given. Selecting sets isSelected and refreshes the bindings before telling the listener.
     * Deselecting only reports the removal and leaves isSelected unchanged here.
     */
    private fun itemSelected(){
        if(isDisabled()){
            return
        }
        if(!isSelectable ) {
            val eventTarget = eventReceiver ?: eventName
            EventBus.getDefault().post(UserProfileRestaurantSelectEvent(restaurant, eventTarget))
            return
        }
        var updateSelect = !restaurant.isSelected
        if(updateSelect){
            restaurant.isSelected = updateSelect
            notifyChange()
            restaurantItemListener.onRestaurantItemSelected(restaurant)
        }else{
            restaurantItemListener.onRestaurantItemRemoved(restaurant)
        }
    }
    fun cancelClicked(v: View){
        restaurantItemListener.onRestaurantItemCancelClicked()
    }
    fun onDetailIconClicked(view: View){
        restaurantItemListener.onRestaurantItemDetailClicked(restaurant)
    }
}
