/*
 * Turns a fixed list of AllAtOnceItemData into RecyclerView cells of two kinds: blank shimmer
 * placeholders and user cells. getItemViewType reads the view type from each item's ItemType,
 * onCreateViewHolder picks the matching binding and holder for it, and onBindViewHolder fills that
 * holder. Taps on a user cell's background or card both call the item's own onClickListener with
 * its userKey and position. The adapter never changes items itself, so a selection change must be
 * made on the item from outside and followed by a notify call.
 */
package dating.dine.dine.allAtOnce

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AllAtOnceSelectItemBinding
import app.databinding.AllAtOnceSelectShimmerItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.setBackgroundImageUrl
import dating.dine.dine.common.views.setImageUrl

class AllAtOnceAdapter(
        private val context: Context,
        private val itemList: List<AllAtOnceItemData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].type.viewType
    }

    override fun onBindViewHolder(genericHolder: RecyclerView.ViewHolder, position: Int) {
        val dataSource = itemList[position]
        // Uses the same view type test as onCreateViewHolder, so each holder kind should match its
        // item. The is-checks below just return if a holder of the other kind arrives.
        if (getItemViewType(position) == ItemType.BLANK_CELL.viewType) {
            // BLANK_CELLの場合はシマーを設定する。

            if (genericHolder !is ShimmerViewHolder) return
            // Only starts when not already running, so rebinding a recycled cell does not restart
            // its shimmer.
            if (genericHolder.shimmerView.isShimmerStarted.not()) {
                genericHolder.shimmerView.startShimmer()
            }
        } else {
            // 通常の場合はユーザの画像と選択状態を設定する。

            if (genericHolder !is UserCellViewHolder) return

            val placeholderColor = ContextCompat.getColor(context, R.color.dine_label_placeholder)
            // An empty URL means no image. The background then falls back to the placeholder
            // color, and the user image falls back to a male or female placeholder drawable chosen
            // by isMale.
            if (dataSource.restaurantImageUrl.isNotEmpty()) {
                genericHolder.backgroundView.setBackgroundImageUrl(dataSource.restaurantImageUrl)
            } else {
                genericHolder.backgroundView.setBackgroundColor(placeholderColor)
            }
            if (dataSource.userImageUrl.isNotEmpty()) {
                genericHolder.userImage.setImageUrl(dataSource.userImageUrl)
            } else {
                val resourceId = if (dataSource.isMale) {
                    R.drawable.placeholder_male_mini
                } else {
                    R.drawable.placeholder_female_mini
                }
                genericHolder.userImage.setImageResource(resourceId)
            }
            genericHolder.userName.text = dataSource.userName
            // GONE rather than INVISIBLE, so the overlay takes no space unless the item is
            // selected.
            genericHolder.selectView.visibility = if (dataSource.isSelected) View.VISIBLE else View.GONE

            // Listeners are set again on every bind, so a recycled view reports the item and
            // position it was last bound to.
            genericHolder.backgroundView.setOnClickListener { view ->
                onSelectClick(dataSource, position, view)
            }
            genericHolder.userCardView.setOnClickListener { view ->
                onCardClick(dataSource, position, view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ItemType.BLANK_CELL.viewType) {
            val binding = AllAtOnceSelectShimmerItemBinding.inflate(mLayoutInflater, parent, false)
            viewHolder = ShimmerViewHolder(binding)
        } else {
            val binding = AllAtOnceSelectItemBinding.inflate(mLayoutInflater, parent, false)
            viewHolder = UserCellViewHolder(binding)
        }
        return viewHolder
    }

    companion object {

        /**
         * Both handlers ignore the view and forward the same arguments, so background and card
         * taps act the same.
         */
        private fun onSelectClick(dataSource: AllAtOnceItemData, position: Int, view: View) {
            dataSource.onClickListener(dataSource.userKey, position)
        }

        private fun onCardClick(dataSource: AllAtOnceItemData, position: Int, view: View) {
            dataSource.onClickListener(dataSource.userKey, position)
        }
    }
}
