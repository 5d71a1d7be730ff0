/*
 * RecyclerView adapter that shows one restaurant row at position 0, followed by one row per
 * RestaurantArea. A single selectedPosition decides which row is drawn as selected.
 * selectRestaurant, setRestaurant and selectArea update selectedPosition and then rebind the whole
 * list. Each view holder creates its item view model once. On later binds it reuses that view
 * model, writes the new data and selection into it, and calls notifyChange.
 */
package dating.dine.dine.tonight

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dating.dine.dine.R
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import app.databinding.TonightRestaurantAreaListItemBinding
import app.databinding.TonightRestaurantListItemBinding

class TonightListAdapter(private val itemListener: RestaurantAreaItemViewModel.AreaSelectListener,
                         private val restaurantItemListener: TonightRestaurantItemViewModel.RestaurantSelectListener,
                         private val preferences: SharedPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var defaultViewType = 0
    private val restaurantViewType = 1
    private val areaViewType = 2
    var restaurantAreas: ArrayList<RestaurantArea> = ArrayList()
    /**
     * Adapter position of the highlighted row. With -1, no row matches, so nothing is highlighted.
     */
    var selectedPosition = -1
    @JvmField var restaurant: Restaurant? = null

    /**
     * One restaurant row plus one row per area. With an empty area list the count is 1, so only
     * the restaurant row shows.
     */
    override fun getItemCount(): Int {
        return restaurantAreas.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        when {
            position == 0 -> {
                return restaurantViewType
            }
            // Positions 1 through size are area rows. The list index is the position minus one, as
            // onBindViewHolder uses.
            position < restaurantAreas.size + 1 -> {
                return areaViewType
            }
            else -> return defaultViewType
        }
    }

    /**
     * Highlights the restaurant row at position 0 and rebinds every row so the old highlight is
     * cleared.
     */
    fun selectRestaurant(restaurant: Restaurant) {
        selectedPosition = 0
        notifyDataSetChanged()
    }

    fun selectArea(restaurantArea: RestaurantArea) {
        // Linear search by area_id. For example, ids [5, 7] with a target id of 7 give index 1,
        // which becomes position 2 below. No match leaves -1, so no row is highlighted.
        var foundIndex: Int? = -1
        for (index in restaurantAreas.indices) {
            val area = restaurantAreas[index]
            if (area.area_id == restaurantArea.area_id) {
                foundIndex = index
                break
            }
        }
        // Position 0 holds the restaurant, so area positions are shifted by one
        selectedPosition = if (foundIndex!! >= 0){
            foundIndex + 1
        } else {
            foundIndex
        }
        notifyDataSetChanged()
    }

    fun setRestaurant(newRestaurant: Restaurant) {
        this.restaurant = newRestaurant
        selectedPosition = 0
        notifyDataSetChanged()
    }

    /**
     * Copies the elements into a new list. No notify call is made here, so rows change on the next
     * notify, for example from setRestaurant or selectArea.
     */
    fun setRestaurantAreas(newRestaurantAreas: List<RestaurantArea>) {
        restaurantAreas = ArrayList()
        restaurantAreas.addAll(newRestaurantAreas)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only the row whose position equals selectedPosition is bound as selected, so moving the
        // selection needs every row rebound.
        val selected = selectedPosition == position

        if (getItemViewType(position) == restaurantViewType){
            val restaurantHolder: RestaurantViewHolder = holder as RestaurantViewHolder
            restaurantHolder.bind(restaurant, selected)
        } else if (getItemViewType(position) == areaViewType) {
            val areaHolder: AreaViewHolder = holder as AreaViewHolder
            val restaurantArea = restaurantAreas[position - 1]
            areaHolder.bind(restaurantArea, selected, position + 1)
        }

    }

    /**
     * Any view type other than the restaurant type inflates an area row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == restaurantViewType){
            val binding: TonightRestaurantListItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.tonight_restaurant_list_item, parent, false)
            return RestaurantViewHolder(binding, restaurantItemListener)
        } else {
            val binding: TonightRestaurantAreaListItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.tonight_restaurant_area_list_item, parent, false)
            return AreaViewHolder(binding, itemListener)
        }
    }

    class AreaViewHolder(val binding: TonightRestaurantAreaListItemBinding, val listener: RestaurantAreaItemViewModel.AreaSelectListener) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The view model is created only on a holder's first bind. Recycled holders keep it; the
         * new area and selection are written into it, and notifyChange refreshes the bound views.
         */
        fun bind(restaurantArea: RestaurantArea, selected: Boolean, position: Int?) {
            if (binding.viewModel == null){
                val viewModel: RestaurantAreaItemViewModel = RestaurantAreaItemViewModel(restaurantArea, listener)
                binding.viewModel = viewModel
            }
            binding.viewModel?.selected = selected
            binding.viewModel?.restaurantArea = restaurantArea
            binding.viewModel?.notifyChange()
        }
    }

    class RestaurantViewHolder(val binding: TonightRestaurantListItemBinding, val listener: TonightRestaurantItemViewModel.RestaurantSelectListener) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Same reuse pattern as the area holder. The restaurant may be null until setRestaurant
         * has been called.
         */
        fun bind(restaurant: Restaurant?, selected: Boolean) {
            if (binding.tonightViewModel == null){
                val viewModel: TonightRestaurantItemViewModel =  TonightRestaurantItemViewModel(restaurant, listener)
                binding.tonightViewModel = viewModel
            }
            binding.tonightViewModel?.selected = selected
            binding.tonightViewModel?.restaurant = restaurant
            binding.tonightViewModel?.notifyChange()
        }

    }

}
