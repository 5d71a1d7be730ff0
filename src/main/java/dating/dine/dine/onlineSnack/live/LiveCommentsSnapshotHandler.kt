package dating.dine.dine.onlineSnack.live

import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.LiveComment
import io.reactivex.ObservableEmitter
import com.google.firebase.firestore.QuerySnapshot

class LiveCommentsSnapshotHandler(
    private val repository: SnackLiveRepositoryImpl,
    private val emitter: ObservableEmitter<List<LiveComment>>
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        // Only entries whose data is non-empty are kept, each converted to LiveComment through a
        // Gson round trip.
        val value = snapshot.documents.filter { it.data?.isNotEmpty() == true }.map {
            Gson().fromJson(Gson().toJson(it.data), LiveComment::class.java)
        }
        // 次回取得する
        repository.setCommentCursor(if (value.count() == 10) value.last().created_unixtime else null)

        emitter.onNext(value)
        emitter.onComplete()
    }
}
