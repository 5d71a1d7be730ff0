/*
 * Declares the reactive data layer for live rooms: room lifecycle, comments, audience and speaker
 * state, gifts and cash, rankings, follows and snack lookups. Members returning
 * Pair<DocumentChange.Type, T> tag each emitted item with a Firestore change kind (ADDED, MODIFIED
 * or REMOVED), so listeners can tell inserts from edits and removals. The one-line members at the
 * end have bodies that forward to the earlier calls with the same arguments. An implementation
 * therefore need not override them, and callers may use either name.
 */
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
import io.reactivex.Observable
import com.google.firebase.firestore.DocumentChange

/**
 * Data access for live snack screens; every call returns an Observable of its result.
 */
interface SnackLiveApi {
    fun addAudience(liveId: String, audienceKey: String): Observable<Audience>
    fun checkBlocked(key: String): Observable<CheckBlockResponse>
    fun confirmLive(liveId: String): Observable<LiveConfirmResponse>
    /**
     * Returns the raw OkHttp ResponseBody, so the subscriber reads the stream and must close it.
     */
    fun downloadResource(resource: String): Observable<ResponseBody>
    fun enterLive(liveId: String): Observable<LiveEnterResponse>
    fun exitLive(liveId: String): Observable<LiveExitResponse>
    fun finishLive(liveId: String): Observable<FinishLiveResponse>
    fun getSelf(): Observable<UserResponse>
    fun postComment(liveId: String, comment: String): Observable<LiveCommentResponse>
    fun removeAudience(liveId: String, audienceKey: String): Observable<Audience>
    fun startLive(liveId: String): Observable<StartLiveResponse>

    fun fetchAudienceAt(liveId: String, index: Int): Observable<Audience>
    fun fetchAudienceList(liveId : String) : Observable<AudienceResponse>
    fun fetchAudienceRecords(liveId: String): Observable<AudienceResponse>
    fun fetchAudienceStatus(liveId: String) : Observable<AudienceResponse>
    fun fetchAudiences(liveId: String): Observable<List<Audience>>
    /**
     * Emits one pair per Firestore change to the room's audience, carrying the kind of change
     * together with the Audience it concerns.
     */
    fun listenAudience(liveId: String): Observable<Pair<DocumentChange.Type, Audience>>
    fun setAudienceMuted(
        liveId: String,
        audienceFirestoreKey: String,
        isMute: Boolean
    ): Observable<Boolean>

    fun fetchCash(): Observable<CashResponse>
    fun fetchGiftItems(): Observable<List<SnackLiveGiftItems>>
    fun fetchGiftInventory(keyId: String, data: String): Observable<LiveGiftsResponse>
    /**
     * Emits a pair per change to the current snack, so one subscription sees both the first value
     * and later edits or removal.
     */
    fun fetchCurrentSnack() : Observable<Pair<DocumentChange.Type, Snacks>>
    fun fetchGuests(liveId: String): Observable<List<Audience>>
    fun fetchSnack(key: String): Observable<Snacks>
    fun fetchSnackById(keyId: Long) : Observable<Pair<DocumentChange.Type, Snacks>>
    fun fetchSnackByKeyId(keyId: Long) : Observable<Pair<DocumentChange.Type, Snacks>>
    fun fetchSnackInfo(key: String): Observable<Snacks>
    fun fetchSpeakers(liveId: String): Observable<List<Audience>>
    fun fetchQuestions(liveId: String): Observable<LiveQuestionResponse>

    /**
     * since is a Unix time in seconds, and its default is evaluated at every call, not once.
     * Date().time is in milliseconds, so integer division truncates, e.g. 5_999 ms gives 5. Each
     * emission is a batch of changes.
     */
    fun listenLiveComments(
        liveId: String,
        since: Long = Date().time / 1000
    ): Observable<List<Pair<DocumentChange.Type, LiveComment>>>

