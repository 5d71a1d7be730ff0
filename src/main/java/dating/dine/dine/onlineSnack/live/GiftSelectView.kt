/*
 * Shows the view model's gifts in a four-column vertical grid. refreshGifts turns each raw gift
 * into a GiftSelectItemData inside the list the adapter already holds, then redraws everything.
 * Taps on a cell go back to the view model's sendGift.
 */
package dating.dine.dine.onlineSnack.live

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveGiftSelectViewBinding
import dating.dine.dine.R

internal class GiftSelectView(context: Context, private val viewModel: SnackLiveViewModel) : FrameLayout(context) {

    private val activity = context as Activity
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: OnlineSnackLiveGiftSelectViewBinding = DataBindingUtil.inflate(inflater, R.layout.online_snack_live_gift_select_view, this, true)
    private val giftSelectAdapter: GiftSelectAdapter
    private val giftItems: MutableList<GiftSelectItemData> = mutableListOf()

    init {
        binding.liveViewModel = viewModel
        binding.chatList.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        giftSelectAdapter = GiftSelectAdapter(context, giftItems)
        binding.chatList.adapter = giftSelectAdapter
    }

    fun refreshGifts() {
        giftItems.clear()
        // Every call builds new items and new lambdas, so old and new items never compare equal,
        // even with identical gift data.
        giftItems.addAll(
            viewModel.giftItems
                .map {
                    // A missing price becomes 0 and a missing image URL becomes an empty string.
                    // The callback forwards the key argument it receives to sendGift.
                    GiftSelectItemData(
                        giftKey = it.key,
                        giftName = it.name,
                        giftPrice = it.price ?: 0,
                        giftImageUrl = it.image_url ?: "",
                        onClickItemListener = { giftKey -> viewModel.sendGift(giftKey) }
                    )
                }
        )
        // Needed because the list was changed in place and the adapter is not told otherwise.
        giftSelectAdapter.notifyDataSetChanged()
    }

}
