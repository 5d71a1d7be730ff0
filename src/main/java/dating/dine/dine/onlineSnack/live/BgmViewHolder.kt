/*
 * Caches the views of one background-music row from its binding, so the adapter can set the title,
 * playing state and selection without looking them up on each bind.
 */
package dating.dine.dine.onlineSnack.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveBgmSelectItemBinding

class BgmViewHolder(itemView: OnlineSnackLiveBgmSelectItemBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    val itemLayout: ConstraintLayout = itemView.itemRootView
    val titleView: TextView = itemView.bgmTitle
    val playingIcon: ImageView = itemView.bgmPlayingIcon
    val playingLabel: TextView = itemView.bgmPlayingLabel
    val selectedView: View = itemView.selectedView
}
