package dating.dine.dine.singleCertificate

import android.net.Uri
import mf.n_2
import okhttp3.ResponseBody

/**
 * Repository of SingleCertificate
 */
interface SingleCertificateRepository {

    /**
     * Upload file
     */
    fun uploadFile(fileUri: Uri): n_2<ResponseBody>

}
