package dating.dine.dine.onlineSnack.home

import android.os.Handler
import android.os.Looper

/**
 * The banner pager's timer: AutoScrollPageListener posts `action` on `handler` five seconds after
 * each page is shown.
 */
class BannerAutoScroller {
    val handler: Handler = Handler(Looper.getMainLooper())
    var action: () -> Unit = {}

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
