/*
 * Reads a Firestore query result once and emits a single Audience, taken from the first document
 * that has data, or an error when no document has data.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.Audience
import io.reactivex.ObservableEmitter

class AudienceListEmitter(
        private val emitter: ObservableEmitter<Audience>
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        // Documents whose field map is null or empty are dropped before the Gson round trip, so
        // they can never be the one emitted.
        val list = snapshot.documents.filter { !it.data.isNullOrEmpty() }
                .map { doc ->
                    Gson().fromJson(Gson().toJson(doc.data), Audience::class.java)
                }
        // データのあるドキュメントの先頭を流し、無ければエラーにする
        if (list.isNotEmpty()) {
            // Only the first parsed entry is sent, in the order of snapshot.documents, and the
            // rest are discarded.
            emitter.onNext(list.first())
        } else {
            emitter.onError(TitledFinishException("", ""))
        }
        emitter.onComplete()
    }
}
