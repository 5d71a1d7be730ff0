package dating.dine.dine.tonight

import dating.dine.dine.data.users.SendOfferResponse
import mf.n_2

/**
 * Each call returns a stream built by TonightApi, and callers choose the threads.
 */
interface TonightRepository {
    fun getRestaurantAreas(): n_2<RestaurantAreaListResponse>
    fun getTonightSummaries(): n_2<TonightSummaryListResponse>
    /**
     * The area and restaurant ids may each be null.
     */
    fun apply(tonightId: Long, areaId: String?, restaurantId: String?): n_2<TonightApplyResponse>
    fun sendOffer(tonightListingKey: String): n_2<SendOfferResponse>
}
