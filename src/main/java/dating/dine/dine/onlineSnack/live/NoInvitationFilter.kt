/*
 * Keeps Audience pairs whose hasInvitation is false, ignoring the change type.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.DocumentChange
import dating.dine.dine.data.onlinesnack.Audience

object NoInvitationFilter: (Pair<DocumentChange.Type, Audience>) -> Boolean {
    override fun invoke(p: Pair<DocumentChange.Type, Audience>) = !p.second.hasInvitation
}
