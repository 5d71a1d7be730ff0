/*
 * Bindable click handler whose onClick ignores the clicked view and only forwards to the
 * listener's onClosed callback.
 */
package dating.dine.dine.user.myprofile

import android.view.View
import androidx.databinding.BaseObservable

class DoAndDontsHandler(val doAndDontsView: DoAndDontsListener) : BaseObservable() {
    interface DoAndDontsListener {
        fun onClosed()
    }

    fun onClick(view: View) {
        doAndDontsView.onClosed()
    }
}
