package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.SnackLives
import mf.p_2
import vh.a_2

class SnackLivesEmitter(
    private val emitter: p_2<SnackLives>
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        val json = Gson().toJson(snapshot.data)
        // A parse failure goes to a_2.e and onError instead of escaping the listener.
        kotlin.runCatching { Gson().fromJson(json, SnackLives::class.java) as SnackLives }
            .fold({
                emitter.onNext(it)
                emitter.onComplete()
            }, {
                a_2.e(it)
                emitter.onError(it)
                emitter.onComplete()
            })
    }
}
