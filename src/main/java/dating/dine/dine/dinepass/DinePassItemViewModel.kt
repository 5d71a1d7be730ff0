/*
 * Adapts one Restaurant to the text and flags a dine pass row or page binds to, substituting empty
 * strings or false when the coupon or its fields are null. Click handlers pass the restaurant and
 * its position to an optional listener; a null listener makes clicks no-ops. The setters let a
 * recycled row retarget this object, but callers must call notifyChange afterwards.
 */
package dating.dine.dine.dinepass

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant
import timber.log.Timber

class DinePassItemViewModel(private var dinePass: Restaurant,
                            private var position: Int,
                            private val listener: DinePassItemViewModel.DinePassItemListener?) : BaseObservable() {

    interface DinePassItemListener {
        fun onItemClick(restaurant: Restaurant,position: Int,imageView: View)
        fun onCheckin(restaurant: Restaurant,position: Int)
    }

    /**
     * Joins the address parts with no separator, so ["1 Main St", "Springfield"] gives "1 Main
     * StSpringfield".
     */
    fun getAddress(): String {
        val sb = StringBuilder()
        for (string in dinePass.location.display_address) {
            sb.append(string)
        }
        return sb.toString()
    }

    fun getRating(): String{
        return dinePass.rating.toString()
    }

    fun getReviewCount(): String{
        return dinePass.review_count.toString() + "reviews"
    }

    fun getCategoryTitle(): String{
        // Reads index 0 directly, so the restaurant must have at least one category.
        return dinePass.categories[0].title ?: ""
    }

    fun isCouponActivated(): Boolean{
        return dinePass.coupon?.isActivated?:false
    }

    fun getCouponDescription(): String{
        return dinePass.coupon?.description?:""
    }

    fun getPrice(): String{
        return dinePass.price
    }

    fun getRestaurantName(): String{
        return dinePass.name
    }

    fun getRestaurantImage(): String{
        return dinePass.image_url
    }

    fun onCheckinClicked(view: View){
        Timber.d("onCheckinClicked")

        listener?.onCheckin(dinePass,position)
    }

    fun setRestaurant(restaurant: Restaurant){
        this.dinePass = restaurant
    }

    fun setPosition(position: Int){
        this.position = position
    }

    fun getTitle(): String {
        return dinePass.coupon?.title?:""
    }

    fun onItemClicked(view: View){
        listener?.onItemClick(dinePass,position,view)
    }

    // DinePassPagerItemViewBindingImpl's names for the category, the address and the coupon text
    fun getGenreText(): String = getCategoryTitle()
    fun getLocationText(): String = getAddress()
    fun getNoteText(): String = getCouponDescription()
}
