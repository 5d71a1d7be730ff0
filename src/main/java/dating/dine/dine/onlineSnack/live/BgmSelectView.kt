/*
 * Hosts a two-column vertical grid of background-music rows bound to the view model. The adapter
 * holds the same list that refreshBgms clears and refills, so new data reaches the grid only
 * through that call's notifyDataSetChanged.
 */
package dating.dine.dine.onlineSnack.live

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveBgmSelectBinding
import dating.dine.dine.R

internal class BgmSelectView(context: Context, private val viewModel: SnackLiveViewModel) : FrameLayout(context) {

    private val activity = context as Activity
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child.
     */
    private val binding: OnlineSnackLiveBgmSelectBinding = DataBindingUtil.inflate(inflater, R.layout.online_snack_live_bgm_select, this, true)
    private val bgmSelectAdapter: BgmSelectAdapter
    private val items: MutableList<BgmSelectItemData> = mutableListOf()

    init {
        binding.liveItem = viewModel
        binding.listView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        bgmSelectAdapter = BgmSelectAdapter(context, items)
        binding.listView.adapter = bgmSelectAdapter
    }

    fun refreshBgms() {
        items.clear()
        // Replaces the whole content; an empty bgmCategories leaves an empty grid.
        items.addAll(viewModel.bgmCategories)
        bgmSelectAdapter.notifyDataSetChanged()
    }

}
