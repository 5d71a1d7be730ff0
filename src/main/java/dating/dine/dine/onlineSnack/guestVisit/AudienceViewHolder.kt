/*
 * Holds the views of one audience seat row, taken once from the data binding. The adapter's bind
 * step then sets text, images, icon visibility and click listeners on these fields directly.
 */
package dating.dine.dine.onlineSnack.guestVisit

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import app.databinding.OnlineSnackLiveGuestVisitSelectItemBinding

class AudienceViewHolder(itemView: OnlineSnackLiveGuestVisitSelectItemBinding) : RecyclerView.ViewHolder(
    itemView.root
) {
    val followCountView: TextView
    val followArea: LinearLayout
    val userImageView: RoundedImageView
    val micOffIcon: CardView
    val plusMicIcon: ImageView
    /**
     * The adapter sets this to GONE in both the occupied-seat and empty-seat branches.
     */
    val voiceSpeakIcon: CardView
    val snackNameView: TextView
    val speakerInvitationIcon: CardView
    val rootView: View

    init {
        snackNameView = itemView.guestVisitSnackName
        followCountView = itemView.guestVisitFollowCount
        followArea = itemView.guestVisitFollowArea
        speakerInvitationIcon = itemView.icSpeakerInvitation
        plusMicIcon = itemView.icPlusMic
        voiceSpeakIcon = itemView.icVoiceSpeak
        micOffIcon = itemView.icMicOff
        userImageView = itemView.guestVisitUserImage
        // This is the same view given to the ViewHolder, and the adapter attaches whole-row taps
        // to it.
        rootView = itemView.root
    }
}
