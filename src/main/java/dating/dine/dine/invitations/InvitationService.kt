/*
 * Retrofit endpoints for invitations: a GET for the history list and a form-encoded POST that
 * sends the code as the invite_code field. The leading slash makes each path resolve from the host
 * root.
 */
package dating.dine.dine.invitations

import dating.dine.dine.data.invitations.InvitationHistoryResponse
import dating.dine.dine.data.users.SubmitInviteCodeResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface InvitationService {
    @GET("/api/v1/invitations")
    fun getInvitationHistory(): Observable<InvitationHistoryResponse>

    @FormUrlEncoded
    @POST("/api/v1/submit_invite_code")
    fun submitInviteCode(@Field("invite_code") invCode: String): Observable<SubmitInviteCodeResponse>
}
