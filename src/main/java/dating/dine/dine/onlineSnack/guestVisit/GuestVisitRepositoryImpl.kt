/*
 * Implements the guest list repository by reading connected audiences for a live from Firestore in
 * pages of ten. The single-audience, remove, promote and invite calls are passed to
 * OnlineSnackService. The paging cursor is lastDocument, shared by every fetchAudiences call on
 * this instance. A reset clears it, each full page moves it forward, and a short page clears it
 * again, so results depend on the order of calls.
 */
package dating.dine.dine.onlineSnack.guestVisit

import android.content.Context
import api.OnlineSnackService
import com.google.firebase.firestore.Query
import com.google.gson.Gson
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.data.onlinesnack.Audience
import io.reactivex.Observable
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.DocumentSnapshot

class GuestVisitRepositoryImpl(
    private val service: OnlineSnackService,
    private val context: Context
) : GuestVisitRepository {

    // last document of the previous page, used for pagination
    private var lastDocument: DocumentSnapshot? = null

    /**
     * This and the remove, promote and invite methods pass straight through to OnlineSnackService.
     */
    override fun fetchAudience(audienceKey: String) = service.fetchAudience(audienceKey)

    override fun fetchAudiences(liveKey: String, resetPaging: Boolean): Observable<List<Audience>> {
        val firestore = FirestoreService.getSharedStore(context)
        // The query and its start point are fixed when this method is called, not when the
        // Observable is subscribed. The cursor only changes once a page arrives.
        if (resetPaging) {
            lastDocument = null
        }
        // Only documents with is_connected true are read. They are sorted by speaker_state
        // ascending, then prosperity descending, starting after the cursor when one is set, with
        // at most 10 per page. Source.SERVER reads from the server only, so with no connection the
        // failure listener fires.
        return firestore.collection("snack_lives/$liveKey/audiences")
            .whereEqualTo("is_connected", true)
            .orderBy("speaker_state", Query.Direction.ASCENDING)
            .orderBy("prosperity", Query.Direction.DESCENDING)
            .let { query ->
                lastDocument?.let { lastDoc ->
                    query.startAfter(lastDoc)
                } ?: query
            }
            .limit(10).let { query ->
                Observable.create<List<Audience>> { emitter ->
                    query.get(Source.SERVER).addOnSuccessListener {
                        // Documents whose data is null or empty are dropped. An empty result gives
                        // an empty list rather than an error.
                        val docs = it.documents.takeIf { it.isNotEmpty() }?.filter {
                            it.data?.isNotEmpty() ?: false
                        }
                        // Each document's field map is turned into JSON and parsed into an
                        // Audience, so stored field names must match what Gson maps onto Audience.
                        val data = docs?.map { listDocSnapshot ->
                            val jsonString = Gson().toJson(listDocSnapshot.data)
                            Gson().fromJson(jsonString, Audience::class.java)
                        } ?: ArrayList()
                        // The check uses the unfiltered document count. For example, a page of 10
                        // sets the cursor to the tenth document. If the next call gets 4, the
                        // cursor is cleared, and a later call without a reset starts from the top
                        // again.
                        lastDocument = if (it.documents.size < 10) null else it.documents.lastOrNull()

                        // Each subscription emits exactly one list.
                        emitter.onNext(data)
                        emitter.onComplete()
                    }.addOnFailureListener {
                        emitter.onError(it)
                        emitter.onComplete()
                    }
                }
            }
    }

    override fun removeAudience(audienceKey: String) = service.removeAudience(audienceKey)

    override fun promoteAudience(audienceKey: String) = service.promoteAudience(audienceKey)

    override fun inviteAudience(audienceKey: String) = service.inviteAudience(audienceKey)

    companion object
}
