/*
 * Reads one Firestore document, converts its field map to Snacks through a Gson JSON round trip,
 * and emits that single value before completing.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.Snacks
import io.reactivex.ObservableEmitter

class SnacksEmitter(
    private val emitter: ObservableEmitter<Snacks>
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // Field names in the document map must match Snacks' fields, because Gson fills the object
        // from the intermediate JSON.
        val doc = Gson().fromJson(Gson().toJson(snapshot.data), Snacks::class.java)
        emitter.onNext(doc)
        emitter.onComplete()
    }
}
