package dating.dine.dine.data.matches

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The in_app_notification of SimpleResponse and SendOfferResponse; the shop shows its text as a toast.
 */
@Parcelize
class InAppNotificationData(@SerializedName("text") val text: String? = null) : Parcelable
