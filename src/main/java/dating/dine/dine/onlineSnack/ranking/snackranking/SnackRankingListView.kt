/*
 * Snack ranking list view that stays clickable and attaches no layout listener. It passes a
 * selected user to the hosting fragment only when that fragment is an OnlineSnackLiveFragment.
 */
package dating.dine.dine.onlineSnack.ranking.snackranking

import android.app.Activity
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import dating.dine.dine.common.views.RecyclerViewWithListener
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.onlineSnack.live.OnlineSnackLiveFragment
import dating.dine.dine.onlineSnack.ranking.RankingComponent
import dating.dine.dine.onlineSnack.ranking.RankingType
import dating.dine.dine.onlineSnack.ranking.RankingView

class SnackRankingListView(fragment: Fragment,
                           component: RankingComponent,
                           rankingType: RankingType,
                           listener: RecyclerViewWithListener.OnScrollChangedListener? = null)
    : RankingView(fragment, component, rankingType, listener) {

    init {
        // Marks the view clickable as soon as it is constructed.
        isClickable = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Left empty so no layout listener is attached for this view.
     */
    override fun attachLayoutListener(context: Activity) {

    }

    /**
     * A selection is ignored when the hosting fragment is of any other type.
     */
    override fun onUserSelected(user: DineUser) {
        if (fragment is OnlineSnackLiveFragment) {
            (fragment as OnlineSnackLiveFragment).onOpenGuestUser(user)
        }
    }
}
