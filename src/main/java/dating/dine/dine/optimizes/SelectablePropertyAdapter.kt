/*
 * Shows a list of SelectableProperty rows, each inflated from optimize_item_view and bound to a
 * PropertyItemViewModel that reports clicks to the shared listener. View holders keep their view
 * model and swap in the new property when they are bound again.
 */
package dating.dine.dine.optimizes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptimizeItemViewBinding
import dating.dine.dine.R

class SelectablePropertyAdapter(
    var properties: List<SelectableProperty>,
    val selectablePropertyItemView: PropertyItemViewModel.SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Selects every name equal to selectedItem; for example, ["A","B"] with "B" marks only B. It
     * only replaces the list.
     */
    fun updateProperties(properies: List<String>, selectedItem: String) {
        this.properties = properies.map { SelectableProperty(it, it == selectedItem) }
    }

    override fun getItemCount(): Int = properties.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectablePropertyViewHolder).bind(properties[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.optimize_item_view,
            parent,
            false
        ) as OptimizeItemViewBinding

        return SelectablePropertyViewHolder(binding, selectablePropertyItemView)
    }

    class SelectablePropertyViewHolder(
        val binding: OptimizeItemViewBinding,
        val selectablePropertyItemView: PropertyItemViewModel.SelectionListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The first bind creates the view model, and later binds reuse it and call notifyChange so
         * that every bound field, such as isSelected, is read again.
         */
        fun bind(property: SelectableProperty) {
            if (binding.viewModel == null) {
                binding.viewModel = PropertyItemViewModel(property, selectablePropertyItemView)
            } else {
                binding.viewModel?.run {
                    this.property = property
                    this.notifyChange()
                }
            }
        }
    }
}
