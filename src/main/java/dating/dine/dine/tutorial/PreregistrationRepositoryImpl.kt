/*
 * Implements preregistration by passing the call straight to the Retrofit service, with no
 * caching, mapping or error handling.
 */
package dating.dine.dine.tutorial

import javax.inject.Inject
import io.reactivex.Observable
import okhttp3.ResponseBody

class PreregistrationRepositoryImpl @Inject constructor(private val api: PreregistrationService) : PreregistrationRepository {
    override fun submitPreregistration(email: String,prefecture: String): Observable<ResponseBody> {
        return api.submitPreregistration(email, prefecture)
    }
}
