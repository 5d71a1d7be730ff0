/*
 * Binds a read-only list of speaker-seat entries to mic-user cells. Each bind loads the user image
 * and uses the mute and speaking flags to choose the border colour and which icons show. It also
 * sets a click listener that passes the row's position to the entry's onClick.
 */
package dating.dine.dine.onlineSnack.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveMicUserItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.getColorExt
import dating.dine.dine.common.views.setImageUrl

internal class MicUserAdapter(private val context: Context, itemList: List<OnlineSnackSpeakerSeatItemDataSource>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Kept as the caller's list rather than a copy. The adapter never changes it, so the owner
     * must change it and notify.
     */
    private val items: List<OnlineSnackSpeakerSeatItemDataSource> = itemList

    /**
     * Only the position is used; view is passed in but ignored.
     */
    private fun onItemClick(dataSource: OnlineSnackSpeakerSeatItemDataSource, position: Int, view: View) {
        dataSource.onClick(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val typedHolder = holder as MicUserViewHolder

        // set user icon
        holder.userIconView.setImageUrl(item.userImageUrl)
        // The pink border and the speaker icon appear only when the user is muted and not
        // speaking. Every other combination gets a transparent border and hides the speaker icon;
        // for example, muted and speaking falls to the else branch.
        if (item.isMute && !item.isSpeaking) {
            holder.userIconView.borderColor = context.getColorExt(R.color.dine_pink)
            holder.speakerIconView.visibility = View.VISIBLE
        } else {
            holder.userIconView.borderColor = context.getColorExt(R.color.trans_color)
            holder.speakerIconView.visibility = View.GONE
        }
        // This visibility depends only on isSpeaking, regardless of the mute flag.
        holder.micOffIconView.visibility = if (item.isSpeaking) View.VISIBLE else View.GONE
        // The listener captures the position at bind time, so if rows move without a rebind, a
        // click reports the old position.
        typedHolder.rootView.setOnClickListener { view ->
            onItemClick(item, position, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: OnlineSnackLiveMicUserItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.online_snack_live_mic_user_item, parent, false
        )
        return MicUserViewHolder(itemBinding)
    }
}
