/*
 * Binds a list of background-music choices to RecyclerView rows, each showing the category name
 * over its image and, when selected, a playing icon, label and selection marker. A row click hands
 * the row's position to that item's own callback, so selection handling and any list refresh
 * happen outside the adapter, which only reads the items it was given.
 */
package dating.dine.dine.onlineSnack.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveBgmSelectItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.setBackgroundImageUrl

internal class BgmSelectAdapter(
    private val context: Context,
    private val items: List<BgmSelectItemData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<OnlineSnackLiveBgmSelectItemBinding>(
            inflater,
            R.layout.online_snack_live_bgm_select_item,
            parent,
            false
        )
        return BgmViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The cast holds because onCreateViewHolder creates only BgmViewHolder instances.
        val typedHolder = holder as BgmViewHolder

        typedHolder.titleView.text = item.category.name

        typedHolder.itemLayout.setBackgroundImageUrl(item.category.image_url)

        typedHolder.itemLayout.setOnClickListener { handleItemClick(item, position, it) }

        // Both branches are set on every bind, so a recycled row never keeps another item's
        // selected state; GONE also removes the three views from layout.
        val visibility = if (item.selected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        typedHolder.playingIcon.visibility = visibility

        typedHolder.playingLabel.visibility = visibility

        typedHolder.selectedView.visibility = visibility
    }

    override fun getItemCount(): Int = items.size

    private fun handleItemClick(itemData: BgmSelectItemData, pos: Int, view: View) {
        itemData.onClickListener.invoke(pos)
    }
}
