/*
 * Declares the upload of one document file with its type, returned as an Observable response.
 */
package dating.dine.dine.verification

import android.net.Uri
import io.reactivex.Observable
import okhttp3.ResponseBody

interface VerificationRepository {

  fun uploadFile(
    fileUri: Uri,
    identificationType: String
  ): Observable<ResponseBody>
}
