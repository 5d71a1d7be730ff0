package dating.dine.dine.message.inbox.suggestion

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.Source
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.Match
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Automatic date suggestions: the user's auto schedules and their matches from the shared store,
 * and the approve / reject / remand calls to the server.
 */
interface AutoSuggestionReposiroty {
    fun approveAutoSchedule(data: AutoScheduleData): Single<ResponseBody>

    fun rejectAutoSchedule(data: AutoScheduleData): Single<ResponseBody>

    /**
     * matchKeys is a comma separated list.
     */
    fun remandAutoSchedule(matchKeys: String): Single<ResponseBody>

    fun getAutoScheduleData(userKey: String, source: Source): Single<MutableList<AutoScheduleData>>

    fun getMatch(userKey: String, matchKey: String): Single<Match>

    /**
     * Emits the changes of the auto schedules starting after fromUnixTime (seconds), the first
     * time as ADDED for every document.
     */
    fun listenQuery(
        userKey: String,
        fromUnixTime: Long = System.currentTimeMillis() / 1000
    ): Observable<List<Pair<DocumentChange.Type, AutoScheduleData>>>
}
