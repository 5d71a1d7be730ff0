/*
 * Abstract base for a ranking screen's bindable state, paging through ranking events by index and
 * reporting results to a RankingListener. loadRankings must run first: it fetches the event list,
 * sets currentIndex and lastIndex from it, optionally fetches the snack ranking for key, then
 * calls loadPage for the first event. loadPage and the previous and next handlers share the
 * loading flag, which loadPage sets and only setLoading(false) or loadRankings clears, so while it
 * is set further page requests are ignored. Getters feed data binding and are refreshed through
 * notifyChange.
 */
package dating.dine.dine.onlineSnack.ranking

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.data.onlinesnack.RankingEvent
import dating.dine.dine.data.onlinesnack.SnackRanking
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.users.DineUser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

abstract class RankingViewModel(
    val listener: RankingListener,
    component: RankingComponent,
    var key: String? = null,
    private val isPaginated: Boolean = true,
    val isHeaderVisible: Boolean = true
) : BaseObservable() {

    /**
     * Lateinit: must be assigned before the view reads it for self data, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preference: SharedPreferences

    private var snackRanking: SnackRanking? = null
    /**
     * Index into rankingEvents of the event on screen, kept between 0 and lastIndex by the
     * previous and next handlers.
     */
    var currentIndex: Int = 0
    var lastIndex: Int = 0
    private var loading = false
    var hintVisible: Boolean = true
    var rankingEvents: MutableList<RankingEvent> = ArrayList()
    lateinit var repository: OnlineSnackRankingRepository
    var loadedPages: MutableMap<Int, Boolean> = LinkedHashMap()
    /**
     * Holds the loadRankings subscription; once onDestroy disposes it, anything added later is
     * disposed immediately.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    // ── Computed properties ──

    fun getIsPaginated(): Boolean = isPaginated
    fun isPaginated(): Boolean = isPaginated // the ranking bindings' names
    fun shouldShowHint(): Boolean = getShouldShowHint()

    fun hasPrevious(): Boolean = currentIndex != 0

    /**
     * With one or zero events lastIndex is 0, so this is false on the first index.
     */
    fun hasNext(): Boolean = currentIndex != lastIndex

    fun getShouldShowHint(): Boolean {
        val rankSnapshot = snackRanking?.rank_snapshot ?: 0
        // The hint shows only while the snack rank is 6 or more, the user has not dismissed it,
        // and the first event is shown; a missing ranking counts as rank 0, so it stays hidden.
        return rankSnapshot >= 6 && hintVisible && currentIndex == 0
    }

    // ── Event handlers ──

    fun onBackClicked(view: View) {
        listener.popBackStack()
    }

    fun onPreviousClicked(view: View) {
        // The index moves before the load, so the header getters already describe the target event
        // while it loads.
        if (currentIndex != 0 && !loading) {
            currentIndex -= 1
            listener.showPreviousLoading()
            loadPage(currentIndex)
        }
    }

    fun onNextClicked(view: View) {
        if (currentIndex != lastIndex && !loading) {
            currentIndex += 1
            listener.showNextLoading()
            loadPage(currentIndex)
        }
    }

    fun onRewardClicked(view: View) {
        listener.openRewardPage()
    }

    fun onSnackClicked(view: View) {
        snackRanking?.snack_key?.let { listener.openSnackDetail(it) }
    }

    fun onHintDismissed(view: View) {
        // notifyChange refreshes every bound getter, so the hint hides at once.
        hintVisible = false
        notifyChange()
    }

    // ── Data loading ──

    fun reloadWithKey(key: String?) {
        // Index and key change even when loadPage then returns early because a load is running.
        currentIndex = 0
        this.key = key
        loadPage(0)
    }

    fun setSnackRanking(snackRanking: SnackRanking?) {
        this.snackRanking = snackRanking
        notifyChange()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun loadPage(page: Int, isNext: Boolean = false) {
        // Guard against overlapping fetches; the flag stays set until setLoading(false) or
        // loadRankings clears it.
        if (loading) return
        loading = true
        fetchPage(page, isNext)
    }

    protected abstract fun fetchPage(page: Int, isNext: Boolean)

    // ── Computed properties ──

    fun getTitle(): String {
        // The context must be an Activity or the cast throws.
        val context = listener.getRankingViewContext() as Activity
        return when (listener.getRankingType()) {
            RankingType.SNACK_RANKING -> context.getString(R.string.online_snack_ranking_title)
            RankingType.GUEST_RANKING -> context.getString(R.string.online_snack_guest_ranking_title)
        }
    }

    fun getCurrentEventName(): String {
        // Returns an empty string when events are not loaded yet or the index is past the end.
        return if (rankingEvents.size > currentIndex) {
            rankingEvents[currentIndex].name
        } else ""
    }

    fun getEventPeriod(): String {
        return if (rankingEvents.size > currentIndex) {
            val formatter = SimpleDateFormat("MM/dd", Locale.US)
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"))
            // Event times are Unix seconds, scaled to milliseconds for Date.
            val start = formatter.format(Date((rankingEvents[currentIndex].start_unixtime * 1000L)))
            // One second is taken from the finish time so an end exactly at 00:00 UTC shows the
            // last day it covers, not the next; both dates are MM/dd in UTC, joined by a wave
            // dash.
            val finish = formatter.format(Date(((rankingEvents[currentIndex].finish_unixtime - 1) * 1000L)))
            "$start\u301c$finish"
        } else ""
    }

    fun isSnackRanking(): Boolean = listener.getRankingType() == RankingType.SNACK_RANKING

    fun getSnackTitle(): String = "Snack " + (snackRanking?.snack_digest?.name ?: "")

    fun getProsperityText(): String = (snackRanking?.prosperity ?: 0).toString()

    fun getRankSnapshotText(): String = (snackRanking?.rank_snapshot ?: 0).toString()

    fun getOwnerImageUrl(): String? = snackRanking?.snack_digest?.owner_digest?.image_url

    fun loadRankings() {
        // Set first so page requests made during this fetch are ignored.
        loading = true
        val disposable = repository.getRankingEvents()
            .flatMap { rankingEventResponse ->
                rankingEvents = rankingEventResponse.events.toMutableList()
                // Example: 3 events give lastIndex 2; an empty list gives 0 rather than -1.
                lastIndex = maxOf(rankingEventResponse.events.size - 1, 0)
                currentIndex = 0
                // Without a key no snack ranking is requested; a response with a null ranking
                // takes the same success path.
                if (key.isNullOrEmpty()) {
                    Observable.just(SnackRankingResponse(null, true))
                } else {
                    repository.getSnackRanking(key!!)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ snackRankingResponse ->
                setSnackRanking(snackRankingResponse.ranking)
                // loading must be cleared before loadPage, which would otherwise return at once
                // without fetching.
                loading = false
                notifyChange()
                loadPage(currentIndex, false)
            }, { error ->
                notifyChange()
                listener.onError(error)
                // Clearing loading on error lets a later call try again; network work runs on the
                // io scheduler and both callbacks run on the main thread, where the listener
                // touches views.
                loading = false
            })
        disposables.add(disposable)
    }

    fun onDestroy() {
        // Cancels any fetch still running so no callback reaches a destroyed view.
        disposables.dispose()
    }

    // ── Listener interface ──

    interface RankingListener {
        fun popBackStack()
        fun onUserSelected(dineUser: DineUser)
        fun showPreviousLoading()
        fun showNextLoading()
        fun onError(throwable: Throwable)
        fun showRankings(rankingList: List<OnlineSnackRankingItemDataSource>)
        fun appendRankings(rankingList: List<OnlineSnackRankingItemDataSource>)
        fun openSnackDetail(snackKey: String)
        fun getRankingType(): RankingType
        fun openRewardPage()
        fun getRankingViewContext(): Context
    }
}
