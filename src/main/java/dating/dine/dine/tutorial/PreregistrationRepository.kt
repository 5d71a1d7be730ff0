package dating.dine.dine.tutorial

import mf.n_2
import okhttp3.ResponseBody

/**
 * Submits one preregistration; prefecture is sent as the "locations" form field.
 */
interface PreregistrationRepository {
    fun submitPreregistration(email: String,prefecture: String): n_2<ResponseBody>
}
