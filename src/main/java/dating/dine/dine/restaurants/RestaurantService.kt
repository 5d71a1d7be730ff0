/*
 * Retrofit declaration of the backend endpoints for restaurant search, location and keyword
 * suggestions, and saving a user's restaurants. Each call returns an RxJava Observable, and the
 * repository subscribes to it. Several methods share one GET path and differ only in which query
 * parameters they send.
 */
package dating.dine.dine.restaurants

import dating.dine.dine.data.users.UserResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RestaurantService {

  /**
   * The tag argument is sent as the keyword query parameter, and longitude comes before latitude.
   */
  @GET("/api/v1/restaurants")
  fun getRestauransByGeoLocation(@Query("lon") lon: Double, @Query("lat") lat: Double,
                                 @Query("page") page: Int, @Query("keyword") tag: String): Observable<RestaurantResponse>

  @GET("/api/v1/restaurants")
  fun getRestauransByArea(@Query("location") location: String): Observable<RestaurantResponse>

  /**
   * Overload of the area search that also sends a keyword, so both filters go in one request.
   */
  @GET("/api/v1/restaurants")
  fun getRestauransByArea(@Query("location") location: String,
                          @Query("keyword") keyword: String): Observable<RestaurantResponse>


  @GET("/api/v1/locations")
  fun getLocationSuggests(): Observable<LocationResponse>

  @GET("/api/v1/restaurant_keywords")
  fun getRestaurantKeywords(@Query("location") location:String): Observable<RestaurantKeywordResponse>

  /**
   * Returns the raw ResponseBody, so the caller has to parse it.
   */
  @GET("/api/v1/restaurants")
  fun getRestaurans(@Query("keyword") keyword: String,
                    @Query("location") location: String,
                    @Query("lon") lon: Double,
                    @Query("lat") lat: Double,
                    @Query("page") page:Int,
                    @Query("offset") offset: Int): Observable<ResponseBody>


  /**
   * Sends every id in one form field, so the caller must join the ids into a single string
   * beforehand.
   */
  @FormUrlEncoded
  @POST("/api/v1/users/self/restaurants")
  fun updateUserRestaurants(@Field("ids") ids: String): Observable<UserResponse>


  @FormUrlEncoded
  @POST("/api/v1/users/self/restaurants/set_by_location")
  fun updateUserRestaurantsByLocation(@Field("state_code_key") locationCode:String): Observable<UserResponse>

}
