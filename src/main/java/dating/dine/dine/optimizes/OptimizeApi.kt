/*
 * Declares the Retrofit endpoints for profile preferences and image preferences, and each call
 * returns an RxJava Observable that emits the parsed body. updatePreference sends its three values
 * as form fields, and postImagePreference sends a body that the caller builds, as is.
 */
package dating.dine.dine.optimizes

import dating.dine.dine.data.optimizes.OptimizeImageResponse
import dating.dine.dine.data.users.UserResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface OptimizeApi {

    @FormUrlEncoded
    @POST("/api/v1/users/self/profile")
    fun updatePreference(
        @Field("target_min_age") minAge: String,
        @Field("target_max_age") maxAge: String,
        @Field("target_gender") gender: String
    ): Observable<UserResponse>

    @POST("/api/v1/image_preference")
    fun postImagePreference(@Body body: RequestBody): Observable<ResponseBody>

    @GET("/api/v1/image_preference")
    fun getImagePreference(): Observable<OptimizeImageResponse>
}
