/*
 * Caches the views of one user cell from its binding, so the adapter can fill them on each bind
 * without looking them up again. The background and the card are the two views that get tap
 * handlers.
 */
package dating.dine.dine.allAtOnce

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AllAtOnceSelectItemBinding
import com.google.android.material.card.MaterialCardView

class UserCellViewHolder(itemView: AllAtOnceSelectItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val backgroundView: ConstraintLayout = itemView.allAtOnceSelectItemBackgroundView
    val selectView: FrameLayout = itemView.allAtOnceSelectView
    val userImage: ImageView = itemView.allAtOnceUserImage
    val userCardView: MaterialCardView = itemView.allAtOnceUserCardView
    val userName: TextView = itemView.allAtOnceUserName
}
