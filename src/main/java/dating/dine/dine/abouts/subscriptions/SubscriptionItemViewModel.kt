/*
 * Wraps one subscription for a list row, exposing payment type, renewal state and the formatted
 * expiry date to the layout. Store, edit-card and renewal-toggle actions go to the listener with
 * the current subscription. The subscription is a var, so a view holder can swap it in and rebind.
 */
package dating.dine.dine.abouts.subscriptions

import android.content.SharedPreferences
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.BaseObservable
import dating.dine.dine.common.utils.formatDateTimeString
import dating.dine.dine.data.unlocks.Subscription

class SubscriptionItemViewModel(
    var subscription: Subscription,
    private val preferences: SharedPreferences,
    private val subscriptionItemView: SubscriptionItemListener
) : BaseObservable() {

    interface SubscriptionItemListener {
        fun onStoreNavigate()
        fun onEditCreditInfo(subscription: Subscription)
        fun onRenewalChanged(subscription: Subscription, isChecked: Boolean)
    }

    fun isAppStorePayment(): Boolean = subscription.isAppStorePayment()
    fun isGooglePlayPayment(): Boolean = subscription.isGooglePlayPayment()
    fun isCreditPayment(): Boolean = subscription.isCreditPayment()
    /**
     * A null is_renewal_finished counts as not finished: only an explicit true returns false.
     */
    fun isRenewalNotFinished(): Boolean = subscription.is_renewal_finished != true

    fun onStoreClick(view: View) {
        subscriptionItemView.onStoreNavigate()
    }

    fun onEditCreditClick(view: View) {
        subscriptionItemView.onEditCreditInfo(subscription)
    }

    fun getExpireDate(): String {
        val date = subscription.expireDateCalendar()
        // The format comes from the preferences passed in by the adapter.
        return formatDateTimeString(date, preferences)
    }

    fun onRenewalToggled(compoundButton: CompoundButton, isChecked: Boolean) {
        subscriptionItemView.onRenewalChanged(subscription, isChecked)
    }
}
