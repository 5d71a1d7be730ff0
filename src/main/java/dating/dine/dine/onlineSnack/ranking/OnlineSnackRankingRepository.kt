package dating.dine.dine.onlineSnack.ranking

import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.RankingEventsResponse
import dating.dine.dine.data.onlinesnack.SnackRankingListResponse
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.onlinesnack.UserRankingResponse

import mf.n_2

interface OnlineSnackRankingRepository {
    /**
     * offset and limit select one page of the snack ranking list.
     */
    fun getSnackRankingList(offset: Int, limit: Int): n_2<SnackRankingListResponse>
    /**
     * type, scope and offset are nullable, so callers may pass null for any of them.
     */
    fun getUserRanking(id: String, type: Int?, scope: Int?, offset: Int?): n_2<UserRankingResponse>
    fun getGuestUser(snackKey: String, isOnline: Boolean): n_2<GuestUserResponse>
    fun getSnacks(id: String): n_2<Snacks>
    fun getSnackRanking(id: String): n_2<SnackRankingResponse>
    fun getRankingEvents(): n_2<RankingEventsResponse>
}
