/*
 * Holds the user image, mic-off icon, speaker icon and root view of one mic-user cell. They are
 * taken once from the binding in init, so MicUserAdapter can set them on each bind.
 */
package dating.dine.dine.onlineSnack.live

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveMicUserItemBinding
import com.makeramen.roundedimageview.RoundedImageView

internal class MicUserViewHolder(itemView: OnlineSnackLiveMicUserItemBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    val userIconView: RoundedImageView
    val micOffIconView: ImageView
    val speakerIconView: ImageView
    val rootView: View

    init {
        userIconView = itemView.userIconImageView
        micOffIconView = itemView.micoffIconRootView
        speakerIconView = itemView.speakerIconRootView
        rootView = itemView.root
    }
}
