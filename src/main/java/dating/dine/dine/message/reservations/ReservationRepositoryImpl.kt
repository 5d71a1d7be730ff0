/*
 * Implements the repository by delegating each call to the Retrofit ReservationService and
 * adapting arguments on the way. Calendars and millisecond times become unix seconds, key lists
 * become comma-joined strings, the notes list is spread over three optional form fields, and the
 * all flag becomes a payment_share string. No state is kept beyond the injected service, so calls
 * can be made in any order.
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

/**
 * The service is the Retrofit proxy built in ReservationModule; every method returns its
 * Observable unchanged, so the request runs only when that Observable is subscribed.
 */
class ReservationRepositoryImpl(private val reservationService: ReservationService): ReservationRepository {
    override fun candidateRestaurants(areaKey: String, startUnixtime: Long?): Observable<RestaurantsResponse> = reservationService.candidateRestaurants(areaKey, startUnixtime)
    override fun getReservationAltRestaurants(restaurantKey: String, startUnixtime: Long?): Observable<RestaurantsResponse> = reservationService.getReservationAltRestaurants(restaurantKey, startUnixtime)
    /**
     * timeInMillis / 1000 truncates to whole seconds, so 1_500_000_000_999 ms is sent as
     * 1_500_000_000. Note k goes to note_(k+1) only while restaurantKeys.count() exceeds k, and
     * getOrNull gives null when notes is shorter, so a two-entry notes list always leaves note_3
     * null.
     */
    override fun proposeReservation(matchKey: String, restaurantKeys: String, startCalendar: Calendar, earlierRange: Long, laterRange: Long, numberOfPeople: Long, notes: List<String?>): Observable<ReservationResponse> = reservationService.proposeReservation(matchKey, restaurantKeys, (startCalendar.timeInMillis / 1000), earlierRange, laterRange, numberOfPeople, if(restaurantKeys.count() > 0) notes.getOrNull(0) else null, if(restaurantKeys.count() > 1) notes.getOrNull(1) else null, if(restaurantKeys.count() > 2) notes.getOrNull(2) else null)
    /**
     * reduce joins the keys with commas, so [a, b, c] becomes a,b,c and a single key is sent as
     * is; an empty list makes reduce throw before any request is built. Here count() is the number
     * of keys, so with two keys only note_1 and note_2 can be sent.
     */
    override fun reproposeAutoReservation(matchKey: String, restaurantKeys: List<String>, startUnixtime: Long, laterRange: Long, numberOfPeople: Long, source: String, notes: List<String?>): Observable<ResponseBody> = reservationService.reproposeAutoReservation(matchKey, restaurantKeys.reduce { acc, s -> acc + "," + s }, startUnixtime / 1000, laterRange, numberOfPeople, source, if(restaurantKeys.count() > 0) notes.getOrNull(0) else null, if(restaurantKeys.count() > 1) notes.getOrNull(1) else null, if(restaurantKeys.count() > 2) notes.getOrNull(2) else null)
    override fun modifyReservation(matchKey: String, reservationKey: String, restaurantKeys: String, startCalendar: Calendar, earlierRange: Long, laterRange: Long, numberOfPeople: Long, notes: List<String?>): Observable<ReservationResponse> = reservationService.modifyReservation(matchKey, reservationKey, restaurantKeys, (startCalendar.timeInMillis / 1000), earlierRange, laterRange, numberOfPeople, if(restaurantKeys.count() > 0) notes.getOrNull(0) else null, if(restaurantKeys.count() > 1) notes.getOrNull(1) else null, if(restaurantKeys.count() > 2) notes.getOrNull(2) else null)
    /**
     * Maps the boolean onto the two payment_share strings this client sends.
     */
    override fun cancelReservation(matchKey: String, reservationKey: String, all: Boolean): Observable<ReservationResponse> = reservationService.cancelReservation(matchKey, reservationKey, if(all) "all_mine" else "default")
    override fun confirmCancelReservation(matchKey: String, reservationKey: String): Observable<ReservationResponse> = reservationService.confirmCancelReservation(matchKey, reservationKey)
    override fun suggestedSchedules(matchKey: String): Observable<SuggestedSchedulesResponse> = reservationService.suggestedSchedules(matchKey)
    override fun getReservationHeadlines(): Observable<ReservationHeadlineResponse> = reservationService.getReservationHeadlines()
    override fun setUserMoreInfo(familyName: String, givenName: String, tel: String, dislikeFood: String, allergy: String): Observable<ResponseBody> = reservationService.setUserMoreInfo(familyName, givenName, tel, dislikeFood, allergy)
    override fun getUserMoreInfo(): Observable<UserMoreResponse> = reservationService.getUserMoreInfo()
    override fun approveAutoReservation(matchKey: String, source: String): Observable<ResponseBody> = reservationService.approveAutoReservation(matchKey, source)
    override fun rejectAutoReservation(matchKey: String): Observable<ResponseBody> = reservationService.rejectAutoReservation(matchKey)
    /**
     * Uses the same comma join as reproposal, so an empty matchKeys list throws instead of sending
     * an empty field.
     */
    override fun remandAutoReservation(matchKeys: List<String>): Observable<ResponseBody> = reservationService.remandAutoReservation(matchKeys.reduce { acc, s -> acc + "," + s })
    override fun approveReservation(matchKey: String, reservationKey: String): Observable<ReservationResponse> = reservationService.approveReservation(matchKey, reservationKey)
    override fun confirmReservation(matchKey: String, reservationKey: String): Observable<ReservationResponse> = reservationService.confirmReservation(matchKey, reservationKey)
}
