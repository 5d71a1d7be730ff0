/*
 * Guest user lookups go over HTTP through the Retrofit service and ResponseToGuestUserMapper.
 * Follow lists are read from Firestore one page at a time. Both follow queries sort by
 * created_unixtime, newest first, take at most 10 documents and resume after lastDocument. The
 * success listeners set or clear that cursor after each page. getUserFollows and getSnackFollows
 * share this one cursor, so a page from either query moves the starting point for both.
 */
package dating.dine.dine.onlineSnack.follower

import android.content.Context
import api.OnlineSnackService
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import io.reactivex.Observable
import javax.inject.Inject

class FollowListRepositoryImpl @Inject constructor(
    private val onlineSnackService: OnlineSnackService,
    private val context: Context
) : FollowListRepository {
    // Paging cursor; cleared when a page comes back shorter than the limit
    internal var lastDocument: DocumentSnapshot? = null

    override fun getGuestUser(
        userKey: String,
        isSimpleSync: Boolean
    ): Observable<GuestUserResponse> =
        onlineSnackService.getGuestUser(userKey, if (isSimpleSync) 1 else 0).flatMap(ResponseToGuestUserMapper)

    override fun getUserFollows(userKey: String): Observable<List<SnackFollows>> {
        val limit = 10L
        var query = FirestoreService.getSharedStore(context).collection("user_profiles/$userKey/snack_follows")
            .orderBy("created_unixtime", Query.Direction.DESCENDING)
        // The cursor is read when this method is called, not when the Observable is subscribed, so
        // it fixes which page this Observable will fetch.
        if (lastDocument != null) query = query.startAfter(lastDocument!!)
        query = query.limit(limit)
        return Observable.create { emitter ->
            val snapshotListener = UserFollowsSnapshotListener(this, limit, emitter)
            // Source.SERVER skips Firestore's local cache, so the read fails when the server
            // cannot be reached instead of returning cached documents.
            query.get(Source.SERVER)
                .addOnSuccessListener(snapshotListener)
                .addOnFailureListener { err ->
                    emitter.onError(err)
                    emitter.onComplete()
                }
        }
    }

    override fun getSnackFollows(snackKey: String): Observable<List<SnackFollows>> {
        val limit = 10L
        var query = FirestoreService.getSharedStore(context).collection("snacks/$snackKey/snack_follows")
            .orderBy("created_unixtime", Query.Direction.DESCENDING)
        // The cursor is read when the method is called, as in getUserFollows.
        if (lastDocument != null) query = query.startAfter(lastDocument!!)
        query = query.limit(limit)
        return Observable.create { emitter ->
            val snapshotListener = SnackFollowsSnapshotListener(this, limit, emitter)
            query.get(Source.SERVER)
                .addOnSuccessListener(snapshotListener)
                .addOnFailureListener { err ->
                    emitter.onError(err)
                    emitter.onComplete()
                }
        }
    }
}
