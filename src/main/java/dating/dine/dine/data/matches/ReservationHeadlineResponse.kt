/*
 * Parcelable wrapper pairing a list of reservation headlines with an updated Unix timestamp, both
 * read from snake_case JSON keys.
 */
package dating.dine.dine.data.matches

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ReservationHeadlineResponse(
    @SerializedName("reservation_headlines") val reservationHeadlines: List<ReservationHeadline>,
    @SerializedName("updated_unixtime") val updatedUnixtime: Long
) : Parcelable
