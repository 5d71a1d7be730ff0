/*
 * Source of paged top-pick listings, delivered as a single RxJava result.
 */
package dating.dine.dine.home.toppicks

import dating.dine.dine.data.users.TopPicksResponse
import io.reactivex.Single

interface TopPickRepository {

    fun loadTopPicks(page:Int): Single<TopPicksResponse>

}
