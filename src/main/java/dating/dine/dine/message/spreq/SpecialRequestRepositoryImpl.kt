/*
 * Repository that passes every call unchanged to the Retrofit service, so each Observable it
 * returns is the service's own network call.
 */
package dating.dine.dine.message.spreq

import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.data.users.SpecialRequestMessagesResponse
import javax.inject.Inject
import io.reactivex.Observable

class SpecialRequestRepositoryImpl @Inject constructor(val api: SpecialRequestService) : SpecialRequestRepository {

    override fun getSpecialRequestMessages(): Observable<SpecialRequestMessagesResponse> {
        // This is a property read, not a method call, and each access gets the service's GET
        // Observable.
        return api.specialRequestMessages
    }

    override fun sendSpecialReq(message: String, offerKey: String): Observable<SendOfferResponse> {
        return api.sendSpecialOffer(message, offerKey)
    }

    override fun sendSpecialReq(userKey: String, restaurantId: String, message: String, willTreat: Boolean): Observable<SendOfferResponse> {
        // Both overloads reach the same POST endpoint but with different form fields.
        return api.sendSpecialRequest(userKey,restaurantId,message,willTreat)
    }
}
