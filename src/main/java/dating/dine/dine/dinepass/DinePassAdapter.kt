/*
 * Shows a list of restaurants as data-bound RecyclerView rows, each backed by a
 * DinePassItemViewModel that forwards clicks and check-ins to one shared listener. The adapter
 * holds the caller's list and changes its items in place when a coupon is activated, then rebinds
 * only that row.
 */
package dating.dine.dine.dinepass

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DinePassItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.restaurants.Restaurant

class DinePassAdapter(dinePasses: List<Restaurant>,private val dinePassItemView: DinePassItemViewModel.DinePassItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val restaurants: List<Restaurant>

    init {
        restaurants = dinePasses
    }

    fun getRestaurants():List<Restaurant>{
        return restaurants
    }

    /**
     * Mutates the shared Restaurant object, so other holders of the same list see the change; a
     * restaurant with no coupon is left unchanged but its row still rebinds.
     */
    fun activateCoupon(position: Int){
        restaurants[position].coupon?.isActivated = true
        notifyItemChanged(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<DinePassItemViewBinding>(LayoutInflater.from(parent.context),R.layout.dine_pass_item_view,parent,false)

        return DinePassViewHolder(binding,dinePassItemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as DinePassViewHolder).bind(restaurants[position],position)
    }

    override fun getItemCount(): Int {
        return restaurants.size
    }

    class DinePassViewHolder(private val binding: DinePassItemViewBinding, private val dinePassItemView: DinePassItemViewModel.DinePassItemListener) : RecyclerView.ViewHolder(binding.root){

        /**
         * A recycled holder keeps its view model, which is retargeted to the new restaurant and
         * position. notifyChange is needed because the setters do not notify, so without it the
         * row would keep the old values.
         */
        fun bind(restaurant: Restaurant, position: Int){
            val dinePass = binding.dinePass
            if (dinePass == null){
                binding.dinePass = DinePassItemViewModel(restaurant,position, dinePassItemView)
            }else{
                dinePass.setRestaurant(restaurant)
                dinePass.setPosition(position)
                dinePass.notifyChange()
            }


        }
    }
}

/**
 * Exposes the binding's `item` variable under this name, for use in this file only.
 */
private var DinePassItemViewBinding.dinePass: DinePassItemViewModel?
    get() = item
    set(value) = setItem(value)
