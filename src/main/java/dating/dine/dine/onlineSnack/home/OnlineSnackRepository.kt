/*
 * Reads live snack data from the shared Firestore store and from two REST endpoints, and exposes
 * each read as an RxJava Observable. One-shot reads wrap a Firestore task in Observable.create.
 * They turn each non-empty document map into a model by serializing it to JSON with Gson and
 * parsing it back. Snapshot-listener reads stay open and emit lists of (change type, model) pairs,
 * and they remove their listener registration when disposed. getSnacks keeps a cursor field
 * between calls, so callers pass isFirst = true to restart paging and call it again for each
 * further page.
 */
package dating.dine.dine.onlineSnack.home

import android.content.Context
import api.OnlineSnackApi
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.gson.Gson
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.common.PerActivity
import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import dating.dine.dine.data.onlinesnack.SnackLives
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.onlineSnack.live.TitledFinishException
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import timber.log.Timber

@PerActivity
class OnlineSnackRepository(
    private val context: Context,
    private val onlineSnackService: OnlineSnackApi
) : OnlineSnackHomeRepository {
  /**
   * Emits at most one snack: the live one with the newest last_started_unixtime. When nothing is
   * live it completes without emitting. Source.SERVER bypasses the local cache, so an unreachable
   * server gives an error rather than cached data.
   */
  override fun getLatestSnack(): Observable<Snacks> {
    val query =
        FirestoreService.getSharedStore(context)
            .collection("snacks")
            .whereEqualTo("live_digest.is_on_live", true)
            .orderBy("live_digest.last_started_unixtime", Query.Direction.DESCENDING)
            .limit(1)
    // Observable.create defers the query until subscription, so each subscriber triggers its own
    // server read.
    return Observable.create { emitter ->
      query
          .get(Source.SERVER)
          .addOnSuccessListener {
            // Documents with null or empty data are dropped before the Gson round trip, so they
            // never reach the emitted result.
            val result =
                it.documents
                    .filter { it.data.isNullOrEmpty().not() }
                    .map { Gson().fromJson(Gson().toJson(it.data), Snacks::class.java) }
            if (result.isNotEmpty()) {
              emitter.onNext(result.first())
            }
            emitter.onComplete()
          }
          .addOnFailureListener { e ->
            emitter.onError(e)
            emitter.onComplete()
          }
    }
  }

  // Paging cursor; kept only when the last page was full (10 documents).
  private var lastDocument: DocumentSnapshot? = null
  /**
   * Pages through all snacks ordered live-first, then by newest start time, ten per page. Example:
   * a first call with isFirst = true gets 10 documents and keeps the tenth as the cursor. The next
   * call with isFirst = false starts after that document. If that page holds only 7, the cursor is
   * cleared, so the following call starts again from the top.
   */
  override fun getSnacks(
      isFirst: Boolean,
  ): Observable<List<Snacks>> {
    var query: Query? = null
    val store = FirestoreService.getSharedStore(context)
    if (isFirst) {
      lastDocument = null
    }
    lastDocument?.let {
      query =
          store
              .collection("snacks")
              .orderBy("live_digest.is_on_live", Query.Direction.DESCENDING)
              .orderBy("live_digest.last_started_unixtime", Query.Direction.DESCENDING)
              .startAfter(it)
              .limit(10)
    }
    if (query == null)
        query =
            store
                .collection("snacks")
                .orderBy("live_digest.is_on_live", Query.Direction.DESCENDING)
                .orderBy("live_digest.last_started_unixtime", Query.Direction.DESCENDING)
                .limit(10)
    return Observable.create { emitter ->
      query!!
          .get(Source.SERVER)
          .addOnSuccessListener {
            lastDocument = if (it.documents.size == 10) it.documents.last() else null
            val result =
                it.documents
                    .filter { it.data.isNullOrEmpty().not() }
                    .map { Gson().fromJson(Gson().toJson(it.data), Snacks::class.java) }
            if (emitter.isDisposed) return@addOnSuccessListener
            emitter.onNext(result)
            emitter.onComplete()
          }
          .addOnFailureListener {
            if (emitter.isDisposed) return@addOnFailureListener
            emitter.tryOnError(it)
            emitter.onComplete()
          }
    }
  }

  /**
   * Listens live to snacks whose key field is one of the given keys. The first snapshot reports
   * every match as ADDED, and later snapshots carry only changed documents with their change type.
   * An empty key list returns a single empty list with no query, since Firestore rejects whereIn
   * with an empty list.
   */
  override fun getSnacksByIds(
      visibleSnackKeys: List<String>,
  ): Observable<List<Pair<DocumentChange.Type, Snacks>>> {
    val store = FirestoreService.getSharedStore(context)
    if (visibleSnackKeys.isEmpty()) {
      return Observable.just(emptyList())
    }
    val query =
        store
            .collection("snacks")
            .whereIn("key", visibleSnackKeys)
    return Observable.create { emitter ->
      val registration =
          query
              .addSnapshotListener { snapshot, exception ->
                if (exception != null) {
                  emitter.onError(exception)
                } else if (snapshot == null) {
                  // A null snapshot without an exception is passed on as an empty list, so
                  // subscribers still receive an emission.
                  emitter.onNext(emptyList())
                } else {
                  val result =
                      snapshot
                          .documentChanges
                          .filter { it.document.data.isNullOrEmpty().not() }
                          .map {
                            Pair(
                                it.type,
                                Gson()
                                    .fromJson(
                                        Gson().toJson(it.document.data),
                                        Snacks::class.java
                                    )
                            )
                          }
                  emitter.onNext(result.isEmpty().let { if (it) emptyList() else result })
                }
              }
      // Tying registration.remove() to disposal stops the snapshot listener when the subscription
      // ends. Without it, the query would keep listening after the subscriber is gone.
      emitter.setDisposable(Disposables.fromAction { registration.remove() })
    }
  }

  /**
   * Reads one snack_lives document by key with Source.DEFAULT, which tries the server and falls
   * back to the cache. runCatching wraps the parse, so a Gson failure is logged and delivered as
   * an error instead of throwing inside the Firestore callback.
   */
  override fun getSnackLives(
      liveKey: String,
  ): Observable<SnackLives> {
    val query =
          FirestoreService.getSharedStore(context)
              .document("snack_lives/$liveKey")
    return Observable.create { emitter ->
      query
          .get(Source.DEFAULT)
          .addOnSuccessListener {
            val json = Gson().toJson(it.data)
            val result = runCatching {
                Gson().fromJson(json, SnackLives::class.java) as SnackLives
            }
            val exception = result.exceptionOrNull()
            if (null == exception) {
              emitter.onNext(result.getOrThrow())
              emitter.onComplete()
            } else {
              Timber.e(exception)
              emitter.tryOnError(exception)
              emitter.onComplete()
            }
          }
          .addOnFailureListener {
            emitter.tryOnError(it)
            emitter.onComplete()
          }
    }
  }

  /**
   * Follows the same listener pattern as getSnacksByIds, restricted to live entries for the given
   * snack keys. A document whose is_on_live stops being true leaves the query's results and
   * arrives as a REMOVED change, which lets subscribers drop lives that have ended.
   */
  override fun getSnackLivesByIds(
      keys: List<String>,
  ): Observable<List<Pair<DocumentChange.Type, SnackLives>>> {
    val query =
        FirestoreService.getSharedStore(context)
            .collection("snack_lives")
            .whereIn("snack_key", keys)
            .whereEqualTo("is_on_live", true)
    return Observable.create { emitter ->
      val registration =
          query
              .addSnapshotListener { snapshot, exception ->
                if (exception != null) {
                  emitter.onError(exception)
                } else if (snapshot == null) {
                  emitter.onNext(emptyList())
                } else {
                  val result =
                      snapshot
                          .documentChanges
                          .filter { it.document.data.isNullOrEmpty().not() }
                          .map {
                            Pair(
                                it.type,
                                Gson()
                                    .fromJson(
                                        Gson().toJson(it.document.data),SnackLives::class.java))
                          }
                  emitter.onNext(result.isEmpty().let { if (it) emptyList() else result })
                }
              }
      emitter.setDisposable(Disposables.fromAction { registration.remove() })
    }
  }

  /**
   * Fetches a guest user over REST with upticket fixed at 0. On success it copies the top-level
   * sent_offer onto body.to_user before emitting, so consumers can read it from the nested user.
   */
  override fun getGuestUser(userKey: String): Observable<GuestUserResponse> {
    return onlineSnackService.getGuestUser(key = userKey, upticket = 0).flatMap {
      if (it.isSuccessful) {
        it.body()?.to_user?.sent_offer = it.body()?.sent_offer
        Observable.just(it.body()!!)
      } else {
        // On an HTTP failure the error body is parsed as the same response type. A body with
        // success == false becomes a TitledFinishException carrying its title and message. A null
        // result, or a body without that flag, falls back to a plain Exception holding the raw
        // body or a fixed message.
        val errorBody = it.errorBody()?.string()
        val response = Gson().fromJson(errorBody, GuestUserResponse::class.java)
        if (response?.success == false) {
          Observable.error(TitledFinishException(title = response.title, message = response.message))
        } else {
          Observable.error(Exception(errorBody ?: "不明なエラー"))
        }
      }
    }
  }

    /**
     * Applies the same success and error mapping as getGuestUser, but with no field copying on
     * success.
     */
    override fun checkBlock(userKey: String): Observable<CheckBlockResponse> {
    return onlineSnackService.checkBlock(key = userKey).flatMap {
      if (it.isSuccessful) {
        Observable.just(it.body()!!)
      } else {
        val errorBody = it.errorBody()?.string()
        val response = Gson().fromJson(errorBody, CheckBlockResponse::class.java)
          if (response?.success == false) {
              Observable.error(TitledFinishException(title = response.title, message = response.message))
          } else {
              Observable.error(Exception(errorBody ?: "不明なエラー"))
          }
      }
    }
  }

  /**
   * Reads every document under user_profiles/{userKey}/snack_follows once, emits them as one list
   * and completes. When the collection is empty, the list is empty. Nothing is emitted to a
   * subscriber that has already been disposed.
   */
  override fun getFollowedSnacks(userKey: String): Observable<List<SnackFollows>> {
    val query =
          FirestoreService.getSharedStore(context)
              .collection("user_profiles/$userKey/snack_follows")
    return Observable.create { emitter ->
      query
          .get(Source.DEFAULT)
          .addOnSuccessListener {
              val result =
                  it.documents
                      .filter { it.data.isNullOrEmpty().not() }
                      .map { Gson().fromJson(Gson().toJson(it.data), SnackFollows::class.java) }
            if (emitter.isDisposed) return@addOnSuccessListener
            emitter.onNext(result)
            emitter.onComplete()
          }
          .addOnFailureListener {
            if (emitter.isDisposed) return@addOnFailureListener
            emitter.tryOnError(it)
            emitter.onComplete()
          }
    }
  }
}
