package dating.dine.dine.tonight

import dating.dine.dine.data.users.SendOfferResponse
import mf.n_2

/**
 * Forwards every call unchanged to TonightApi, adding no caching, retry or threading.
 */
class TonightRepositoryImpl(private val tonightService: TonightApi) : TonightRepository {

    override fun getRestaurantAreas(): n_2<RestaurantAreaListResponse> {
        return tonightService.fetchRestaurantAreas()
    }

    override fun getTonightSummaries(): n_2<TonightSummaryListResponse> {
        return tonightService.fetchSummaries()
    }

    /**
     * Arguments are passed through in the same order, so a null area or restaurant id reaches the
     * API as null.
     */
    override fun apply(tonightId: Long, areaId: String?, restaurantId: String?): n_2<TonightApplyResponse> {
        return tonightService.applyToTonight(tonightId, areaId, restaurantId)
    }

    override fun sendOffer(tonightListingKey: String): n_2<SendOfferResponse> {
        return tonightService.sendOffer(tonightListingKey)
    }
}
