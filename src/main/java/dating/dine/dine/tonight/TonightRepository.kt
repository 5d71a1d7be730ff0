/*
 * Declares the Tonight data operations as Observables: area and summary lists, applying with
 * optional area or restaurant keys, and sending offers.
 */
package dating.dine.dine.tonight

import dating.dine.dine.data.users.SendOfferResponse
import io.reactivex.Observable

interface TonightRepository {
    fun getRestaurantAreas(): Observable<RestaurantAreaListResponse>
    fun getTonightSummaries(): Observable<TonightSummaryListResponse>
    fun apply(tonightId: Long, areaId: String?, restaurantId: String?): Observable<TonightApplyResponse>
    fun sendOffer(tonightListingKey: String): Observable<SendOfferResponse>
}
