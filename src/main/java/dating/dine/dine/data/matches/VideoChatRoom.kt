/*
 * Describes a video chat room as deserialized by Gson: its id, token, start and expiry times,
 * question list and optional stream settings. Times are kept as Unix seconds and turned into
 * Calendars on demand, which getTimeLeft and hasExpired use to judge how long the room stays open.
 * The object parcels field by field, with presence flags ahead of the nullable longs.
 */
package dating.dine.dine.data.matches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import kotlin.math.max

data class VideoChatRoom(
    @field:SerializedName("room_id") val roomId:String,
    @field:SerializedName("token") val token:String,
    @field:SerializedName("start_unixtime") val startUnixtime:Long,
    @field:SerializedName("expire_unixtime") val expireUnixtime:Long,
    @field:SerializedName("questions") val questions:List<String>,
    @field:SerializedName("bitrate") val bitrate:Long?,
    @field:SerializedName("fps") val fps:Long?,
    @field:SerializedName("video_size") val videoSizeKey:String?,
    @field:SerializedName("carrier") val carrier:String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    val expireDateCalendar: Calendar get(){
        // Seconds are multiplied by 1000 because Calendar works in milliseconds; a new Calendar is
        // built on every access.
        return Calendar.getInstance().apply { timeInMillis = expireUnixtime * 1000 }
    }

    val startDateCalendar: Calendar get(){
        return Calendar.getInstance().apply { timeInMillis = startUnixtime * 1000 }
    }

    fun getTimeLeft(currentDate: Calendar?= null):Long {
        val date:Calendar = currentDate ?: Calendar.getInstance()
        // Returns whole seconds until expiry, clamped at zero. With expiry at 1,000,000 ms and now
        // at 940,500 ms the result is 59, and any past expiry gives 0.
        return max(0L, (expireDateCalendar.timeInMillis - date.timeInMillis)/1000)
    }

    fun hasExpired(currentDate: Calendar?=null):Boolean{
        // Also true when less than one second remains, since the integer division in getTimeLeft
        // rounds 999 ms down to 0.
        return getTimeLeft(currentDate) == 0.toLong()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomId)
        out.writeString(token)
        out.writeLong(startUnixtime)
        out.writeLong(expireUnixtime)
        out.writeStringList(questions)
        // A Parcel has no direct nullable long, so a 1 or 0 flag comes before the value, and
        // createFromParcel reads the long only after a 1.
        bitrate?.let{value ->
            out.writeInt(1)
            out.writeLong(value)
        }?: run{
            out.writeInt(0)
        }
        fps?.let{value ->
            out.writeInt(1)
            out.writeLong(value)
        }?:run{
            out.writeInt(0)
        }
        out.writeString(videoSizeKey)
        out.writeString(carrier)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<VideoChatRoom> = object : Parcelable.Creator<VideoChatRoom> {
            override fun createFromParcel(parcel: Parcel): VideoChatRoom {
                return VideoChatRoom(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.createStringArrayList()!!,
                    parcel.readInt().let{value -> if(value == 0) null else parcel.readLong()},
                    parcel.readInt().let{value -> if(value == 0) null else parcel.readLong()},
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VideoChatRoom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
