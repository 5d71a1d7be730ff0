/*
 * A ranking fragment that gives BaseRankingFragment a GuestRankingPresenter built from the snack
 * key in its arguments.
 */
package dating.dine.dine.onlineSnack.ranking.guestranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dating.dine.dine.onlineSnack.ranking.BaseRankingFragment
import dating.dine.dine.onlineSnack.ranking.RankingComponent
import dating.dine.dine.onlineSnack.ranking.RankingType
import dating.dine.dine.onlineSnack.ranking.RankingViewModel

class GuestRankingFragment : BaseRankingFragment() {
    companion object {
        /**
         * Stores the key under the same extra name the activity reads from its intent, so a single
         * constant names it in both places.
         */
        fun newInstance(key: String): GuestRankingFragment {
            val fragment = GuestRankingFragment()
            val args = Bundle()
            args.putString(OnlineSnackGuestRankingActivity.Extra.SELF_SNACK_KEY, key)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var snackKey: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must be set before createViewModel runs, because reading an unset lateinit field
        // throws. A missing argument becomes an empty key.
        snackKey = arguments?.getString(OnlineSnackGuestRankingActivity.Extra.SELF_SNACK_KEY) ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createRankingModel(): RankingType = RankingType.GUEST_RANKING

    /**
     * Ignores rankingType and always builds a guest ranking presenter.
     */
    override fun createViewModel(listener: RankingViewModel.RankingListener, component: RankingComponent, rankingType: RankingType): RankingViewModel =
            GuestRankingPresenter(listener, component, snackKey)
}
