package dating.dine.dine.home

import okhttp3.ResponseBody
import logging.Logger2

object ResponseBodyLogger : (ResponseBody) -> Unit {

    override fun invoke(body : ResponseBody) {
        // string() reads and closes the whole body, so it cannot be read again.
        Logger2.debug(body.string())
    }
}
