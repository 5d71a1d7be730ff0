/*
 * Maps each row kind of the snack home list to the code that inflates its data-binding layout,
 * fills it from an OnlineSnackHomeItem subclass and, for the banner, reacts when it leaves the
 * screen. fromId turns a view type int back into its entry, and the entry's createViewHolder and
 * bindViewHolder do the work. Each bind casts holder and item to the types that entry expects, so
 * a mismatched item throws ClassCastException. The banner entry keeps state shared by all banner
 * holders: one scroller and a weak map of page listeners.
 */
package dating.dine.dine.onlineSnack.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R
import dating.dine.dine.common.views.setImageUrl
import java.util.WeakHashMap

/**
 * The rows of the snack home list: each item class of OnlineSnackAdapter.getItemViewType has one
 * entry, which makes, binds and detaches that row's view holder.
 */
enum class OnlineSnackViewType {
    ONLINE_SNACK_BANNER_ITEM {
        // Belongs to the enum constant, so every banner holder shares this one scroller, and
        // detaching any of them stops it for all.
        private val scroller = BannerAutoScroller()
        // Weak keys let the entry of a collected holder disappear; the map lets a rebind find the
        // listener from the previous bind.
        private val pageListeners = WeakHashMap<RecyclerView.ViewHolder, AutoScrollPageListener>()
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
            EventBannerViewHolder(inflate(inflater, R.layout.snack_list_banner_pager, parent))
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: OnlineSnackHomeItem, context: Context) {
            val pager = (holder as EventBannerViewHolder).eventBannerViewPager
            pager.adapter = BannerAdapter(context, (item as EventBannerList).eventList)
            val listener = AutoScrollPageListener(holder, item, scroller)
            // put returns the listener stored for this holder before, which is unregistered so a
            // rebound pager never carries two callbacks.
            pageListeners.put(holder, listener)?.let { pager.unregisterOnPageChangeCallback(it) }
            pager.registerOnPageChangeCallback(listener)
            // With two or more events the pager jumps to page 1 without animation; with zero or
            // one it stays at page 0.
            if (item.eventList.size > 1) pager.setCurrentItem(1, false)
        }
        override fun onViewDetached(holder: RecyclerView.ViewHolder, context: Context) = scroller.stop()
    },
    FOLLOW_SNACK_USER_ITEM {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
            FollowSnackViewHolder(inflate(inflater, R.layout.area_list_follow_snack_user, parent))
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: OnlineSnackHomeItem, context: Context) {
            holder as FollowSnackViewHolder
            // An empty follow list hides both the label and the horizontal list, though the
            // adapter below is still set.
            val visibility = if ((item as FollowUserList).followUserList.isEmpty()) View.GONE else View.VISIBLE
            holder.followSnackLabel.visibility = visibility
            holder.followUserRecyclerView.visibility = visibility
            // A new layout manager and adapter are made on every bind.
            holder.followUserRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.followUserRecyclerView.adapter = FollowUserAdapter(item)
        }
    },
    /**
     * This entry and the offline label entry keep the empty default bind, so their layouts show
     * only fixed content.
     */
    ONLINE_SNACK_SECTION_FOOTER_ITEM {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
            SectionFooterViewHolder(inflate(inflater, R.layout.snack_list_footer_item, parent))
    },
    OFFLINE_SNACK_SECTION_ITEM {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
            OnlineSnackItemViewHolder(inflate(inflater, R.layout.snack_list_online_item, parent))
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: OnlineSnackHomeItem, context: Context) {
            holder as OnlineSnackItemViewHolder
            item as OnlineSnackItem
            holder.banner.setImageUrl(item.storeImage)
            holder.storeName.text = item.storeName
            holder.description.text = item.description
            holder.userIcon.setImageUrl(item.userImageUrl)
            holder.userName.text = item.userName
            holder.openLiveIcon.visibility = if (item.isLive) View.VISIBLE else View.GONE
            holder.openLiveScore.text = item.score
            holder.openSalesIcon.visibility = if (item.isOpen) View.VISIBLE else View.GONE
            // When isVisible is false the whole card is gone.
            holder.cardView.visibility = if (item.isVisible) View.VISIBLE else View.GONE
            holder.detailButton.setOnClickListener { item.onDitailButtonClickListener(it, item.id) }
        }
    },
    OFFLINE_SNACK_SECTION_LABEL_ITEM {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
            BlankViewHolder(inflate(inflater, R.layout.snack_list_offline_snack_section_label_item, parent))
    },
    ONLINE_SNACK_SECTION_LABEL_ITEM {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
            SnackSectionViewHolder(inflate(inflater, R.layout.snack_list_online_snack_section_label_item, parent))
        // The cast to SnackHelpItem sits inside the click lambda, so a wrong item type fails only
        // when the icon is tapped, not at bind.
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: OnlineSnackHomeItem, context: Context) {
            (holder as SnackSectionViewHolder).snackHelpIcon.setOnClickListener { (item as SnackHelpItem).onHelpClickListener() }
        }
    },
    ONLINE_SNACK_SECTION_ITEM {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
            OnlineSnackViewHolder(inflate(inflater, R.layout.snack_list_online_item, parent))
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: OnlineSnackHomeItem, context: Context) {
            holder as OnlineSnackViewHolder
            item as FollowUserData
            holder.bannerImage.setImageUrl(item.storeImage)
            holder.storeName.text = item.storeName
            holder.description.text = item.description
            holder.userIcon.setImageUrl(item.userImageUrl)
            holder.userName.text = item.userName
            holder.openLiveIcon.visibility = if (item.live) View.VISIBLE else View.GONE
            holder.openLiveScore.text = item.score
            holder.openSalesIcon.visibility = if (item.openSales) View.VISIBLE else View.GONE
            // The detail button and the whole card send the same listener the clicked view and the
            // item's id.
            holder.detailButton.setOnClickListener { item.onItemClickListener(it, item.id) }
            holder.cardView.setOnClickListener { item.onItemClickListener(it, item.id) }
        }
    },
    ONLINE_SNACK_LOADING_ITEM {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
            DataBindingViewHolder(inflate(inflater, R.layout.snack_list_loading_item, parent))
        // onClickAction may be null, in which case the bind does nothing; it runs on every bind,
        // so rebinding the row fires it again.
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: OnlineSnackHomeItem, context: Context) {
            // The loading row loads the next page when it is shown.
            (item as ClickActionItem).onClickAction?.invoke()
        }
    };

    /**
     * Ids follow declaration order, from 0 for the banner to 7 for the loading row, so reordering
     * entries changes every id.
     */
    fun viewType(): Int = ordinal

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): RecyclerView.ViewHolder

    open fun bindViewHolder(holder: RecyclerView.ViewHolder, item: OnlineSnackHomeItem, context: Context) {}

    /**
     * Only the banner entry overrides this.
     */
    open fun onViewDetached(holder: RecyclerView.ViewHolder, context: Context) {}

    /**
     * The view is not attached to the parent; the !! turns a null binding into a
     * NullPointerException.
     */
    protected fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layout: Int, parent: ViewGroup): T =
        DataBindingUtil.inflate<T>(inflater, layout, parent, false)!!

    companion object {
        /**
         * Searches values linearly; an id outside 0 to 7 throws AssertionError instead of
         * returning null.
         */
        fun fromId(id: Int): OnlineSnackViewType =
            values().firstOrNull { it.viewType() == id } ?: throw AssertionError("no enum found for the id. you forgot to implement?")
    }
}
