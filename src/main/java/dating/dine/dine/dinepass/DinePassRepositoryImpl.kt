/*
 * Implements the repository by passing each call straight to the Retrofit service, with no caching
 * or mapping, so errors arrive on the returned Observable unchanged.
 */
package dating.dine.dine.dinepass

import dating.dine.dine.data.DinePassResponse
import javax.inject.Inject
import io.reactivex.Observable
import okhttp3.ResponseBody

class DinePassRepositoryImpl @Inject constructor(private val dinePassService: DinePassService) : DinePassRepository {

    override fun fetchDinePasses(): Observable<DinePassResponse> {

        return dinePassService.fetchDinePasses()
    }

    override fun checkIn(
        businessId: String,
        lat: Double,
        lng: Double,
        check: Int,
        expireUnixTime: Long
    ): Observable<ResponseBody> {
        return dinePassService.checkIn(businessId,lat,lng,check,expireUnixTime)
    }


}
