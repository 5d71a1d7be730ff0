/*
 * Wraps one SendOfferResponse, fixed at construction and read-only.
 */
package dating.dine.dine.events

import dating.dine.dine.data.users.SendOfferResponse

@Suppress("unused")
class SpecialRequestDoneEvent(val offerResponse: SendOfferResponse)
