/*
 * Carries an optional in-app notification, which Gson reads from the in_app_notification key and
 * which is parcelled as that single nested value.
 */
package dating.dine.dine.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import dating.dine.dine.data.matches.InAppNotificationData

data class SimpleResponse(
        @field:SerializedName("in_app_notification")
        val inAppNotification: InAppNotificationData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(inAppNotification, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimpleResponse> {
        override fun createFromParcel(parcel: Parcel): SimpleResponse {
            // Reads the value back with this class's loader, so a null written in writeToParcel
            // comes back as null.
            return SimpleResponse(parcel.readParcelable(SimpleResponse::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<SimpleResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, as Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleResponse> = Creator()
    }

}
