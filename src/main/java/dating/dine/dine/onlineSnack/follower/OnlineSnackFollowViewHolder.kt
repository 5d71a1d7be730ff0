/*
 * Looks up the six views of a follow row once from its binding, so the adapter can set them on
 * each bind without further lookups. The binding's root becomes the holder's itemView. The binding
 * object itself is not kept, only the views taken from it.
 */
package dating.dine.dine.onlineSnack.follower

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackFollowListItemBinding
import com.makeramen.roundedimageview.RoundedImageView

class OnlineSnackFollowViewHolder constructor(itemView: OnlineSnackFollowListItemBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    val mainItemContentArea: ConstraintLayout
    val progressLoadingArea: ConstraintLayout
    val userIconView: RoundedImageView
    val userNameLabel: TextView
    val snackNameLabel: TextView
    val snackFollowButton: Button

    /**
     * Each field is read from the binding at construction and stays fixed for the holder's
     * lifetime, across recycling.
     */
    init {
        mainItemContentArea = itemView.mainItemContentArea
        progressLoadingArea = itemView.progressLoadingArea
        userIconView = itemView.userIconView
        userNameLabel = itemView.userNameLabel
        snackNameLabel = itemView.snackNameLabel
        snackFollowButton = itemView.snackFollowButton
    }
}
