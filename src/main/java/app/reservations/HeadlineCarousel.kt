package app.reservations

import androidx.databinding.BaseObservable
import dating.dine.dine.data.matches.ReservationHeadline

/**
 * Manages headlines displayed in a carousel
 * @property headlines List of headlines associated with this carousel
 * @property currentIndex Index of the current headline
 * @property lastUpdated Timestamp in seconds of the last update of the headlines
 */
class HeadlineCarousel(reservationHeadlines: List<ReservationHeadline>) : BaseObservable() {

    private var currentIndex = 0
    var headlines: List<ReservationHeadline> = reservationHeadlines
    var lastUpdated: Long = 0

    /**
     * Get the current headline or null if there are no headlines available
     */
    fun getCurrentHeadline() =
        if (headlines.isEmpty() || (currentIndex + 1 > headlines.size)) {
            // Also reached when headlines was replaced by a shorter list after advancing.
            null
        } else {
            headlines[currentIndex]
        }

    fun getCurrentFemaleName(): String {
        return getCurrentHeadline()?.femaleName ?: ""
    }

    fun getCurrentRestaurantImageUrl(): String {
        return getCurrentHeadline()?.restaurantImageUrl ?: ""
    }

    fun getCurrentMaleName(): String {
        return getCurrentHeadline()?.maleName ?: ""
    }

    fun advance() {
        currentIndex += 1
        // Wraps back to the first headline after the last; on an empty list the index also returns
        // to 0.
        if (currentIndex + 1 > headlines.size) {
            currentIndex = 0
        }
        // Update all Views bound to this carousel (will update all related data on screen)
        notifyChange()
    }

    fun getDate(): String {
        return getCurrentHeadline()?.date ?: ""
    }

    fun getRestaurantName(): String {
        return getCurrentHeadline()?.restaurantName ?: ""
    }

    fun isDayReservation(): Boolean {
        // Only the exact value "day" counts; no headline gives false.
        return getCurrentHeadline()?.let { headline -> headline.time == "day" } ?: false
    }

    /**
     * Check whether there are any headlines associated with this carousel
     */
    fun hasHeadlines(): Boolean {
        return headlines.isNotEmpty()
    }

    /**
     * Check whether the data of this carousel is stale
     */
    fun isStale(): Boolean  {
        // Divided by 1000 to compare in seconds with lastUpdated; its default 0 makes a new
        // carousel stale at once.
        val currentTimestamp = System.currentTimeMillis() / 1000
        // If the headlines were last updated more than 30 mins ago, consider them stale
        return currentTimestamp - lastUpdated > 60 * 30
    }

}
