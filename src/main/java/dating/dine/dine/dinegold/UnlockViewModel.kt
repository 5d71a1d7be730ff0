/*
 * Supplies the image, text and button values for UnlockView from the current unlockType, and
 * routes the unlock button to the gold or platinum screen. Construction injects dependencies
 * through dineGoldComponent, then reads the cached user from preferences. setViewType swaps the
 * type and notifies the binding so that every derived getter is read again. Unlock and close first
 * ask the view to slide away through onCancel. Navigation is then posted after a delay, so it
 * starts once the card is gone.
 */
package dating.dine.dine.dinegold

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToDineGold
import dating.dine.dine.common.navigateToDinePlatinum
import dating.dine.dine.common.utils.postDelay
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.login.LoginRepository
import javax.inject.Inject

/**
 * Equals the 300 ms card slide used by UnlockView.cancel, so navigation is posted only after that
 * animation has had time to finish.
 */
private const val NAVIGATE_DELAY_DURATION: Long = 300

class UnlockViewModel(
        private val unlockView: UnlockView,
        private var unlockType: UnlockType,
        private val activity: Activity,
        dineGoldComponent: DineGoldComponent
) : BaseObservable() {
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var dineGoldRepository: DineGoldRepository
    @Inject
    lateinit var loginRepository: LoginRepository
    @Inject
    lateinit var context: Context

    private var isLoading = false
    /**
     * Cached user, refreshed by updateSlefData each time the overlay is shown.
     */
    private var selfData: DineUser?

    init {
        dineGoldComponent.inject(this)
        // Preferences are only available after injection
        selfData = getSelfData(preferences)
    }

    /**
     * These computed getters read unlockType on every access. A single notifyChange in setViewType
     * therefore refreshes image, title, description and button together.
     */
    val imageRes get() = unlockType.imageRes

    val title get() = context.getString(unlockType.title)

    val desc get() = context.getString(unlockType.description)

    /**
     * Any type outside the listed ones falls into the empty branch. The button then does nothing
     * and the overlay stays open.
     */
    fun onUnlock(view: View) {
        when (unlockType) {
            UnlockType.PRIVACY_GOLD, UnlockType.MESSAGE -> {
                onGold(view)
            }
            UnlockType.TOP_PICK, UnlockType.PRIVACY_PLATINUM, UnlockType.SECRET -> {
                onPlatinum(view)
            }
            else -> {
            }
        }
    }

    /**
     * The overlay is dismissed at once. If no attached fragment is found for the view when the
     * delay expires, no navigation happens.
     */
    private fun onGold(view: View) {
        unlockView.onCancel()
        postDelay({
            findAttachFragment(view)?.let {
                it.navigateToDineGold()
            }
        }, NAVIGATE_DELAY_DURATION)
    }

    private fun onPlatinum(view: View) {
        unlockView.onCancel()

        postDelay({
            findAttachFragment(view)?.let {
                it.navigateToDinePlatinum()
            }
        }, NAVIGATE_DELAY_DURATION)
    }


    /**
     * Dismisses the overlay without any navigation.
     */
    fun onClose(view: View) {
        unlockView.onCancel()
    }

    val buttonTitle get() = context.getString(R.string.shop_detail)

    val buttonBg get() = unlockType.buttonRes

    val coinVisibility: Int get() = View.GONE

    val coinNum: String get() = ""

    val loadingVisibility get() = if (isLoading) View.VISIBLE else View.GONE

    /**
     * Calls notifyChange rather than notifying one field, because every bound value derives from
     * unlockType.
     */
    fun setViewType(unlockType: UnlockType) {
        this.unlockType = unlockType
        notifyChange()
    }

    fun updateSlefData() {
        this.selfData = getSelfData(preferences)
    }

    /**
     * Callback the view model uses to dismiss its host. UnlockView implements it by sliding the
     * card away.
     */
    interface UnlockView {
        fun onCancel()
    }
}
