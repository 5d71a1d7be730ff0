/*
 * Implements LoginRepository by passing each call straight to the injected LoginApi, with no
 * caching, mapping or error handling, so callers get the Retrofit Observables unchanged. For
 * login, it unpacks a LoginParameter into the API's thirteen form arguments.
 */
package dating.dine.dine.login

import dating.dine.dine.common.PerActivity
import dating.dine.dine.data.logins.FirestoreTokenResponse
import dating.dine.dine.data.logins.LoginResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

@PerActivity
class LoginRemoteDataSource (var api :LoginApi) :LoginRepository{
    override fun fetchFirestoreToken(): Observable<FirestoreTokenResponse> {
        return api.getFirestoreToken()
    }

    override  fun requestAuthVerification(authType : String) : Observable<ResponseBody>{
        return api.requestPreflight(authType)
    }

    override  fun login(loginParameter: LoginParameter) : Observable<LoginResponse> {
        // The arguments are positional and most of them are Strings, so swapping two of them still
        // compiles but sends each value under the wrong form key.
        return api.login(loginParameter.authType,loginParameter.token,loginParameter.secret,loginParameter.fcmToken,loginParameter.country,loginParameter.lang,loginParameter.mingUpdate,
        loginParameter.deviceID,loginParameter.deviceName,loginParameter.adId,loginParameter.appFlyerId,loginParameter.deviceKey,loginParameter.firebaseId)
    }

}
