/*
 * Login data contract in which each call returns an Rx Observable; LoginModule binds it to
 * LoginRemoteDataSource and LoginViewModel uses it.
 */
package dating.dine.dine.login

import dating.dine.dine.data.logins.FirestoreTokenResponse
import dating.dine.dine.data.logins.LoginResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

interface LoginRepository {
    fun fetchFirestoreToken(): Observable<FirestoreTokenResponse>

    fun requestAuthVerification(authType: String): Observable<ResponseBody>

    fun login(loginParameter: LoginParameter): Observable<LoginResponse>
}
