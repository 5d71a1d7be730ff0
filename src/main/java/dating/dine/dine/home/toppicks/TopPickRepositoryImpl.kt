/*
 * Loads a page of popular listings together with the sent offers and merges them, so each listed
 * user who already got an offer carries that offer's time and restaurant. Both requests go through
 * TopPickApi and are joined by TopPicksCombiner.
 */
package dating.dine.dine.home.toppicks

import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SentUsers
import dating.dine.dine.data.users.TopPicksResponse
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class TopPickRepositoryImpl @Inject constructor(private val api: TopPickApi,
                            ) : TopPickRepository {


    override fun loadTopPicks(page: Int): Single<TopPicksResponse> {

        // Single.zip waits for both calls; if either fails, the combined Single fails and no
        // merged page is emitted.
        return Single.zip(fetchTopPicks(page),
                getSentUsers(),
                TopPicksCombiner())
    }

    private fun getSentUsers(): Single<SentUsers> {
        return api.getSentUsers()
    }

    private fun fetchTopPicks(page:Int): Single<TopPicksResponse> {
        return api.fetchPopularListings(page)
    }

    class TopPicksCombiner : BiFunction<TopPicksResponse, SentUsers, TopPicksResponse>{

        override fun apply(t1: TopPicksResponse, t2: SentUsers): TopPicksResponse {
            // Mutates and returns the same listing response rather than building a new one.
            t1.users = t1.users.map {applySentOffer(it, t2) }
            return t1
        }

        private fun applySentOffer(user: DineUser, users: SentUsers): DineUser{
            val sentUser = users.sent_offers.firstOrNull {
                it.key == user.key
            }

            if(sentUser != null){
                user.special_offer_unixtime = sentUser.special_offer_unixtime
                user.offered_restaurant = sentUser.offered_restaurant
            }

            return user
        }


    }
}
