/*
 * Success callback that accepts a ResponseBody and does nothing with it.
 */
package dating.dine.dine.onlineSnack.live

import okhttp3.ResponseBody

internal object ResponseBodyIgnorer : (ResponseBody) -> Unit {
    override fun invoke(p1: ResponseBody) {
        // do nothing.
    }
}
