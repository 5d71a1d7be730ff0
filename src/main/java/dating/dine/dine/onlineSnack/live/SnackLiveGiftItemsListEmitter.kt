/*
 * Reads a Firestore query result once and emits all documents that have data as one list of
 * SnackLiveGiftItems, then completes.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.SnackLiveGiftItems
import io.reactivex.ObservableEmitter

class SnackLiveGiftItemsListEmitter(
        private val emitter: ObservableEmitter<List<SnackLiveGiftItems>>
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        // Documents with null or empty field maps are skipped, so the list may be empty but is
        // still emitted.
        val list = snapshot.documents.filter { !it.data.isNullOrEmpty() }
                .map { doc ->
                    Gson().fromJson(Gson().toJson(doc.data), SnackLiveGiftItems::class.java)
                }
        // One list item is sent, and then the stream completes.
        emitter.onNext(list)
        emitter.onComplete()
    }
}
