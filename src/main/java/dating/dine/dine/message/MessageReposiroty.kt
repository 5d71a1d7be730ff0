/*
 * Defines the data contract the message view models use, drawing on three kinds of source. Some
 * calls are one-shot requests that mirror MessageService. Others read from or listen to Firestore:
 * getMatches takes a Firestore Source, and listenQuery emits batches of DocumentChange types
 * paired with Match. The third is a local message cache, written by addCacheMessageDetail and read
 * by getCacheMessageDetail. Every method returns an RxJava Observable, so callers compose the
 * results and no work starts until they subscribe.
 */
package dating.dine.dine.message

import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.availableSchedule.AutoScheduleDataEnvelope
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
import io.reactivex.Observable
import kotlin.Pair
import kotlin.Result
import kotlin.Unit
import okhttp3.ResponseBody
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.Source

interface MessageReposiroty {

    /**
     * The Firestore Source picks where the read is served from: the server, the local cache, or
     * the default, which tries the server and falls back to the cache.
     */
    fun getMatches(matchMode : String, cursor: String,filter:Source): Observable<MatchResponse>

    /**
     * Callers can leave context out, and it then defaults to null.
     */
    fun getReportReasons(userKey: String, context: String? = null): Observable<ReportReasonResponse>

    fun getStoreMessageDetail(matchId: String, cursor: String, time: Long): Observable<MessageDetailResponse>

    fun listenStoreMessageDetail(matchId: String, cursor: String, time: Long): Observable<MessageDetailResponse>

    // time defaults to the current Unix time in seconds
    fun listenQuery(userKey: String, time: Long = System.currentTimeMillis() / 1000): Observable<List<Pair<DocumentChange.Type, Match>>>

    /**
     * The emitted kotlin.Result can hold either success or failure, so a caller should check the
     * emitted value as well as the stream's error channel.
     */
    fun addCacheMessageDetail(matchId: String, messages: List<MessageItem>) : Observable<Result<Unit>>

    fun getCacheMessageDetail(userKey: String, matchId: String) : Observable<MessageDetailResponse>

    /**
     * Emits the Match for the single id given, unlike listenQuery, which emits lists of changes.
     */
    fun listenQueryForMatch(userKey: String, id: String): Observable<Match>

    fun getSelf():Observable<UserResponse>

    fun getMessageDetail(matchId: String) : Observable<MessageDetailResponse>

    fun getMatchUpdates(matchId: String, lastUpdateUnixtime: Long) : Observable<MessageDetailResponse>

    fun archiveMatch(matchId: String) : Observable<MatchItemResponse>

    fun deleteMatch(matchId: String) : Observable<MatchItemResponse>

    fun sendReview(matchKey: String, date: Int, reviewQuestion: Map<String, Int>, reviewComment: String): Observable<ReviewDateResponse>

    fun listenQueryForAutoSchedule(id: String, userSelfText: String) : Observable<AutoScheduleDataEnvelope>

    fun getAutoScheduleData(id:String,matchKey:String) : Observable<AutoScheduleData>

    fun sendMessage(id: String, message: String) : Observable<MessageItemResponse>

    fun sendMarkRead(matchKey : String) : Observable<ResponseBody>

    fun sendCheck(matchKey : String) : Observable<ResponseBody>

    /**
     * Takes reasons as a single String, the same shape as the String reasons field of
     * MessageService.report.
     */
    fun report(id: String, reason: String, description: String) : Observable<ResponseBody>

    /**
     * Overload that takes several reasons, while the service endpoint has only one String reasons
     * field to carry them.
     */
    fun report(id: String, reason: List<String>, description: String) : Observable<ResponseBody>

    fun sendTieupEvent(campaignId: String, ad_key: String, event: String) : Observable<ResponseBody>

    fun getSentUsers(): Observable<SentUsers>

}
