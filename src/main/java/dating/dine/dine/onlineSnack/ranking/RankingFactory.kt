/*
 * Builds a ranking view model from a listener, component and ranking type.
 */
package dating.dine.dine.onlineSnack.ranking

interface RankingFactory {
    fun createViewModel(listener: RankingViewModel.RankingListener, component: RankingComponent, rankingType: RankingType): RankingViewModel
}
