/*
 * Declares the ranking data calls that the ranking screens use, each returning an RxJava
 * Observable of a response type, plus two shorthand methods that forward to those calls.
 */
package dating.dine.dine.onlineSnack.ranking

import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.RankingEventsResponse
import dating.dine.dine.data.onlinesnack.SnackRankingListResponse
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.onlinesnack.UserRankingResponse

import io.reactivex.Observable

interface OnlineSnackRankingRepository {
    fun getSnackRankingList(offset: Int, limit: Int): Observable<SnackRankingListResponse>
    /**
     * Only id is required, while type, scope and offset are nullable, so callers may pass null for
     * any of them.
     */
    fun getUserRanking(id: String, type: Int?, scope: Int?, offset: Int?): Observable<UserRankingResponse>
    fun getGuestUser(snackKey: String, isOnline: Boolean): Observable<GuestUserResponse>
    fun getSnacks(id: String): Observable<Snacks>
    fun getSnackRanking(id: String): Observable<SnackRankingResponse>
    fun getRankingEvents(): Observable<RankingEventsResponse>
    // The presenters' names: a page of the snack ranking from an event's start, and a page of a snack's guest ranking.
    fun getRankingList(startUnixTime: Int, offset: Int) = getSnackRankingList(startUnixTime, offset)
    /**
     * Both shorthands are interface default methods, so an implementation gets them without
     * overriding them, and they map their arguments positionally onto the calls above.
     */
    fun getRankingPage(snackKey: String, startUnixTime: Int, offset: Int, limit: Int) = getUserRanking(snackKey, startUnixTime, offset, limit)
}
