package dating.dine.dine.onlineSnack.live

import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.data.onlinesnack.AudienceResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.FinishLiveResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.LiveBgmsResponse
import dating.dine.dine.data.onlinesnack.LiveComment
import dating.dine.dine.data.onlinesnack.LiveCommentResponse
import dating.dine.dine.data.onlinesnack.LiveConfirmResponse
import dating.dine.dine.data.onlinesnack.LiveEnterResponse
import dating.dine.dine.data.onlinesnack.LiveExitResponse
import dating.dine.dine.data.onlinesnack.LiveGiftsResponse
import dating.dine.dine.data.onlinesnack.LiveQuestionResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import dating.dine.dine.data.onlinesnack.SnackLiveGiftItems
import dating.dine.dine.data.onlinesnack.SnackLives
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.onlinesnack.StartLiveResponse
import dating.dine.dine.data.users.UserResponse
import java.util.Date
import okhttp3.ResponseBody
import com.google.firebase.firestore.DocumentChange

/**
 * Data access for live snack screens; every call returns an mf.n_2 of its result.
 */
interface SnackLiveApi {
    fun addAudience(liveId: String, audienceKey: String): mf.n_2<Audience>
    fun checkBlocked(key: String): mf.n_2<CheckBlockResponse>
    fun confirmLive(liveId: String): mf.n_2<LiveConfirmResponse>
    fun downloadResource(resource: String): mf.n_2<ResponseBody>
    fun enterLive(liveId: String): mf.n_2<LiveEnterResponse>
    fun exitLive(liveId: String): mf.n_2<LiveExitResponse>
    fun finishLive(liveId: String): mf.n_2<FinishLiveResponse>
    fun getSelf(): mf.n_2<UserResponse>
    fun postComment(liveId: String, comment: String): mf.n_2<LiveCommentResponse>
    fun removeAudience(liveId: String, audienceKey: String): mf.n_2<Audience>
    fun startLive(liveId: String): mf.n_2<StartLiveResponse>

    /**
     * The audience is chosen by an Int index instead of by key.
     */
    fun fetchAudienceAt(liveId: String, index: Int): mf.n_2<Audience>
    fun fetchAudienceList(liveId : String) : mf.n_2<AudienceResponse>
    fun fetchAudienceRecords(liveId: String): mf.n_2<AudienceResponse>
    fun fetchAudienceStatus(liveId: String) : mf.n_2<AudienceResponse>
    fun fetchAudiences(liveId: String): mf.n_2<List<Audience>>
    fun listenAudience(liveId: String): mf.n_2<og.j_2<DocumentChange.Type, Audience>>
    /**
     * The audience is named by its Firestore key, not by the audienceKey that addAudience and
     * removeAudience take.
     */
    fun setAudienceMuted(
        liveId: String,
        audienceFirestoreKey: String,
        isMute: Boolean
    ): mf.n_2<Boolean>

    fun fetchCash(): mf.n_2<CashResponse>
    fun fetchGiftItems(): mf.n_2<List<SnackLiveGiftItems>>
    fun fetchGiftInventory(keyId: String, data: String): mf.n_2<LiveGiftsResponse>
    fun fetchCurrentSnack() : mf.n_2<og.j_2<DocumentChange.Type, Snacks>>
    fun fetchGuests(liveId: String): mf.n_2<List<Audience>>
    fun fetchSnack(key: String): mf.n_2<Snacks>
    fun fetchSnackById(keyId: Long) : mf.n_2<og.j_2<DocumentChange.Type, Snacks>>
    fun fetchSnackByKeyId(keyId: Long) : mf.n_2<og.j_2<DocumentChange.Type, Snacks>>
    fun fetchSnackInfo(key: String): mf.n_2<Snacks>
    fun fetchSpeakers(liveId: String): mf.n_2<List<Audience>>
    fun fetchQuestions(liveId: String): mf.n_2<LiveQuestionResponse>

    /**
     * The default is evaluated at each call, in whole epoch seconds: 12_345 ms becomes 12 because
     * integer division drops the rest. An omitted since therefore means the moment of the call.
     */
    fun listenLiveComments(
        liveId: String,
        since: Long = Date().time / 1000
    ): mf.n_2<List<og.j_2<DocumentChange.Type, LiveComment>>>

    /**
     * Takes a String keyId, while fetchSnackById and fetchSnackByKeyId take a Long.
     */
    fun setLiveLocked(keyId: String, isLocked: Boolean): mf.n_2<Boolean>
    fun fetchBgms(): mf.n_2<LiveBgmsResponse>

    fun fetchComments(firestoreKey: String): mf.n_2<List<LiveComment>>
    fun fetchRanking(firestoreKey: String): mf.n_2<SnackRankingResponse>
    fun fetchFollows(userFireStoreKey : String): mf.n_2<List<SnackFollows>>

    /**
     * load_photos is passed through as given; this interface sets no default for it.
     */
    fun fetchGuestUser(key: String, load_photos: Boolean): mf.n_2<GuestUserResponse>
    fun fetchLiveSnacks() : mf.n_2<og.j_2<DocumentChange.Type, Snacks>>
    fun fetchLiveSchedule(key: String): mf.n_2<SnackLives>
    fun fetchLives(key: String): mf.n_2<SnackLives>
}
