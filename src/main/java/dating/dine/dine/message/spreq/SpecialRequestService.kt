/*
 * Retrofit description of the special-request API: one GET for the preset messages and two
 * form-encoded POSTs to the same send endpoint.
 */
package dating.dine.dine.message.spreq

import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.data.users.SpecialRequestMessagesResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SpecialRequestService {
    @get:GET("/api/v1/special_request_messages")
    val specialRequestMessages: Observable<SpecialRequestMessagesResponse>

    @POST("/api/v1/user/send_special_offer")
    @FormUrlEncoded
    fun sendSpecialOffer(@Field("message") message: String,
                         @Field("offer_key") offerKey: String): Observable<SendOfferResponse>

    @POST("/api/v1/user/send_special_offer")
    @FormUrlEncoded
    fun sendSpecialRequest(
            @Field("direct_to_user_key") direct_to_user: String,
            @Field("business_id") business_id: String,
            @Field("message") message: String,
            @Field("will_treat") will_Treat:Boolean ): Observable<SendOfferResponse>
}
