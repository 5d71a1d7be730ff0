/*
 * Holds the state shown by the request-done card and turns its button clicks into calls on an
 * optional RequestDoneListener. The owning view writes expire, user, tonightEnabled and japan
 * directly and then calls notifyChange, while active notifies through its own setter. Two helpers
 * read feature flags from the default shared preferences rather than from fields.
 */
package dating.dine.dine.home.nomorecard

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable

import dating.dine.dine.R
import dating.dine.dine.common.isOfficialRestaurantEnabled as isOfficialRestaurantEnabledPref
import dating.dine.dine.common.isTonightEnabled as isTonightEnabledPref
import dating.dine.dine.data.users.DineUser
import androidx.preference.PreferenceManager


class RequestDoneViewModel(listener: RequestDoneListener?) : BaseObservable() {
  val defaultExpireText: String
  var active = true
      set(value) {
        field = value
        notifyChange()
      }
  var expire: Long = 0
  var user: DineUser? = null
  var tonightEnabled = false
  var japan = false
  fun getIconResId(): Int = R.drawable.ic_do_more_pick
  fun getTitleResId(): Int = R.string.request_done_and_more
  init {
    defaultExpireText = "00:00:00"
  }
  /**
   * Starts as the constructor argument, which is null when RequestDoneView creates the model.
   * Every listener call below uses a safe call, so clicks do nothing until a listener is set.
   */
  var listener = listener
  /**
   * Splits expire seconds into hours, minutes and seconds: 3725 gives 01:02:05. Hours are not
   * capped, so 360000 gives 100:00:00, and zero or negative input returns the default text.
   */
  fun formatCountdown(): String {
    if (expire > 0L) {
      var expireHrs =  expire / 3600L
      var expireMin = (expire % 3600L) / 60L
      var expireSec = (expire % 3600L) % 60L
      var timeHr = "00"
      var timeMin = "00"
      var timeSec = "00"
      if (expireHrs > 0L) {
        timeHr = "%02d".format(expireHrs)
      }
      if (expireMin > 0L) {
        timeMin = "%02d".format(expireMin)
      }
      if (expireSec > 0L) {
        timeSec = "%02d".format(expireSec)
      }
      return "$timeHr:$timeMin:$timeSec"
    }
    return defaultExpireText
  }
  fun isTonightEnabled(context: Context): Boolean {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    return isTonightEnabledPref(prefs)
  }
  fun isJapanOfficialEnabled(context: Context): Boolean {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // Both conditions must hold: the stored country string must equal JP and the
    // official-restaurant flag must be on.
    if (prefs.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") == "JP") {
      if (isOfficialRestaurantEnabledPref(prefs)) {
        return true
      }
    }
    return false
  }
  fun onDismissClicked(view: View) = dismiss()
  fun dismiss() {
    // The active guard makes dismissal one-shot, so repeated clicks reach onDismissed only once.
    if (!active) {
      return
    }
    // the setter notifies observers
    active = false
    listener?.onDismissed()
  }
  fun onPickMoreClicked(view: View) {
    listener?.onPickMore()
  }
  fun onHelpClicked(context: Context) {
    listener?.onHelpRequested()
  }
  fun onSkipClicked() {
    listener?.onSkipped()
  }
  fun onNextClicked() {
    listener?.onNextPressed()
  }
  interface RequestDoneListener {
    fun onPickMore()
    fun onDismissed()
    fun onHelpRequested()
    fun onNextPressed()
    fun onSkipped()
  }
}
