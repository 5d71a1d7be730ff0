package dating.dine.dine.data.matches

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Not a data class; both the list and the timestamp are required non-null.
 */
@Parcelize
class ReservationHeadlineResponse(
    @JsonName("reservation_headlines") val reservationHeadlines: List<ReservationHeadline>,
    @JsonName("updated_unixtime") val updatedUnixtime: Long
) : Parcelable
