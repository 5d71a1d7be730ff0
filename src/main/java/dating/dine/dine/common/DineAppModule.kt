/*
 * Builds the app's shared services from one Context: default shared preferences, a Picasso loader
 * and an OkHttp client. The client sends WebView cookies and the stored session cookie, plus
 * headers for a bearer token, the session and a user agent. A later interceptor reads Set-Cookie
 * on each response and writes the newest session cookie into the top-level SESSION_KEY, which
 * every client built here reads on its next request. Picasso downloads through its own newly built
 * client, so it shares SESSION_KEY but not the client instance.
 */
package dating.dine.dine.common

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.webkit.CookieManager
import androidx.preference.PreferenceManager
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class DineAppModule(val context: Context) {

    fun provideApplicationContext() = context.applicationContext

    fun provideSharedPreference(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun providePicasso(): Picasso =
        Picasso.Builder(context)
            .downloader(OkHttp3Downloader(provideeOkHttpClient()))
            .loggingEnabled(true)
            .build()

    /**
     * Each call builds a new client, and the token is read from preferences once, here. A client
     * built before the token changes keeps sending the old one.
     */
    fun provideeOkHttpClient(): OkHttpClient {
        val sharedPreference = provideSharedPreference()
        val token = getUserAccessToken(sharedPreference)
        return OkHttpClient.Builder()
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            // Cookies are read from the WebView cookie store, plus the stored session; responses are not stored here.
            .cookieJar(object : CookieJar {
                override fun saveFromResponse(url: HttpUrl, cookies: MutableList<Cookie>) {
                }

                // The WebView cookie string is split on ";" and each piece is parsed against the
                // request URL. For example, "a=1; b=2" gives two cookies, and pieces that
                // Cookie.parse rejects are dropped.
                override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
                    val cookieManager = CookieManager.getInstance()
                    val cookies: MutableList<Cookie> = ArrayList()
                    val cookieString = cookieManager.getCookie(url.toString())
                    if (cookieString != null) {
                        val strings = cookieString.split(";").map { it.trim() }
                        for (header in strings) {
                            Cookie.parse(url, header)?.let { cookies.add(it) }
                        }
                    }
                    // The stored session is added after the WebView cookies, so it is sent even
                    // when the WebView has none.
                    if (SESSION_KEY.isNotEmpty()) {
                        Cookie.parse(url, SESSION_KEY)?.let { cookies.add(it) }
                    }
                    return cookies
                }
            })
            .addNetworkInterceptor(CurlHttpLoggingInterceptor())
            .addInterceptor(createHttpLoggingInterceptor())
            .addInterceptor {
                val request: Request = it.request()
                val newRequest: Request
                Timber.d("intercept ${request.url().host()}")
                // The Authorization, Cookie and User-Agent headers are added on every request this
                // client sends, whatever the host.
                newRequest = request.newBuilder()
                    .addHeader("Authorization", "bearer $token")
                    .addHeader("Cookie", SESSION_KEY)
                    .addHeader("User-Agent", getUserAgent())
                    .build()

                return@addInterceptor it.proceed(newRequest)

            }
            .addInterceptor {
                val response: Response = it.proceed(it.request())
                val setCookies = response.headers("set-cookie")
                // A Set-Cookie header carrying a "session" cookie replaces the stored session with the last one.
                if (setCookies.size > 0) {
                    // The match is case-sensitive and only the part before the first ";" is kept.
                    // For example, "session=abc; Path=/; HttpOnly" sets SESSION_KEY to
                    // "session=abc".
                    val cookies = setCookies.filter { it.startsWith("session") }
                    cookies.lastOrNull()?.split(";")?.firstOrNull()?.let { SESSION_KEY = it }
                }
                return@addInterceptor response
            }
            .build()
    }

    private fun createHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor { message ->

            Timber.d("Retrofit: %s", message)
        }
        // At level NONE the Timber callback above gets no messages, so a higher level is needed to
        // log traffic.
        loggingInterceptor.setLevel(
            HttpLoggingInterceptor.Level.NONE
        )
        return loggingInterceptor
    }

    /**
     * The returned string has the form "Dine/1.2 (Pixel 5; Android 33)". The logged line has a
     * different shape and leaves out the model.
     */
    private fun getUserAgent(): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 128)
        val appVersion = packageInfo.versionName
        val sdkVersion = Build.VERSION.SDK_INT
        val model = Build.MODEL
        Timber.d("Dine/$appVersion (Android; $sdkVersion)")
        return "Dine/$appVersion ($model; Android $sdkVersion)"
    }

}
