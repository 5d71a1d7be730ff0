/*
 * Serves the live-snack screens by combining REST calls and Firestore reads and listeners behind
 * SnackLiveApi. REST methods return the service observable unchanged, or pass it through a mapper
 * with flatMap or map. One-shot Firestore reads run a single get inside Observable.create and hand
 * the emitter to an emitter class. Realtime methods attach a snapshot listener, parse each
 * document by turning its field map into JSON and back into a model with Gson, and remove the
 * listener when the subscriber disposes. The only shared mutable state is pagingCursor, which
 * fetchComments reads when it builds its query.
 */
package dating.dine.dine.onlineSnack.live

import android.content.Context
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.gson.Gson
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.data.onlinesnack.AudienceResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.FinishLiveResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.LiveBgmsResponse
import dating.dine.dine.data.onlinesnack.LiveComment
import dating.dine.dine.data.onlinesnack.LiveCommentResponse
import dating.dine.dine.data.onlinesnack.LiveConfirmResponse
import dating.dine.dine.data.onlinesnack.LiveEnterResponse
import dating.dine.dine.data.onlinesnack.LiveExitResponse
import dating.dine.dine.data.onlinesnack.LiveGiftsResponse
import dating.dine.dine.data.onlinesnack.LiveQuestionResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import dating.dine.dine.data.onlinesnack.SnackLiveGiftItems
import dating.dine.dine.data.onlinesnack.SnackLives
import dating.dine.dine.data.onlinesnack.SnackRanking
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.onlinesnack.StartLiveResponse
import dating.dine.dine.data.users.UserResponse
import java.util.Date
import io.reactivex.Observable
import okhttp3.ResponseBody
import api.OnlineSnackService
import app.injection.ApiService
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

/**
 * The Context is used only to get the shared Firestore instance, which each Firestore method looks
 * up again when it is called; REST work goes to onlineSnackService, except getSelf, which goes to
 * userService.
 */
