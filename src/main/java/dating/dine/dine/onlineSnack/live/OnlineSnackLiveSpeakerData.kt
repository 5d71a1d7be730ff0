/*
 * Parcelable holder of speaker identifiers in s, used to test whether an audience member is one of
 * the listed speakers.
 */
package dating.dine.dine.onlineSnack.live

import android.annotation.SuppressLint
import android.os.Parcelable
import dating.dine.dine.data.onlinesnack.Audience
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class OnlineSnackLiveSpeakerData(var s: List<Int> = listOf()) :
    Parcelable {
    /**
     * Returns false unless isSpeaker is set, speaker is non-null and its identifier is in s. With
     * s = [3, 7], identifier 7 gives true.
     */
    fun containsSpeaker(audience: Audience): Boolean {
        if (!audience.isSpeaker) return false
        val speaker = audience.speaker ?: return false
        return s.contains(speaker.identifier)
    }
}
