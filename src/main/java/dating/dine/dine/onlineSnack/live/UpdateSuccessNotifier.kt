package dating.dine.dine.onlineSnack.live

import logging.Logger2

/**
 * Ignores `updated`, so a false result is still logged as success.
 */
internal object UpdateSuccessNotifier : (Boolean) -> Unit {
    override fun invoke(updated: Boolean) {
        Logger2.info("update_success")
    }
}
