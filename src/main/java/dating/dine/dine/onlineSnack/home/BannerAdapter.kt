/*
 * Binds a list of event banners to image rows in a RecyclerView, using one view holder type for
 * all positions.
 */
package dating.dine.dine.onlineSnack.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R
import dating.dine.dine.common.views.setImageUrl

class BannerAdapter(val context: Context, val itemList: List<OnlineSnackEventData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The click listener is set again on each bind, so a recycled holder always passes the
     * callback and event URL of the item it now shows; the cast assumes every holder came from
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder).apply {
            val dataSource = itemList[position]
            bannerImage.setImageUrl(dataSource.bannerImageUrl)
            bannerImage.setOnClickListener {
                dataSource.onItemClickListener.invoke(it, dataSource.eventUrl)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.snack_list_banner_item,
                parent,
                false
            )
        )
    }

}
