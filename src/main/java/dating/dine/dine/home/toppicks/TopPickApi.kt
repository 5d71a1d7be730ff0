/*
 * Retrofit endpoints: one pages through popular listings by page number, and the other returns the
 * offers already sent.
 */
package dating.dine.dine.home.toppicks

import dating.dine.dine.data.users.SentUsers
import dating.dine.dine.data.users.TopPicksResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TopPickApi {

    @GET("/api/v1/popular_listings")
    fun fetchPopularListings(@Query("page") page: Int): Single<TopPicksResponse>

    @GET("/api/v1/sent_offers")
    fun getSentUsers():Single<SentUsers>
}
