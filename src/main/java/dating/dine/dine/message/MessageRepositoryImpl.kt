/*
 * Supplies chat and match data for the message feature from three places. Many fetch, send and
 * report calls pass straight through to a remote service. Other reads go to a Firestore store
 * reached through FirestoreService.getSharedStore, and cached messages live in a local table
 * behind the DAO. Firestore documents become model objects by serializing their data map to JSON
 * with Gson and parsing that JSON into Match, MessageItem or AutoScheduleData. One-shot reads wrap
 * a Firestore get in an Observable that emits once and completes; the listen methods keep emitting
 * until disposal, which removes the listener. The only mutable state is the matches paging cursor,
 * so getMatches must first be called without a cursor before a call with one continues from the
 * previous page.
 */
package dating.dine.dine.message

import android.content.Context

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.gson.Gson

import dating.dine.dine.common.FirestoreService
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.availableSchedule.AutoScheduleDataEnvelope
import dating.dine.dine.data.matches.ChatMessageTable
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchItemResponse
import dating.dine.dine.data.matches.MatchResponse
import dating.dine.dine.data.matches.MessageDetailResponse
import dating.dine.dine.data.matches.MessageItem
import dating.dine.dine.data.matches.MessageItemResponse
import dating.dine.dine.data.matches.ReviewDateResponse
import dating.dine.dine.data.reports.ReportReasonResponse
import dating.dine.dine.data.users.SentUsers
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.message.chat.ChatMessageDao

import io.reactivex.Observable

import okhttp3.ResponseBody
import io.reactivex.disposables.Disposables
import timber.log.Timber
import com.google.firebase.FirebaseException

/**
 * The Context is used only to obtain the shared Firestore instance, and the DAO backs the
 * cached-message methods.
 */
