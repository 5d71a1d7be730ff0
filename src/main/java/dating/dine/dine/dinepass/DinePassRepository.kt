package dating.dine.dine.dinepass

import dating.dine.dine.data.DinePassResponse
import mf.n_2
import okhttp3.ResponseBody

interface DinePassRepository {

    fun fetchDinePasses(): n_2<DinePassResponse>

    /**
     * check is sent as an integer form field and expireUnixTime as a long.
     */
    fun checkIn(businessId: String,lat: Double,lng: Double,check: Int,expireUnixTime: Long): n_2<ResponseBody>
}
