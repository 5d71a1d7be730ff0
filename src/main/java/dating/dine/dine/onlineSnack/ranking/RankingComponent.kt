/*
 * Scoped component whose one method injects dependencies into a given RankingViewModel.
 */
package dating.dine.dine.onlineSnack.ranking

import dating.dine.dine.common.PerActivity

@PerActivity
interface RankingComponent {
    fun inject(target: RankingViewModel)
}
