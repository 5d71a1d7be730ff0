package dating.dine.dine.invitations

import dating.dine.dine.data.invitations.InvitationHistoryResponse
import dating.dine.dine.data.users.SubmitInviteCodeResponse
import mf.n_2

/**
 * Both calls return the service's n_2 results.
 */
interface InvitationRepository {
    fun getInvitationHistory(): n_2<InvitationHistoryResponse>
    fun submitInviteCode(invCode: String): n_2<SubmitInviteCodeResponse>
}
