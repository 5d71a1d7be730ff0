/*
 * Forwards animation checks to the Retrofit service and joins several keys into one string.
 */
package dating.dine.dine.home.match

import dating.dine.dine.data.matches.MatchAnimationResponse
import io.reactivex.Observable
import javax.inject.Inject

class MatchAnimationRepositoryImpl @Inject constructor(private val matchAnimationService: MatchAnimationService) : MatchAnimationRepository {

    override fun checkAnimation(matchKey: String): Observable<MatchAnimationResponse> {
        return matchAnimationService.checkAnimation(matchKey)
    }

    override fun checkMultiAnimation(matchKeys: List<String>): Observable<MatchAnimationResponse> {
        val matchKeyBuilder = StringBuilder()
        // A comma follows every key, the last one included, so ["a","b"] becomes "a,b,"; an empty
        // list sends an empty string.
        for (matchKey in matchKeys){
            matchKeyBuilder.append("$matchKey,")
        }
        return matchAnimationService.checkMultiAnimation(matchKeyBuilder.toString())
    }
}
