/*
 * Success callback for sending an offer that discards the response without reading it.
 */
package dating.dine.dine.home

import dating.dine.dine.data.users.SendOfferResponse

object SendOfferResponseIgnorer : (SendOfferResponse) -> Unit {

    override fun invoke(response: SendOfferResponse) { }
}
