package dating.dine.dine.onlineSnack.guestVisit

import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.data.onlinesnack.AudienceResponse
import io.reactivex.Observable

/**
 * fetchAudiences pages through the audience list, and resetPaging true starts again from the first
 * page. The other calls each act on a single audience key.
 */
interface GuestVisitRepository {
    /**
     * 拉取观众列表数据
     * @param liveKey 直播 Key
     * @param resetPaging reset paging, pass true to request most current data
     */
    fun fetchAudiences(liveKey: String, resetPaging: Boolean): Observable<List<Audience>>

    /**
     * @param audienceKey 观众 Key
     */
    fun removeAudience(audienceKey: String): Observable<AudienceResponse>

    /**
     * @param audienceKey 观众 Key
     */
    fun promoteAudience(audienceKey: String): Observable<AudienceResponse>

    /**
     * @param audienceKey 观众 Key
     */
    fun inviteAudience(audienceKey: String): Observable<AudienceResponse>

    /**
     * @param audienceKey 观众 Key
     */
    fun fetchAudience(audienceKey: String): Observable<AudienceResponse>
}
