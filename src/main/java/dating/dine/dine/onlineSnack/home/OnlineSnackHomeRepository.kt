package dating.dine.dine.onlineSnack.home

import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.SnackFollows
import dating.dine.dine.data.onlinesnack.SnackLives
import dating.dine.dine.data.onlinesnack.Snacks
import com.google.firebase.firestore.DocumentChange

/**
 * Home-screen data source. The by-ids calls return each result paired with a DocumentChange.Type value.
 */
interface OnlineSnackHomeRepository {

    fun getSnacksByIds(ids: MutableList<String>): mf.n_2<MutableList<Pair<DocumentChange.Type, Snacks>>>
    fun getSnacks(isLive: Boolean): mf.n_2<MutableList<Snacks>>

    fun getFollowedSnacks(userId: String): mf.n_2<MutableList<SnackFollows>>

    fun checkBlock(userId: String): mf.n_2<CheckBlockResponse>

    fun getLatestSnack(): mf.n_2<Snacks>

    fun getSnackLives(snackLiveId: String): mf.n_2<SnackLives>

    fun getSnackLivesByIds(ids: MutableList<String>): mf.n_2<MutableList<Pair<DocumentChange.Type, SnackLives>>>

    fun getGuestUser(userId: String): mf.n_2<GuestUserResponse>
}
