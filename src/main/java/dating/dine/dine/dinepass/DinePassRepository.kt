/*
 * Declares the dine pass data operations: loading restaurants with coupons, and posting a
 * check-in, whose raw response body is left to the caller to read.
 */
package dating.dine.dine.dinepass

import dating.dine.dine.data.DinePassResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

interface DinePassRepository {

    fun fetchDinePasses(): Observable<DinePassResponse>

    /**
     * `check` is an Int flag and `expireUnixTime` a Long, passed on unchanged as form fields.
     */
    fun checkIn(businessId: String,lat: Double,lng: Double,check: Int,expireUnixTime: Long): Observable<ResponseBody>
}
