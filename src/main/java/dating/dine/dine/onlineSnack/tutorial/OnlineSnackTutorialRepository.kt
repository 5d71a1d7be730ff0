/*
 * Registers a snack from a name and detail text and emits the server's response as a Single.
 */
package dating.dine.dine.onlineSnack.tutorial

import dating.dine.dine.data.onlinesnack.RegistSnackResponse
import io.reactivex.Single

interface OnlineSnackTutorialRepository {
    fun registerSnack(name: String, detail: String): Single<RegistSnackResponse>
}
