package dating.dine.dine.verification

import android.net.Uri
import mf.n_2
import okhttp3.ResponseBody

/**
 * Abstracts how verification images are uploaded.
 */
interface VerificationRepository {

  fun uploadFile(
    fileUri: Uri,
    identificationType: String
  ): n_2<ResponseBody>
}
