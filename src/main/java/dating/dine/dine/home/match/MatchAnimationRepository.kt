/*
 * Defines how the server is asked about match animations, for one match key or several.
 */
package dating.dine.dine.home.match

import dating.dine.dine.data.matches.MatchAnimationResponse
import io.reactivex.Observable

interface MatchAnimationRepository {
    fun checkAnimation(matchKey : String) : Observable<MatchAnimationResponse>
    fun checkMultiAnimation(matchKeys : List<String>) : Observable<MatchAnimationResponse>
}
