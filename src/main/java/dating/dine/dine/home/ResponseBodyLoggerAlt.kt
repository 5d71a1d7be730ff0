package dating.dine.dine.home

import okhttp3.ResponseBody
import timber.log.Timber

object ResponseBodyLoggerAlt : (ResponseBody) -> Unit {

    override fun invoke(body : ResponseBody) {
        // string() reads and closes the whole body, so it cannot be read again.
        Timber.d(body.string())
    }
}
