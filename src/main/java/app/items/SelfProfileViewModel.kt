/*
 * Backs the data-bound menu layout with values derived from the user, the optional warning and
 * shared preferences, and forwards each click handler to a Listener, which SelfFragment
 * implements. Every property is a getter, so it is recomputed from the current user and
 * preferences on each read. Country checks compare the stored COUNTRY_KEY value with the country
 * constants, and some visibility flags combine those checks with feature checks.
 */
package app.items

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.common.CODE_JP
import dating.dine.dine.common.CODE_US
import dating.dine.dine.common.COUNTRY_KEY
import dating.dine.dine.common.isOfficialRestaurantEnabled
import dating.dine.dine.common.isTonightEnabled
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.data.users.UserWarning

class SelfProfileViewModel(val userKey: String, private var user: DineUser, private var warning: UserWarning?, private val preferences: SharedPreferences, private val menuView: Listener) : BaseObservable() {
    val ticketNumber
        get() = user.ticket_num.toString()

    /**
     * False when there is no warning at all.
     */
    val isWarningValid: Boolean get() = warning?.isValid() ?: false

    val isFeatureHidden get() = false

    val isJapan get() = preferences.getString(COUNTRY_KEY, "") == CODE_JP
    val isBlockListed get() =  user.block_listing

    /**
     * Uses the first profile image, or builds a ProfileImage from gender when the list is null or
     * empty.
     */
    val userImage
        get() = user.profile_images?.takeIf{it.isNotEmpty()}?.first() ?: ProfileImage(user.gender)
    val userName
        get() = user.first_name
    val isTonightVisible get() = isTonightEnabled(preferences)
    /**
     * Requires both the Japan country code and the feature check to pass.
     */
    val isOfficialRestaurantVisible get() = isJapan && isOfficialRestaurantEnabled(preferences)
    val isPremium get() = user.isPremium()
    val isUS get() = preferences.getString(COUNTRY_KEY, "") == CODE_US

    fun onAboutClick(view: View) {
        menuView.openAbout(user)
    }

    fun onDebugClick(view: View) {
        menuView.openDebug()
    }

    fun onDineGoldClick(view: View) {
        menuView.openDineGoldCoin()
    }

    fun onDinePassClick(view: View) {
        menuView.openDinePass(user)
    }

    fun onTonightClick(view: View) {
        menuView.openTonight()
    }

    fun onTopPicksClick(view: View) {
        menuView.openTopPicks()
    }

    fun onInviteClick(view: View) {
        menuView.openInviteFriends(user)
    }

    fun onHomeClick(view: View) {
        menuView.showHomeTab()
    }

    fun onOptimizeClick(view: View) {
        menuView.openUserOptimize(user)
    }

    fun onVerificationClick(view: View) {
        menuView.openVerification(user)
    }

    /**
     * Does nothing when no warning was supplied.
     */
    fun onWarningClick(view: View) {
        warning?.let {
            menuView.showWarning(it)
        }
    }

    /**
     * True for Japan users whose verification_status is anything other than "verified", including
     * null.
     */
    val needsVerification get() = isJapan && user.verification_status != "verified"

    fun onUserSelfClick(view: View) {
        menuView.openUserSelf()
    }

    fun onPremium(view: View) {
        menuView.openShopSelect()
    }


    /**
     * Each method asks the host to navigate or to show a dialog. User parameters are nullable, and
     * SelfFragment ignores a null user for about, optimize, invite and pass.
     */
    interface Listener {
        fun openTonight()
        fun showHomeTab()
        fun openUserSelf()
        fun openAbout(user: DineUser?)
        fun openVerification(user: DineUser?)
        fun openUserOptimize(user: DineUser?)
        fun openDineGoldCoin()
        fun showWarning(userWarning: UserWarning)
        fun openDebug()
        fun openShopSelect()
        fun openTopPicks()
        fun openInviteFriends(self: DineUser?)
        fun openDinePass(dineUser: DineUser?)
    }
}
