/*
 * Holds a placeholder cell and keeps its ShimmerFrameLayout, so the adapter can start the shimmer
 * when binding blank items.
 */
package dating.dine.dine.allAtOnce

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AllAtOnceSelectShimmerItemBinding
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerViewHolder(itemView: AllAtOnceSelectShimmerItemBinding) : RecyclerView.ViewHolder(itemView.getRoot()) {

    val shimmerView: ShimmerFrameLayout = itemView.allAtOnceSelectItemShimmerView

}
