/*
 * Shows the snack ranking. onCreate keeps the ranking key from the launching intent before the
 * base setup runs, and createController passes it to SnackRankingController.
 */
package dating.dine.dine.onlineSnack.ranking

import android.os.Bundle
import kg.RankingBaseActivity
import kg.RankingComponent
import kg.RankingController
import kg.RankingType
import kg.SnackRankingController

class OnlineSnackRankingActivity: RankingBaseActivity() {
    companion object {
        const val SELF_RANKING_KEY = "dating.dine.dine.onlineSnack.ranking.SELF_RANKING_KEY"
    }

    private var selfRankingKey: String? = null

    override fun createController(
        listener: RankingController.Listener,
        component: RankingComponent,
        rankingType: RankingType
    ): RankingController {
        return SnackRankingController(listener, component, selfRankingKey)
    }

    override val rankingType: RankingType
        get() = RankingType.SNACK_RANKING

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra gives an empty string, so the controller receives null only if
        // createController runs before this line.
        selfRankingKey = intent.getStringExtra(SELF_RANKING_KEY) ?: ""
        super.onCreate(savedInstanceState)
    }
}
