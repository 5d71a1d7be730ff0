/*
 * Lists the restaurants or, when that list is empty, the restaurant areas, and adds one trailing
 * group row when etcRestaurants is non-empty. itemNum is fixed at construction, and
 * getItemViewType, getItemCount and onBindViewHolder all compare a position with it to find that
 * trailing row, so these three must stay in agreement. Restaurant and area rows share one holder
 * class and layout, while the group row uses another. Taps on any row reach
 * ProfileRestaurantListener through the row's view model.
 */
package dating.dine.dine.restaurants

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileRestaurantListItemGroupViewBinding
import app.databinding.ProfileRestaurantListItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea

class ProfileRestaurantListAdapter(
    val restaurants: List<Restaurant>,
    val restaurantAreas: List<RestaurantArea>,
    val preferences: SharedPreferences,
    val listener: ProfileRestaurantListener,
    val etcRestaurants: List<Restaurant>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These three values are the view types returned by getItemViewType and matched in
     * onCreateViewHolder, so they must stay distinct.
     */
    var TYPE_RESTAURANT = 0
        private set
    val TYPE_RESTAURANT_AREA = 1
    val TYPE_RESTAURANT_ETC = 2

    /**
     * Computed once, so later changes to the lists do not change the row count. Four restaurants
     * give 4; no restaurants and three areas give 3.
     */
    val itemNum =
        if (restaurants != null && restaurants.isNotEmpty()) restaurants.size else restaurantAreas!!.size

    override fun getItemViewType(position: Int): Int {

        // With itemNum 4 and two extra restaurants, getItemCount is 5 and position 4 is the group
        // row. Without extras, position itemNum never occurs.
        if (position == itemNum) {
            etcRestaurants?.let {
                if (it.isNotEmpty()) {
                    return TYPE_RESTAURANT_ETC
                }
            }
        }

        // Every other row takes its type from the list in use, not from the position.
        if (restaurants != null && restaurants.isNotEmpty()) {
            return TYPE_RESTAURANT
        }
        return TYPE_RESTAURANT_AREA
    }

    override fun getItemCount(): Int {
        // One extra trailing item groups the remaining restaurants
        return if (etcRestaurants != null && etcRestaurants.isNotEmpty()) itemNum + 1 else itemNum
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only item holders are reset; the group holder is a different class, so the safe cast
        // yields null and it keeps its data.
        val profileRestaurantItemViewHolder = holder as? ProfileRestaurantItemViewHolder
        profileRestaurantItemViewHolder?.bindData(null, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Restaurant and area rows inflate the same layout and holder; only the group row gets its
        // own layout and ProfileRestaurantGroupViewHolder.
        when {
            viewType == TYPE_RESTAURANT -> {
                return ProfileRestaurantItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.profile_restaurant_list_item_group_view,
                        parent,
                        false
                    ), listener
                )
            }
            viewType == TYPE_RESTAURANT_AREA -> {
                return ProfileRestaurantItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.profile_restaurant_list_item_group_view,
                        parent,
                        false
                    ), listener
                )
            }


            viewType == TYPE_RESTAURANT_ETC -> {
                return ProfileRestaurantGroupViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.profile_restaurant_list_item_view,
                        parent,
                        false
                    ), listener
                )
            }
            else -> {
                return ProfileRestaurantItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.profile_restaurant_list_item_group_view,
                        parent,
                        false
                    ), listener
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This must match the condition in getItemViewType, or the cast below fails on the
        // trailing row.
        if (position == itemNum && etcRestaurants?.isNotEmpty() ?: false) {
            val p0Fin = holder as ProfileRestaurantGroupViewHolder
            p0Fin.bindData(null, null, etcRestaurants)
            return
        }
        if (restaurants != null && restaurants.isNotEmpty()) {
            val restaurant1 = restaurants.get(position)
            val p0Fin = holder as ProfileRestaurantItemViewHolder
            p0Fin.bindData(restaurant1, null)
        } else {
            // Indexing by position works because itemNum equals restaurantAreas.size whenever
            // restaurants is empty.
            val area1 = restaurantAreas.get(position)
            val p0Fin = holder as ProfileRestaurantItemViewHolder
            p0Fin.bindData(null, area1)
        }
    }

    class ProfileRestaurantItemViewHolder
        (
        val binding: ProfileRestaurantListItemGroupViewBinding,
        val listener: ProfileRestaurantListener
    )
        :
        RecyclerView.ViewHolder(binding.root) {

        // etcRestaurants is used only when the view model is first created; later binds update the
        // restaurant and area but keep the extras list from the first bind.
        fun bindData(
            restaurant: Restaurant?,
            restaurantArea: RestaurantArea?,
            etcRestaurants: List<Restaurant>? = null
        ) {
            if (binding.viewModel == null) {
                binding.viewModel = ProfileRestaurantItemViewModel(
                    restaurant,
                    restaurantArea,
                    listener,
                    etcRestaurants
                )
            } else {
                binding.viewModel?.restaurant = restaurant
                binding.viewModel?.restaurantArea = restaurantArea
                binding.viewModel?.notifyChange()
            }
        }
    }

    class ProfileRestaurantGroupViewHolder
        (
        val binding: ProfileRestaurantListItemViewBinding,
        val listener: ProfileRestaurantListener
    )
        :
        RecyclerView.ViewHolder(binding.root) {

        // Like the item holder, this keeps the extras list from the first bind; the adapter passes
        // null restaurant and area here, so the row shows the extras count and its image falls
        // back to an empty string.
        fun bindData(
            restaurant: Restaurant?,
            restaurantArea: RestaurantArea?,
            etcRestaurants: List<Restaurant>? = null
        ) {
            if (binding.viewModel == null) {
                binding.viewModel = ProfileRestaurantItemViewModel(
                    restaurant,
                    restaurantArea,
                    listener,
                    etcRestaurants
                )
            } else {
                binding.viewModel?.restaurant = restaurant
                binding.viewModel?.restaurantArea = restaurantArea
                binding.viewModel?.notifyChange()
            }

        }
    }

    /**
     * Receives the tapped restaurant, or the first extra restaurant when the group row is tapped.
     */
    interface ProfileRestaurantListener {
        fun onRestaurantClicked(restaurant: Restaurant)
    }
}
