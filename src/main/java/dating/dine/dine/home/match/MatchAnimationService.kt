/*
 * Retrofit endpoints that post match keys as form-encoded fields and return the server's animation
 * response as an Observable.
 */
package dating.dine.dine.home.match

import dating.dine.dine.data.matches.MatchAnimationResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MatchAnimationService {

    /**
     * match_keys carries the comma-joined string built by the repository.
     */
    @FormUrlEncoded
    @POST("/api/v1/matches/multi/animation_check")
    fun checkMultiAnimation(@Field("match_keys") matchKeys : String) : Observable<MatchAnimationResponse>

    @FormUrlEncoded
    @POST("/api/v1/user/check_match_animation")
    fun checkAnimation(@Field("match_key") matchKey : String) : Observable<MatchAnimationResponse>
}
