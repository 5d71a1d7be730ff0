/*
 * Retrofit API for dine passes. The paths begin with "/", so Retrofit resolves them from the host
 * root and drops any path in the configured base URL. Check-ins are sent as form-encoded POST
 * fields.
 */
package dating.dine.dine.dinepass

import dating.dine.dine.data.DinePassResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface DinePassService {

    @GET("/api/v1/restaurants/coupons")
    fun fetchDinePasses() : Observable<DinePassResponse>

    @FormUrlEncoded
    @POST("/api/v1/users/self/checkins/new")
    fun checkIn(@Field("businessid") businessId: String,
                @Field("lat") lat: Double,
                @Field("lng") lng: Double,
                @Field("check") check: Int,
                @Field("expireunixtime") expireUnixTime: Long,): Observable<ResponseBody>
}
