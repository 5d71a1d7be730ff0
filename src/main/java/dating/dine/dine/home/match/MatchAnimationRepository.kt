package dating.dine.dine.home.match

import dating.dine.dine.data.matches.MatchAnimationResponse
import mf.n_2

interface MatchAnimationRepository {
    fun checkAnimation(matchKey : String) : n_2<MatchAnimationResponse>
    /**
     * Checks several matches in one request.
     */
    fun checkMultiAnimation(matchKeys : List<String>) : n_2<MatchAnimationResponse>
}
