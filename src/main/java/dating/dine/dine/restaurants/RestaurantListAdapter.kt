/*
 * Feeds a RecyclerView of restaurant rows, with trailing empty placeholder slots when restaurants
 * may still be added. The item count and the view type for each position are worked out from the
 * current list and the constructor flags. onCreateViewHolder then picks a US-style or JP-style row
 * layout from a stored country preference, or an empty-slot layout. onBindViewHolder hands the
 * restaurant at that position to the matching holder. The holders keep one RestaurantItemViewModel
 * per binding and reuse it when rows are recycled. updateRestaurants and removeSelected are the
 * ways callers change what is shown.
 */
package dating.dine.dine.restaurants

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RestaurantEmptyItemViewBinding
import app.databinding.RestaurantListItemBinding
import app.databinding.RestaurantListItemJpBinding
import dating.dine.dine.R
import dating.dine.dine.common.isCountryUS
import dating.dine.dine.data.restaurants.Restaurant

class RestaurantListAdapter(restaurants: List<Restaurant>,
                            val preferences: SharedPreferences,
                            val restaurantItemListener: RestaurantItemViewModel.RestaurantItemListener,
                            val isSelectable: Boolean,
                            val isDigest: Boolean = false,
                            val isAddable: Boolean = true,
                            val minRestaurantNum: Int = 3,
                            val maxRestaurantNum: Int = 10,
                            val isForReservation: Boolean = false,
                            val isReservationFixed: Boolean = false,
                            val eventReceiver: String? = null) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by updateRestaurants. Positions at or beyond its size are empty slots.
     */
    var restaurants = restaurants
    /**
     * Read only when an empty-slot holder is created, so it must be set before the list is first
     * laid out to reach every placeholder.
     */
    var emptyListener: EmptyRestaurantListener? = null
    /**
     * Computed once at construction, so a later change to the country preference does not reach
     * holders created afterwards.
     */
    val isUs = isCountryUS(preferences)

    interface EmptyRestaurantListener {
        fun onItemClicked()
    }

    val TYPE_CONTENT = 1
    /**
     * Distinguishes placeholder rows from TYPE_CONTENT rows. Only this class can reassign it.
     */
    var TYPE_EMPTY = 0
        private set

    // When restaurants can be added, empty slots pad the list up to minRestaurantNum, capped at maxRestaurantNum
    override fun getItemCount(): Int {
        if (isSelectable || !isAddable) {
            return restaurants.size
        }
        // With min 3 and max 10: 0 restaurants gives max(1,3)=3 slots, all empty; 5 gives 6, one
        // empty slot; 10 or more gives 10, so a list of 12 shows only its first 10.
        return Math.min(Math.max(restaurants.size + 1, minRestaurantNum), maxRestaurantNum)
    }

    override fun getItemViewType(position: Int): Int {
        return if (restaurants.size > position) TYPE_CONTENT else TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty slots get nothing bound. The cast below assumes onCreateViewHolder built the
        // holder type that matches the same country setting.
        if (getItemViewType(position) == TYPE_CONTENT) {
            if(isCountryUS(preferences)) {
                (holder as RestaurantItemViewHolder).bindData(restaurants[position])
            } else {
                (holder as RestaurantItemJpViewHolder).bindData(restaurants[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CONTENT) {
            // The preference defaults to "US". Any value other than "JP" gets the US layout.
            return when(preferences.getString("dating.dine.dine.common.getCOUNTRY_KEY", "US")) {
                "US" -> {
                    val binding = DataBindingUtil.inflate<RestaurantListItemBinding>(LayoutInflater.from(parent.context), R.layout.restaurant_list_item, parent, false)

                    RestaurantItemViewHolder(binding, restaurantItemListener, isUs, isSelectable, eventReceiver)
                }
                "JP" -> {
                    val binding = DataBindingUtil.inflate<RestaurantListItemJpBinding>(LayoutInflater.from(parent.context), R.layout.restaurant_list_item_jp, parent, false)
                    // Reservation rows allow the distance text up to two lines and cut it off with
                    // a trailing ellipsis.
                    if (isForReservation) {
                        binding.distanceText.maxLines = 2
                        binding.distanceText.ellipsize = TextUtils.TruncateAt.END
                    }
                    RestaurantItemJpViewHolder(
                        binding,
                        restaurantItemListener,
                        isUs,
                        isSelectable,
                        isDigest,
                        isForReservation,
                        isReservationFixed,
                        eventReceiver
                    )
                }
                else -> {
                    val binding = DataBindingUtil.inflate<RestaurantListItemBinding>(LayoutInflater.from(parent.context), R.layout.restaurant_list_item, parent, false)

                    RestaurantItemViewHolder(binding, restaurantItemListener, isUs, isSelectable, eventReceiver)
                }

            }
        } else {
            val binding = DataBindingUtil.inflate<RestaurantEmptyItemViewBinding>(LayoutInflater.from(parent.context), R.layout.restaurant_empty_item_view, parent, false)
            binding.root.isClickable = true
            // The listener is captured at creation, so recycled placeholders keep whichever
            // listener was set when they were first inflated.
            emptyListener?.let { listener ->
                binding.root.setOnClickListener({
                    listener.onItemClicked()
                })
            }
            return RestaurantEmptyItemViewHolder(binding)
        }
    }

    fun updateRestaurants(restaurants: List<Restaurant>) {
        this.restaurants = restaurants
        // A full refresh also recomputes getItemCount, so the number of empty slots follows the
        // new list size.
        notifyDataSetChanged()
    }

    class RestaurantItemViewHolder(val binding: RestaurantListItemBinding,
                                   val listener: RestaurantItemViewModel.RestaurantItemListener,
                                   val isUs: Boolean,
                                   val isSelectable: Boolean,
                                   val eventReceiver: String? = null) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(restaurant: Restaurant) {
            // The first bind creates the view model. Later binds on a recycled row swap in the new
            // restaurant and call notifyChange so bound views redraw. The US row always passes
            // false for the digest flag.
            if (binding.viewModel == null) {
                binding.viewModel = RestaurantItemViewModel(restaurant, listener, isUs, isSelectable, false, eventReceiver)
            } else {
                binding.viewModel?.restaurant = restaurant
                binding.viewModel?.notifyChange()
            }
        }
    }

    class RestaurantItemJpViewHolder(val binding: RestaurantListItemJpBinding,
                                     val listener: RestaurantItemViewModel.RestaurantItemListener,
                                     val isUs: Boolean,
                                     val isSelectable: Boolean,
                                     val isDigest: Boolean = false,
                                     val isForReservation: Boolean = false,
                                     val isReservationFixed: Boolean = false,
                                     val eventReceiver: String? = null) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(restaurant: Restaurant) {
            if (binding.viewModel == null) {
                binding.viewModel = RestaurantItemViewModel(restaurant, listener, isUs, isSelectable, isDigest, eventReceiver)
            } else {
                binding.viewModel?.restaurant = restaurant
                binding.viewModel?.notifyChange()
            }
            // These fields are set on every bind, so a recycled row never keeps the reservation
            // state or order of a previous position.
            binding.viewModel?.isForReservation = isForReservation
            binding.viewModel?.isReservationFixed = isReservationFixed
            // Numbering is one-based: the first row is order 1. It is 0 whenever the list is not
            // for reservations.
            binding.viewModel?.reservationOrder = if (isForReservation) adapterPosition + 1 else 0
        }
    }

    class RestaurantEmptyItemViewHolder(val binding: RestaurantEmptyItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Matches by name only and stops at the first match: it clears that entry's selection and
     * redraws just that row. If no name matches, nothing happens.
     */
    fun removeSelected(restaurant: Restaurant) {
        for (position in 0..restaurants.size - 1) {
            val localRestaurant = restaurants[position]
            if (restaurant.name.equals(localRestaurant.name)) {
                localRestaurant.isSelected = false
                notifyItemChanged(position)
                return
            }
        }
    }
}
