/*
 * Supplies the shop selection layout through data binding. It exposes the user's subscription
 * state, button titles and an age check, and it handles clicks by routing to the Gold, Platinum or
 * coin shop screens, or back through the ShopSelectView callback. The getters read `self` on every
 * call, so after `self` changes, callers must call notifyChange.
 */
package dating.dine.dine.dinegold.shopselects

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.navigateToDineGold
import dating.dine.dine.common.navigateToDineGoldCoin
import dating.dine.dine.common.navigateToDinePlatinum
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.users.DineUser

class ShopSelectViewModel(
        var self: DineUser,
        private val shopSelectView: ShopSelectView,
        private val context: Context) : BaseObservable() {

    /**
     * Implemented by the hosting fragment so the view model can close the screen without holding a
     * fragment reference.
     */
    interface ShopSelectView {

        fun onBack()
    }

    fun isGold(): Boolean {
        return self.isPremium()
    }

    fun isPlatinum(): Boolean {
        return self.isPlatinum()
    }

    fun getGoldButtonTitle(): String {
        return if (isGold()) {
            context.getString(R.string.subscribed)
        } else {
            context.getString(R.string.shop_detail)
        }
    }

    fun getPlatinumButtonTitle(): String {
        return if (isPlatinum()) {
            context.getString(R.string.subscribed)
        } else {
            context.getString(R.string.shop_detail)
        }
    }

    /**
     * Inclusive bound: age 25 gives true, 26 gives false.
     */
    fun isU25Visible(): Boolean = self.age <= 25

    fun onBack(view: View) {
        shopSelectView.onBack()
    }

    fun onPremium(view: View) {

        // An already subscribed user stays on this screen; the button then only shows the
        // subscribed title.
        if (isGold()) {
            return
        }

        // If no attached fragment is found for the clicked view, the click does nothing.
        findAttachFragment(view)?.run {
            navigateToDineGold()
        }
    }

    fun onPlatinum(view: View) {

        if (isPlatinum()) {
            return
        }

        findAttachFragment(view)?.run {
            navigateToDinePlatinum()
        }
    }

    /**
     * Not gated on subscription state, so the coin shop opens for every user.
     */
    fun onCoinShop(view: View) {

        findAttachFragment(view)?.run {
            navigateToDineGoldCoin()
        }
    }
}
