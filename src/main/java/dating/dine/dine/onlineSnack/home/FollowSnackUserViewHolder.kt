/*
 * Keeps the root, icon and name views of a followed-user row from its data-binding layout, so
 * binding code can fill them without looking them up again.
 */
package dating.dine.dine.onlineSnack.home

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FollowSnackUserItemBinding
import com.makeramen.roundedimageview.RoundedImageView

class FollowSnackUserViewHolder(itemView: FollowSnackUserItemBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    val rootLayout: ConstraintLayout = itemView.followSnackUserItemRoot
    val userIcon: RoundedImageView = itemView.userIconView
    val snackName: TextView = itemView.snackName

}
