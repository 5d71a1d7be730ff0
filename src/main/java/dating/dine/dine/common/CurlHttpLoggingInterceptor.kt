package dating.dine.dine.common

import logging.Logger2
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request as the curl command that repeats it, then sends the request on unchanged.
 */
class CurlHttpLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val command = StringBuilder("curl -X ${request.method()}")
        for (name in request.headers().names()) {
            request.headers(name).forEach { command.append(" -H '$name: $it'") }
        }
        request.body()?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            command.append(" --data '${buffer.readUtf8()}'")
        }
        command.append(" '${request.url()}'")
        Logger2.d(command.toString())
        return chain.proceed(request)
    }
}
