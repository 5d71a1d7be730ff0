/*
 * A Retrofit API that posts one multipart verification upload, a file part plus an
 * identification_type field, and emits the raw response body through an RxJava Observable.
 */
package dating.dine.dine.verification

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface VerificationService {

  @Multipart
  @POST("/api/v1/verifications")
  fun uploadVerification(
    @Part file: MultipartBody.Part,
    @Part("identification_type") identificationType: RequestBody
  ): Observable<ResponseBody>
}
