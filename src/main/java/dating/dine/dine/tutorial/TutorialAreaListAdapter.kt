/*
 * Shows suggested areas in a RecyclerView and gives each row an AreaItemViewModel that reports
 * taps to the shared listener. A recycled row keeps its view model and only receives the new
 * location.
 */
package dating.dine.dine.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R
import dating.dine.dine.data.users.SuggestedLocsation
import app.databinding.AreaListItemBinding

class TutorialAreaListAdapter(var areas: ArrayList<SuggestedLocsation>?,
                              private val areaItemSelectedListener: AreaItemViewModel.AreaItemSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list yields zero rows, so no position is bound.
        return areas?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AreaListViewHolder.
        val areaViewHolder = holder as AreaListViewHolder
        areaViewHolder.bind(areas!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding: AreaListItemBinding = DataBindingUtil.inflate(inflater, R.layout.area_list_item, parent, false)
        return AreaListViewHolder(binding, areaItemSelectedListener)
    }

    class AreaListViewHolder(
            val areaListItemBinding: AreaListItemBinding,
            private val areaItemSelectedListener: AreaItemViewModel.AreaItemSelectedListener
    ) : RecyclerView.ViewHolder(areaListItemBinding.root) {


        fun bind(location: SuggestedLocsation) {
            // The first bind creates and attaches a view model. Later binds reuse it, and the
            // notifyChange inside bindLocation refreshes the row.
            if (areaListItemBinding.viewModel == null) {
                val viewModel = AreaItemViewModel(areaItemSelectedListener)
                viewModel.bindLocation(location)
                areaListItemBinding.viewModel = viewModel
            } else {
                areaListItemBinding.viewModel?.bindLocation(location)
            }
        }
    }
}
