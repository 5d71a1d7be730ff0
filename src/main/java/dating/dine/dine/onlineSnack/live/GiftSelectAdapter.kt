/*
 * Binds gift choices to RecyclerView rows showing name, image and price, and reports a tapped
 * row's gift key to that item's own callback. The adapter keeps no selection state and only reads
 * the items it was given.
 */
package dating.dine.dine.onlineSnack.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveGiftSelectItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.setImageUrl

internal class GiftSelectAdapter(
    private val context: Context,
    private val items: List<GiftSelectItemData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<OnlineSnackLiveGiftSelectItemBinding>(
            inflater,
            R.layout.online_snack_live_gift_select_item,
            parent,
            false
        )
        return GiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The cast holds because onCreateViewHolder only ever returns GiftViewHolder.
        val typedHolder = holder as GiftViewHolder

        typedHolder.nameView.text = item.giftName

        typedHolder.giftImage.setImageUrl(item.giftImageUrl)

        // The price is shown in its plain toString form, with no currency or number formatting
        // applied here.
        typedHolder.priceView.text = item.giftPrice.toString()

        typedHolder.rootView.setOnClickListener {
            handleItemClick(
                item,
                it
            )
        }
    }

    override fun getItemCount(): Int = items.size

    private fun handleItemClick(itemData: GiftSelectItemData, view: View) {
        // The key, not the position, is passed, so the callback identifies the gift regardless of
        // row order.
        itemData.onClickItemListener.invoke(itemData.giftKey)
    }
}
