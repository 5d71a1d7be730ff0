/*
 * Shows the area names that contain the typed text in a RecyclerView and passes a tapped name back
 * to the listener. filter() rebuilds displayList from areaList and calls notifyDataSetChanged;
 * item count and binding read only displayList, so the list stays empty until filter is first
 * called. Each row holder makes its AreaItemViewModel once and reuses it when the row is rebound.
 */
package dating.dine.dine.restaurants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AreaSuggestedListItemBinding
import dating.dine.dine.R
import dating.dine.dine.data.users.SuggestedLocsation

class AreaAdapter(
    val areaList: ArrayList<SuggestedLocsation>,
    val areaItemSelectedListener: AreaItemViewModel.AreaItemSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty and is replaced with a new list on every filter call, never changed in place.
     */
    var displayList: ArrayList<String> = ArrayList<String>()

    fun filter(editText: String) {
        displayList = ArrayList<String>()
        // The match is case-sensitive: "Soho" matches "So" but not "so". A null name counts as
        // empty, so it matches only an empty query, and an empty query matches every area.
        val list = areaList.filter { area -> area.name?.contains(editText) ?: "".contains(editText) }
        for (area in list) {
            // Null names are kept as empty strings, so the display list has the same length as the
            // matches.
            displayList.add(area.name ?: "")
        }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return displayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val areaListViewHolder = holder as AreaListViewHolder
        areaListViewHolder.bindData(displayList.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val areaItemView = DataBindingUtil.inflate<AreaSuggestedListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.area_suggested_list_item,
            parent,
            false
        )

        return AreaListViewHolder(
            areaItemView,
            areaItemSelectedListener
        )
    }


    class AreaListViewHolder
        (
        val areaListItemBinding: AreaSuggestedListItemBinding,
        val areaItemSelectedListener: AreaItemViewModel.AreaItemSelectedListener
    )
        :
        RecyclerView.ViewHolder(areaListItemBinding.root) {
        fun bindData(areaName: String) {
            // The first bind creates the view model; later binds only swap the name on it, and
            // setAreaData calls notifyChange so the recycled row redraws.
            if (areaListItemBinding.viewModel == null) {
                val restaurantItemViewModel = AreaItemViewModel(areaItemSelectedListener)
                restaurantItemViewModel.setAreaData(areaName)
                areaListItemBinding.viewModel = restaurantItemViewModel
            } else {
                areaListItemBinding.viewModel?.setAreaData(areaName)
            }
        }

    }
}
