package dating.dine.dine.common

import logging.Logger2
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Network interceptor that logs each request as an equivalent curl command (method, headers, body
 * and URL) through the app's logger, then passes the request on unchanged.
 */
class CurlHttpLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method())
        val headers = request.headers()
        for (i in 0 until headers.size()) {
            curl.append(" -H '").append(headers.name(i)).append(": ").append(headers.value(i)).append("'")
        }
        request.body()?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            curl.append(" --data '").append(buffer.readUtf8()).append("'")
        }
        curl.append(" '").append(request.url()).append("'")
        Logger2.log(curl.toString())
        return chain.proceed(request)
    }
}
