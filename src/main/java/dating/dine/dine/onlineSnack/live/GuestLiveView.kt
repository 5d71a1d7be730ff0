/*
 * Hosts one child panel at a time inside an inflated container: an audience view or a guest
 * ranking view, switched by resetAudience and resetRanking. Each switch empties the container,
 * releases the outgoing view and builds a fresh incoming one, so a panel is not reused after
 * release. A ranking dependency component is built once at construction and reused for every
 * ranking view. Audience calls forward to the audience view through safe calls and do nothing
 * while the ranking panel is showing.
 */
package dating.dine.dine.onlineSnack.live

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.OnlineSnackLiveGuestViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.views.RecyclerViewWithListener
import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.onlineSnack.guestVisit.GuestVisitView
import dating.dine.dine.onlineSnack.ranking.RankingComponent
import dating.dine.dine.onlineSnack.ranking.DaggerRankingComponent
import dating.dine.dine.onlineSnack.ranking.RankingModule
import dating.dine.dine.onlineSnack.ranking.guestranking.GuestRankingView

/**
 * Guest-side live panel that shows either the audience list or the guest ranking.
 */
class GuestLiveView(
    private val fragment: Fragment,
    private val viewModel: SnackLiveViewModel,
    private val component: DineAppComponent,
    private var scrollListener: RecyclerViewWithListener.OnScrollChangedListener? = null
) : FrameLayout(fragment.requireContext()) {

    private val inflater = LayoutInflater.from(context)

    private val binding: OnlineSnackLiveGuestViewBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.online_snack_live_guest_view,
        this,
        true
    )

    /**
     * Requires the fragment's context to be an Activity; the cast throws ClassCastException
     * otherwise.
     */
    private val activity = context as Activity

    private var audienceView: GuestVisitView? = null
    private var guestRankingView: GuestRankingView? = null

    /**
     * Built once in init so each new GuestRankingView in resetRanking shares the same dependencies
     * instead of rebuilding them.
     */
    private val rankingComponent: RankingComponent


    init {
        binding.viewModel = viewModel

        val rankingComponentBuilder = DaggerRankingComponent.builder()
        rankingComponentBuilder.setComponent(component)
        rankingComponentBuilder.setFireStoreModule(FireStoreModule(fragment.requireActivity()))
        rankingComponentBuilder.setModule(RankingModule())

        rankingComponent = rankingComponentBuilder.build()

        audienceView = GuestVisitView(activity, viewModel, component)
        // The ranking view is created here but not attached; resetRanking destroys its presenter
        // and replaces it before any ranking view is shown.
        guestRankingView = GuestRankingView(fragment, rankingComponent, scrollListener)
        // The audience list is shown first
        binding.viewContainer.addView(audienceView)
    }

    fun bindAudience(audienceData: Audience) {
        audienceView?.submitAudience(audienceData)
    }

    fun release() {
        guestRankingView?.destroyPresenter()
        audienceView?.release()
    }

    /**
     * Both refresh and reset rebuild the audience panel from scratch, discarding any ranking
     * panel.
     */
    fun refresh() = resetAudience()
    fun reset() = resetAudience()
    fun toggleSeat(audience: Audience) = updateAudience(audience)

    fun updateAudience(audience: Audience) {
        audienceView?.onAudienceClick(audience)
    }

    fun resetRanking() {
        binding.viewContainer.removeAllViews()
        audienceView?.release()
        // Nulling the audience view makes bindAudience and updateAudience no-ops until
        // resetAudience runs again.
        audienceView = null
        guestRankingView?.destroyPresenter()
        guestRankingView = GuestRankingView(fragment, rankingComponent, scrollListener)
        binding.viewContainer.addView(guestRankingView)
    }

    fun resetAudience() {
        binding.viewContainer.removeAllViews()
        guestRankingView?.destroyPresenter()
        guestRankingView = null
        audienceView?.release()
        audienceView = GuestVisitView(activity, viewModel, component)
        binding.viewContainer.addView(audienceView)
    }
}
