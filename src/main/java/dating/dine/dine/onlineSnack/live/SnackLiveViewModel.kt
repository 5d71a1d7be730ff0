/*
 * Runs one live stream screen for a snack, either for the owner who hosts it or for a guest who
 * watches it. It is a data-bound observable: the layout reads its visibility and text getters
 * again after each notifyChange. The constructor injects its dependencies, decides whether the
 * viewer is the owner by comparing snack keys, and fires the first request. After that the owner
 * goes through onStartLiveClick, and a guest goes through refreshLive and enterLive. Repository
 * calls run on the io scheduler, write shared fields such as liveKey, liveAudiences and
 * giftComments, and report to the SnackLiveVm callbacks. All subscriptions go into one
 * CompositeDisposable, which onDestroy disposes.
 */
package dating.dine.dine.onlineSnack.live

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToGiftHint
import dating.dine.dine.common.navigateToSalesSnackHint
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.getColorExt
import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.data.onlinesnack.LiveComment
import dating.dine.dine.data.onlinesnack.SnackLiveGiftItems
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.users.DineUser
import app.injection.UserRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.google.firebase.firestore.DocumentChange

class SnackLiveViewModel(
    private val snack: Snacks?,
    private val liveView: SnackLiveVm,
    appComponent: LiveComponent
) : BaseObservable() {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var preference: SharedPreferences

    /**
     * Source of every live request and Firestore stream below, except blocking, which goes through
     * userRepository.
     */
    @Inject
    lateinit var repository: SnackLiveApi

    @Inject
    lateinit var userRepository: UserRepository
    @JvmName("userRepositoryOf")
    private fun getUserRepository() = userRepository
    /**
     * Exposes the same view callbacks as liveView under another name.
     */
    val toastHelper: SnackLiveVm get() = liveView
    // The guest visit sheet's names: the live key, whether the viewer hosts, and an audience tap.
    val isHostMode get() = isOwner
    fun getLiveKeyText() = liveKey
    fun onUserClick(audience: Audience) = liveView.showAudienceProfile(audience)

    /**
     * Text form of the ranking's rank_snapshot. loadRanking sets it; it stays empty until a
     * ranking loads.
     */
    var rankingSnapshot = ""
    var snackTitle = ""
    var userName = ""
    /**
     * Starts true. The guest branch of init, reloadSnack and a successful onStartLiveClick set it
     * to false.
     */
    var isStartingLive = true
    var isShowStartGuide = true
    /**
     * Current TrtcUtil camera mode value. observeLive derives the owner's video-off state from it,
     * and every assignment notifies the bindings.
     */
    var cameraMode = TrtcUtil.CameraMode.CAMERA_MODE_FRONT.value
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * Decided once in init: true when the snack key in use equals the stored user's snack_key.
     */
    var isOwner = true
        private set
    /**
     * The viewer's own audience record, replaced on each observeSelfAudience emission. It is null
     * until a live is entered with an audience in the response.
     */
    var selfAudience: Audience? = null
        private set
    /**
     * Evaluated at construction, while selfAudience is still null, so it starts false.
     * updateSelfAudience and onRequestSpeakerClick set it afterwards.
     */
    var isRequestingSpeaker = selfAudience?.is_requesting_speaker_invitation == true
        private set
    /**
     * Audience list behind hasAudiences. loadAudiences merges into it by key and loadLeftAudiences
     * prunes it.
     */
    private val audiences = mutableListOf<Audience>()
    val giftItems = mutableListOf<SnackLiveGiftItems>()
    val bgmCategories = mutableListOf<BgmSelectItemData>()
    /**
     * BGM volume as last set by the seek bar. It is passed to playBgm as a float and starts at 4.
     */
    var volume = 4
        private set
    var isVisitTab = true
        private set
    /**
     * Room id used by joinRoom. startLive sets it for the owner and getLive sets it for a guest
     * entering.
     */
    var tencentRoomId: Int? = 0
        private set
    /**
     * RTC token from startLive, replaced by the token returned when joinAsSpeaker is accepted.
     */
    var rtcToken: String? = ""
        private set
    var ownerKey: String = ""
        private set
    var createdTime: Int? = 0
        private set
    /**
     * Audiences currently in the live, kept by observeLiveAudiences with one entry per key. Seat
     * items, the all-muted check and speaking reports all read it.
     */
    val liveAudiences = mutableListOf<Audience>()
    /**
     * Seat rows rebuilt from liveAudiences on every audience change. The view reads them after
     * refreshSpeakers.
     */
    val audienceItems = mutableListOf<OnlineSnackSpeakerSeatItemDataSource>()
    /**
     * Ranking avatar URLs in response order. Ranking slot 1 shows the last entry, slot 2 the one
     * before it, and slot 3 the third from last.
     */
    private val rankingAvatarUrls = mutableListOf<String>()
    /**
     * Border colours picked by list size minus slot number; rankingColor1 has a worked example.
     */
    private val rankingColors = listOf(R.color.snack_live_border_ranking_gold, R.color.snack_live_border_ranking_silver, R.color.snack_live_border_ranking_bronze)
    /**
     * Queue of gift comments waiting to be shown. Index 0 is the gift on screen, and every gift
     * getter reads only that entry.
     */
    private val giftComments = mutableListOf<LiveComment>()
    /**
     * Runs the delayed gift-hide step on the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()
    /**
     * Connection state of the screen. Each assignment notifies the bindings, so the state-driven
     * visibility getters follow it at once.
     */
    var liveState: LiveState = LiveState.INIT
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * Owner gender, taken from the snack digest for guests. It stays "male" in the owner branch,
     * so isOwnerMale is true for owners.
     */
    private var gender: String = "male"

    var isGuestSpeaker = false
        private set
    /**
     * Set by onTabClick, always the opposite of isVisitTab after a tab tap.
     */
    var isRankingMode = false
        private set
    var streamingUrl: String? = null
        private set
    /**
     * True while a gift is on screen. showNextGift returns early until hideGiftRunnable clears it.
     */
    private var isGiftAnimating = false
    /**
     * Set when the live is found ended, or when observing the snack fails. It drives
     * finishedVisibility and followAfterFinishVisibility.
     */
    private var isFinished = false
    private var isKeyboardShown = false
    var isOwnerSpeaking = false
    /**
     * Hides the template comment row for guests. It is set when the entered audience has no
     * templates and after any sendComment call.
     */
    private var isTemplateCommentHidden = false
    /**
     * Written only by the isMuted setter and read by notifyIfSpeakingWhileMuted.
     */
    private var isAllMuted = false
    var rankingKey: String? = null
    /**
     * Ranking end time in unix seconds. 0 means no ranking has loaded, which makes
     * remainingDaysText empty.
     */
    private var finishUnixtime = 0L
    /**
     * Daily prosperity value shown while loadRanking counts up. 0 marks that no ranking has loaded
     * yet.
     */
    private var latestDailyProsperity = 0
    private var prosperity = 0
    /**
     * Camera-off state. For the owner it comes from changeCameraMode and observeLive; for guests
     * it comes from the live document's is_video_disabled.
     */
    var isVideoDisabled = false
        set(value) {
            field = value
            notifyChange()
        }

    // true when the owner's mic is muted, the video is off and every speaker is muted too
    var isMuted = false
        /**
         * Also recomputes isAllMuted. It becomes true only when the new value is true, video is
         * disabled, and either liveAudiences is empty or no audience has a speaker with is_muted
         * false. For example, speakers with is_muted true and null both pass `!= false`, so
         * isAllMuted is true; a single speaker with false keeps it false.
         */
        private set(value) {
            field = value
            var allMuted = false
            if (value && isVideoDisabled) {
                if (liveAudiences.isNotEmpty()) {
                    if (liveAudiences.all { it.speaker?.is_muted != false }) {
                        allMuted = true
                    }
                } else {
                    allMuted = true
                }
            }
            isAllMuted = allMuted
        }
    /**
     * The one observeSnack subscription made by refreshLive. While it is non-null, refreshLive
     * starts nothing; reloadSnack sets it back to null.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Local mic toggle flipped by onMuteClick. For the owner, observeLive copies it into isMuted.
     */
    var isMicOff = false
        private set
    /**
     * Drives the processing spinner during cash and gift requests. Each change notifies the
     * bindings.
     */
    private var isProcessing = false
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * Set when startLive or enterLive succeeds and cleared on every disconnect path. The owner's
     * start button shows only while it is false.
     */
    var isLiveStarted = false
    /**
     * Copied from the live's is_on_live. Combined with isOwnerSpeaking in isOwnerSpeakingOnAir.
     */
    private var isOnAir = false

    /**
     * Stored self user, read once in init. getSelf later rewrites preferences but not this field.
     */
    private val user: DineUser
    private val agent: InputMethodManager
    val snackKey: String
    /**
     * Starts as the snack's live digest key. startLive or enterLive replace it, and most requests
     * below return early while it is null.
     */
    var liveKey: String? = null
        private set
    var isLoading = false
    var ownerImageUrl: String? = null
        private set
    private var isFollowing = false
    /**
     * Assigned at the end of init. When run, it drops the head of giftComments, clears the
     * animating flag and hides the gift view. showNextGift posts it 4 seconds after showing a
     * gift.
     */
    private val hideGiftRunnable: () -> Unit

    init {
        // Fills context, preference and both repositories; every later line of init depends on
        // them.
        appComponent.inject(this)
        // Requires self data in preferences; the !! throws when none is stored.
        user = getSelfData(preference)!!
        agent = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the viewed snack's key, then the user's own snack key, then empty. With snack null
        // and user.snack_key "abc", snackKey is "abc" and isOwner below becomes true.
        snackKey = snack?.key ?: user.snack_key ?: ""
        liveKey = snack?.live_digest?.key
        isOwner = snackKey == user.snack_key

        // Notifies once so the owner-dependent getters update before any reply arrives.
        notifyChange()

        // Both branches yield a subscription, and it is kept in disposables.
        val disposable = if (isOwner) {
            isLoading = true
            ownerKey = user.key
            // Falls back to the stored user's first profile image, which needs at least one image
            // when no snack digest supplies one.
            ownerImageUrl = snack?.owner_digest?.image_url ?: user.profile_images[0].image_url
            isFollowing = false

            // Owner path: load the snack, then move to PREPARING, load the BGM list, start the
            // heartbeat and ask the view to start the live. The heartbeat returns at once when
            // liveKey is still null; onStartLiveClick covers that case.
            repository.getSnack(snackKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        snackTitle = "Snack ${result.name}"
                        userName = result.owner_digest?.first_name ?: ""
                        liveState = LiveState.PREPARING
                        loadBgms()
                        startHeartbeat()
                        liveView.startLive()
                    }, { error ->
                        Timber.e(error)
                        liveView.onError(error)
                    }, {
                        isLoading = false
                        notifyChange()
                    })
        } else {
            // Guest path: title, name, image, gender and owner key come straight from the passed
            // snack with no request. The state stays INIT until refreshLive sees the live on air.
            snackTitle = "Snack ${snack?.name}"
            userName = snack?.owner_digest?.first_name ?: ""
            ownerImageUrl = snack?.owner_digest?.image_url
            gender = snack?.owner_digest?.gender ?: gender
            ownerKey = snack?.owner_digest?.key ?: ""
            isStartingLive = false
            isShowStartGuide = false
            liveState = LiveState.INIT
            notifyChange()

            repository.getFollows(user.key)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The user follows this snack when any of their follows has the same
                    // snack_key.
                    val follows = it.filter {
                        it.snack_key == snack?.key
                    }

                    isFollowing = follows.isNotEmpty()
                    notifyChange()
                }, {
                    Timber.e(it)
                    isFollowing = false
                })
        }
        disposables.add(disposable)

        hideGiftRunnable = {
            if (giftComments.size > 0) {
                giftComments.removeAt(0)
            }
            isGiftAnimating = false
            liveView.hideGift()
        }
    }

    val processingVisibility: Int
        get() = if (isProcessing) View.VISIBLE else View.GONE

    val ownerControlsVisibility: Int
        get() = if (isOwner && !isKeyboardShown) View.VISIBLE else View.GONE

    fun hideKeyboard(view: View) {
        // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open. Focus then moves to the
        // root, so the input field loses focus.
        agent.hideSoftInputFromWindow(view.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        view.rootView.requestFocus()
    }

    /**
     * Ends the viewer's part in the live. While CONNECTED it sends finishLive (owner) or exitLive
     * (guest) and holds DISCONNECTING until the reply; on failure it returns to CONNECTED. In any
     * other state it closes locally and marks the live FINISHED.
     */
    fun disconnectLive() {
        // The live's snack key: the owner finishes it, a guest leaves it. With no key the screen is
        // closed locally without any request.
        val key = snackKey.takeIf { it.isNotEmpty() }
        // A repeat call during DISCONNECTING fails this test and falls through to the local close
        // at the end.
        if (key != null && liveState != LiveState.DISCONNECTING) {
            if (liveState == LiveState.CONNECTED) {
                isLoading = true
                notifyChange()
                // Set before the request, so a second call while it is pending does not send
                // another request.
                liveState = LiveState.DISCONNECTING
                if (isOwner) {
                    disposables.add(
                        repository.finishLive(key)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                isLiveStarted = false
                                liveView.onLiveClosed()
                                // FINISHED is set only after onLiveClosed has run on success; an
                                // error puts the state back to CONNECTED so the user can try
                                // again.
                                liveState = LiveState.FINISHED
                            }, { error ->
                                liveView.onError(error)
                                liveState = LiveState.CONNECTED
                            }, {
                                isLoading = false
                                notifyChange()
                            })
                    )
                } else {
                    if (liveKey == null) return
                    disposables.add(
                        repository.exitLive(liveKey!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                isLiveStarted = false
                                liveView.onLiveClosed()
                                liveState = LiveState.FINISHED
                            }, { error ->
                                liveView.onError(error)
                                liveState = LiveState.CONNECTED
                            }, {
                                isLoading = false
                                notifyChange()
                            })
                    )
                }
            } else {
                // Not connected yet, for example PREPARING or INIT, so nothing is sent to the
                // server.
                isLiveStarted = false
                liveView.onLiveClosed()
                liveState = LiveState.FINISHED
            }
            return
        }
        // Reached when there is no snack key, or when a disconnect is already in progress.
        isLiveStarted = false
        liveView.onLiveClosed()
        liveState = LiveState.FINISHED
    }

    val hasSpeaker: Boolean
        get() = liveAudiences.filter { it.isSpeaker }.isNotEmpty()

    /**
     * Removes from audiences every entry whose key appears in the left list. Audiences A, B and C
     * with left [B] leave A and C.
     */
    private fun loadLeftAudiences() {
        if (liveKey == null) return
        disposables.add(
            repository.getLeftAudiences(liveKey!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    audiences.removeAll { audience -> list.map { it.key }.contains(audience.key) }
                    notifyChange()
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    private fun showSpeakerInvitation(audience: Audience) {
        liveView.onSpeakerInvited(audience)
    }

    private fun showLiveFinished() {
        isFinished = true
        isLoading = false
        liveView.onLiveFinished()
        notifyChange()
    }

    // notifies the view when someone is speaking while every mic is muted
    fun notifyIfSpeakingWhileMuted() {
        if (!isVideoDisabled) return
        if (!isOwner && !isGuestSpeaker) return
        if (!isAllMuted) return
        if (liveAudiences.none { it.speaker?.isSpeaking == true }) return
        liveView.onSpeakingWhileMuted()
    }

    val selfKey
        get() = user.key

    /**
     * On success, hands the server's updated audience record to the view; failures are only
     * logged.
     */
    fun inviteAudience(audienceKey: String) {
        disposables.add(
            repository.inviteAudience(audienceKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    liveView.onAudienceInvited(response.audience)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun cancelSpeakerInvitation(audience: Audience) {
        liveView.onInvitationCanceled(audience)
    }

    /**
     * Uses the third slot, which exists once three URLs are loaded. With exactly three URLs it
     * takes rankingColors[0], the gold border; with fewer it is white.
     */
    val rankingColor3: Int
        get() {
            val colorRes = if (rankingAvatarUrls.size >= 3) {
                rankingColors[rankingAvatarUrls.size - 3]
            } else {
                R.color.white
            }
            return context.getColorExt(colorRes)
        }

    /**
     * Sends the full list to the view but adds to audiences only keys not already present. Loading
     * [A, B] twice still leaves one A and one B.
     */
    private fun loadAudiences() {
        if (liveKey == null) return
        disposables.add(
            repository.getAudiences(liveKey!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    liveView.setAudiences(list)
                    audiences.addAll(list.filter { audience -> !audiences.map { it.key }.contains(audience.key) })
                    notifyChange()
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    fun onSelfAudienceClick(view: View?) {
        val audience = selfAudience ?: return
        liveView.showSelfAudience(audience)
    }

    /**
     * Waits delaySeconds, sends confirmLive, and starts the heartbeat once confirmation succeeds.
     * A failure is only logged, so no heartbeat starts from here.
     */
    private fun scheduleLiveConfirm(delaySeconds: Int) {
        if (liveKey == null) return
        disposables.add(
            Observable.timer(delaySeconds.toLong(), TimeUnit.SECONDS)
                .flatMap { repository.confirmLive(liveKey!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    startHeartbeat()
                }, {
                    Timber.e(it)
                })
        )
    }

    val rankingImageUrl3: String?
        get() = if (rankingAvatarUrls.size >= 3) rankingAvatarUrls[rankingAvatarUrls.size - 3] else null

    fun onAudienceListClick(view: View) {
        liveView.openAudienceList()
    }

    val rankingVisibility3: Int
        get() = if (rankingAvatarUrls.size >= 3) View.VISIBLE else View.GONE

    fun onSettingsClick(view: View) {
        liveView.openSettings()
    }

    /**
     * Keeps the token returned with the acceptance as the new rtcToken, then reports the updated
     * audience.
     */
    fun joinAsSpeaker(audienceKey: String) {
        disposables.add(
            repository.acceptSpeaker(audienceKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    rtcToken = response.token
                    liveView.onSpeakerUpdated(response.audience)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Second slot: with three URLs it takes rankingColors[1], silver; it is white below two URLs.
     */
    val rankingColor2: Int
        get() {
            val colorRes = if (rankingAvatarUrls.size >= 2) {
                rankingColors[rankingAvatarUrls.size - 2]
            } else {
                R.color.white
            }
            return context.getColorExt(colorRes)
        }

    /**
     * Each emission is a list of (change type, comment) pairs. Only ADDED changes are kept, one
     * per comment key. Gift comments join the gift queue and start the banner if it is idle, and
     * every added comment goes to the view.
     */
    private fun observeComments() {
        if (liveKey == null) return
        disposables.add(
            repository.observeComments(liveKey!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ changes ->
                    val added = changes
                        .filter { it.first == DocumentChange.Type.ADDED }
                        .map { it.second }
                        .distinctBy { it.key }
                    val gifts = added.filter { it.comment_type == CommentType.GIFT.value }
                    // showNextGift returns early while a gift is animating, so new gifts simply
                    // wait in the queue.
                    if (gifts.size > 0) {
                        giftComments.addAll(gifts.filter { it.comment_type == CommentType.GIFT.value })
                        showNextGift()
                    }
                    liveView.addComments(added)
                    notifyChange()
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    /**
     * Opens the owner profile only after checkBlock succeeds; a failed check goes to onError.
     * Without a snack or an owner key the tap does nothing.
     */
    fun onOwnerProfileClick(view: View?) {
        if (snack != null && snack.owner_key != null) {
            disposables.add(
                repository.checkBlock(snack.owner_key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        liveView.showOwnerProfile()
                    }, { error ->
                        liveView.onError(error)
                    })
            )
        }
    }

    /**
     * Guest entry. It fetches the live, stores its room, stream and ranking data, and then calls
     * enterLive on the server. The CONNECTING guard drops repeated calls while one is running.
     */
    private fun enterLive(liveKey: String) {
        if (liveState == LiveState.CONNECTING) return
        this.liveKey = liveKey
        liveState = LiveState.CONNECTING
        disposables.add(
            repository.getLive(liveKey)
                .subscribeOn(Schedulers.io())
                .flatMap { res ->
                    tencentRoomId = res.tencent_room_id
                    createdTime = res.created_unixtime
                    streamingUrl = res.streaming_url
                    rankingKey = res.ranking_key
                    repository.enterLive(liveKey)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    liveView.playStream(streamingUrl ?: "")
                    liveView.setTemplateComments(response.audience?.template_comments ?: emptyList())
                    // Guests get no template row when the audience has none to offer.
                    isTemplateCommentHidden = (response.audience?.template_comments ?: emptyList()).isEmpty()
                    loadRanking()
                    // Must follow the response, since the self-audience stream needs the audience
                    // key returned here.
                    observeSelfAudience(response.audience)
                    loadRankingAudiences()
                    observeLiveAudiences()
                    isLiveStarted = true
                    isLoading = false
                    notifyChange()
                    // The server's delay in seconds before confirmLive; without it no confirmation
                    // or heartbeat is scheduled for the guest.
                    val confirmDuration = response.confirm_duration
                    if (confirmDuration != null) {
                        scheduleLiveConfirm(confirmDuration.toInt())
                    }
                }, { error ->
                    liveState = LiveState.PREPARING
                    liveView.onError(error)
                    isLoading = false
                    notifyChange()
                })
        )
    }

    val rankingImageUrl2: String?
        get() = if (rankingAvatarUrls.size >= 2) rankingAvatarUrls[rankingAvatarUrls.size - 2] else null

    val rankingVisibility2: Int
        get() = if (rankingAvatarUrls.size >= 2) View.VISIBLE else View.GONE

    /**
     * Reports the audience record returned after leaving the speaker seat; errors are only logged.
     */
    fun leaveSpeaker(audienceKey: String) {
        disposables.add(
            repository.leaveSpeaker(audienceKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    liveView.onSpeakerUpdated(response.audience)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * First slot, which always shows the last URL. With three URLs it takes rankingColors[2],
     * bronze, so the gold border goes to slot 3 and the first URL in the list.
     */
    val rankingColor1: Int
        get() {
            val colorRes = if (rankingAvatarUrls.size >= 1) {
                rankingColors[rankingAvatarUrls.size - 1]
            } else {
                R.color.white
            }
            return context.getColorExt(colorRes)
        }

    /**
     * Streams the live document. Guests take mute and video-off from the server, while the owner
     * keeps its own mic and camera state. Plain guests also take the owner's speaking flag from
     * it.
     */
    private fun observeLive() {
        if (liveKey == null) return
        disposables.add(
            repository.observeLive(liveKey!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ lives ->
                    isMuted = if (isOwner) isMicOff else lives.is_muted
                    isVideoDisabled = if (isOwner) cameraMode == TrtcUtil.CameraMode.CAMERA_MODE_OFF.value else lives.is_video_disabled
                    isOnAir = lives.is_on_live
                    if (!isOwner && !isGuestSpeaker) {
                        isOwnerSpeaking = lives.alt_is_owner_speaking
                        updateSpeakers()
                    }
                    notifyChange()
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    /**
     * Shows a profile only when the response carries to_user; otherwise the reply is ignored.
     */
    fun showGuestUser(userKey: String) {
        disposables.add(
            repository.getGuestUser(userKey, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val toUser = response.to_user ?: return@subscribe
                    liveView.showUserProfile(toUser)
                    notifyChange()
                }, { error ->
                    liveView.onError(error)
                })
        )
    }

    val rankingImageUrl1: String?
        get() = if (rankingAvatarUrls.size >= 1) rankingAvatarUrls[rankingAvatarUrls.size - 1] else null

    /**
     * Toggles the viewer's speaker request: it sends 0 to withdraw an open request and 1 to make
     * one. isRequestingSpeaker is updated before the reply, and the self-audience stream later
     * overwrites it with the server's value.
     */
    fun onRequestSpeakerClick(view: View) {
        val audience = selfAudience ?: return
        val request = if (audience.is_requesting_speaker_invitation == true) 0 else 1
        isRequestingSpeaker = request != 0
        notifyChange()
        disposables.add(
            repository.requestSpeaker(audience.key, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    liveView.onSpeakerRequestUpdated(it)
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    val rankingVisibility1: Int
        get() = if (rankingAvatarUrls.size >= 1) View.VISIBLE else View.GONE

    /**
     * Replaces the entry that has the same key, or appends a new one. The copy is used only to
     * find the index.
     */
    private fun updateLiveAudience(audience: Audience) {
        val current = liveAudiences.toMutableList()
        val index = current.map { it.key }.indexOf(audience.key)
        if (index != -1) {
            val previous = current[index]
            liveAudiences[index] = audience
            // Tells the owner when an audience who held an invitation has now become a speaker.
            if (isOwner && previous.hasInvitation && audience.isSpeaker) {
                liveView.onSpeakerJoined(audience)
            }
        } else {
            liveAudiences.add(audience)
        }
    }

    /**
     * Does nothing without a live key or an audience; each emission goes through
     * updateSelfAudience.
     */
    private fun observeSelfAudience(audience: Audience?) {
        if (liveKey == null) return
        if (audience == null) return
        disposables.add(
            repository.observeSelfAudience(liveKey!!, audience.key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateSelfAudience(it)
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    /**
     * The owner starts the live. On success it stores room, token and key, calls joinRoom, then
     * loads comments, ranking and audiences and opens the live and comment streams. If the
     * response lacks live or token it stops early without joining.
     */
    fun onStartLiveClick(view: View) {
        val key = user.snack_key ?: return
        isLoading = true
        liveState = LiveState.CONNECTING
        notifyChange()
        disposables.add(
            repository.startLive(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val live = response.live ?: return@subscribe
                    tencentRoomId = live.tencent_room_id
                    val token = response.token ?: return@subscribe
                    rtcToken = token
                    createdTime = live.created_unixtime
                    isLiveStarted = true
                    isStartingLive = false
                    isShowStartGuide = false
                    // The heartbeat starts only when no live key existed before. If one existed,
                    // init already started the heartbeat after loading the snack.
                    val hadLiveKey = liveKey != null
                    liveKey = live.key
                    if (!hadLiveKey) startHeartbeat()
                    rankingKey = live.ranking_key
                    isOnAir = live.is_on_live
                    // Both !! are already backed by the non-null token and room id set just above.
                    liveView.joinRoom(tencentRoomId!!, getSelfData().key, isOwner, rtcToken!!, createdTime)
                    loadComments()
                    loadRanking()
                    observeComments()
                    observeLive()
                    loadRankingAudiences()
                    observeLiveAudiences()
                    loadAudiences()
                    loadLeftAudiences()
                    isLoading = false
                    notifyChange()
                }, { error ->
                    liveView.onError(error)
                    isLoading = false
                    notifyChange()
                })
        )
    }

    /**
     * Compares the new self record with the previous one to find changes. The first emission, with
     * previous null, only records state, so invitations and seat changes are reported from the
     * second emission on.
     */
    private fun updateSelfAudience(audience: Audience?) {
        val previous = selfAudience
        selfAudience = audience
        isRequestingSpeaker = audience?.is_requesting_speaker_invitation == true
        // onKicked disconnects guests only; for the owner it returns at once.
        if (audience?.is_kicked == true) {
            onKicked()
        }
        if (audience != null && audience.hasInvitation && previous != null && !previous.hasInvitation) {
            showSpeakerInvitation(audience)
        }
        if (audience != null && !audience.hasInvitation && previous != null && previous.hasInvitation) {
            cancelSpeakerInvitation(audience)
        }
        if (!isOwner) {
            // Only guests track speaker status here: becoming a speaker sets isGuestSpeaker, and
            // leaving the seat clears it.
            if (audience != null && audience.isSpeaker && previous != null && !previous.isSpeaker) {
                isGuestSpeaker = true
                liveView.onBecameSpeaker(audience)
            }
            if (audience != null && !audience.isSpeaker && previous != null && previous.isSpeaker) {
                isGuestSpeaker = false
                liveView.onLeftSpeaker(audience)
            }
        }
        notifyChange()
    }

    fun updateSpeakers() {
        notifyChange()
    }

    fun onKicked() {
        if (isOwner) return
        disconnectLive()
    }

    // days left until the ranking finishes
    val remainingDaysText: String
        get() {
            if (finishUnixtime == 0L) return ""
            val now = Date().time / 1000
            return "\u3042\u3068" + (finishUnixtime - now) / 86400 + "\u65e5"
        }

    /**
     * Rebuilds every seat item from liveAudiences, then refreshes the view and runs the
     * muted-speaking check. Each seat's click opens that audience's profile.
     */
    fun updateSpeakerItems() {
        audienceItems.clear()
        audienceItems.addAll(liveAudiences.map { audience ->
            val isSpeaking = if (isVideoDisabled && !isOwner && !isGuestSpeaker) {
                audience.speaker?.alt_is_speaking ?: false
            } else {
                audience.speaker?.isSpeaking ?: false
            }
            OnlineSnackSpeakerSeatItemDataSource(
                audience.key,
                audience.user_digest.image_url,
                isSpeaking,
                audience.speaker?.is_muted ?: false
            ) {
                liveView.showAudienceProfile(audience)
            }
        })
        liveView.refreshSpeakers()
        notifyIfSpeakingWhileMuted()
    }

    /**
     * Shown: the bindings update at once. Hidden: they update 100 ms later on the main looper.
     * From API 28 that handler is asynchronous.
     */
    fun onKeyboardVisibilityChanged(isShown: Boolean) {
        isKeyboardShown = isShown
        if (isShown) {
            notifyChange()
        } else {
            val handler = if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(Looper.getMainLooper()) else Handler()
            handler.postDelayed({ notifyChange() }, 100L)
        }
    }

    /**
     * Loads the ranking and animates daily prosperity from its last shown value to the new one.
     * Rank snapshot and finish time are set right away; the new total prosperity shows only when
     * the count-up completes.
     */
    private fun loadRanking() {
        if (rankingKey == null) return
        disposables.add(
            repository.getRanking(rankingKey!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success) {
                        val ranking = response.ranking ?: return@subscribe
                        // On the first load the baseline is the new value itself, so the first
                        // count-up has a step of zero.
                        if (latestDailyProsperity == 0) {
                            latestDailyProsperity = ranking.latest_daily_prosperity
                        }
                        val start = latestDailyProsperity
                        val currentProsperity = prosperity
                        val latestDaily = ranking.latest_daily_prosperity
                        val newProsperity = ranking.prosperity
                        // counts the daily prosperity up in 14 steps of 50ms
                        val step = (latestDaily - start) * 50 / 700
                        disposables.add(
                            Observable.interval(50L, TimeUnit.MILLISECONDS)
                                .take(14L)
                                .map { it.toInt() }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.newThread())
                                .subscribe({ count ->
                                    latestDailyProsperity = start + step * count
                                    prosperity = currentProsperity
                                    notifyChange()
                                }, {
                                    Timber.e(it)
                                }, {
                                    latestDailyProsperity = latestDaily
                                    prosperity = newProsperity
                                    notifyChange()
                                })
                        )
                        rankingSnapshot = ranking.rank_snapshot.toString()
                        finishUnixtime = ranking.finish_unixtime
                    }
                    notifyChange()
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    /**
     * Blocks the audience's user through the user repository and only refreshes the bindings
     * afterwards.
     */
    fun blockAudience(audience: Audience) {
        disposables.add(
            getUserRepository().blockUser(audience.user_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    notifyChange()
                }, { error ->
                    liveView.onError(error)
                })
        )
    }

    /**
     * Resets the guest view from the passed snack to INIT and looks up the follow state again.
     * Clearing refreshDisposable lets the next refreshLive subscribe to the snack again.
     */
    fun reloadSnack() {
        ownerImageUrl = snack?.owner_digest?.image_url
        snackTitle = "Snack ${snack?.name}"
        userName = snack?.owner_digest?.first_name ?: ""
        ownerImageUrl = snack?.owner_digest?.image_url
        rankingKey = snack?.ranking_key
        isStartingLive = false
        isShowStartGuide = false
        liveState = LiveState.INIT
        refreshDisposable = null
        disposables.add(
            repository.getFollows(user.key)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val follows = it.filter {
                        it.snack_key == snack?.key
                    }

                    isFollowing = follows.isNotEmpty()
                    notifyChange()
                }, {
                    Timber.e(it)
                    isFollowing = false
                })
        )
    }

    /**
     * Guests see the waiting view in every state except CONNECTED; the owner never sees it.
     */
    val waitingVisibility: Int
        get() = if (!isOwner && liveState != LiveState.CONNECTED) View.VISIBLE else View.GONE

    val finishedVisibility: Int
        get() = if (!isOwner && isFinished) View.VISIBLE else View.GONE

    val startButtonVisibility: Int
        get() = if (isOwner && !isLiveStarted) View.VISIBLE else View.GONE

    /**
     * Guest watcher, started only when the snack has a live digest and no watcher exists yet. When
     * the snack reports its live on air, INIT runs a full setup and FINISHED only re-enters. When
     * it is off air, a started state becomes FINISHED and the screen shows the live as ended.
     */
    fun refreshLive() {
        val liveDigest = snack?.live_digest
        if (liveDigest != null && refreshDisposable == null) {
            isLoading = true
            notifyChange()
            refreshDisposable = repository.observeSnack(snackKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ snacks ->
                    if (snacks.live_digest?.is_on_live == true) {
                        if (liveState == LiveState.INIT) {
                            liveState = LiveState.PREPARING
                            observeLive()
                            // Enters with the key from the snack passed in, not the key in the
                            // latest snack emission.
                            enterLive(liveDigest.key)
                            loadComments()
                            observeComments()
                            loadGiftItems()
                        } else if (liveState == LiveState.FINISHED) {
                            liveState = LiveState.PREPARING
                            enterLive(liveDigest.key)
                        }
                    } else {
                        // INIT is kept so a live that never started stays INIT.
                        if (liveState != LiveState.INIT) {
                            liveState = LiveState.FINISHED
                        }
                        liveView.onLiveNotStarted()
                        showLiveFinished()
                    }
                }, {
                    // A stream failure is also shown as a finished live.
                    Timber.e(it)
                    isFinished = true
                    isLoading = false
                    notifyChange()
                }, {
                    notifyChange()
                })
            disposables.add(refreshDisposable!!)
        }
    }

    /**
     * Removes the audience with the same key; for the owner the view is told that this speaker
     * left first.
     */
    private fun removeLiveAudience(audience: Audience) {
        val current = liveAudiences.toMutableList()
        val index = current.map { it.key }.indexOf(audience.key)
        if (index != -1) {
            val removed = current[index]
            if (isOwner) {
                liveView.onSpeakerLeft(removed)
            }
            liveAudiences.removeAt(index)
        }
    }

    /**
     * Replaces the BGM list. Each item's callback passes its index to selectBgm.
     */
    private fun loadBgms() {
        disposables.add(
            repository.getBgms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    bgmCategories.clear()
                    bgmCategories.addAll(response.categories.map { category ->
                        BgmSelectItemData(category, false) { selectBgm(it) }
                    })
                    notifyChange()
                }, { error ->
                    liveView.onError(error)
                    notifyChange()
                })
        )
    }

    val connectedVisibility: Int
        get() = if (liveState == LiveState.CONNECTED) View.VISIBLE else View.GONE

    // reports the owner's and the speakers' speaking state after a short delay
    fun reportSpeakingState() {
        if (!isOwner) return
        if (!isVideoDisabled) return
        val key = liveKey ?: return
        val ownerSpeaking = isOwnerSpeaking
        val speakerInfo = liveAudiences.map { it.key to (it.speaker?.isSpeaking ?: false) }.toMap()
        disposables.add(
            Observable.timer(6L, TimeUnit.SECONDS)
                .subscribe({
                    disposables.add(
                        repository.updateOwnerSpeaking(key, ownerSpeaking)
                            .subscribeOn(Schedulers.io())
                            .subscribe({}, { Timber.e(it) })
                    )
                    for ((audienceKey, speaking) in speakerInfo) {
                        disposables.add(
                            repository.updateSpeakerSpeaking(key, audienceKey, speaking)
                                .subscribeOn(Schedulers.io())
                                .subscribe({}, { Timber.e(it) })
                        )
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    val templateCommentVisibility: Int
        get() = if (!isTemplateCommentHidden && !isOwner) View.VISIBLE else View.GONE

    private fun observeLiveAudiences() {
        if (liveKey == null) return
        disposables.add(
            repository.observeLiveAudiences(liveKey!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ change ->
                    when (change.first) {
                        DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED -> updateLiveAudience(change.second)
                        DocumentChange.Type.REMOVED -> removeLiveAudience(change.second)
                    }
                    updateSpeakerItems()
                    notifyChange()
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    /**
     * Flips the tapped item and clears every other one, so at most one stays selected. playBgm
     * runs whether the item was just turned on or off.
     */
    private fun selectBgm(index: Int) {
        bgmCategories.mapIndexed { i, item ->
            if (index == i) {
                item.isSelected = !item.isSelected
            } else {
                item.isSelected = false
            }
        }
        notifyChange()
        liveView.playBgm(bgmCategories[index], volume.toFloat())
    }

    fun onMenuClick(view: View) {
        liveView.showMenu()
    }

    /**
     * Checks the wallet before gifting. A total_balance above 450 opens the gift sheet; 450 or
     * less, or no wallet (read as 0), shows the shortage view.
     */
    private fun checkCash() {
        isProcessing = true
        disposables.add(
            repository.getCash()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    isProcessing = false
                    if ((response.cash_wallet?.total_balance ?: 0) > 450) {
                        liveView.showGiftSheet()
                    } else {
                        liveView.showCashShortage()
                    }
                }, { error ->
                    isProcessing = false
                    liveView.onError(error)
                })
        )
    }

    /**
     * Hides template comments even when the message is empty, but only sends a non-empty one.
     * Success clears the text field; failure puts the message back and reports the error.
     */
    fun sendComment(message: String, view: TextView? = null) {
        if (liveKey == null) return
        isTemplateCommentHidden = true
        if (message.isNotEmpty()) {
            disposables.add(
                repository.sendComment(liveKey!!, message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view?.text = ""
                    }, { error ->
                        view?.text = message
                        liveView.onError(error)
                    }, {
                        notifyChange()
                    })
            )
        }
    }

    /**
     * Replaces the avatar list, which feeds the three ranking slots and hasRankingAudiences.
     */
    private fun loadRankingAudiences() {
        if (liveKey == null) return
        disposables.add(
            repository.getRankingAudiences(liveKey!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    rankingAvatarUrls.clear()
                    rankingAvatarUrls.addAll(list.map { it.user_digest.image_url })
                    notifyChange()
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    /**
     * Returns true without a live key, which consumes the event. Otherwise it handles only ENTER
     * key-down events: it hides the keyboard and sends the text if any. It then returns false so
     * default handling continues.
     */
    fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (liveKey == null) return true
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            agent.hideSoftInputFromWindow(v.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            v.rootView.requestFocus()
            if (v.text.toString().isNotEmpty()) {
                sendComment(v.text.toString(), v)
            }
        }
        return false
    }

    val ticketCountText: String
        get() {
            // Read from preferences on each access, so the count reflects what getSelf stored
            // after a gift.
            val selfData = getSelfData(preference)
            return (if (selfData != null) selfData.ticket_num else 0).toString()
        }

    // The live screen's names: the invitation the viewer holds, the SDK app id setting
    // (`dine.trtc.sdkAppId`), the guest ranking's snack, the end of a gift's animation, a tab tap.
    fun getInvitedAudience() = selfAudience?.takeIf { it.hasInvitation }
    /**
     * Integer.getInteger returns null when the system property is missing or not an integer.
     */
    fun getSdkAppId(): Int? = Integer.getInteger("dine.trtc.sdkAppId")
    fun getGuestRankingKey() = snackKey
    fun onGiftAnimationEnd() = showNextGift()
    fun onClick(view: View?) = onTabClick(view)
    /**
     * Both entry points only act when the snack has a live digest and no snack watcher is running.
     */
    fun startLive() = refreshLive()
    fun onSelfEnter() = refreshLive()

    /**
     * Fetches the current user and writes it to preferences; the user field captured in init is
     * not changed.
     */
    fun getSelf() {
        disposables.add(
            repository.getSelf()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setSelfData(it.user, preference)
                    notifyChange()
                }, {
                    Timber.e(it)
                })
        )
    }

    fun getSelfData(): DineUser {
        return user
    }

    val latestDailyProsperityText: String
        get() = String.format("%,d", latestDailyProsperity)

    /**
     * Shows the queue head if no gift is animating, then schedules the hide step 4 seconds later.
     * The next gift appears on the next call, from new comments or onGiftAnimationEnd.
     */
    fun showNextGift() {
        if (isGiftAnimating) return
        if (giftComments.size > 0) {
            // Notifies the gift view's id, so its getters read the new head.
            notifyPropertyChanged(R.id.gift_view)
            liveView.showGift()
            isGiftAnimating = true
            mainHandler.removeCallbacks(hideGiftRunnable)
            mainHandler.postDelayed(hideGiftRunnable, 4000L)
        }
    }

    /**
     * Sends keepAlive every 30 seconds; the first one goes out 30 seconds after the call. It
     * returns without a live key.
     */
    private fun startHeartbeat() {
        if (liveKey == null) return
        disposables.add(
            Observable.interval(30L, TimeUnit.SECONDS)
                .flatMap { repository.keepAlive(liveKey!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Timber.e(it) })
        )
    }

    val keyboardOverlayVisibility: Int
        get() = if (isKeyboardShown) View.VISIBLE else View.GONE

    val followAfterFinishVisibility: Int
        get() = if (!isOwner && !isFollowing && isFinished) View.VISIBLE else View.GONE

    /**
     * Sends a gift and then reloads the user so the ticket count updates. A TitledFinishException
     * leads to the cash check instead of an error.
     */
    fun sendGift(giftKey: String) {
        val key = liveKey ?: return
        isProcessing = true
        disposables.add(
            repository.sendGift(key, giftKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    isProcessing = false
                    Timber.d("sendLiveGift response : " + response.comment)
                    getSelf()
                }, { error ->
                    isProcessing = false
                    if (error is TitledFinishException) {
                        checkCash()
                        return@subscribe
                    }
                    liveView.onError(error)
                }, {
                    notifyChange()
                })
        )
    }

    val followLabel: String
        get() = context.getString(
            if (isFollowing) {
                R.string.online_snack_live_sales_exception_follow_comp_label
            } else {
                R.string.online_snack_live_sales_exception_follow_before_label
            }
        )

    val hasAudiences: Boolean
        get() = audiences.isNotEmpty()

    val followVisibility: Int
        get() = if (!isOwner && !isFollowing) View.VISIBLE else View.GONE

    val hasRankingAudiences: Boolean
        get() = rankingAvatarUrls.isNotEmpty()

    /**
     * Owner: the new mic state also sets isMuted. Guest: only the local mic flag changes, and
     * isMuted comes from the live document.
     */
    fun onMuteClick(view: View) {
        isMicOff = !isMicOff
        if (isOwner) {
            isMuted = isMicOff
        }
        notifyChange()
        liveView.setMicMuted(isMicOff)
    }

    val giftEffectImageUrl: String
        get() = if (giftComments.isNotEmpty()) giftComments[0].gift_item?.effect_image_url ?: "" else ""

    fun onVolumeChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        volume = progress
        notifyChange()
        liveView.setBgmVolume(progress.toFloat())
    }

    val giftScoreText: String
        get() = if (giftComments.isNotEmpty()) "+${giftComments[0].gift_item?.score}" else ""

    /**
     * True when any BGM item is selected.
     */
    val isBgmPlaying: Boolean
        get() = if (bgmCategories.isNotEmpty()) {
            bgmCategories.map { it.isSelected }.reduce { acc, selected -> acc || selected }
        } else {
            false
        }

    /**
     * Sets video-off before cameraMode, and both setters notify the bindings.
     */
    fun changeCameraMode(mode: Int) {
        isVideoDisabled = mode == TrtcUtil.CameraMode.CAMERA_MODE_OFF.value
        cameraMode = mode
        liveView.changeCamera(TrtcUtil.CameraMode.fromValue(mode))
    }

    fun onLikeClick(view: View) {
        val key = liveKey ?: return
        disposables.add(
            repository.sendLike(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { error ->
                    liveView.onError(error)
                }, {
                    notifyChange()
                })
        )
    }

    /**
     * The visit and ranking buttons switch tabs and flags; any other view only notifies the
     * bindings.
     */
    fun onTabClick(view: View?) {
        when (view?.id) {
            R.id.mode_change_guest_visit_button -> {
                liveView.showVisitTab()
                isVisitTab = true
                isRankingMode = false
            }
            R.id.mode_change_guest_ranking_button -> {
                liveView.showRankingTab()
                isVisitTab = false
                isRankingMode = true
            }
        }
        notifyChange()
    }

    /**
     * While connected, the view decides what back does; in every other state back disconnects at
     * once.
     */
    fun onBack(view: View?) {
        when (liveState) {
            LiveState.CONNECTED -> liveView.onBack()
            else -> disconnectLive()
        }
    }

    /**
     * After dispose, the composite also disposes anything added later, so replies still running
     * stop reaching this object.
     */
    fun onDestroy() {
        liveState = LiveState.INIT

        disposables.dispose()
    }

    /**
     * Appends without clearing the list; refreshLive calls it only on the INIT path.
     */
    private fun loadGiftItems() {
        disposables.add(
            repository.getGiftItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    giftItems.addAll(list)
                    notifyChange()
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    /**
     * The owner's key opens the owner profile directly; any other key loads that audience record
     * first.
     */
    fun showAudience(userKey: String) {
        if (liveKey == null) return
        if (snack?.owner_digest?.key == userKey) {
            liveView.showOwnerProfile()
        } else {
            disposables.add(
                repository.getAudience(liveKey!!, userKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ audience ->
                        liveView.showAudienceProfile(audience)
                    }, {
                        Timber.e(it)
                    })
            )
        }
    }

    val isOwnerMale: Boolean
        get() = gender == "male"

    fun onBgmClick(view: View) {
        liveView.openBgmSelector()
    }

    /**
     * Builds a two-line banner from the head gift's sender name and gift name; empty with no gift.
     */
    val giftMessage: String
        get() {
            if (giftComments.isNotEmpty()) {
                val comment = giftComments[0]
                return "${comment.user_name} \u304c\n${comment.gift_item?.name}\u3092\u8d08\u308a\u307e\u3057\u305f"
            }
            return ""
        }

    val hasGift: Boolean
        get() = giftComments.isNotEmpty()

    fun onGiftListClick(view: View?) {
        liveView.openGiftList()
    }

    /**
     * Hands the current comment list to the view in one call; new ones then arrive through
     * observeComments.
     */
    fun loadComments() {
        if (liveKey == null) return
        disposables.add(
            repository.getComments(liveKey!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    liveView.setComments(list)
                    notifyChange()
                }, {
                    Timber.e(it)
                    notifyChange()
                })
        )
    }

    val guestControlsVisibility: Int
        get() = if (!isOwner && !isKeyboardShown) View.VISIBLE else View.GONE

    fun onAudienceClick(audience: Audience) {
        liveView.showAudienceProfile(audience)
    }

    fun onCameraClick(view: View) {
        liveView.openCameraSettings()
    }

    fun setFollowing(following: Boolean) {
        isFollowing = following
        notifyChange()
    }

    fun onHelpClick(view: View?) {
        liveView.showHelp()
    }

    fun onCashClick(view: View?) {
        checkCash()
    }

    /**
     * The owner always sees the live controls; guests lose them in INIT, PREPARING and FINISHED.
     */
    val liveControlsVisibility: Int
        get() = if (!isOwner && (liveState == LiveState.INIT || liveState == LiveState.PREPARING || liveState == LiveState.FINISHED)) View.GONE else View.VISIBLE

    val isOwnerSpeakingOnAir: Boolean
        get() = isOnAir && isOwnerSpeaking

    fun onGiftHintClick(view: View?) {
        // Needs a non-null view for its context.
        navigateToGiftHint(view!!.context)
    }

    // shortens large numbers to "k" and "m" with one decimal
    val prosperityText: String
        get() {
            val value = prosperity
            var amount = value.toFloat()
            val unit: String
            // Above one million: 1234567 / 100000 is about 12.35, which rounds to 12, and 12 / 10
            // gives "1.2m".
            if (value > 1000000) {
                amount = (amount / 100000).roundToInt() / 10.0f
                unit = "m"
            } else if (value > 10000) {
                amount = (amount / 100).roundToInt() / 10.0f
                unit = "k"
            } else {
                unit = ""
            }
            return if (unit == "") {
                // Small values are shown whole with grouping, e.g. 9999 as "9,999".
                String.format("%,d", prosperity)
            } else {
                String.format("%,.1f$unit", amount)
            }
        }

    fun onSalesHintClick(view: View?) {
        navigateToSalesSnackHint(view!!.context)
    }

    /**
     * Callbacks that this view model drives on the screen: dialogs, navigation, stream and room
     * control, and list updates.
     */
    interface SnackLiveVm {
        fun showToast(message: String, duration: Long)

        fun onSpeakerInvited(audience: Audience)

        fun showMenu()

        fun onLiveClosed()

        fun showRankingTab()

        fun onSpeakerJoined(audience: Audience)

        fun onSpeakerUpdated(audience: Audience)

        fun onSpeakerRequestUpdated(audience: Audience)

        fun playBgm(item: BgmSelectItemData, volume: Float)

        fun setTemplateComments(comments: List<String>)

        fun openGiftList()

        fun openAudienceList()

        fun showVisitTab()

        fun onSpeakerLeft(audience: Audience)

        fun showOwnerProfile()

        fun hideGift()

        fun showCashShortage()

        fun onBecameSpeaker(audience: Audience)

        fun onLeftSpeaker(audience: Audience)

        /**
         * Receives the room id, the stored user's key, the owner flag, the RTC token and the
         * live's creation time.
         */
        fun joinRoom(roomId: Int, userKey: String, isOwner: Boolean, token: String, createdTime: Int?)

        fun changeCamera(mode: TrtcUtil.CameraMode)

        fun showSelfAudience(audience: Audience)

        fun startLive()

        fun showHelp()

        fun onLiveFinished()

        fun setComments(comments: List<LiveComment>)

        fun openSettings()

        fun openBgmSelector()

        fun showUserProfile(user: DineUser)

        fun setBgmVolume(volume: Float)

        fun showGiftSheet()

        fun onSpeakingWhileMuted()

        fun setMicMuted(muted: Boolean)

        fun refreshSpeakers()

        fun onInvitationCanceled(audience: Audience?)

        fun onBack()

        /**
         * Receives request failures that the user should see; other failures in this class are
         * only logged.
         */
        fun onError(error: Throwable)

        fun setAudiences(audiences: List<Audience>)

        fun showGift()

        fun openCameraSettings()

        fun onLiveNotStarted()

        fun playStream(url: String)

        fun showAudienceProfile(audience: Audience)

        fun addComments(comments: List<LiveComment>)

        fun onAudienceInvited(audience: Audience)
    }

    /** The live screen as the live fragment implements it. */
    interface OnlineSnackView {
        fun showNotice(text: String, durationMillis: Long)
        fun onAudienceDismissed(audience: Audience?)
        fun showGiftSelectSheet()
        fun onLiveFinished()
        fun clearAudienceQueue()
        fun onAudienceJoined(audience: Audience)
        fun onAudienceUpdated(audience: Audience?)
        fun onNoticeShown()
        fun onSpeakerRequestChanged(audience: Audience?)
        fun onCategorySelected(categoryDataSource: BgmSelectItemData, volume: Float)
        fun onTempMessagesLoaded(messageList: List<String>)
        fun collapseSpeakerSheet()
        fun collapseBgmSheet()
        fun resetAudience()
        fun onAudienceLeftSpeakerSeat(audience: Audience)
        fun collapseMypageSheet()
        fun hideGiftView()
        fun onOpenDineGoldCoin()
        fun onNoticeHidden()
        fun onSelfJoinedSpeakerSeat(audience: Audience?)
        fun onAudienceReturn(audience: Audience?)
        fun onLiveJoined(sdkAppId: Int, userId: String, isHost: Boolean, token: String, roomId: Int?)
        fun onCameraModeChanged(cameraMode: TrtcUtil.CameraMode)
        fun onAudienceInvited(audience: Audience)
        fun onPermissionChecked()
        fun collapseRankingSheet()
        fun hideBottomSheets()
        fun addOlderComments(liveComment: List<LiveComment>)
        fun expandOptionSheet()
        fun onMypageRefresh()
        fun onVolumeChanged(volume: Float)
        fun showExchangeSheet()
        fun showMuteSnack()
        fun onMicMute(mute: Boolean)
        fun onSpeakerListChanged()
        fun onInvitationCanceled(audience: Audience?)
        fun onBack()
        fun onAudienceListUpdated(audienceList: List<Audience>)
        fun onRewardClicked()
        fun scrollCommentsToLatest()
        fun onSetGuestFragment()
        fun stopLive()
        fun onStreamingUrl(streamingUrl: String)
        fun onOpenDineGold()
        fun showAudienceMenu(audience: Audience)
        fun addNewComments(liveComment: List<LiveComment>)
        fun onAudienceChanged(audience: Audience?)
    }
}
