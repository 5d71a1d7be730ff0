package dating.dine.dine.data.matches

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The in_app_notification of SimpleResponse and SendOfferResponse; the app reads none of its fields.
 */
@Parcelize
class InAppNotificationData : Parcelable
