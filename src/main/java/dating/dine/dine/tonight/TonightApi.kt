package dating.dine.dine.tonight

import dating.dine.dine.data.users.SendOfferResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface TonightApi {
    @FormUrlEncoded
    @POST("/api/v1/tonight/requests")
    fun sendOffer(@Field("tonight_listing_key") tonightListingKey: String): Single<SendOfferResponse>

    /**
     * Lists tonight summaries.
     */
    @GET("/api/v1/tonight/summaries")
    fun fetchSummaries(): Single<TonightSummaryListResponse>

    /**
     * The fields are form-encoded (a null area or restaurant key is left out), and the coin count goes out as a Long.
     */
    @FormUrlEncoded
    @POST("/api/v1/tonight/apply")
    fun applyToTonight(@Field("coin_num")coinNum: Long,
                       @Field("area_key")areaKey: String?,
                       @Field("restaurant_key")restaurantKey: String?
    ): Single<TonightApplyResponse>


    /**
     * Lists restaurant areas.
     */
    @GET("/api/v1/tonight/restaurant_areas")
    fun fetchRestaurantAreas(): Single<RestaurantAreaListResponse>
}