class SnackLiveRepositoryImpl(
    private val onlineSnackService: OnlineSnackService,
    private val context: Context,
    private val userService: ApiService
) : SnackLiveApi {
    // retrieve paging result based on the last offset
    private var pagingCursor: Int? = null
    /**
     * fetchComments reads the cursor when it is called, not when its observable is subscribed, so
     * set the cursor before that call. Null means the first page. The value stays until it is set
     * again, so every later call reuses it.
     */
    fun setCommentCursor(cursor: Int?) { pagingCursor = cursor }

    /**
     * Returns the service observable with no mapping or scheduling added.
     */
    override fun fetchAudienceList(audienceKey: String): Observable<AudienceResponse> {
        return onlineSnackService.fetchAudienceList(audienceKey)
    }

    /**
     * flatMap sends each service response through LiveConfirmResponseMapper, so that mapper
     * decides what the returned stream emits.
     */
    override fun confirmLive(liveKey: String): Observable<LiveConfirmResponse> {
        return onlineSnackService.confirmLive(liveKey).flatMap(LiveConfirmResponseMapper)
    }

    /**
     * Reads one page of at most ten comments, newest first by created_unixtime. Source.SERVER
     * skips the local cache, so the read fails rather than returning cached comments when the
     * server can't be reached.
     */
    override fun fetchComments(liveKey: String): Observable<List<LiveComment>> {
        var query: Query = FirestoreService
            .getSharedStore(context)
            .collection("snack_lives/${liveKey}/comments")
            .orderBy("created_unixtime", Query.Direction.DESCENDING)
        // check which number should be the starting point of the result
        pagingCursor?.let { query = query.startAfter(it) }
        // Because the order is descending, startAfter is exclusive downward: with a cursor of
        // 1700, every comment with created_unixtime of 1700 or more is skipped, and the page holds
        // the next ten older ones.
        val limitedQuery = query.limit(10.toLong())
        // The get runs once for each subscription, at subscribe time. LiveCommentsSnapshotHandler
        // is given this repository and the emitter and produces the emission.
        return Observable.create {
            limitedQuery
                .get(Source.SERVER)
                .addOnSuccessListener(LiveCommentsSnapshotHandler(this, it))
                .addOnFailureListener { e ->
                    it.onError(e)
                    it.onComplete()
                }
        }
    }

    /**
     * The only call here that goes to the user ApiService instead of the snack service.
     */
    override fun getSelf(): Observable<UserResponse> {
        return userService.getSelf()
    }

    override fun exitLive(liveKey: String): Observable<LiveExitResponse> {
        return onlineSnackService.exitLive(liveKey)
    }

    /**
     * Keeps a live listener on the three connected audiences with the highest prosperity. Each
     * snapshot carries the full query result, so every emission is the whole current top list, not
     * a diff.
     */
    override fun fetchAudiences(liveKey: String): Observable<List<Audience>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snack_lives/${liveKey}/audiences")
            .whereEqualTo("is_connected", true)
            .orderBy("prosperity", Query.Direction.DESCENDING)
            .limit(3.toLong())
        return Observable.create {
            // A listen error returns early without calling onError, so the subscriber gets no
            // error signal and the stream is not completed.
            val registration = query.addSnapshotListener { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                // Each document's field map is serialized to JSON and parsed as Audience, so
                // fields are matched by Gson's field naming on Audience.
                snapshot?.let { s ->
                    val audiences = s.documents.map { q ->
                        Gson()
                            .toJson(q.data)
                            .run {
                                Gson().fromJson(this, Audience::class.java)
                            }
                    }
                    // An empty result is not emitted. When the last connected audience drops out,
                    // subscribers keep the list they had.
                    if (audiences.isNotEmpty()) it.onNext(audiences)
                }
            }

            // Removing the registration on dispose stops the Firestore listen. The same pattern
            // ends every realtime method below.
            it.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Reads only and writes nothing: it runs a one-shot query for the single audience document
     * whose user_key matches, and AudienceListEmitter turns the result into emissions.
     */
    override fun addAudience(liveKey: String, userKey: String): Observable<Audience> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snack_lives/${liveKey}/audiences")
            .whereEqualTo("user_key", userKey)
            .limit(1.toLong())
        return Observable.create {
            query.get()
                .addOnSuccessListener(AudienceListEmitter(it))
                .addOnFailureListener { e ->
                    it.onError(e)
                    it.onComplete()
                }
        }
    }

    /**
     * The raw ResponseBody is returned unread; the subscriber must consume and close it.
     */
    override fun downloadResource(liveKey: String): Observable<ResponseBody> {
        return onlineSnackService.downloadResource(liveKey)
    }

    override fun fetchQuestions(liveKey: String): Observable<LiveQuestionResponse> {
        return onlineSnackService.fetchQuestions(liveKey)
    }

    /**
     * The owner flag goes to the service as the integer 1 or 0. Each response then passes through
     * GuestUserResponseMapper.
     */
    override fun fetchGuestUser(userKey: String, isOwner: Boolean): Observable<GuestUserResponse> {
        return onlineSnackService.fetchGuestUser(userKey, if (isOwner) 1 else 0)
            .flatMap(GuestUserResponseMapper)
    }

    /**
     * giftItemKey is passed to fetchGifts together with the live key, and LiveGiftsResultMapper
     * shapes the result.
     */
    override fun fetchGiftInventory(liveKey: String, giftItemKey: String): Observable<LiveGiftsResponse> {
        return this.onlineSnackService.fetchGifts(liveKey, giftItemKey).flatMap(LiveGiftsResultMapper)
    }

    /**
     * One-shot read of snacks/{snackKey} that SnacksEmitter turns into emissions; fetchSnack below
     * listens to the same document continuously.
     */
    override fun fetchSnackInfo(snackKey: String): Observable<Snacks> {
        val document = FirestoreService.getSharedStore(context)
            .document("snacks/${snackKey}")
        return Observable.create {
            document
                .get()
                .addOnSuccessListener(SnacksEmitter(it))
                .addOnFailureListener { e ->
                    it.onError(e)
                    it.onComplete()
                }
        }
    }

    override fun checkBlocked(userKey: String): Observable<CheckBlockResponse> {
        return onlineSnackService.checkBlocked(userKey).flatMap(CheckBlockResponseMapper)
    }

    /**
     * With SetOptions.merge only alt_is_owner_speaking is written, and the other fields of the
     * live document stay. The lock argument is stored as given, and the document is created if it
     * does not exist.
     */
    override fun setLiveLocked(liveKey: String, lock: Boolean): Observable<Boolean> {
        val sharedStore = FirestoreService.getSharedStore(context)
        val path = "snack_lives/${liveKey}"
        val update = mapOf("alt_is_owner_speaking" to lock)
        return Observable.create {
            sharedStore
                .document(path)
                .set(update, SetOptions.merge())
                .addOnSuccessListener(VoidResultEmitter(it))
                .addOnFailureListener { e ->
                    it.onError(e)
                    it.onComplete()
                }
        }
    }

    override fun setAudienceMuted(liveKey: String, speakerKey: String, isMuted: Boolean): Observable<Boolean> {
        val sharedStore = FirestoreService.getSharedStore(context)
        val path = "snack_lives/${liveKey}/audiences/${speakerKey}"
        // Merging a nested map changes only speaker.alt_is_speaking and keeps the other fields
        // under speaker. For example, isMuted true writes {speaker: {alt_is_speaking: true}}, with
        // the value taken directly from isMuted.
        val update = mapOf(
            "speaker" to mapOf("alt_is_speaking" to isMuted)
        )
        return Observable.create {
            sharedStore
                .document(path)
                .set(update, SetOptions.merge())
                .addOnSuccessListener(VoidResultEmitter(it))
                .addOnFailureListener { e ->
                    it.onError(e)
                    it.onComplete()
                }
        }
    }

    override fun startLive(snackKey: String): Observable<StartLiveResponse> {
        return onlineSnackService.startLive(snackKey).flatMap(StartLiveResultMapper)
    }

    /**
     * Takes no key: the service call carries no user argument, and CashResponseMapper shapes the
     * result.
     */
    override fun fetchCash(): Observable<CashResponse> {
        return onlineSnackService.fetchCash().flatMap(CashResponseMapper)
    }

    /**
     * One-shot read of all gift items in ascending order of their order field, with no limit,
     * handed to SnackLiveGiftItemsListEmitter.
     */
    override fun fetchGiftItems(): Observable<List<SnackLiveGiftItems>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snack_live_gift_items")
            .orderBy("order")
        return Observable.create {
            query
                .get()
                .addOnSuccessListener(SnackLiveGiftItemsListEmitter(it))
                .addOnFailureListener { e ->
                    it.onError(e)
                    it.onComplete()
                }
        }
    }

    /**
     * The only method here that applies subscribeOn(Schedulers.io()). Every other method leaves
     * the choice of thread to the caller.
     */
    override fun enterLive(liveKey: String): Observable<LiveEnterResponse> {
        return this.onlineSnackService.enterLive(liveKey)
            .subscribeOn(Schedulers.io())
            .flatMap(LiveEnterResultMapper)
    }

    override fun postComment(liveKey: String, body: String): Observable<LiveCommentResponse> {
        return onlineSnackService.postComment(liveKey, body)
    }

    /**
     * The realtime form of fetchSnackInfo. It emits the snack on the first snapshot and again
     * after every change to the document.
     */
    override fun fetchSnack(snackKey: String): Observable<Snacks> {
        val query = FirestoreService.getSharedStore(context)
            .document("snacks/${snackKey}")
        return Observable.create {
            val registration = query.addSnapshotListener { snapshot: DocumentSnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                snapshot?.let { s ->
                    s.run {
                        Gson()
                            .toJson(data)
                            .run {
                                // Two new Gson instances are created for each snapshot, and the
                                // parsed Snacks is emitted straight away.
                                val response = Gson().fromJson(this, Snacks::class.java)
                                it.onNext(response)
                            }
                    }
                }
            }

            it.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Listens to comments in ascending created_unixtime order from startAt onward. startAt is
     * inclusive, so with startAt 500 a comment created at 500 is included. The first snapshot
     * reports every match as ADDED, and later snapshots report only the changes.
     */
    override fun listenLiveComments(
        liveKey: String,
        startAt: Long
    ): Observable<List<Pair<DocumentChange.Type, LiveComment>>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snack_lives/${liveKey}/comments")
            .orderBy("created_unixtime")
            .startAt(startAt)
        return Observable.create { emitter ->
            val registration =
                query.addSnapshotListener { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
                    error?.let { return@addSnapshotListener }
                    // Changes whose document has no fields are dropped. Each remaining change
                    // pairs its type (ADDED, MODIFIED or REMOVED) with the parsed comment, so the
                    // caller can insert, update or remove rows.
                    snapshot?.let { s ->
                        val changes = s.documentChanges
                            .filter { dc -> dc.document.data.isNotEmpty() }
                            .map { snappy ->
                                val data = Gson().toJson(snappy.document.data)
                                val preparedData = Gson().fromJson(data, LiveComment::class.java)
                                Pair(snappy.type, preparedData)
                            }

                        // Unlike the other listeners here, this emits on every snapshot, even when
                        // nothing is left after filtering.
                        emitter.onNext(changes.takeIf { it.isNotEmpty() } ?: emptyList())
                    }
                }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * One-shot read of the user's whole snack_follows subcollection, newest first, with no limit.
     */
    override fun fetchFollows(userKey: String): Observable<List<SnackFollows>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("user_profiles/${userKey}/snack_follows")
            .orderBy("created_unixtime", Query.Direction.DESCENDING)
        return Observable.create { emitter ->
            query.get().addOnSuccessListener(SnackFollowsListEmitter(emitter)).addOnFailureListener { e ->
                emitter.onError(e)
                emitter.onComplete()
            }
        }
    }

    override fun finishLive(snackKey: String): Observable<FinishLiveResponse> {
        return onlineSnackService.finishLive(snackKey)
            .flatMap(FinishLiveResponseMapper)
    }

    /**
     * Watches audiences that asked to speak after this call. The timestamp is the current time in
     * seconds: milliseconds divided by 1000, truncated.
     */
    override fun fetchGuests(liveKey: String): Observable<List<Audience>> {
        val sharedStore = FirestoreService.getSharedStore(context)
        var timestamp = Date().time / 1000
        val query = sharedStore
            .collection("snack_lives/${liveKey}/audiences")
            .whereGreaterThan("request_speaker_invitation_unixtime", timestamp)
        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                snapshot?.let { qs ->
                    val currentTime = Date().time / 1000
                    // documentChanges is used, not documents, so after the first snapshot only
                    // changed audiences are checked. An audience is kept only if it is not
                    // removed, is not speaking, has no question_audience, is requesting, and has a
                    // request time at or after timestamp. A missing request time counts as 0 and
                    // fails that check.
                    val filtered = qs.documentChanges
                        .asSequence()
                        .filter { dc -> dc.document.data.isNotEmpty() }
                        .map { dc ->
                            Gson().toJson(dc.document.data)
                                .run { Gson().fromJson(this, Audience::class.java) }
                        }
                        .filter { a -> !a.isRemoved() }
                        .filter { a -> a.speaker?.isSpeaking != true }
                        .filter { a -> a.speaker?.question_audience == null }
                        .filter { a -> a.is_requesting_speaker_invitation == true }
                        .filter { a -> (a.request_speaker_invitation_unixtime ?: 0) >= timestamp }
                        .toList()
                    if (filtered.isNotEmpty()) {
                        // The Firestore query keeps the timestamp captured at call time, and only
                        // the in-memory check above sees later values. Example: called at 1000,
                        // the query matches times above 1000. A snapshot at 1005 brings a request
                        // made at 1003, which is emitted, and the bound becomes 1005. A later
                        // change to that document that still carries 1003 fails the check and is
                        // not emitted again.
                        timestamp = currentTime
                        val emit = filtered
                        emitter.onNext(emit)
                    }
                }
            }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Listens to audiences whose is_requesting_speaker_invitation is false, limited to one
     * document. It emits changed documents without their change type, so a removed audience looks
     * the same as an added one.
     */
    override fun fetchSpeakers(liveKey: String): Observable<List<Audience>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snack_lives/${liveKey}/audiences")
            .whereEqualTo("is_requesting_speaker_invitation", false)
            .limit(1)
        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                // After filtering and parsing, an empty list is not emitted.
                snapshot?.let { s ->
                    val audiences = s.documentChanges
                        .filter { dc -> dc.document.data.isNotEmpty() }
                        .map { dc ->
                            Gson().toJson(dc.document.data)
                                .run { Gson().fromJson(this, Audience::class.java) }
                        }
                    if (audiences.isNotEmpty()) emitter.onNext(audiences)
                }
            }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Watches the single live snack started next after offset, by ascending last_started_unixtime.
     * startAfter is exclusive: with offset 1000, a snack started at 1000 is skipped and one
     * started at 1001 qualifies.
     */
    override fun fetchSnackById(offset: Long): Observable<Pair<DocumentChange.Type, Snacks>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snacks")
            .whereEqualTo("live_digest.is_on_live", true)
            .orderBy("live_digest.last_started_unixtime", Query.Direction.ASCENDING)
            .startAfter(offset)
            .limit(1.toLong())
        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                snapshot?.let { s ->
                    s.documentChanges?.let { changes ->
                        val count = changes.count { it.document.data.isNotEmpty() }
                        // This check guards reduce below, which throws on an empty list.
                        if (count > 0) {
                            val pairs = changes.filter { sd -> sd.document.data.isNotEmpty() }.map {
                                val data = Gson().toJson(it.document.data)
                                val preparedData = Gson().fromJson(data, Snacks::class.java)
                                Pair(it.type, preparedData)
                            }

                            // A reduce that always keeps its second argument returns the last pair
                            // in the change list. If one snapshot holds both a REMOVED and an
                            // ADDED change for the single slot, only whichever comes last is
                            // emitted.
                            val emit = pairs.reduce { _, u -> u }
                            emitter.onNext(emit)
                        }
                    }
                }
            }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Mirrors fetchSnackById in descending order: with offset 1000, it watches the most recently
     * started live snack that started before 1000.
     */
    override fun fetchSnackByKeyId(offset: Long): Observable<Pair<DocumentChange.Type, Snacks>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snacks")
            .whereEqualTo("live_digest.is_on_live", true)
            .orderBy("live_digest.last_started_unixtime", Query.Direction.DESCENDING)
            .startAfter(offset)
            .limit(1.toLong())

        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                snapshot?.let { s ->
                    s.documentChanges?.let { changes ->
                        val count = changes.count { it.document.data.isNotEmpty() }
                        if (count > 0) {
                            val pairs = changes.filter { sd -> sd.document.data.isNotEmpty() }.map {
                                val data = Gson().toJson(it.document.data)
                                val preparedData = Gson().fromJson(data, Snacks::class.java)
                                Pair(it.type, preparedData)
                            }

                            val emit =
                                pairs.reduce { _, u -> u }
                            emitter.onNext(emit)
                        }
                    }
                }
            }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Listens to one ranking document. Each snapshot is parsed as SnackRanking and wrapped in
     * SnackRankingResponse with true as its second argument.
     */
    override fun fetchRanking(rankingKey: String): Observable<SnackRankingResponse> {
        val query = FirestoreService.getSharedStore(context)
            .document("snack_rankings/${rankingKey}")
        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot: DocumentSnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                snapshot?.let { s ->
                    Gson().toJson(s.data)
                        .run {
                            val response = Gson().fromJson(this, SnackRanking::class.java)
                            emitter.onNext(SnackRankingResponse(response, true))
                        }
                }
            }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Returns the service observable with no mapping; fetchAudienceStatus below calls
     * fetchAudienceDetail the same way.
     */
    override fun fetchAudienceRecords(audienceKey: String): Observable<AudienceResponse> {
        return onlineSnackService.fetchAudienceRecords(audienceKey)
    }

    override fun fetchAudienceStatus(audienceKey: String): Observable<AudienceResponse> {
        return onlineSnackService.fetchAudienceDetail(audienceKey)
    }

    /**
     * Only listens and deletes nothing: it emits the audience document at this key after every
     * change.
     */
    override fun removeAudience(liveKey: String, audienceKey: String): Observable<Audience> {
        val query = FirestoreService.getSharedStore(context)
            .document("snack_lives/${liveKey}/audiences/${audienceKey}")
        return Observable.create { emitter ->
            val registration =
                query.addSnapshotListener { snapshot: DocumentSnapshot?, error: FirebaseFirestoreException? ->
                    error?.let { return@addSnapshotListener }
                    snapshot?.let { s ->
                        s.run {
                            // A deleted or missing document has null data. Gson turns that into
                            // "null" and parses it back as null, so the let skips the emission.
                            Gson()
                                .fromJson(Gson().toJson(this.data), Audience::class.java)
                                ?.let {
                                    emitter.onNext(it)
                                }
                        }
                    }
                }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Listens to audiences whose speaker_state is "2_occupying". Each change is emitted as its own
     * item, so a snapshot with three changes gives three onNext calls, in change-list order.
     */
    override fun listenAudience(liveKey: String): Observable<Pair<DocumentChange.Type, Audience>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snack_lives/${liveKey}/audiences")
            .whereEqualTo("speaker_state", "2_occupying")
        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                snapshot?.let {
                    val responses =
                        it.documentChanges
                            .filter { sd -> sd.document.data.isNotEmpty() }
                            .map { dc ->
                                Pair(
                                    dc.type,
                                    Gson()
                                        .toJson(dc.document.data)
                                        .run { Gson().fromJson(this, Audience::class.java) }
                                )
                            }
                    // The change type travels with each audience, so a speaker who leaves the
                    // occupying state arrives as REMOVED.
                    for (r in responses) {
                        emitter.onNext(r)
                    }
                }
            }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * One-shot read of the live document, handed to SnackLivesEmitter. fetchLiveSchedule listens
     * to the same document continuously.
     */
    override fun fetchLives(liveKey: String): Observable<SnackLives> {
        val document = FirestoreService.getSharedStore(context)
            .document("snack_lives/${liveKey}")
        return Observable.create { emitter ->
            document
                .get()
                .addOnSuccessListener(SnackLivesEmitter(emitter))
                .addOnFailureListener { e ->
                    emitter.onError(e)
                    emitter.onComplete()
                }
        }
    }

    /**
     * Returns the service observable with no mapping.
     */
    override fun fetchBgms(): Observable<LiveBgmsResponse> {
        return onlineSnackService.fetchBgms()
    }

    /**
     * Watches the earliest-started snack that is live now, with no offset, and emits only the last
     * pair of each snapshot, as fetchSnackById does.
     */
    override fun fetchCurrentSnack(): Observable<Pair<DocumentChange.Type, Snacks>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snacks")
            .whereEqualTo("live_digest.is_on_live", true)
            .orderBy("live_digest.last_started_unixtime", Query.Direction.ASCENDING)
            .limit(1.toLong())
        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                snapshot?.let { s ->
                    s.documentChanges?.let { changes ->
                        val count = changes.count { it.document.data.isNotEmpty() }
                        if (count > 0) {
                            val pairs = changes.filter { sd -> sd.document.data.isNotEmpty() }.map {
                                val data = Gson().toJson(it.document.data)
                                val preparedData = Gson().fromJson(data, Snacks::class.java)
                                Pair(it.type, preparedData)
                            }

                            val emit = pairs.reduce { _, u -> u }
                            emitter.onNext(emit)
                        }
                    }
                }
            }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Same as fetchCurrentSnack but descending, so it follows the most recently started live
     * snack.
     */
    override fun fetchLiveSnacks(): Observable<Pair<DocumentChange.Type, Snacks>> {
        val query = FirestoreService.getSharedStore(context)
            .collection("snacks")
            .whereEqualTo("live_digest.is_on_live", true)
            .orderBy("live_digest.last_started_unixtime", Query.Direction.DESCENDING)
            .limit(1.toLong())
        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }
                snapshot?.let { s ->
                    s.documentChanges?.let { changes ->
                        val count = changes.count { it.document.data.isNotEmpty() }
                        if (count > 0) {
                            val pairs = changes.filter { sd -> sd.document.data.isNotEmpty() }.map {
                                val data = Gson().toJson(it.document.data)
                                val preparedData = Gson().fromJson(data, Snacks::class.java)
                                Pair(it.type, preparedData)
                            }

                            val emit = pairs.reduce { _, u -> u }
                            emitter.onNext(emit)
                        }
                    }
                }
            }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * Emits the live document after every change. A missing document parses to null, and the let
     * below skips the emission.
     */
    override fun fetchLiveSchedule(liveKey: String): Observable<SnackLives> {
        val query = FirestoreService.getSharedStore(context)
            .document("snack_lives/${liveKey}")
        return Observable.create { emitter ->
            val registration = query.addSnapshotListener { snapshot: DocumentSnapshot?, error: FirebaseFirestoreException? ->
                error?.let { return@addSnapshotListener }

                snapshot?.let { ds ->
                    val s =
                        ds.run {
                            Gson()
                                .toJson(data)
                                .run {
                                    Gson().fromJson(this, SnackLives::class.java)
                                }
                        }
                    s?.let { ss ->
                        emitter.onNext(ss)
                    }
                }
            }

            emitter.setDisposable(Disposables.fromAction(registration::remove))
        }
    }

    /**
     * map calls AudienceExtractor once for each response, so each response gives exactly one
     * Audience.
     */
    override fun fetchAudienceAt(audienceKey: String, position: Int): Observable<Audience> {
        return onlineSnackService.fetchAudienceAt(audienceKey, position).map(AudienceExtractor)
    }

    /**
     * Returns the service observable with no mapping.
     */
    override fun inviteAudience(audienceKey: String): Observable<AudienceResponse> = onlineSnackService.inviteAudience(audienceKey)
    /**
     * This calls the service's promoteAudience, whose name differs from this method's.
     */
    override fun acceptSpeaker(audienceKey: String): Observable<AudienceResponse> = onlineSnackService.promoteAudience(audienceKey)
    /**
     * This calls the service's removeAudience, not this class's removeAudience, which only listens
     * to Firestore.
     */
    override fun leaveSpeaker(audienceKey: String): Observable<AudienceResponse> = onlineSnackService.removeAudience(audienceKey)
    /**
     * The request value is passed through unchanged, and only the audience field of each response
     * is emitted.
     */
    override fun requestSpeaker(audienceKey: String, request: Int): Observable<Audience> = onlineSnackService.requestSpeaker(audienceKey, request).map { it.audience }
    /**
     * Returns the service observable with no mapping.
     */
    override fun sendLike(liveKey: String): Observable<LiveCommentResponse> = onlineSnackService.sendLike(liveKey)
}
