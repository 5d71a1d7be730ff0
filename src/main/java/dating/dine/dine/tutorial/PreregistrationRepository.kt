/*
 * Abstracts submitting an email and a prefecture for preregistration as an Observable.
 */
package dating.dine.dine.tutorial

import io.reactivex.Observable
import okhttp3.ResponseBody

interface PreregistrationRepository {
    fun submitPreregistration(email: String,prefecture: String): Observable<ResponseBody>
}
