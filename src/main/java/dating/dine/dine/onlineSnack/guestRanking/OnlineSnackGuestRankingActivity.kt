/*
 * Shows the guest ranking for one snack. onCreate stores the snack key from the launching intent
 * before running the base setup, and createController passes that key into GuestRankingController.
 */
package dating.dine.dine.onlineSnack.guestRanking

import android.os.Bundle
import eg.GuestRankingController
import kg.RankingBaseActivity
import kg.RankingComponent
import kg.RankingController
import kg.RankingType

class OnlineSnackGuestRankingActivity: RankingBaseActivity() {
    companion object {
        const val SELF_SNACK_KEY = "dating.dine.dine.onlineSnack.guestRanking.SELF_SNACK_KEY"
    }

    lateinit var snackKey: String

    override fun createController(
        listener: RankingController.Listener,
        component: RankingComponent,
        rankingType: RankingType
    ): RankingController {
        return GuestRankingController(listener, component, snackKey)
    }

    override val rankingType: RankingType
        get() = RankingType.GUEST_RANKING

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate because reading the lateinit snackKey any earlier
        // would throw. A missing extra becomes an empty string.
        snackKey = intent.getStringExtra(SELF_SNACK_KEY) ?: ""
        super.onCreate(savedInstanceState)
    }
}
