/*
 * Binds a FollowUserList into rows of user cards. The item count and every bound row read the
 * wrapped list by position. Each row shows the user image and the store name with a "Snack "
 * prefix. Tapping the icon or the row calls that user's own listener with the tapped view and the
 * user's id.
 */
package dating.dine.dine.onlineSnack.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R
import dating.dine.dine.common.views.setImageUrl
import app.databinding.FollowSnackUserItemBinding

class FollowUserAdapter(private val followUserList: OnlineSnackHomeItem) : RecyclerView.Adapter<FollowSnackUserViewHolder>() {
    override fun getItemCount(): Int = (followUserList as FollowUserList).followUserList.size
    override fun onBindViewHolder(
        holder: FollowSnackUserViewHolder,
        position: Int
    ) {
        val followUser = (followUserList as FollowUserList).followUserList[position]
        holder.userIcon.setImageUrl(followUser.userImageUrl)
        holder.snackName.text = "Snack ${followUser.storeName}"
        // Both listeners pass the view that was tapped, so one callback can tell the icon apart
        // from the rest of the row.
        holder.userIcon.setOnClickListener {
            followUser.onItemClickListener.invoke(it, followUserList.followUserList[position].id)
        }

        holder.rootLayout.setOnClickListener {
            followUser.onItemClickListener.invoke(it, followUserList.followUserList[position].id)
        }

    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FollowSnackUserViewHolder {
        val binding = DataBindingUtil.inflate<FollowSnackUserItemBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.follow_snack_user_item,
            viewGroup,
            false
        )
        // The inflated binding is asserted non-null, so this throws if inflation yields none.
        return FollowSnackUserViewHolder(binding!!)
    }
}
