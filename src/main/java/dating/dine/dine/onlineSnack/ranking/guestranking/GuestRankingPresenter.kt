/*
 * Loads paged guest rankings for one snack and turns them into list item data for the ranking
 * listener. fetchPage is the entry point: it either rebuilds items from rankingsByPosition or
 * requests a page from the repository, caching the result per position and recording in
 * loadedPages whether more exists. buildItems maps each ranking to an item whose tap fetches that
 * guest user, and adds a trailing load-more item that calls fetchPage with clearAdapter set.
 * Network work runs on the io scheduler and results arrive on the main thread, with every
 * subscription added to disposables.
 */
package dating.dine.dine.onlineSnack.ranking.guestranking

import dating.dine.dine.data.onlinesnack.UserRanking
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRankingItemDataSource
import dating.dine.dine.onlineSnack.ranking.RankingComponent
import dating.dine.dine.onlineSnack.ranking.RankingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for ranking guest users.
 */
class GuestRankingPresenter(
    rankingListener: RankingViewModel.RankingListener,
    component: RankingComponent,
    private val snackKey: String,
    paginated: Boolean = true,
    headerVisible: Boolean = true,
) : RankingViewModel(
    rankingListener, component, null, isPaginated = paginated, isHeaderVisible = headerVisible
) {
    /**
     * Rankings collected per position, which indexes rankingEvents; each list grows as further
     * pages are appended.
     */
    private var rankingsByPosition = mutableMapOf<Int, MutableList<UserRanking>>()

    init {
        // Injection runs before loadRankings so that members supplied by the component are set
        // before loading starts.
        component.inject(this)
        loadRankings()
    }

    private fun buildItems(rankings: List<UserRanking>, more: Boolean)
        : MutableList<OnlineSnackRankingItemDataSource> {
        val items = rankings.map {
            OnlineSnackRankingItemDataSource(
                false, it.rank_snapshot,
                it.user_digest.image_url,
                it.user_digest.first_name,
                followCount = it.prosperity,
                onActionListener = {
                    disposables.add(repository.getGuestUser(it.user_key, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                val user = response.to_user
                                // A response without to_user is reported as a GuestUserException
                                // carrying the response title and message.
                                if (user != null) {
                                    listener.onUserSelected(user)
                                } else {
                                    listener.onError(
                                        GuestUserException(response.title, response.message)
                                    )
                                }
                            },
                            listener::onError
                        ))
                })
        }.toMutableList()
        // The load-more item uses placeholder values, and tapping it forces fetchPage down the
        // network path for currentIndex.
        if (more) {
            items.add(OnlineSnackRankingItemDataSource(
                true,
                0,
                "", "", 0,
                { fetchPage(currentIndex, true) }))
        }
        
        return items
    }

    override fun fetchPage(position: Int, clearAdapter: Boolean) {
        // With a cached list and no clear request, items are rebuilt locally, and a position
        // missing from loadedPages is treated as having no more pages.
        if (rankingsByPosition.containsKey(position) && !clearAdapter) {
            val items = buildItems(
                rankingsByPosition[position] ?: listOf(),
                loadedPages[position] ?: false)
            listener.showRankings(items)
            notifyChange()
            setLoading(false)
        } else {
            // The offset is the number of rankings already cached, so with 20 cached the next
            // request passes 20 along with 10.
            disposables.add(
                repository.getRankingPage(
                    snackKey, rankingEvents[position].start_unixtime,
                    (rankingsByPosition[position] ?: listOf()).size, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            loadedPages[position] = response.more
                            // The first response for a position replaces the shown list, while
                            // later responses for it are appended to both the cache and the list.
                            if (!rankingsByPosition.containsKey(position)) {
                                rankingsByPosition[position] = response.rankings.toMutableList()
                                listener.showRankings(buildItems(response.rankings, response.more))
                            } else {
                                rankingsByPosition[position]!!.addAll(response.rankings)
                                listener.appendRankings(buildItems(response.rankings, response.more))
                            }
                            notifyChange()
                            setLoading(false)
                        },
                        {
                            listener.onError(it)
                            setLoading(false)
                        }
                    ))
        }
    }
}
