/*
 * Data contract for the follow list: a guest user lookup plus two paged follow queries, one by
 * user key and one by snack key, each returned as an Observable.
 */
package dating.dine.dine.onlineSnack.follower

import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import io.reactivex.Observable

interface FollowListRepository {
    fun getGuestUser(
        userKey: String,
        isSimpleSync: Boolean
    ): Observable<GuestUserResponse>

    fun getUserFollows(userKey: String): Observable<List<SnackFollows>>

    fun getSnackFollows(snackKey: String): Observable<List<SnackFollows>>
}
