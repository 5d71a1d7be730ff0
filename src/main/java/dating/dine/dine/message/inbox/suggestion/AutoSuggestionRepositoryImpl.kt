/*
 * Forwards approve, reject and remand to the Retrofit service and reads schedules and matches from
 * the shared Firestore store. Each store read is wrapped in an Rx Single or Observable fed by task
 * or snapshot listeners. Documents become models by a Gson round trip. Nothing is kept between
 * calls besides the injected service and context.
 */
package dating.dine.dine.message.inbox.suggestion

import android.content.Context
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.gson.Gson
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.Match
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import okhttp3.ResponseBody

/**
 * Auto schedules live in the shared store under users/{key}/auto_schedules (as read by
 * MessageRepositoryImpl), matches under users/{key}/matches.
 */
class AutoSuggestionRepositoryImpl(
    private val autoScheduleService: AutoScheduleService,
    private val context: Context
) : AutoSuggestionReposiroty {

    /**
     * Only the schedule's matchKey is sent; the other fields of data are ignored.
     */
    override fun approveAutoSchedule(data: AutoScheduleData): Single<ResponseBody> =
        autoScheduleService.approveAutoSchedule(data.matchKey)

    override fun rejectAutoSchedule(data: AutoScheduleData): Single<ResponseBody> =
        autoScheduleService.rejectAutoSchedule(data.matchKey)

    override fun remandAutoSchedule(matchKeys: String): Single<ResponseBody> =
        autoScheduleService.remandAutoSchedule(matchKeys)

    override fun getAutoScheduleData(userKey: String, source: Source): Single<MutableList<AutoScheduleData>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("users/${userKey}/auto_schedules")
            .orderBy("start_unixtime", Query.Direction.ASCENDING)
        // The query is built at once, but get(source) runs only on subscription and runs again for
        // each new subscriber. Documents that map to null are dropped, so an empty collection
        // yields an empty list, not an error.
        return Single.create { emitter ->
            query.get(source).addOnSuccessListener { snapshot ->
                emitter.onSuccess(snapshot.documents.mapNotNull { toAutoScheduleData(it) }.toMutableList())
            }.addOnFailureListener {
                emitter.onError(it)
            }
        }
    }

    override fun getMatch(userKey: String, matchKey: String): Single<Match> {
        val ref = FirestoreService.getSharedStore(context).document("users/${userKey}/matches/${matchKey}")
        return Single.create { emitter ->
            ref.get(Source.SERVER).addOnSuccessListener { snapshot ->
                emitter.onSuccess(Gson().fromJson(Gson().toJson(snapshot.data), Match::class.java))
            }.addOnFailureListener {
                emitter.onError(it)
            }
        }
    }

    override fun listenQuery(
        userKey: String,
        fromUnixTime: Long
    ): Observable<List<Pair<DocumentChange.Type, AutoScheduleData>>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("users/${userKey}/auto_schedules")
            .whereGreaterThan("start_unixtime", fromUnixTime)
        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot, exception ->
                if (snapshot == null) {
                    emitter.onError(exception ?: RuntimeException("unknown error"))
                    return@addSnapshotListener
                }
                // One emission per snapshot carries all of its changes. Empty-data documents are
                // dropped, so an emitted list can be empty.
                emitter.onNext(snapshot.documentChanges.mapNotNull { change ->
                    toAutoScheduleData(change.document)?.let { change.type to it }
                })
            }
            // Disposing the subscription removes the Firestore listener; without this, snapshots
            // would keep arriving after the subscriber is gone.
            emitter.setDisposable(Disposables.fromAction { registration.remove() })
        }
    }

    /**
     * Documents without data are skipped; the document id becomes the schedule's id.
     */
    private fun toAutoScheduleData(snapshot: DocumentSnapshot): AutoScheduleData? {
        val data = snapshot.data
        if (data.isNullOrEmpty()) return null
        // The document id is written after parsing, so it overrides any id Gson filled in from the
        // data.
        return Gson().fromJson(Gson().toJson(data), AutoScheduleData::class.java).also { it.id = snapshot.id }
    }
}
