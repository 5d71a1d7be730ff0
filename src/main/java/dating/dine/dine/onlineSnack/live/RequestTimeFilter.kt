/*
 * Keeps Audience pairs whose speaker-invitation request time is strictly later than a threshold
 * held in a shared mutable reference.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.DocumentChange
import dating.dine.dine.data.onlinesnack.Audience
import kotlin.jvm.internal.Ref

/**
 * Holds a reference, not a copy, so a caller that updates element later changes what every
 * following invoke compares against.
 */
class RequestTimeFilter(
    val speakerInvitationRequestThresholdUnixtime: Ref.IntRef
):
    (Pair<DocumentChange.Type, Audience>) -> Boolean {
    override fun invoke(p: Pair<DocumentChange.Type, Audience>): Boolean {
        // A missing time counts as 0. With threshold 1000, time 1001 passes while 1000 and a
        // missing time fail.
        val time = p.second.request_speaker_invitation_unixtime ?: 0
        return time > speakerInvitationRequestThresholdUnixtime.element
    }

}
