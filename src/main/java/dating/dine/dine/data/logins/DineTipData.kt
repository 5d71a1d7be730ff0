package dating.dine.dine.data.logins

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The data of a DineTip; the app reads none of its fields.
 */
@Parcelize
class DineTipData : Parcelable
