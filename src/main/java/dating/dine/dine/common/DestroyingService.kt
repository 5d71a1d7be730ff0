/*
 * Declares a Service that does nothing beyond refusing binding, since onBind returns null.
 */
package dating.dine.dine.common

import android.app.Service
import android.content.Intent
import android.os.IBinder

class DestroyingService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        // なにもしない場合はnullを返す
        return null
    }

}
