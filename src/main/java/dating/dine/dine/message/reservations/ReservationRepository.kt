/*
 * Declares the reservation operations, each returning an RxJava Observable of the server reply.
 * ReservationRepositoryImpl forwards every call to ReservationService, reshaping times, key lists
 * and notes into the form fields the server expects.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.data.matches.ReservationHeadlineResponse
import dating.dine.dine.data.matches.ReservationResponse
import dating.dine.dine.data.matches.SuggestedSchedulesResponse
import dating.dine.dine.data.restaurants.RestaurantsResponse
import dating.dine.dine.data.users.UserMoreResponse
import java.util.Calendar
import io.reactivex.Observable
import okhttp3.ResponseBody

interface ReservationRepository {
    /**
     * Leaving startUnixtime null omits the start filter from the request.
     */
    fun candidateRestaurants(areaKey: String, startUnixtime: Long? = null): Observable<RestaurantsResponse>
    fun getReservationAltRestaurants(restaurantKey: String, startUnixtime: Long? = null): Observable<RestaurantsResponse>
    /**
     * Only the first three notes can be sent, as note_1 to note_3; startCalendar is sent as whole
     * unix seconds.
     */
    fun proposeReservation(matchKey: String, restaurantKeys: String, startCalendar: Calendar, earlierRange: Long, laterRange: Long, numberOfPeople: Long, notes: List<String?>): Observable<ReservationResponse>
    /**
     * restaurantKeys must not be empty and is sent comma-joined; startUnixtime is taken in
     * milliseconds, since the implementation divides it by 1000.
     */
    fun reproposeAutoReservation(matchKey: String, restaurantKeys: List<String>, startUnixtime: Long, laterRange: Long, numberOfPeople: Long, source: String, notes: List<String?>): Observable<ResponseBody>
    fun modifyReservation(matchKey: String, reservationKey: String, restaurantKeys: String, startCalendar: Calendar, earlierRange: Long, laterRange: Long, numberOfPeople: Long, notes: List<String?>): Observable<ReservationResponse>
    /**
     * Setting all to true sends payment_share all_mine, otherwise default.
     */
    fun cancelReservation(matchKey: String, reservationKey: String, all: Boolean): Observable<ReservationResponse>
    fun confirmCancelReservation(matchKey: String, reservationKey: String): Observable<ReservationResponse>
    fun suggestedSchedules(matchKey: String): Observable<SuggestedSchedulesResponse>
    fun getReservationHeadlines(): Observable<ReservationHeadlineResponse>
    fun setUserMoreInfo(familyName: String, givenName: String, tel: String, dislikeFood: String, allergy: String): Observable<ResponseBody>
    fun getUserMoreInfo(): Observable<UserMoreResponse>
    fun approveAutoReservation(matchKey: String, source: String): Observable<ResponseBody>
    fun rejectAutoReservation(matchKey: String): Observable<ResponseBody>
    /**
     * matchKeys must not be empty; the keys go out as one comma-joined field.
     */
    fun remandAutoReservation(matchKeys: List<String>): Observable<ResponseBody>
    fun approveReservation(matchKey: String, reservationKey: String): Observable<ReservationResponse>
    fun confirmReservation(matchKey: String, reservationKey: String): Observable<ReservationResponse>
}
