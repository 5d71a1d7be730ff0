/*
 * Shows a numbered list of chosen restaurants, padded with empty placeholder rows, capped at a
 * maximum row count, and optionally lets the user select one entry. Item view models send clicks
 * to itemListener, which finds the restaurant by name, reports the click and, in selectable mode,
 * moves or clears selectedIndex and reports select and deselect events to the outer listener.
 * Restaurants are matched by name throughout, so click, remove and deselect act on the first entry
 * with that name. Filled and empty positions use the same holder and layout.
 */
package dating.dine.dine.restaurants

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectedRestaurantListItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.restaurants.Restaurant

class SelectedRestaurantListAdapter(initialRestaurants: List<Restaurant>,
                                    val preferences: SharedPreferences,
                                    val selectedRestaurantListener: SelectedRestaurantListener,
                                    val isSelectable: Boolean,
                                    val isPlaceholderVisible: Boolean,
                                    var minRestaurantNum: Int = 3,
                                    var maxRestaurantNum: Int = 10) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val TYPE_CONTENT = 1

    var TYPE_EMPTY = 0
        private set

    var restaurants = ArrayList<Restaurant>()

    /**
     * Position in restaurants of the selected entry, or null; remove shifts it so it keeps
     * pointing at the same restaurant.
     */
    var selectedIndex: Int? = null

    val itemListener = object : SelectedRestaurantItemViewModel.SelectedRestaurantItemListener {
        override fun onRestaurantClicked(restaurant: Restaurant) {
            var index = 0
            // The click is reported for the first entry with the same name, even when the list is
            // not selectable.
            for (r in restaurants) {
                if (restaurant.name.equals(r.name)) {
                    selectedRestaurantListener.onRestaurantClicked(r)
                    break
                }
                index++
            }
            if (!isSelectable) return
            // Tapping the selected row again deselects it; tapping another row reports the new
            // selection first and then the previous deselection, e.g. with 1 selected, a tap on 4
            // sends selected(4) and then deselected(1).
            if (index == selectedIndex) {
                selectedRestaurantListener.onRestaurantDeselected(restaurants[index])
                selectedIndex = null
                notifyDataSetChanged()
            } else {
                selectedRestaurantListener.onRestaurantSelected(restaurants[index])
                val prevIndex = selectedIndex
                if (prevIndex != null) selectedRestaurantListener.onRestaurantDeselected(restaurants[prevIndex])
                selectedIndex = index
                notifyDataSetChanged()
            }
        }
    }

    init {
        restaurants.addAll(initialRestaurants)
    }

    fun add(restaurant: Restaurant) {
        restaurants.add(restaurant)
        notifyDataSetChanged()
    }

    fun deselect(restaurant: Restaurant) {
        // Clears the selection only if this restaurant is the selected one, and makes no listener
        // callback; -1 never equals a valid index, so an unknown name changes nothing.
        var deselectIndex = restaurants.indices.find { restaurant.name.equals(restaurants[it].name) } ?: -1
        selectedIndex?.let { if (deselectIndex == it) {
                selectedIndex = null
                notifyItemChanged(it)
            } }
    }

    /**
     * With placeholders, one empty row is added and the total is raised to minRestaurantNum, then
     * every count is capped at maxRestaurantNum; e.g. 1 restaurant with min 3 gives 3 rows (two
     * empty), and 10 restaurants give 11, capped to 10, so no empty row.
     */
    override fun getItemCount(): Int {
        var count = restaurants.size
        if (isPlaceholderVisible) {
            count++
            count = Math.max(count, minRestaurantNum)
        }
        return count.coerceAtMost(maxRestaurantNum)
    }

    /**
     * Positions past the last restaurant are placeholder slots.
     */
    override fun getItemViewType(position: Int): Int {
        if (restaurants.size > position) {
            return TYPE_CONTENT
        } else {
            return TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val restaurantItemViewHolder = holder as RestaurantItemViewHolder
        if (viewType == TYPE_CONTENT) {
            // Parses as (selectedIndex ?: -1) == position, so no row is selected while
            // selectedIndex is null.
            val selected = selectedIndex ?: -1 == position
            restaurantItemViewHolder.bindData(restaurants.get(position), selected, position + 1)
        } else {
            restaurantItemViewHolder.bindData(null, false, position + 1)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.selected_restaurant_list_item_view, parent, false)
        return RestaurantItemViewHolder(binding as SelectedRestaurantListItemViewBinding, itemListener, isSelectable)
    }

    /**
     * Clears the row's restaurant and number so the view holds nothing stale until its next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val restaurantItemViewHolder = holder as RestaurantItemViewHolder
        restaurantItemViewHolder.bindData(null, false, null)
    }

    fun remove(restaurant: Restaurant) {
        val index = restaurants.indices.find {
            restaurant.name.equals(restaurants[it].name)
        }
        if (index != null) {
            restaurants.removeAt(index)
            selectedIndex?.let {
                // Keeps selectedIndex on the same restaurant: e.g. with 3 selected, removing index
                // 1 makes it 2; removing the selected entry clears it without a deselect callback.
                if (it == index) selectedIndex = null
                else if (it > index) selectedIndex = it - 1
            }
        }
        notifyDataSetChanged()
    }

    fun reset() {
        restaurants = ArrayList()
        notifyDataSetChanged()
    }

    fun setRestaurants(newRestaurants: List<Restaurant>) {
        restaurants = ArrayList()
        restaurants.addAll(newRestaurants)
        notifyDataSetChanged()
    }

    class RestaurantItemViewHolder(val binding: SelectedRestaurantListItemViewBinding, val listener: SelectedRestaurantItemViewModel.SelectedRestaurantItemListener, val isSelectable: Boolean) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Creates the view model on first bind and reuses it later, refreshing it through
         * notifyChange; empty slots get a flat card with elevation 0.
         */
        fun bindData(restaurant: Restaurant?, selected: Boolean = false, displayIndex: Int?) {
            if (binding.viewModel == null) {
                val itemViewModel = SelectedRestaurantItemViewModel(restaurant, listener, selected, displayIndex, isSelectable)
                binding.viewModel = itemViewModel
            } else {
                binding.viewModel?.restaurant = restaurant
                binding.viewModel?.selected = selected
                binding.viewModel?.displayIndex = displayIndex
                binding.viewModel?.notifyChange()
            }
            binding.cardView.cardElevation = if (restaurant == null) 0f else 2f
        }
    }

    /**
     * onRestaurantClicked fires on each click that matches an entry, while the select and deselect
     * callbacks fire only in selectable mode.
     */
    interface SelectedRestaurantListener {
        fun onRestaurantSelected(restaurant: Restaurant)

        fun onRestaurantDeselected(restaurant: Restaurant)

        fun onRestaurantClicked(restaurant: Restaurant)
    }
}
