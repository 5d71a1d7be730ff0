/*
 * Renders the mixed home-screen list by mapping each item's class to an OnlineSnackViewType and
 * handing creation, binding and detach work to that enum entry. The id returned by getItemViewType
 * is the only link between them: onCreateViewHolder, onBindViewHolder and onViewDetachedFromWindow
 * each turn it back into the enum with fromId, so the mapping and fromId must agree.
 */
package dating.dine.dine.onlineSnack.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.onlineSnack.home.OnlineSnackViewType.Companion.fromId
import dating.dine.dine.onlineSnack.home.OnlineSnackViewType.FOLLOW_SNACK_USER_ITEM
import dating.dine.dine.onlineSnack.home.OnlineSnackViewType.OFFLINE_SNACK_SECTION_ITEM
import dating.dine.dine.onlineSnack.home.OnlineSnackViewType.OFFLINE_SNACK_SECTION_LABEL_ITEM
import dating.dine.dine.onlineSnack.home.OnlineSnackViewType.ONLINE_SNACK_BANNER_ITEM
import dating.dine.dine.onlineSnack.home.OnlineSnackViewType.ONLINE_SNACK_LOADING_ITEM
import dating.dine.dine.onlineSnack.home.OnlineSnackViewType.ONLINE_SNACK_SECTION_FOOTER_ITEM
import dating.dine.dine.onlineSnack.home.OnlineSnackViewType.ONLINE_SNACK_SECTION_ITEM
import dating.dine.dine.onlineSnack.home.OnlineSnackViewType.ONLINE_SNACK_SECTION_LABEL_ITEM

class OnlineSnackAdapter(val context: Context, val itemList: List<OnlineSnackHomeItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Any item class not listed here throws AssertionError instead of falling back to a default
     * row, so a new OnlineSnackHomeItem subtype needs its own line.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is EventBannerList -> ONLINE_SNACK_BANNER_ITEM.viewType()
            is FollowUserList -> FOLLOW_SNACK_USER_ITEM.viewType()
            is OnlineSnackSectionFooterItem -> ONLINE_SNACK_SECTION_FOOTER_ITEM.viewType()
            is OnlineSnackItem -> OFFLINE_SNACK_SECTION_ITEM.viewType()
            is OnlineSnackEmptyItem -> OFFLINE_SNACK_SECTION_LABEL_ITEM.viewType()
            is SnackHelpItem -> ONLINE_SNACK_SECTION_LABEL_ITEM.viewType()
            is FollowUserData -> ONLINE_SNACK_SECTION_ITEM.viewType()
            is ClickActionItem -> ONLINE_SNACK_LOADING_ITEM.viewType()
            else -> throw AssertionError("no enum found for the id. you forgot to implement?")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Takes the holder's own view type instead of recomputing it from the item, so the holder
        // and its binder always come from the same enum entry.
        fromId(holder.itemViewType).bindViewHolder(holder, itemList[position], context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return fromId(viewType).createViewHolder(inflater, parent, context)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Lets the view type of each detached row run its own handling through onViewDetached.
        fromId(holder.itemViewType).onViewDetached(holder, context)
    }

}
