/*
 * Implements the repository by turning the file Uri into a multipart part named "file" and the
 * type string into a request body, then passing both to the service's upload call.
 */
package dating.dine.dine.verification

import android.net.Uri
import dating.dine.dine.common.utils.createBodyFromString
import dating.dine.dine.common.utils.prepareFilePart
import javax.inject.Inject
import io.reactivex.Observable
import okhttp3.ResponseBody

class VerificationRepositoryImpl @Inject constructor(verificationService: VerificationService) :
  VerificationRepository {

  private val service: VerificationService

  override fun uploadFile(fileUri: Uri, type: String): Observable<ResponseBody> {
    val file = prepareFilePart("file", fileUri)
    val body = createBodyFromString(type)
    return service.uploadVerification(file, body)
  }

  init {
    this.service = verificationService
  }
}
