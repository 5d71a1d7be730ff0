/*
 * Implements TonightRepository by forwarding each call to TonightApi with its arguments unchanged
 * and converting the result with toObservable. It adds no caching, retries or threading; callers
 * such as TonightPresenter choose the schedulers themselves.
 */
package dating.dine.dine.tonight

import dating.dine.dine.data.users.SendOfferResponse
import io.reactivex.Observable

class TonightRepositoryImpl(private val tonightService: TonightApi) : TonightRepository {

    override fun getRestaurantAreas(): Observable<RestaurantAreaListResponse> {
        return tonightService.fetchRestaurantAreas().toObservable()
    }

    override fun getTonightSummaries(): Observable<TonightSummaryListResponse> {
        return tonightService.fetchSummaries().toObservable()
    }

    override fun apply(tonightId: Long, areaId: String?, restaurantId: String?): Observable<TonightApplyResponse> {
        // Null area or restaurant keys are forwarded as they are; the presenter always passes 0 as
        // tonightId.
        return tonightService.applyToTonight(tonightId, areaId, restaurantId).toObservable()
    }

    override fun sendOffer(tonightListingKey: String): Observable<SendOfferResponse> {
        return tonightService.sendOffer(tonightListingKey).toObservable()
    }
}
