/*
 * Passes each repository call straight to the Retrofit InvitationService, so results and errors
 * arrive unchanged in that service's Observables and nothing is cached.
 */
package dating.dine.dine.invitations

import dating.dine.dine.data.invitations.InvitationHistoryResponse
import dating.dine.dine.data.users.SubmitInviteCodeResponse
import io.reactivex.Observable

class InvitationRepositoryImpl(private val invitationService: InvitationService) : InvitationRepository {

    override fun getInvitationHistory(): Observable<InvitationHistoryResponse> = invitationService.getInvitationHistory()

    override fun submitInviteCode(invCode: String): Observable<SubmitInviteCodeResponse> = invitationService.submitInviteCode(invCode)
}
