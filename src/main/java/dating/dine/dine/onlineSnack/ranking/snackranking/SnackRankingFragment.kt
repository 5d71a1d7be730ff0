/*
 * Snack-type ranking fragment that reads a self ranking key from its arguments and hands it to a
 * SnackRankingPresenter. newInstance stores the key in the argument bundle, and onCreateView
 * copies it into selfRankingKey before delegating to the base class. That assignment has to happen
 * before createViewModel reads the property, because reading an unset lateinit property throws.
 */
package dating.dine.dine.onlineSnack.ranking.snackranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dating.dine.dine.onlineSnack.ranking.BaseRankingFragment
import dating.dine.dine.onlineSnack.ranking.RankingComponent
import dating.dine.dine.onlineSnack.ranking.RankingType
import dating.dine.dine.onlineSnack.ranking.RankingViewModel

class SnackRankingFragment : BaseRankingFragment() {
    
    companion object {
        fun newInstance(key: String?): SnackRankingFragment {
            val fragment = SnackRankingFragment()
            val bundle = Bundle()
            bundle.putString("dating.dine.dine.onlineSnack.ranking.SELF_RANKING_KEY", key)
            fragment.arguments = bundle
            return fragment
        }
    }
    
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var selfRankingKey: String
    
    override fun createRankingModel(): RankingType {
        return RankingType.SNACK_RANKING
    }

    override fun createViewModel(
        listener: RankingViewModel.RankingListener,
        component: RankingComponent,
        rankingType: RankingType
    ): RankingViewModel {
        return SnackRankingPresenter(listener, component, selfRankingKey)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments or a missing key both yield an empty string.
        selfRankingKey = arguments?.getString("dating.dine.dine.onlineSnack.ranking.SELF_RANKING_KEY") ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
