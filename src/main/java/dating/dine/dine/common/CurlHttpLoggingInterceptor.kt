package dating.dine.dine.common

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

/**
 * Network interceptor that logs each request as a curl command (method, headers, body length and
 * URL; Authorization and Cookie values hidden) through the app's logger, then passes the request
 * on unchanged.
 */
class CurlHttpLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method())
        val headers = request.headers()
        for (i in 0 until headers.size()) {
            val hidden = headers.name(i).equals("Authorization", true) || headers.name(i).equals("Cookie", true)
            curl.append(" -H '").append(headers.name(i)).append(": ").append(if (hidden) "<hidden>" else headers.value(i)).append("'")
        }
        request.body()?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            curl.append(" --data '<").append(buffer.readUtf8().length).append(" chars hidden>'")
        }
        curl.append(" '").append(request.url()).append("'")
        Timber.d(curl.toString())
        return chain.proceed(request)
    }
}
