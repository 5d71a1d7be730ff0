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
import mf.n_2
import og.j_2
import og.k_2
import og.q_2
import okhttp3.ResponseBody
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.Source

/**
 * Repository for matches, messages, reviews and reports. Defaults declared here apply when callers
 * use the interface type, since overrides cannot declare their own.
 */
interface MessageReposiroty {

    fun getMatches(matchMode : String, cursor: String,filter:Source): n_2<MatchResponse>

    fun getReportReasons(userKey: String, context: String? = null): n_2<ReportReasonResponse>

    fun getStoreMessageDetail(matchId: String, cursor: String, time: Long): n_2<MessageDetailResponse>

    fun listenStoreMessageDetail(matchId: String, cursor: String, time: Long): n_2<MessageDetailResponse>

    // time defaults to the current Unix time in seconds
    fun listenQuery(userKey: String, time: Long = System.currentTimeMillis() / 1000): n_2<List<j_2<DocumentChange.Type, Match>>>

    fun addCacheMessageDetail(matchId: String, messages: List<MessageItem>) : n_2<k_2<q_2>>

    /**
     * Unlike getStoreMessageDetail, cursor is nullable here.
     */
    fun getCacheMessageDetail(matchId: String, cursor: String?) : n_2<MessageDetailResponse>

    fun listenQueryForMatch(userKey: String, id: String): n_2<Match>

    fun getSelf():n_2<UserResponse>

    fun getMessageDetail(matchId: String) : n_2<MessageDetailResponse>

    fun getMatchUpdates(matchId: String, lastUpdateUnixtime: Long) : n_2<MessageDetailResponse>

    fun archiveMatch(matchId: String) : n_2<MatchItemResponse>

    fun deleteMatch(matchId: String) : n_2<MatchItemResponse>

    fun sendReview(matchKey: String, date: Int, reviewQuestion: Map<String, Int>, reviewComment: String): n_2<ReviewDateResponse>

    fun listenQueryForAutoSchedule(id: String, userSelfText: String) : n_2<AutoScheduleDataEnvelope>

    fun getAutoScheduleData(id:String,matchKey:String) : n_2<AutoScheduleData>

    fun sendMessage(id: String, message: String) : n_2<MessageItemResponse>

    fun sendMarkRead(matchKey : String) : n_2<ResponseBody>

    fun sendCheck(matchKey : String) : n_2<ResponseBody>

    /**
     * The service's report takes reasons as one String field, so the List overload's reasons have
     * to be combined into one value before sending.
     */
    fun report(id: String, reason: String, description: String) : n_2<ResponseBody>

    fun report(id: String, reason: List<String>, description: String) : n_2<ResponseBody>

    fun sendTieupEvent(campaignId: String, ad_key: String, event: String) : n_2<ResponseBody>

    fun getSentUsers(): n_2<SentUsers>

}
