package dating.dine.dine.invitations

import dating.dine.dine.data.invitations.InvitationHistoryResponse
import dating.dine.dine.data.users.SubmitInviteCodeResponse
import mf.n_2

/**
 * Each call goes straight to the service with no caching or mapping, so results and errors arrive
 * unchanged.
 */
class InvitationRepositoryImpl(private val invitationService: InvitationService) : InvitationRepository {

    override fun getInvitationHistory(): n_2<InvitationHistoryResponse> = invitationService.getInvitationHistory()

    override fun submitInviteCode(invCode: String): n_2<SubmitInviteCodeResponse> = invitationService.submitInviteCode(invCode)
}