    /**
     * Reports the resulting lock state as a Boolean for the given key.
     */
    fun setLiveLocked(keyId: String, isLocked: Boolean): Observable<Boolean>
    fun fetchBgms(): Observable<LiveBgmsResponse>

    fun fetchComments(firestoreKey: String): Observable<List<LiveComment>>
    fun fetchRanking(firestoreKey: String): Observable<SnackRankingResponse>
    fun fetchFollows(userFireStoreKey : String): Observable<List<SnackFollows>>

    fun fetchGuestUser(key: String, load_photos: Boolean): Observable<GuestUserResponse>
    fun fetchLiveSnacks() : Observable<Pair<DocumentChange.Type, Snacks>>
    fun fetchLiveSchedule(key: String): Observable<SnackLives>
    fun fetchLives(key: String): Observable<SnackLives>

    // The live room view model's names for the calls above, and the audience/speaker calls it makes.
    fun inviteAudience(audienceKey: String): Observable<AudienceResponse>
    fun acceptSpeaker(audienceKey: String): Observable<AudienceResponse>
    fun leaveSpeaker(audienceKey: String): Observable<AudienceResponse>
    fun requestSpeaker(audienceKey: String, request: Int): Observable<Audience>
    fun sendLike(liveKey: String): Observable<LiveCommentResponse>
    /**
     * getSnack and observeSnack forward to different calls: fetchSnackInfo and fetchSnack
     * respectively.
     */
    fun getSnack(snackKey: String) = fetchSnackInfo(snackKey)
    fun observeSnack(snackKey: String) = fetchSnack(snackKey)
    fun getFollows(userKey: String) = fetchFollows(userKey)
    fun getAudiences(liveKey: String) = fetchGuests(liveKey)
    fun getLeftAudiences(liveKey: String) = fetchSpeakers(liveKey)
    fun getRankingAudiences(liveKey: String) = fetchAudiences(liveKey)
    /**
     * The userKey argument is passed as addAudience's audienceKey.
     */
    fun getAudience(liveKey: String, userKey: String) = addAudience(liveKey, userKey)
    fun observeSelfAudience(liveKey: String, audienceKey: String) = removeAudience(liveKey, audienceKey)
    fun observeLiveAudiences(liveKey: String) = listenAudience(liveKey)
    /**
     * Relies on the default since, so the listening window starts at the moment this call is made.
     */
    fun observeComments(liveKey: String) = listenLiveComments(liveKey)
    fun getComments(liveKey: String) = fetchComments(liveKey)
    fun checkBlock(userKey: String) = checkBlocked(userKey)
    fun getLive(liveKey: String) = fetchLives(liveKey)
    fun observeLive(liveKey: String) = fetchLiveSchedule(liveKey)
    /**
     * keepAlive delegates to confirmLive, so each keep-alive is a confirm request for the room.
     */
    fun keepAlive(liveKey: String) = confirmLive(liveKey)
    fun getGuestUser(userKey: String, loadPhotos: Boolean) = fetchGuestUser(userKey, loadPhotos)
    fun getRanking(rankingKey: String) = fetchRanking(rankingKey)
    fun getBgms() = fetchBgms()
    fun getCash() = fetchCash()
    fun getGiftItems() = fetchGiftItems()
    fun sendComment(liveKey: String, comment: String) = postComment(liveKey, comment)
    /**
     * giftItemKey is passed as the data argument of fetchGiftInventory.
     */
    fun sendGift(liveKey: String, giftItemKey: String) = fetchGiftInventory(liveKey, giftItemKey)
    /**
     * speaking is passed straight through as isLocked.
     */
    fun updateOwnerSpeaking(liveKey: String, speaking: Boolean) = setLiveLocked(liveKey, speaking)
    /**
     * speaking is passed straight through as isMute.
     */
    fun updateSpeakerSpeaking(liveKey: String, audienceKey: String, speaking: Boolean) = setAudienceMuted(liveKey, audienceKey, speaking)
}
