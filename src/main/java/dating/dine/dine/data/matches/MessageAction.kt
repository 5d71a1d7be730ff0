/*
 * Parcelable value holding an optional key plus style, text and type strings.
 */
package dating.dine.dine.data.matches

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageAction(
    val key: String?,
    val style: String,
    val text: String,
    val type: String
) : Parcelable
