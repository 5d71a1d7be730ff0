/*
 * Keeps Audience pairs whose speaker-invitation request flag is set; the change type is ignored.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.DocumentChange
import dating.dine.dine.data.onlinesnack.Audience

object InvitationRequestingFilter:
    (Pair<DocumentChange.Type, Audience>) -> Boolean {
    override fun invoke(p: Pair<DocumentChange.Type, Audience>): Boolean {
        p.second.is_requesting_speaker_invitation.let {
            // Only a value of exactly true passes, so false, or null if the type allows it,
            // rejects the pair.
            return it == true
        }
    }

}
