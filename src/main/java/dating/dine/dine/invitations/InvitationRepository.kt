/*
 * Declares the two invitation operations, loading history and submitting an invite code, that
 * InvitationModule binds to InvitationRepositoryImpl.
 */
package dating.dine.dine.invitations

import dating.dine.dine.data.invitations.InvitationHistoryResponse
import dating.dine.dine.data.users.SubmitInviteCodeResponse
import io.reactivex.Observable

/**
 * Both calls return the service's Observable results.
 */
interface InvitationRepository {
    fun getInvitationHistory(): Observable<InvitationHistoryResponse>
    fun submitInviteCode(invCode: String): Observable<SubmitInviteCodeResponse>
}
