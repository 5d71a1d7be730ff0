/*
 * Binding model for the match-down dialog: it chooses a localized image from a stored country code
 * and passes confirm and cancel clicks on to the listener.
 */
package dating.dine.dine.user.myprofile

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import androidx.preference.PreferenceManager

class MatchDownHandler (val matchDoneView: MatchDoneListener, val context: Context) : BaseObservable() {
    interface MatchDoneListener {
        fun onConfirmed()
        fun onCancelled()
    }

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Read once when the handler is created
    private val countryCode = preferences.getString("dating.dine.dine.common.getCOUNTRY_KEY", "JP")

    @get:DrawableRes
    val imageRes: Int
    get() {
        // Only an exact "JP" value, which is also the default when no code is stored, selects the
        // first image; any other stored code, such as "US", selects the other one.
        return if (countryCode == "JP") {
            R.drawable.image_match_down
        } else {
            R.drawable.image_match_down_en
        }
    }

    fun onConfirm(view: View) {
        matchDoneView.onConfirmed()
    }

    fun onCancel(view: View) {
        matchDoneView.onCancelled()
    }
}
