/*
 * Declares the form-encoded preregistration POST. The prefecture argument is sent under the form
 * field locations, and the leading slash resolves the path from the host root.
 */
package dating.dine.dine.tutorial

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PreregistrationService {

    @FormUrlEncoded
    @POST("/api/v1/preregistrations")
    fun submitPreregistration(@Field("email") email: String,
                             @Field("locations") prefecture: String
    ): Observable<ResponseBody>
}
