/*
 * Shows the restaurants of one reservation as pages, each with its name, image and an optional
 * candidate label, and reports clicks to itemListener with the page position. Which restaurants
 * appear and whether labels show are computed getters that re-read the reservation on every
 * access. In the reserved, reserve-failed and cancelled states only the reservation's chosen
 * restaurant is shown; otherwise its candidate list is shown.
 */
package dating.dine.dine.message.inbox.suggestion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoSuggestionListRestaurantItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.setImageUrl
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.restaurants.Restaurant

class AutoSuggestionRestaurantPagerAdapter(
    val context: Context,
    private val reservation: Reservation?,
    private val itemListener: (View, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Labels are hidden when only one restaurant is shown, or when the reservation is reserving,
     * in which case the candidate list still shows but without numbers.
     */
    private val hideRestaurantNumber: Boolean
        get() {
            if (showSingleRestaurant) {
                return true
            }

            if (reservation?.isReserving() == true ) {
                return true
            }

            return false
        }

    /**
     * A null reservation gives an empty list, so getItemCount is 0. In single mode, a missing
     * reservation.restaurant also gives an empty list, and a null restaurants list gives an empty
     * list too.
     */
    private val itemList: List<Restaurant>
        get() {
            if (reservation == null) {
                return listOf()
            }

            if (showSingleRestaurant) {
                val restaurant = reservation.restaurant ?: return listOf()
                return listOf(restaurant)

            }

            return (reservation.restaurants ?: listOf())
        }

    /**
     * Public so callers can check the same single-restaurant rule the adapter uses for itemList
     * and hideRestaurantNumber.
     */
    val showSingleRestaurant: Boolean
        get() = when {
            reservation == null -> false
            reservation.isReserved() -> true
            reservation.isReserveFailed() -> true
            reservation.isCancelled() -> true
            else -> false
        }

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AutoSuggestionListRestaurantItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.auto_suggestion_list_restaurant_item,
            parent,
            false
        )
        return AutoSuggestionRestaurantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: AutoSuggestionRestaurantViewHolder = holder as AutoSuggestionRestaurantViewHolder
        val item: Restaurant = itemList[position]
        // The lambda captures the position at bind time and passes it with the clicked view.
        viewHolder.area.setOnClickListener { itemListener(it, position) }
        viewHolder.name.text = item.name
        // The label numbers from one: position 0 gives 第1候補, and position 2 gives 第3候補.
        viewHolder.candidacy.text = "第" + (position + 1) + "候補"
        // Visibility is set on every bind because recycled holders keep their previous state.
        viewHolder.candidacy.visibility = (if (hideRestaurantNumber) View.GONE else View.VISIBLE)
        viewHolder.image.setImageUrl(item.image_url)
    }
}
