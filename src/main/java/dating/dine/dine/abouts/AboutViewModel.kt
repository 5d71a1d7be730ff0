/*
 * Backs the about screen's data-bound clicks: each handler opens another screen, opens a web page
 * in a custom tab, or reports logout or back to the AboutView. Screens reached through a fragment
 * use the fragment found from the clicked view, while the others only need the view's context. The
 * country code in the shared preferences decides between fixed pages and pages built from the host
 * and path preferences.
 */
package dating.dine.dine.abouts

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.common.getEURAPath
import dating.dine.dine.common.getHostURL
import dating.dine.dine.common.getPolicyPath
import dating.dine.dine.common.logout
import dating.dine.dine.common.navigateToAuthentication
import dating.dine.dine.common.navigateToCoinHistory
import dating.dine.dine.common.navigateToCommunity
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.common.navigateToEmailSetting
import dating.dine.dine.common.navigateToFAQ
import dating.dine.dine.common.navigateToLicense
import dating.dine.dine.common.navigateToMessage
import dating.dine.dine.common.navigateToProfileEditPrivacySecret
import dating.dine.dine.common.navigateToSafety
import dating.dine.dine.common.navigateToSecurity
import dating.dine.dine.common.navigateToSubscriptionList
import dating.dine.dine.common.views.findAttachFragment

class AboutViewModel(private val aboutView : AboutView, private val preference : SharedPreferences) : BaseObservable() {

    /**
     * True only when the stored country code equals JP; a missing key reads as empty and gives
     * false.
     */
    fun isJapan() : Boolean {
        val preferences = preference
        val cntyCode = preferences.getString("dating.dine.dine.common.getCOUNTRY_KEY", "")
        return "JP" == cntyCode
    }

    fun onAuthentication(view : View) {
        // If no fragment is found for the view, the click does nothing; the same holds for every
        // findAttachFragment handler below.
        findAttachFragment(view)?.let {
            it.navigateToAuthentication()
        }
    }

    fun onEmailSetting(view : View) {
        findAttachFragment(view)?.let {
            it.navigateToEmailSetting()
        }
    }

    fun onFaq(view : View) {
        navigateToFAQ(view.context)
    }

    fun onCommunity(view : View) {
        navigateToCommunity(view.context)
    }

    fun onTerms(view : View) {
        navigateToCustomeTab(view.context, "https://docs.example/terms")
    }

    fun onSafety(view : View) {
        navigateToSafety(view.context)
    }

    fun onSecurity(view : View) {
        navigateToSecurity(view.context)
    }

    fun onLicense(view : View) {
        navigateToLicense(view.context)
    }

    fun onLogout(view : View) {
        // The preferences go through logout before the view navigates to login and finishes
        // activities.
        logout(preference)
        aboutView.onLogout()

    }

    fun onProfilePrivacy(view : View) {
        findAttachFragment(view)?.let {
            it.navigateToProfileEditPrivacySecret()
        }
    }

    fun onSentMessages(view : View) {
        findAttachFragment(view)?.let {
            // Passes the literal sent to the message screen.
            it.navigateToMessage("sent")
        }
    }

    fun onSubscriptions(view : View) {
        findAttachFragment(view)?.let{
            it.navigateToSubscriptionList()
        }
    }

    fun onBack(view : View) {
        aboutView.onBack()
    }

    fun onCoinHistory(view : View) {
        findAttachFragment(view)?.let {
            it.navigateToCoinHistory()
        }
    }

    fun onPrivacyPolicy(view : View) {
        val preferences = preference
        val cntyCode = preferences.getString("dating.dine.dine.common.getCOUNTRY_KEY", "")
        var url = ""

        // A JP country gets a fixed page. Any other code, including a missing one read as empty,
        // gets the host URL joined with the policy path, both read from preferences.
        when(cntyCode) {
            "JP" -> {
                url = "https://docs.example/privacy-policy"
            }
            else -> {
                url = getHostURL(preference) + getPolicyPath(preference)
            }
        }


        navigateToCustomeTab(view.context, url)
    }

    fun onEuraPolicy(view : View) {
        val preferences = preference
        val cntyCode = preferences.getString("dating.dine.dine.common.getCOUNTRY_KEY", "")
        var url = ""

        when(cntyCode) {
            "JP" -> {
                url = "https://docs.example/eula"
            }
            else -> {
                // Same country split as the privacy policy, but here the EURA path is appended to
                // the host URL.
                url = getHostURL(preference) + getEURAPath(preference)
            }
        }


        navigateToCustomeTab(view.context, url)
    }

    /**
     * Implemented by the hosting fragment; the view model calls it for actions that need the
     * fragment or its activity.
     */
    interface AboutView {
        fun onLogout()
        fun onBack()
    }
}
