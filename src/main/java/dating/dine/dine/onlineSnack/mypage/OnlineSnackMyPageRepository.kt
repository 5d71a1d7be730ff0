package dating.dine.dine.onlineSnack.mypage

import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.FollowResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.onlinesnack.UserRankingResponse
import io.reactivex.Observable

/**
 * Every call returns an Observable of its response type. The Main Network calls load the page, and the
 * Sub Network and Cash calls load supporting data.
 */
interface OnlineSnackMyPageRepository {

    // region Main Network
    fun fetchSnack(
        snackKey: String,
    ): Observable<Snacks>

    fun fetchSnackRanking(
        snackKey: String,
    ): Observable<SnackRankingResponse>

    fun fetchFollowers(
        snackKey: String,
    ): Observable<FollowResponse>

    fun fetchFollowing(
        snackKey: String,
    ): Observable<FollowResponse>
    // endregion

    // region Sub Network
    fun fetchUserRanking(
        snackKey: String,
    ): Observable<UserRankingResponse>

    /**
     * Keyed by the user to check, unlike the other calls that take a snack key.
     */
    fun checkBlock(
        blockUserKey: String,
    ): Observable<CheckBlockResponse>

    fun fetchFollows(
        snackKey: String,
    ): Observable<List<SnackFollows>>
    // endregion

    // region Cash
    fun fetchCash(): Observable<CashResponse>

    fun fetchGuestUser(
        snackKey: String,
        isDeepLink: Boolean,
    ): Observable<GuestUserResponse>
    // endregion
}
