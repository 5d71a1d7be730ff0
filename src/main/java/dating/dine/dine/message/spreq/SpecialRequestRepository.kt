/*
 * Data-access contract for special requests: it loads the preset messages and sends a request
 * either against an existing offer key or straight to a user.
 */
package dating.dine.dine.message.spreq

import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.data.users.SpecialRequestMessagesResponse
import io.reactivex.Observable

interface SpecialRequestRepository {
    fun getSpecialRequestMessages(): Observable<SpecialRequestMessagesResponse>

    fun sendSpecialReq(message: String,
                       offerKey: String): Observable<SendOfferResponse>

    fun  sendSpecialReq(userKey: String, restaurantId: String, message: String, willTreat: Boolean ): Observable<SendOfferResponse>

}
