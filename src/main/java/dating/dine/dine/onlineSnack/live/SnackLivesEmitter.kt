/*
 * Reads one Firestore document, converts it to SnackLives through a Gson JSON round trip, and
 * emits it once before completing, or emits an error.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.SnackLives
import io.reactivex.ObservableEmitter
import timber.log.Timber

class SnackLivesEmitter(
    private val emitter: ObservableEmitter<SnackLives>
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // When snapshot.data is null, Gson writes the text null and reads it back as null. The
        // non-null cast then throws, so a missing document takes the error path.
        val json = Gson().toJson(snapshot.data)
        // A parse failure goes to Timber.e and onError instead of escaping the listener.
        kotlin.runCatching { Gson().fromJson(json, SnackLives::class.java) as SnackLives }
            .fold({
                emitter.onNext(it)
                emitter.onComplete()
            }, {
                Timber.e(it)
                emitter.onError(it)
                emitter.onComplete()
            })
    }
}
