/*
 * Shows follow rows in a RecyclerView, with one OnlineSnackFollowItemDataSource per row.
 * onCreateViewHolder inflates the item layout through data binding and wraps it in an
 * OnlineSnackFollowViewHolder. onBindViewHolder then picks a form for the row: a loading
 * placeholder when the item has a reLoading action, or user content otherwise. Every click that
 * does something goes to the item's followButtonCallback with the position captured at bind time.
 * The list is fixed at construction, and the adapter never swaps it.
 */
package dating.dine.dine.onlineSnack.follower

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackFollowListItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.setImageUrl

class OnlineSnackFollowAdapter(context: Context, itemList: List<dating.dine.dine.onlineSnack.follower.OnlineSnackFollowItemDataSource>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the same list reference that was passed in, and getItemCount and onBindViewHolder
     * index into it directly.
     */
    val items: List<dating.dine.dine.onlineSnack.follower.OnlineSnackFollowItemDataSource>
    private val inflater: LayoutInflater
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<OnlineSnackFollowListItemBinding>(
            inflater,
            R.layout.online_snack_follow_list_item,
            viewGroup,
            false
        )
        // The !! throws if data binding returns no binding for this layout.
        return dating.dine.dine.onlineSnack.follower.OnlineSnackFollowViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // This cast holds because onCreateViewHolder is the only source of holders and there is a
        // single view type.
        val followListViewHolder = viewHolder as dating.dine.dine.onlineSnack.follower.OnlineSnackFollowViewHolder
        if (item.reLoading != null) {
            // Placeholder row: show the loading area and trigger the reload callback
            followListViewHolder.progressLoadingArea.setVisibility(View.VISIBLE)
            followListViewHolder.mainItemContentArea.setVisibility(View.GONE)
            // Holders are recycled, so the empty listener replaces a row-tap handler that a
            // previous content binding may have left behind.
            followListViewHolder.mainItemContentArea.setOnClickListener(View.OnClickListener({ v -> }))
            followListViewHolder.userIconView.setImageUrl(item.userIconUrl)
            followListViewHolder.userNameLabel.setText("")
            followListViewHolder.snackNameLabel.setText("")
            followListViewHolder.snackNameLabel.setVisibility(View.GONE)
            followListViewHolder.snackFollowButton.setVisibility(View.INVISIBLE)
            followListViewHolder.snackFollowButton
                .setOnClickListener(View.OnClickListener(this::onEmptyClick))
            // The reload action runs on every bind of this row, so it can fire again when the
            // placeholder is scrolled away and back.
            item.reLoading.invoke()
        } else {
            followListViewHolder.progressLoadingArea.setVisibility(View.GONE)
            followListViewHolder.mainItemContentArea.setVisibility(View.VISIBLE)
            // The position is captured here, so a tap reports the index from the last bind even if
            // the list has shifted since then.
            followListViewHolder.mainItemContentArea
                .setOnClickListener(View.OnClickListener { v ->
                    onFollowButtonClick(
                        item,
                        position,
                        v
                    )
                })
            followListViewHolder.userIconView.setImageUrl(item.userIconUrl)
            followListViewHolder.userNameLabel.setText(item.userName)
            // An empty snack name uses GONE, so the label takes no layout space; a non-empty name
            // sets the text and shows the label again on a recycled row.
            if (item.snackName.isEmpty()) {
                followListViewHolder.snackNameLabel.setText("")
                followListViewHolder.snackNameLabel.setVisibility(View.GONE)
            } else {
                followListViewHolder.snackNameLabel.setText(item.snackName)
                followListViewHolder.snackNameLabel.setVisibility(View.VISIBLE)
            }
            followListViewHolder.snackFollowButton.setVisibility(View.INVISIBLE)
            followListViewHolder.snackFollowButton
                .setOnClickListener(View.OnClickListener { v ->
                    onSecondaryButtonClick(
                        item,
                        position,
                        v
                    )
                })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun onEmptyClick(view: View) {}
    /**
     * Both this handler and onSecondaryButtonClick forward only the position, and neither uses the
     * view.
     */
    private fun onFollowButtonClick(
        item: OnlineSnackFollowItemDataSource,
        position: Int,
        view: View
    ) {
        item.followButtonCallback.invoke(position)
    }

    private fun onSecondaryButtonClick(
        item: OnlineSnackFollowItemDataSource,
        position: Int,
        view: View
    ) {
        item.followButtonCallback.invoke(position)
    }

    /**
     * The init block assigns the two vals declared without initializers above.
     */
    init {
        inflater = LayoutInflater.from(context)
        items = itemList
    }
}
