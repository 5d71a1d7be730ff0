/*
 * Supplies a ViewPager with one RestaurantDetailView per restaurant and passes the same country
 * flag, action, treat flags and listener to every page. The page object returned by
 * instantiateItem is the view itself, so isViewFromObject compares by equality, and destroyItem
 * removes that same view from the container.
 */
package dating.dine.dine.restaurants

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import dating.dine.dine.data.restaurants.Restaurant

class RestaurantDetailListAdapter(
  val restaurantDetailView: RestaurantDetailViewModel.RestaurantDetailView,
  private val context: Context,
  var restaurants: List<Restaurant> = emptyList(),
  var isUS: Boolean = false,
  val action: RestaurantDetailViewAction = RestaurantDetailViewAction.NONE,
  val willTreat: Boolean = false,
  val willBeTreated: Boolean = false,
  val actionListener: RestaurantDetailViewModel.RestaurantDetailViewActionListener? = null) : PagerAdapter() {


  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    // Skips removal when the position is at or past the container's current child count.
    if (container.childCount <= position) return
    // Anything that is not a View is ignored.
    val view = obj as? View? ?: return
    container.removeView(view)
  }

  override fun getCount(): Int {
    return restaurants.size
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val restaurantDetail = RestaurantDetailView(context, restaurants[position], isUS, restaurantDetailView, action, willTreat, willBeTreated, actionListener)
    container.addView(restaurantDetail)
    return restaurantDetail
  }

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view == `object`
  }
}
