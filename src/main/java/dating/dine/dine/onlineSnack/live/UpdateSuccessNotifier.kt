/*
 * Only logs the fixed info message; the updated flag is never read.
 */
package dating.dine.dine.onlineSnack.live

import timber.log.Timber

internal object UpdateSuccessNotifier : (Boolean) -> Unit {
    override fun invoke(updated: Boolean) {
        Timber.i("update_success")
    }
}
