package dating.dine.dine.optimizes

import dating.dine.dine.data.optimizes.Optimize
import dating.dine.dine.data.users.UserResponse
import mf.n_2
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * updatePreference takes gender as a display label, which the implementation turns into an API
 * value.
 */
interface OptimizeRepository {
    fun updatePreference(minAge: String, maxAge: String, gender: String): n_2<UserResponse>
    fun postImagePreference(body: RequestBody): n_2<ResponseBody>
    fun getImagePreference(): n_2<Optimize>
}
