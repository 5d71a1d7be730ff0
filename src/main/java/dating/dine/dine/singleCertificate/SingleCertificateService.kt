package dating.dine.dine.singleCertificate

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit service
 */
interface SingleCertificateService {

    /**
     * Upload image of certificate
     */
    @Multipart
    @POST("/api/v1/single_certifications")
    fun uploadCertificate(@Part image: MultipartBody.Part): Observable<ResponseBody>
}
