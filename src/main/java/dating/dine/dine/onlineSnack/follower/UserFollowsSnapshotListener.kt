/*
 * Success callback for the user follows query. It converts each document with a non-empty field
 * map into SnackFollows through a Gson JSON round trip. It then moves or clears the repository's
 * shared cursor and emits the list once before completing.
 */
package dating.dine.dine.onlineSnack.follower

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.SnackFollows
import io.reactivex.ObservableEmitter

class UserFollowsSnapshotListener(
    private val repository: FollowListRepositoryImpl,
    private val limit: Long,
    private val emitter: ObservableEmitter<List<SnackFollows>>
) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(documentSnapshot: QuerySnapshot) {
        val follows = documentSnapshot.documents
            .filter { it.data?.isNotEmpty() ?: false }
            .map { Gson().fromJson<SnackFollows>(Gson().toJson(it.data), SnackFollows::class.java) }
        // The count is taken before filtering: 10 documents with 3 empty still keep a cursor,
        // while 9 documents, even if all are valid, set the next call back to the newest entries.
        repository.lastDocument = if (documentSnapshot.documents.size >= limit) documentSnapshot.documents.last() else null
        emitter.onNext(follows)
        emitter.onComplete()
    }
}
