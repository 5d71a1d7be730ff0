/*
 * Reads a Firestore query result once and emits all documents that have data as one list of
 * SnackFollows, then completes.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.SnackFollows
import io.reactivex.ObservableEmitter

class SnackFollowsListEmitter(
        private val emitter: ObservableEmitter<List<SnackFollows>>
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        // Empty or null field maps are skipped, so an all-empty result still emits an empty list
        // rather than an error.
        val list = snapshot.documents.filter { !it.data.isNullOrEmpty() }
                .map { doc ->
                    Gson().fromJson(Gson().toJson(doc.data), SnackFollows::class.java)
                }
        // The whole list goes out as one item before completion.
        emitter.onNext(list)
        emitter.onComplete()
    }
}
