/*
 * Debug screen whose layout is bound to a DebugActions model. Each action takes the clicked View
 * and changes default SharedPreferences keys, the default Realm or the global SESSION_KEY through
 * shared helpers, and many confirm with a "done." Snackbar. The token field feeds
 * pendingAccessToken through onTokenTextChanged, so text must be typed before saveFbAccessToken
 * stores anything.
 */
package dating.dine.dine

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import app.databinding.ActivityDebugBinding
import dating.dine.dine.common.SESSION_KEY
import dating.dine.dine.common.clearTokens
import dating.dine.dine.common.deleteAllRequestUsers
import dating.dine.dine.common.deleteMatched
import dating.dine.dine.common.deleteSkipUsers
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToAllAtOnceActivity
import dating.dine.dine.common.navigateToLogin
import dating.dine.dine.common.navigateToTutorial
import dating.dine.dine.common.setCountry
import dating.dine.dine.common.setFBToken
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.logins.LoginConstants
import dating.dine.dine.data.logins.LoginResponse
import dating.dine.dine.data.matches.ExpireMessageItem
import dating.dine.dine.data.matches.MessageUnsentItem
import dating.dine.dine.data.matches.VSMatchObject
import dating.dine.dine.data.users.SuggestedLocsation
import io.realm.Realm
import prefs.VsMatchCounter
import androidx.preference.PreferenceManager

class DebugActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityDebugBinding>(this, R.layout.activity_debug)
        // The same default SharedPreferences instance is handed to helpers such as setCountry,
        // clearTokens and getSelfData.
        binding.viewModel = DebugActions(PreferenceManager.getDefaultSharedPreferences(this))
    }

    /**
     * The getters read preferences on every access rather than caching, and the setters here do
     * not call notifyChange.
     */
    class DebugActions(private val preference: SharedPreferences) : BaseObservable() {
        /**
         * Stays empty until onTokenTextChanged runs; saveFbAccessToken skips saving while it is
         * empty.
         */
        private var pendingAccessToken: String = ""

        val isDebugButtonEnabled: Boolean
            get() = preference.getBoolean("dating.dine.dine.common.EXTRA_DEBUG_BUTTON", false)

        /**
         * True only when the stored country is exactly "US"; a missing key reads as "" and gives
         * false.
         */
        val isUS: Boolean
            get() = preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") == "US"

        fun setDebugButtonEnabled(view: View, isEnabled: Boolean) {
            // apply() writes asynchronously, so a read right after may already see the new value
            // in memory before it reaches disk.
            preference.edit().putBoolean("dating.dine.dine.common.EXTRA_DEBUG_BUTTON", isEnabled).apply()
        }

        fun switchCountry(view: View, isUS: Boolean) {
            // Any value other than true stores "JP".
            if (isUS) {
                setCountry(preference, "US")
            } else {
                setCountry(preference, "JP")
            }

            Snackbar.make(view, "done.", Snackbar.LENGTH_SHORT).show()
        }

        // this is initialize skip warning
        fun clearInitSkipWarning(view: View) {
            preference.edit().remove("dating.dine.dine.common.EXTRA_INIT_SKIP_WARNING").apply()
            // Also calls deleteMatched and, unlike most actions here, shows no Snackbar.
            deleteMatched()
        }

        fun resetSkipProfileEdit(view: View) {
            preference.edit().remove("dating.dine.dine.common.EXTRA_SKIP_PROFILE_EDIT").apply()

            Snackbar.make(view, "done.", Snackbar.LENGTH_SHORT).show()
        }

        fun deleteAllRequestUsersAction(view: View) {
            deleteAllRequestUsers()

            Snackbar.make(view, "done.", Snackbar.LENGTH_SHORT).show()
        }

        fun clearTokens(view: View) {
            // With a SharedPreferences argument this member, which takes a View, does not apply,
            // so the call resolves to the imported top-level clearTokens.
            clearTokens(preference)
            Snackbar.make(view, "done.", Snackbar.LENGTH_SHORT).show()
        }

        fun resetReviewedVersion(view: View) {
            preference.edit().remove("dating.dine.dine.common.REVIEWED_VERSION_CODE").apply()
            Snackbar.make(view, "done.", Snackbar.LENGTH_SHORT).show()
        }

        fun deleteSkipUsers(view: View) {
            // A call with no arguments cannot match this member, so it resolves to the imported
            // top-level deleteSkipUsers.
            deleteSkipUsers()

            Snackbar.make(view, "done.", Snackbar.LENGTH_SHORT).show()
        }

        fun openAllAtOnce(view: View) {
            // Returns without navigating when the view's context is not an Activity.
            val activity = view.context as? Activity ?: return
            navigateToAllAtOnceActivity(activity)
        }

        fun openTutorial(view: View) {
            // Builds the tutorial's LoginResponse locally: the stored user from preferences, four
            // fixed Japanese areas and an empty restaurant keyword list.
            val response = LoginResponse()

            response.user = getSelfData(preference)
            response.location_suggests = listOf(
                SuggestedLocsation(
                    name = "東京エリア",
                    country = "JP",
                    city = "東京都"
                ),
                SuggestedLocsation(
                    name = "大阪エリア",
                    country = "JP",
                    city = "大阪府"
                ),
                SuggestedLocsation(
                    name = "福岡エリア",
                    country = "JP",
                    city = "福岡県"
                ),
                SuggestedLocsation(
                    name = "名古屋エリア",
                    country = "JP",
                    city = "愛知県"
                )
            )
            response.constants =
                LoginConstants()


            // Needs the fresh LoginConstants assigned just above to exist before its keyword list
            // can be set.
            response.constants.restaurant_keywords = listOf()

            navigateToTutorial(view.context, response)
        }

        fun resetTutorialFlags(view: View) {
            // Two separate edits, each applied; both flags are set to false rather than removed.
            preference.edit().putBoolean("dating.dine.dine.common.REQUEST_TUTORIAL", false).apply()
            preference.edit().putBoolean("dating.dine.dine.common.SKIP_TUTORIAL", false).apply()
        }

        fun clearDatabases(view: View) {
            // The counter reset runs outside the Realm transaction, so it stays reset even if the
            // transaction fails.
            VsMatchCounter(preference).resetVsMatchCount()
            // clearVsMatches deletes every VSMatchObject inside this write transaction.
            Realm.getDefaultInstance().executeTransaction { it ->
                clearVsMatches(it)
            }

            Snackbar.make(view, "done.", Snackbar.LENGTH_SHORT).show()
        }

        fun clearSessionKey(view: View) {
            // Resets only the in-memory global; no preference is written here.
            SESSION_KEY = ""

            Snackbar.make(view, "done.", Snackbar.LENGTH_SHORT).show()
        }

        fun clearMatchesAsync(view: View) {
            val realm = Realm.getDefaultInstance()

            // executeTransaction runs synchronously on the calling thread and passes its own
            // instance, so realm and realmObj are the same Realm; no Snackbar follows.
            realm.executeTransaction { realmObj -> onClearMatchesTransaction(this, realm, realmObj) }
        }

        fun saveFbAccessToken(view: View) {
            // An empty field leaves the stored token untouched and shows no Snackbar.
            if (pendingAccessToken.isNotEmpty()) {
                preference.edit().putString("dating.dine.dine.common.FB_ACCESS_TOKEN", pendingAccessToken).apply()

                Snackbar.make(view, "done.", Snackbar.LENGTH_SHORT).show()
            }
        }

        fun logout(view: View) {
            // Stores an empty Facebook token through the helper, then opens the login screen.
            setFBToken("", preference)

            navigateToLogin(view.context)
        }

        /**
         * Has the same parameters as TextWatcher.onTextChanged; only s is used, keeping the latest
         * full text.
         */
        fun onTokenTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            pendingAccessToken = s.toString()
        }

        /**
         * deleteAllFromRealm needs an open write transaction, as clearMatchesAsync provides; this
         * removes every unsent and expire message item.
         */
        fun clearMessageItems(realm: Realm) {
            realm.where(MessageUnsentItem::class.java).findAll().deleteAllFromRealm()
            realm.where(ExpireMessageItem::class.java).findAll().deleteAllFromRealm()
        }

        companion object {
            private fun onClearMatchesTransaction(debugActions: DebugActions, realm: Realm, realmObj: Realm) {
                // Passes the outer Realm, which is the same instance the transaction runs on.
                debugActions.clearMessageItems(realm)
            }

            private fun clearVsMatches(realm: Realm) {
                // Removes all objects of the class and needs the write transaction that
                // clearDatabases opens.
                realm.delete(VSMatchObject::class.java)
            }
        }
    }
}
