/*
 * Binds a flat list of section headers and selectable source cards to a RecyclerView, using one
 * item layout for both. isSection decides whether the header area or the card is shown. Tapping a
 * card toggles its isSelected flag in place, with at most three selections; a fourth attempt shows
 * a Snackbar on rootView instead. After a tap, the adapter restyles that card directly and runs
 * the item's onClick callback. The item list is shared with the fragment, which appends items and
 * requests the refresh.
 */
package dating.dine.dine.installRoute

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.databinding.InstallSourceListItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.getColorExt
import dating.dine.dine.common.views.setImageUrl
import dating.dine.dine.common.views.setTintColorExt

/**
 * itemList is public and mutable so the fragment can fill it and its span lookup can read
 * isSection at each position.
 */
class InstallSourcesAdapter(private val context: Context, val itemList: MutableList<InstallSourcesItemDataSource>, private val rootView: View): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return InstallSourcesViewHolder(
            DataBindingUtil.inflate<InstallSourceListItemBinding>(inflater, R.layout.install_source_list_item, parent, false)!!
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates InstallSourcesViewHolder, so this cast holds.
        val viewHolder = holder as InstallSourcesViewHolder
        val dataSource = itemList[position]

        // Both branches set both areas' visibility because a recycled holder keeps whatever the
        // previous item set.
        if (dataSource.isSection) {
            viewHolder.sectionArea.visibility = View.VISIBLE
            viewHolder.sectionName.text = dataSource.name
            viewHolder.sourcesItemArea.visibility = View.GONE
        } else {
            viewHolder.sectionArea.visibility = View.GONE
            viewHolder.sourcesItemArea.visibility = View.VISIBLE
            viewHolder.sourcesItemName.text  = dataSource.name
            viewHolder.sourcesItemImage.setImageUrl(dataSource.imageUrl)
            // Selected cards get the overlay background, primary stroke and text colours, a 2dp
            // stroke and the check mark; unselected cards get white, secondary colours, 1dp and no
            // mark.
            viewHolder.sourcesItemArea.setCardBackgroundColor(context.getColorExt(if (dataSource.isSelected) R.color.dine_overlay else R.color.white))
            viewHolder.sourcesItemArea.strokeColor = context.getColorExt(if (dataSource.isSelected) R.color.dine_label_primary else R.color.dine_label_secondary)
            viewHolder.sourcesItemArea.strokeWidth = dpToPx(if (dataSource.isSelected) 2 else 1)
            viewHolder.sourcesItemName.setTextColor(context.getColorExt(if (dataSource.isSelected) R.color.dine_label_primary else R.color.dine_label_secondary))
            viewHolder.sourcesItemImage.setTintColorExt(if (dataSource.isSelected) R.color.dine_label_primary else R.color.dine_label_secondary)
            viewHolder.checkMark.visibility = if (dataSource.isSelected) View.VISIBLE else View.GONE

            viewHolder.sourcesItemArea.setOnClickListener {
                if (dataSource.isSelected) {
                    dataSource.isSelected = false
                } else {
                    // The count covers the whole list and excludes the tapped item, which is
                    // unselected here. With two already selected, the tap makes three; with three,
                    // the item stays unselected and the overflow message appears.
                    val selectedSource = itemList.count{ it.isSelected}

                    if ( selectedSource < 3 ) {
                        dataSource.isSelected = true
                    } else {
                        Snackbar.make(rootView, context.getString(R.string.install_sources_overflow), Snackbar.LENGTH_LONG).show()
                    }

                }

                // Change item UI
                viewHolder.sourcesItemArea.setCardBackgroundColor(context.getColorExt(if (dataSource.isSelected) R.color.dine_overlay else R.color.white))
                viewHolder.sourcesItemArea.strokeColor = context.getColorExt(if (dataSource.isSelected) R.color.dine_label_primary else R.color.dine_label_secondary)
                viewHolder.sourcesItemArea.strokeWidth = dpToPx(if (dataSource.isSelected) 2 else 1)
                viewHolder.sourcesItemName.setTextColor(context.getColorExt(if (dataSource.isSelected) R.color.dine_label_primary else R.color.dine_label_secondary))
                viewHolder.sourcesItemImage.setTintColorExt(if (dataSource.isSelected) R.color.dine_label_primary else R.color.dine_label_secondary)
                viewHolder.checkMark.visibility = if (dataSource.isSelected) View.VISIBLE else View.GONE

                // The callback runs after the state change, so it sees the new isSelected; it also
                // runs when the cap rejected the selection.
                dataSource.onClick()
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Scales by display density and truncates; at a density of 2.75, for example, 2dp gives 5.5,
     * which becomes 5 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }
}
