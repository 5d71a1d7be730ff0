/*
 * Logs a fixed info message on success; the Boolean argument is ignored.
 */
package dating.dine.dine.onlineSnack.live

import timber.log.Timber

internal object UpdateSuccessLogger : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Timber.i("update_success")
    }
}
