package dating.dine.dine.message.spreq

import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.data.users.SpecialRequestMessagesResponse
import mf.n_2

interface SpecialRequestRepository {
    fun getSpecialRequestMessages(): n_2<SpecialRequestMessagesResponse>

    /**
     * Reply tied to an existing offer key.
     */
    fun sendSpecialReq(message: String,
                       offerKey: String): n_2<SendOfferResponse>

    /**
     * Direct request to a user for a restaurant.
     */
    fun  sendSpecialReq(userKey: String, restaurantId: String, message: String, willTreat: Boolean ): n_2<SendOfferResponse>

}
