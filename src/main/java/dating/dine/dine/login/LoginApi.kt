/*
 * Declares the Retrofit endpoints for the login flow: a form-encoded preflight call that carries
 * only the auth type, a GET that fetches a Firestore token, and a form-encoded login post. The
 * login post carries auth, push, locale, device and ad identifiers. Each call returns an RxJava
 * Observable, so no request is made until something subscribes.
 */
package dating.dine.dine.login

import dating.dine.dine.data.logins.FirestoreTokenResponse
import dating.dine.dine.data.logins.LoginResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {

    @FormUrlEncoded
    @POST("/api/v1/login/preflight")
    fun requestPreflight(@Field("auth_type") authType: String) : Observable<ResponseBody>

    @GET("/api/v1/firestore_token")
    fun getFirestoreToken() : Observable<FirestoreTokenResponse>

    @FormUrlEncoded
    @POST("/api/v1/login")
    fun login(@Field("auth_type") authType : String,
              @Field("token") token : String,
              @Field("secret") secret : String,
              @Field("fcm_token") fcmToken : String,
              @Field("country") country : String,
              @Field("lang") lang : String,
              @Field("min_updates") mingUpdate : Boolean,
              @Field("device_id") deviceID : String,
              @Field("device") deviceName : String,
              @Field("advertising_id") adId : String,
              @Field("appsflyer_id") appFlyerId : String,
              @Field("device_key") deviceKey : String?,
              @Field("firebase_id") firebaseId : String?) : Observable<LoginResponse>


}
