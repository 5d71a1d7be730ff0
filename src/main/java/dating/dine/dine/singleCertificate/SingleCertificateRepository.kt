package dating.dine.dine.singleCertificate

import android.net.Uri
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * Repository of SingleCertificate
 */
interface SingleCertificateRepository {

    /**
     * Upload file
     */
    fun uploadFile(fileUri: Uri): Observable<ResponseBody>

}
