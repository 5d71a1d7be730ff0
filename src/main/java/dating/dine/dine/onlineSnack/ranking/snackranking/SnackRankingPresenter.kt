/*
 * Shows a paged list of snack rankings, one page per entry in rankingEvents, with a header that
 * shows one snack's ranking. fetchPage overrides the base class's page hook: it refreshes the
 * header, then either replays the rankings cached for that page or asks the repository for the
 * next batch. The request offset is the number of rankings already cached. Each batch is cached in
 * rankingsByEvent, and loadedPages keeps the server's "more" flag. Requests run on the io
 * scheduler, results arrive on the main thread, and every subscription goes into disposables.
 */
package dating.dine.dine.onlineSnack.ranking.snackranking

import dating.dine.dine.common.getSelfData
import dating.dine.dine.data.onlinesnack.SnackRanking
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRankingItemDataSource
import dating.dine.dine.onlineSnack.ranking.RankingComponent
import dating.dine.dine.onlineSnack.ranking.RankingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SnackRankingPresenter(
        rankingListener: RankingViewModel.RankingListener,
        component: RankingComponent,
        key: String? = null,
        hint: Boolean = true
) : RankingViewModel(rankingListener, component, key, hint) {

    /**
     * Cached rankings keyed by page index into rankingEvents. Later batches are appended to the
     * list, so its size is the offset for the next request.
     */
    private val rankingsByEvent: MutableMap<Int, MutableList<SnackRanking>> = mutableMapOf()

    /**
     * Injection runs before loadRankings, so anything the component supplies is already set when
     * loading starts.
     */
    init {
        component.inject(this)
        loadRankings()
    }

    /**
     * Each row's click opens that ranking's snack detail by snack_key. A missing owner digest
     * gives an empty icon URL.
     */
    private fun List<SnackRanking>.toRankingItems(moreLoadable: Boolean):
            MutableList<OnlineSnackRankingItemDataSource> {
        return this.map {
            OnlineSnackRankingItemDataSource(
                    isLoading = false,
                    rankingNo = it.rank_snapshot,
                    userIconUrl = it.snack_digest.owner_digest?.image_url ?: "",
                    snackName = "Snack ${it.snack_digest.name}",
                    followCount = it.prosperity
            ) { listener.openSnackDetail(it.snack_key) }
        }.toMutableList().apply {
            // Trailing item that loads the next page when more rankings are available
            if (moreLoadable) add(OnlineSnackRankingItemDataSource(isLoading = true, rankingNo = 0, userIconUrl = "",
                    snackName = "", followCount = 0) {
                // Reads currentIndex when the row fires, not when the list was built. It passes
                // true as forceLoad.
                loadPage(this@SnackRankingPresenter.currentIndex, true)
            })
        }
    }

    /**
     * With a key, the ranking is fetched directly. Both success paths make the hint visible, set
     * the header ranking and notify bindings. Failures are only recorded to Crashlytics, and the
     * header keeps its previous value.
     */
    private fun loadSnackHeader(key: String?) {
        if (key.isNullOrEmpty()) {
            // Without a key, the header shows the ranking of the user's own snack
            val selfData = getSelfData(preference) ?: return
            val key = selfData.snack_key ?: return
            // This is a chained lookup: the snack gives its ranking_key, and that key then fetches
            // the ranking.
            disposables.add(repository.getSnacks(key)
                    .flatMap { repository.getSnackRanking(it.ranking_key) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        hintVisible = true
                        setSnackRanking(it.ranking)
                        notifyChange()
                    }, { e -> FirebaseCrashlytics.getInstance().recordException(e) })
            )
        } else {
            disposables.add(repository.getSnackRanking(key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        hintVisible = true
                        setSnackRanking(it.ranking)
                        notifyChange()
                    }, { e -> FirebaseCrashlytics.getInstance().recordException(e) })
            )
        }
    }

    override fun fetchPage(page: Int, forceLoad: Boolean) {
        // The header is requested again on every fetch, cache hits included.
        loadSnackHeader(key = key)
        // A forced load skips the cache even when the page is present, so it fetches the batch
        // after the cached ones.
        if (rankingsByEvent.containsKey(page) && !forceLoad) {
            listener.showRankings(rankingsByEvent[page].orEmpty()
                    .toRankingItems(loadedPages[page] ?: false))
            notifyChange()
            setLoading(false)
        } else {
            // For example, 20 cached rankings give offset 20, so the next batch is requested. A
            // page not yet cached starts at 0.
            val offset = rankingsByEvent[page].orEmpty().size
            disposables.add(repository.getRankingList(
                    startUnixTime = rankingEvents[page].start_unixtime,
                    offset = offset
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Stores the flag that later cache hits use to decide on the trailing row.
                        loadedPages[page] = it.more
                        // The first batch for a page replaces the shown list. Later batches go
                        // through the else branch and are appended.
                        if (!rankingsByEvent.containsKey(page)) {
                            rankingsByEvent[page] = it.rankings.toMutableList()
                            listener.showRankings(it.rankings.toRankingItems(it.more))
                        } else {
                            rankingsByEvent[page]!!.addAll(it.rankings)
                            listener.appendRankings(it.rankings.toRankingItems(it.more))
                        }
                        notifyChange()
                        setLoading(false)
                    }, {
                        // Errors go to the listener. Loading is also cleared so the screen does
                        // not stay in its loading state.
                        listener.onError(it)
                        setLoading(false)
                    }))
        }
    }
}
