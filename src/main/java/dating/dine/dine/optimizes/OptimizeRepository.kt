/*
 * Abstracts the preference calls so callers get Optimize instead of the raw image response, while
 * the other two calls keep the API's result types.
 */
package dating.dine.dine.optimizes

import dating.dine.dine.data.optimizes.Optimize
import dating.dine.dine.data.users.UserResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface OptimizeRepository {
    fun updatePreference(minAge: String, maxAge: String, gender: String): Observable<UserResponse>
    fun postImagePreference(body: RequestBody): Observable<ResponseBody>
    fun getImagePreference(): Observable<Optimize>
}
