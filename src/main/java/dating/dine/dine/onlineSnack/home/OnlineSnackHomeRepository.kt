/*
 * Declares the reactive queries behind the online snack home screen, covering snacks, follows,
 * block checks, live sessions and guest users, each delivered as an RxJava Observable.
 */
package dating.dine.dine.onlineSnack.home

import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import dating.dine.dine.data.onlinesnack.SnackLives
import dating.dine.dine.data.onlinesnack.Snacks
import io.reactivex.Observable
import com.google.firebase.firestore.DocumentChange

/**
 * Home-screen data source. The by-ids calls return each result paired with a DocumentChange.Type value.
 */
interface OnlineSnackHomeRepository {

    /**
     * Each emitted list pairs every snack with its Firestore change kind, so callers can tell
     * additions, edits and removals apart.
     */
    fun getSnacksByIds(ids: List<String>): Observable<List<Pair<DocumentChange.Type, Snacks>>>
    fun getSnacks(isLive: Boolean): Observable<List<Snacks>>

    fun getFollowedSnacks(userId: String): Observable<List<SnackFollows>>

    fun checkBlock(userId: String): Observable<CheckBlockResponse>

    fun getLatestSnack(): Observable<Snacks>

    fun getSnackLives(snackLiveId: String): Observable<SnackLives>

    fun getSnackLivesByIds(ids: List<String>): Observable<List<Pair<DocumentChange.Type, SnackLives>>>

    fun getGuestUser(userId: String): Observable<GuestUserResponse>
}
