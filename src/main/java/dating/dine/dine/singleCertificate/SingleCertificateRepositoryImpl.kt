/*
 * Implements the upload by turning the file Uri into a multipart part named "file" and posting it
 * through SingleCertificateService. The Retrofit Observable sends the request only when it is
 * subscribed.
 */
package dating.dine.dine.singleCertificate

import android.net.Uri
import dating.dine.dine.common.utils.prepareFilePart
import io.reactivex.Observable
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * Impl of repo for SingleCertificate
 */
class SingleCertificateRepositoryImpl @Inject constructor(private val singleCertificateService: SingleCertificateService):
    SingleCertificateRepository {

    override fun uploadFile(fileUri: Uri): Observable<ResponseBody> {
        val filePart = prepareFilePart("file", fileUri)
        return singleCertificateService.uploadCertificate(filePart)
    }
}
