package dating.dine.dine.onlineSnack.mypage

import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.FollowResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.onlinesnack.UserRankingResponse
import mf.n_2

/**
 * Every call returns an n_2 of its response type. The Main Network calls load the page, and the
 * Sub Network and Cash calls load supporting data.
 */
interface OnlineSnackMyPageRepository {

    // region Main Network
    fun fetchSnack(
        snackKey: String,
    ): n_2<Snacks>

    fun fetchSnackRanking(
        snackKey: String,
    ): n_2<SnackRankingResponse>

    fun fetchFollowers(
        snackKey: String,
    ): n_2<FollowResponse>

    fun fetchFollowing(
        snackKey: String,
    ): n_2<FollowResponse>
    // endregion

    // region Sub Network
    fun fetchUserRanking(
        snackKey: String,
    ): n_2<UserRankingResponse>

    /**
     * Keyed by the user to check, unlike the other calls that take a snack key.
     */
    fun checkBlock(
        blockUserKey: String,
    ): n_2<CheckBlockResponse>

    fun fetchFollows(
        snackKey: String,
    ): n_2<List<SnackFollows>>
    // endregion

    // region Cash
    fun fetchCash(): n_2<CashResponse>

    fun fetchGuestUser(
        snackKey: String,
        isDeepLink: Boolean,
    ): n_2<GuestUserResponse>
    // endregion
}