class MessageRepositoryImpl(
    val context: Context,
    val messageService: MessageService,
    val dao: ChatMessageDao,
) :
    MessageReposiroty {

    /**
     * Archiving and deleting both delegate to the remote service; nothing in the local cache or
     * Firestore is touched here.
     */
    override fun archiveMatch(matchId: String): Observable<MatchItemResponse> {
        return messageService.archiveMatch(matchId)
    }

    override fun deleteMatch(matchId: String): Observable<MatchItemResponse> {
        return messageService.deleteMatch(matchId)
    }

    override fun addCacheMessageDetail(
        matchId: String,
        messageItem: List<MessageItem>,
        ): Observable<Result<Unit>> {
        // The DAO write runs on whatever scheduler subscribes. Its outcome, success or the thrown
        // exception, is emitted as a Result followed by completion, so a failed insert never
        // reaches the subscriber's error path.
        return Observable.create {
            val entry = kotlin.runCatching {
                dao.post(
                    messageItem.map {
                        // Each MessageItem becomes one row keyed by the given match id and the
                        // item's key; the option object is stored as a JSON string.
                        ChatMessageTable(
                            match_id = matchId,
                            message_id = it.key,
                            to_user_key = it.to_user_key,
                            from_user_key = it.from_user_key,
                            body = it.body,
                            created_time_mill = it.createdTimeMills,
                            created_unixtime = it.created_unixtime,
                            updated_unixtime = it.updated_unixtime,
                            option = Gson().toJson(it.option)
                        )
                    }
                )
            }
            it.onNext(entry)
            it.onComplete()
        }
    }

    /**
     * reportReasonType may be null and is forwarded unchanged.
     */
    override fun getReportReasons(targetUserKey: String,
                                  reportReasonType: String?): Observable<ReportReasonResponse> {
        return messageService.getReportReasons(targetUserKey,reportReasonType )
    }

    override fun getMessageDetail(matchId: String): Observable<MessageDetailResponse> {
        return messageService.getMessageDetail(matchId)
    }

    override fun getCacheMessageDetail(
        userKey: String, matchId: String,
    ): Observable<MessageDetailResponse> {
        val matchRef =
            FirestoreService.getSharedStore(context).document("users/${userKey}/matches/${matchId}")
        // Only the match comes from Firestore, and Source.SERVER forces a network read instead of
        // Firestore's local cache; after onError the emitter ignores the following onComplete.
        val matchObservable = Observable.create<Match> {
            matchRef.get(Source.SERVER).addOnSuccessListener { snapshot ->
                it.onNext(Gson().fromJson(Gson().toJson(snapshot.data), Match::class.java))
                it.onComplete()
            }.addOnFailureListener { exception ->
                it.onError(exception)
                it.onComplete()
            }
        }
        // One response object is created per call and filled by both flatMap steps, so subscribing
        // twice to the returned Observable writes into the same instance.
        val response = MessageDetailResponse()
        val messageObservable = Observable.create<List<MessageItem>> {
            // Cached rows are converted back through the MessageItem row constructor; an empty
            // table yields an empty list, not an error.
            it.onNext(dao.getAll(matchId).map { MessageItem(it) })
            it.onComplete()
        }
        // Messages load first and the server match fetch starts only after they arrive, so an
        // exception thrown by the DAO ends the chain before any network read.
        return messageObservable.flatMap {
            response.messages = it
            matchObservable
        }.flatMap {
            response.match = it
            Observable.just(response)
        }
    }

    /**
     * Loads the match and then one older page of its messages from the server.
     */
    override fun getStoreMessageDetail(
        userKey: String,
        matchId: String,
        targetUnixtime: Long,
    ): Observable<MessageDetailResponse> {
        val sharedStore = FirestoreService.getSharedStore(context)
        val matchRef =
            sharedStore.document("users/${userKey}/matches/${matchId}")
        // Descending order with startAfter returns messages strictly older than targetUnixtime,
        // newest first: with target 1000 and messages at 990, 995 and 1000, the page holds 995
        // then 990. At most 10 items are fetched.
        val messageRef = sharedStore
            .collection("users/${userKey}/matches/${matchId}/messages")
            .orderBy("created_unixtime", Query.Direction.DESCENDING)
            .startAfter(targetUnixtime)
            .limit(10)
        val matchObservable = Observable.create<Match> {
            matchRef.get(Source.SERVER).addOnSuccessListener { snapshot ->
                it.onNext(Gson().fromJson(Gson().toJson(snapshot.data), Match::class.java))
                it.onComplete()
            }.addOnFailureListener { exception ->
                it.onError(exception)
                it.onComplete()
            }
        }
        val msgObservable = Observable.create<List<MessageItem>> { emitter ->
            messageRef.get(Source.SERVER).addOnSuccessListener { snapshot ->
                emitter.onNext(snapshot.documents.map {
                    // Each message is parsed from its data map alone; the document id is not
                    // copied onto the item.
                    Gson().fromJson(Gson().toJson(it.data), MessageItem::class.java)
                })
                emitter.onComplete()
            }.addOnFailureListener { exception ->
                emitter.onError(exception)
                emitter.onComplete()
            }
        }
        // As in the cached variant, one response per call is filled by the steps below, but here
        // the match is fetched before the messages.
        val response = MessageDetailResponse()
        return matchObservable.flatMap {
            response.match = it
            msgObservable
        }
            .flatMap {
                response.messages = it
                Observable.just(response)
            }
    }

    /**
     * Reads one page of up to 10 matches under the path segment given by type, newest
     * last_action_unixtime first; source lets the caller choose server, cache or default lookup.
     */
    override fun getMatches(type: String, cursor: String, source: Source): Observable<MatchResponse> {
        var query =
            FirestoreService.getSharedStore(context).collection("users/${type}/matches")
                .orderBy("last_action_unixtime", Query.Direction.DESCENDING)
        // The cursor string only decides whether to continue paging. The startAfter value is the
        // last_action_unixtime saved in nextCursor by the previous call, and if that is null the
        // first page is read again.
        if (cursor != "") {
            nextCursor?.let { cursor ->
                query = query.startAfter(cursor)
            }
        }
        val limit = 10L
        val limitedQuery = query.limit(limit)
        return Observable.create<MatchResponse> { emitter ->
            limitedQuery.get(source).addOnSuccessListener { snapshot ->
                val res = MatchResponse().apply {
                    val list = mutableListOf<Match>()
                    // Documents with null or empty data are skipped before parsing, so the list
                    // can be shorter than the number of documents fetched.
                    list.addAll(snapshot.documents.filter {
                        it.data != null && it.data!!.isNotEmpty()
                    }.map {
                            val value = Gson().toJson(it.data)
                        Gson().fromJson(value, Match::class.java)
                        })
                    matches = list
                    all_flag = false
                    // A full page means more matches may follow
                    more_flag =
                        snapshot.documents.size.toLong() == limit
                    // more_flag counts raw documents, skipped ones included, against the limit: 10
                    // documents give true and 7 give false.
                    if (more_flag!!) {
                        // next and next_cursor give the caller the last raw document id, while
                        // this repository's next query resumes from the last parsed match's
                        // timestamp.
                        this.next = snapshot.documents.last().id
                        this.next_cursor = snapshot.documents.last().id
                        nextCursor = matches?.last()?.last_action_unixtime
                    } else {
                        this.next = ""
                        this.next_cursor = ""
                        // With the cursor cleared, a later call with a non-empty cursor restarts
                        // at the first page instead of resuming an old position.
                        nextCursor = null
                    }
                }
                emitter.onNext(res)
                emitter.onComplete()
            }.addOnFailureListener {
                emitter.onError(it)
                emitter.onComplete()
            }
        }
    }

    // Cursor for the next page of matches
    private var nextCursor: Long? = null

    /**
     * Updates after targetUnixtime come from the remote service, not from Firestore.
     */
    override fun getMatchUpdates(
        matchId: String,
        targetUnixtime: Long,
    ): Observable<MessageDetailResponse> {
        return messageService.getMatchUpdates(matchId, targetUnixtime)
    }

    override fun getSelf(): Observable<UserResponse> {
        return messageService.getSelf()
    }

    override fun getSentUsers(): Observable<SentUsers> {
        return messageService.getSentUsers()
    }

    /**
     * Reads one auto-schedule document through a snapshot listener and finishes after the first
     * snapshot, whether it holds data or not.
     */
    override fun getAutoScheduleData(userKey: String, autoScheduleKey: String): Observable<AutoScheduleData> {
        val query = FirestoreService.getSharedStore(context)
            .document("users/${userKey}/auto_schedules/${autoScheduleKey}")
        return Observable.create {
            // Completing or erroring disposes the emitter, which runs the removal action
            // registered below, so only the first snapshot is ever used.
            val observer = query.addSnapshotListener { snapshot, exception ->
                if (snapshot != null && snapshot.exists() && !snapshot.data.isNullOrEmpty()) {
                    val jsonData = Gson().toJson(snapshot.data)
                    val value = Gson().fromJson(jsonData, AutoScheduleData::class.java)
                    // The document id lives outside the data map, so it is copied onto the parsed
                    // object by hand.
                    value.id = snapshot.id
                    it.onNext(value)
                    it.onComplete()
                    return@addSnapshotListener
                }
                // A missing or empty document is reported as an error
                val error = exception
                    ?: if (snapshot == null) RuntimeException("unknown error") else FirebaseException("no autoschedule")
                // The listener's exception takes precedence; without one, a RuntimeException is
                // used when no snapshot arrived and a FirebaseException otherwise.
                it.onError(error)
                it.onComplete()
            }
            // Disposing the subscription removes the Firestore listener so it stops delivering
            // snapshots.
            it.setDisposable(Disposables.fromAction { observer.remove() })
        }
    }

    /**
     * Streams a single match document: each snapshot is parsed and emitted, and the stream stays
     * open until an error or disposal.
     */
    override fun listenQueryForMatch(userKey: String, matchKey: String): Observable<Match> {
        val ref = "users/${userKey}/matches/${matchKey}"
        val query = FirestoreService.getSharedStore(context).document(ref)
        return Observable.create {
            val observer = query.addSnapshotListener { snapshot, exception ->
                if (snapshot == null) {
                    it.onError(exception ?: RuntimeException("unknown error"))
                    it.onComplete()
                } else {
                    val value = Gson().toJson(snapshot.data)
                    // A document Gson cannot map is logged and ends the stream with that
                    // exception, instead of being thrown inside the Firestore callback.
                    val result = runCatching {
                        Gson().fromJson(value, Match::class.java)
                    }
                    result.exceptionOrNull()?.let { exception ->
                        Timber.e(exception)
                        it.onError(exception)
                        it.onComplete()
                    } ?: run {
                        it.onNext(result.getOrThrow())
                    }
                }
            }
            it.setDisposable(Disposables.fromAction { observer.remove() })
        }
    }

    /**
     * Watches the auto-schedule tied to one match; limit(1) keeps at most one document in the
     * query result.
     */
    override fun listenQueryForAutoSchedule(
        userKey: String,
        matchKey: String,
    ): Observable<AutoScheduleDataEnvelope> {
        val ref = "users/${userKey}/auto_schedules"
        val query =
            FirestoreService.getSharedStore(context).collection(ref).whereEqualTo("match_key",
                matchKey).limit(1)
        return Observable.create {
            // A listener exception ends the stream with that error, while a null snapshot without
            // an exception is ignored.
            val observer = query.addSnapshotListener { snapshot, exception ->
                if (exception != null) {
                    it.onError(exception)
                } else run {
                    if (snapshot == null) {
                        return@addSnapshotListener
                    }
                    // Removed documents map to null and are dropped
                    val values = snapshot.documentChanges.map {
                        val data = it.document
                        var value: AutoScheduleData? = null
                        if (it.type == DocumentChange.Type.REMOVED) {
                            Timber.d("document_deleted: ${data.id}")
                        } else {
                            Timber.d("document_updated: ${data.id}")
                            val jsonData = Gson().toJson(data.data)
                            value = Gson().fromJson(jsonData, AutoScheduleData::class.java)
                            value.id = data.id
                        }
                        value
                    }.filterNotNull()
                    // Every delivered snapshot yields exactly one envelope: the first surviving
                    // schedule, or null when the snapshot held only removals or no changes, so
                    // subscribers learn the schedule is gone.
                    if (values.size > 0)
                        it.onNext(
                            AutoScheduleDataEnvelope(autoScheduleData = values.first())
                        ) else
                        it.onNext(
                            AutoScheduleDataEnvelope(autoScheduleData = null)
                        )
                }
            }
            it.setDisposable(Disposables.fromAction { observer.remove() })
        }
    }

    /**
     * Streams changes to matches whose synced_unixtime is after targetUnixtime, ascending. The
     * first snapshot reports every such document as ADDED, and later ones report only what
     * changed.
     */
    override fun listenQuery(
        userKey: String,
        targetUnixtime: Long,
    ): Observable<List<Pair<DocumentChange.Type, Match>>> {
        val ref = "users/${userKey}/matches"
        val query = FirestoreService.getSharedStore(context).collection(ref)
            .orderBy("synced_unixtime")
            .startAfter(targetUnixtime)
        return Observable.create { emitter ->
            val observer = query.addSnapshotListener { value, error ->
                if (value == null) {
                    // A missing snapshot ends the stream with the listener's error, or a generic
                    // RuntimeException when none is given.
                    emitter.onError(error ?: RuntimeException("unknown error"))
                } else run {
                    val values = value.documentChanges.map {
                        val data = it.document.data
                        val jsonData = Gson().toJson(data)
                        val result = runCatching {
                            Gson().fromJson(jsonData, Match::class.java)
                        }
                        // One unparseable document fails the stream and returns from the callback,
                        // so none of that snapshot's changes are emitted.
                        result.exceptionOrNull()?.let { exception ->
                            emitter.onError(exception)
                            return@addSnapshotListener
                        }
                        val value = result.getOrThrow()
                        // The change type stays beside the match so subscribers can tell
                        // additions, edits and removals apart; removed documents still carry their
                        // last data and are parsed too.
                        Pair(it.type, value)
                    }
                    emitter.onNext(values)
                }
            }
            emitter.setDisposable(Disposables.fromAction { observer.remove() })
        }
    }

    /**
     * Streams newly added messages of a match, each batch paired with a fresh server read of the
     * match document.
     */
    override fun listenStoreMessageDetail(
        userKey: String,
        matchId: String,
        targetUnixtime: Long,
    ): Observable<MessageDetailResponse> {
        val sharedStore = FirestoreService.getSharedStore(context)
        val ref = "users/${userKey}/matches/${matchId}/messages"
        val query = sharedStore.collection(ref)
        // Ascending order with startAfter admits only messages created after targetUnixtime,
        // oldest first; with target 1000, messages at 1001 and 1005 arrive in that order.
        val messageRef = query.orderBy("created_unixtime").startAfter(targetUnixtime)
        val matchRef =
            sharedStore.document("users/${userKey}/matches/${matchId}")
        val messageObserver = Observable.create<List<MessageItem>> {
            val observer = messageRef.addSnapshotListener { value, error ->
                if (value == null) {
                    // A null snapshot, as when the listener reports an error, returns without
                    // emitting, so the stream neither errors nor ends.
                    return@addSnapshotListener
                }
                val values = value.documentChanges.filter {
                    // Only ADDED changes pass; edits and removals of existing messages are not
                    // forwarded.
                    it.type == DocumentChange.Type.ADDED
                }.map {
                    val data = it.document.data
                    val jsonData = Gson().toJson(data)
                    Gson().fromJson(jsonData, MessageItem::class.java)
                }
                // Snapshots with no new messages emit nothing, so each downstream match fetch
                // corresponds to an actual batch.
                if (values.isNotEmpty()) it.onNext(values.toList())
            }
            it.setDisposable(Disposables.fromAction { observer.remove() })
        }
        // The flatMap below subscribes this once per batch, so every batch triggers its own
        // network read of the match.
        val matchObserver = Observable.create<Match> {
            matchRef.get(Source.SERVER).addOnSuccessListener { snapshot ->
                it.onNext(Gson().fromJson(Gson().toJson(snapshot.data), Match::class.java))
                it.onComplete()
            }.addOnFailureListener { exception ->
                it.onError(exception)
                it.onComplete()
            }
        }
        // Each batch gets its own instance holding its messages and match.
        return messageObserver.flatMap { messages ->
            val response = MessageDetailResponse()
            response.messages = messages
            // flatMap does not wait for earlier inner reads, so responses for quickly successive
            // batches can arrive in a different order than the batches.
            matchObserver.map {
                response.match = it
                response
            }
        }
    }

    /**
     * The send methods hand their arguments to the remote service and return its Observable
     * untouched.
     */
    override fun sendCheck(matchId: String): Observable<ResponseBody> {
        return messageService.sendCheck(matchId)
    }

    override fun sendMarkRead(matchId: String): Observable<ResponseBody> {
        return messageService.sendMarkRead(matchId)
    }

    override fun sendMessage(matchId: String, message: String): Observable<MessageItemResponse> {
        return messageService.sendMssage(matchId, message)
    }

    override fun sendReview(matchKey: String, rate: Int, reviewMap: Map<String, Int>, comment: String): Observable<ReviewDateResponse> {
        return messageService.sendReview(matchKey, rate, reviewMap, comment)
    }

    override fun sendTieupEvent(
        campaignId: String,
        userKey: String,
        event: String,
    ): Observable<ResponseBody> {
        return messageService.sendTieupEvent(campaignId, userKey, event)
    }

    override fun report(targetUserKey: String, reasons: String, message: String): Observable<ResponseBody> {
        return messageService.report(targetUserKey,reasons, message )
    }
    /**
     * Reasons are joined with commas and sent through the same service call as the single-string
     * overload, so ["spam", "fake"] becomes "spam,fake".
     */
    override fun report(targetUserKey: String, reasons: List<String>, message: String): Observable<ResponseBody> {
        val reportStr = reasons.joinToString(",")
        return messageService.report(targetUserKey,reportStr, message )
    }
}
