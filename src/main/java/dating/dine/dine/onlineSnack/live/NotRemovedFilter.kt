/*
 * Drops pairs that come from removed document changes, so only added and modified changes pass.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.DocumentChange
import dating.dine.dine.data.onlinesnack.Audience

object NotRemovedFilter:
        (Pair<DocumentChange.Type, Audience>) -> Boolean {
    override fun invoke(p: Pair<DocumentChange.Type, Audience>): Boolean{
        return p.first != DocumentChange.Type.REMOVED
    }

}
