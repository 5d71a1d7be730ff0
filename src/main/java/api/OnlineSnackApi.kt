package api

import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The two Online Snack calls of the snack home screen; OnlineSnackService adds the rest.
 */
interface OnlineSnackApi {

    @GET("/api/v1/snack_users/{user_key}")
    fun getGuestUser(@Path("user_key") key: String, @Query("upticket") upticket: Int): Observable<Response<GuestUserResponse>>

    @GET("/api/v1/snack_users/{user_key}/block")
    fun checkBlock(@Path("user_key") key: String): Observable<Response<CheckBlockResponse>>
}
