/*
 * Drives a plan-choice screen through data binding. It picks one of two fixed plan lists by the
 * cached user's age, tracks which of three options is selected, and exposes text, icons and flags
 * for the layout. The purchase button either moves on directly or starts a subscription purchase
 * through BillingManager, which calls back here. Each reported purchase is queued and its token
 * sent to the repository on a background scheduler; on success the server's campaigns are saved
 * onto the user before the view is told to advance. The loading flag is toggled around this, and
 * every state change calls notifyChange so the binding refreshes.
 */
package dating.dine.dine.planSelect

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import com.android.billingclient.api.Purchase
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToTutorialPolicy
import dating.dine.dine.common.navigateToTutorialTerms
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.hasValidPremiumCampaign
import dating.dine.dine.data.TokenSendResponse
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.dinegold.BillingManager
import dating.dine.dine.dinegold.DineGoldRepository
import javax.inject.Inject
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import app.injection.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PlanSelectViewModel(
    private val planSelectView: PlanSelectView,
    private val activity: Activity,
    component: PlanSelectComponent
) : BaseObservable(), BillingManager.PurchaseCallback, ProductDetailsResponseListener {

    /**
     * navigateToNextStep receives the user after a skipped purchase or a saved token; onError
     * receives failures from sending the token.
     */
    interface PlanSelectView {
        fun navigateToNextStep(user: DineUser)
        fun onPlanOneSelected()
        fun onPlanTwoSelected()
        fun onFreePlanSelected()
        fun onBack()
        fun onError(e: Throwable)
    }

    /**
     * These are filled by component.inject in init, so nothing may read them before that call.
     */
    @Inject lateinit var dineGoldRepository: DineGoldRepository
    @Inject lateinit var settings: UserRepository
    @Inject lateinit var preferences: SharedPreferences

    /**
     * Created lazily by getSkuDetails; while it is null, launchPurchaseFlow and onSetupFinished do
     * nothing.
     */
    private var billingManager: BillingManager? = null

    private var planOneSelected: Boolean = false
    /**
     * Plan two is the default choice; init then overwrites the two paid flags from the user's
     * campaign.
     */
    private var planTwoSelected: Boolean = true
    private var freePlanSelected: Boolean = false
    /**
     * The layout reads this through binding; only startLoading and finishLoading change it.
     */
    var loading: Boolean = false
        private set
    private val compositeDisposable = CompositeDisposable()

    private var user: DineUser? = null

    /**
     * Every lookup depends on this order: index 0 is plan one, index 1 is plan two, and index 2 is
     * the free option, whose empty paymentId makes onPurchaseClick skip billing.
     */
    private val youngerPlans = listOf(
        PlanSelectData(
            month = 1,
            paymentId = "app.dine.a.premium.tuto.u25.1month",
            monthFee = 3900,
            totalFee = null,
            platinumMonth = 1,
            platinumFee = 6500,
            platinumCardResId = R.drawable.ic_platinum_1m,
            planName = "ゴールド会員1ヶ月プラン"
        ),
        PlanSelectData(
            month = 6,
            paymentId = "app.dine.a.premium.tuto.u25.6month",
            monthFee = 2900,
            totalFee = 17400,
            platinumMonth = 6,
            platinumFee = 17400,
            platinumCardResId = R.drawable.ic_platinum_6m,
            planName = "ゴールド会員6ヶ月プラン"
        ),
        PlanSelectData(
            month = 0,
            paymentId = "",
            monthFee = 0,
            totalFee = 0,
            platinumMonth = 0,
            platinumFee = 0,
            platinumCardResId = 0,
            planName = "フリープラン"
        ),
    )

    /**
     * Same index layout as youngerPlans; here totalFee equals monthFee times month, e.g. 2900 × 12
     * = 34800.
     */
    private val adultPlans = listOf(
        PlanSelectData(
            month = 6,
            paymentId = "app.dine.a.premium.tuto.6month",
            monthFee = 3800,
            totalFee = 22800,
            platinumMonth = 6,
            platinumFee = 22800,
            platinumCardResId = R.drawable.ic_platinum_6m,
            planName = "ゴールド会員6ヶ月プラン",
        ),
        PlanSelectData(
            month = 12,
            paymentId = "app.dine.a.premium.tuto.12month",
            monthFee = 2900,
            totalFee = 34800,
            platinumMonth = 12,
            platinumFee = 34800,
            platinumCardResId = R.drawable.ic_platinum_12m,
            planName = "ゴールド会員12ヶ月プラン",
        ),
        PlanSelectData(
            month = 0,
            paymentId = "",
            monthFee = 0,
            totalFee = 0,
            platinumMonth = 0,
            platinumFee = 0,
            platinumCardResId = 0,
            planName = "フリープラン"
        ),
    )

    /**
     * Every paid id from both age groups is registered with billing, whichever list this user
     * sees; the filter drops the free entries.
     */
    private val productIds = (youngerPlans + adultPlans).map { it.paymentId }.filter { it.isNotEmpty() }
    /**
     * Purchases reported by billing whose tokens are still being processed; onPurchaseFinish
     * removes entries from the end.
     */
    private var purchases = mutableListOf<Purchase>()

    val hasUnSubscriptionPurchases: Boolean
        get() = purchases.isNotEmpty()

    init {
        component.inject(this)

        user = getSelfData(preferences)
        // An age of 25 or below picks youngerPlans; a missing user or age counts as 26, which
        // picks adultPlans.
        val isYounger = (user?.age ?: 26) <= 25
        val planPairTmp = if (isYounger) youngerPlans else adultPlans

        // Preselect the plan matching the user's current campaign, if any
        val isOne = user
            ?.campaigns
            ?.firstOrNull { it.productId != null }
            ?.productId == planPairTmp[0].paymentId
        // Both checks use the first campaign that carries a productId; with no user or no such
        // campaign, both are false.
        val isTwo = user
            ?.campaigns
            ?.firstOrNull { it.productId != null }
            ?.productId == planPairTmp[1].paymentId

        planOneSelected = isOne
        planTwoSelected = isTwo

        // Falls back to plan two, so exactly one paid plan is selected after init, and
        // freePlanSelected stays false.
        if (!isOne && !isTwo) {
            planTwoSelected = true
        }
        notifyChange()
        // Must run after injection, because the BillingManager built here uses this view model as
        // its callback.
        getSkuDetails()
    }

    /**
     * Each selector is ignored when there is no cached user or hasValidPremiumCampaign holds, so
     * the selection stays fixed; otherwise it clears the other two flags.
     */
    fun selectPlanTwo(view: View) {
        val currentUser = user ?: return
        if (hasValidPremiumCampaign(currentUser)) return
        planOneSelected = false
        planTwoSelected = true
        freePlanSelected = false
        planSelectView.onPlanTwoSelected()
        notifyChange()
    }

    fun selectPlanOne(view: View) {
        val currentUser = user ?: return
        if (hasValidPremiumCampaign(currentUser)) return
        planOneSelected = true
        planTwoSelected = false
        freePlanSelected = false
        planSelectView.onPlanOneSelected()
        notifyChange()
    }

    /**
     * Unlike the paid selectors, this one notifies the binding before telling the view.
     */
    fun selectFreePlan(view: View) {
        val currentUser = user ?: return
        if (hasValidPremiumCampaign(currentUser)) return
        planOneSelected = false
        planTwoSelected = false
        freePlanSelected = true
        notifyChange()
        planSelectView.onFreePlanSelected()
    }

    /**
     * A valid campaign or the free option skips billing and advances at once; otherwise completion
     * arrives later through onPurchase.
     */
    fun onPurchaseClick(view: View) {
        val currentUser = user ?: return
        if (hasValidPremiumCampaign(currentUser)) {
            planSelectView.navigateToNextStep(currentUser)
            return
        }
        val selectedPlan = selectedPlan
        if (selectedPlan.paymentId.isEmpty()) {
            planSelectView.navigateToNextStep(currentUser)
            return
        }
        launchPurchaseFlow(selectedPlan)
    }

    /**
     * Launched as a subscription; the outcome comes back asynchronously through the
     * PurchaseCallback overrides.
     */
    private fun launchPurchaseFlow(plan: PlanSelectData) {
        billingManager?.startPurchaseFlow(
            productId = plan.paymentId,
            billingType = "subs"
        )
    }

    val selectedPlanName: String
        get() = selectedPlan.planName

    /**
     * With a user and no valid campaign, the selected-label string is shown; with a valid campaign
     * or no user, the valid-label string is shown.
     */
    val selectedPlanLabel: String
        get() {
            val currentUser = user
            val isValid = currentUser != null && !hasValidPremiumCampaign(currentUser)
            return if (isValid) activity.getString(R.string.plan_select_selected_label)
            else activity.getString(R.string.plan_select_valid_label)
        }

    /**
     * Recomputed on each read from the cached user with the same rule as init, so the getters
     * below use the list init chose.
     */
    private val isYounger: Boolean get() = (user?.age ?: 26) <= 25

    fun getPlanOneMonthsText(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return planPairTmp[0].month.toString()
    }

    fun getPlanTwoMonthsText(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return planPairTmp[1].month.toString()
    }

    fun getPlanOneMonthlyPriceText(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return "${planPairTmp[0].monthFee}円/月"
    }

    fun getPlanTwoMonthlyPriceText(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return "${planPairTmp[1].monthFee}円/月"
    }

    /**
     * Returns an empty string when totalFee is null, as for the younger one-month plan; otherwise
     * it returns the total with a fixed prefix and suffix.
     */
    fun getPlanOneTotalText(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        val totalFee = planPairTmp[0].totalFee ?: return ""
        return "計${totalFee}円"
    }

    fun getPlanTwoTotalText(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        val totalFee = planPairTmp[1].totalFee ?: return ""
        return "計${totalFee}円"
    }

    val planOneIconRes: Int
        get() {
            val planPairTmp = if (isYounger) youngerPlans else adultPlans
            return planPairTmp[0].platinumCardResId
        }

    val planTwoIconRes: Int
        get() {
            val planPairTmp = if (isYounger) youngerPlans else adultPlans
            return planPairTmp[1].platinumCardResId
        }

    fun getPlanOneSavingsText(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return "${planPairTmp[0].platinumFee}円分"
    }

    fun getPlanTwoSavingsText(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return "${planPairTmp[1].platinumFee}円分"
    }

    fun getPlanOneMonthsLabel(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return "${planPairTmp[0].platinumMonth}ヶ月"
    }

    fun getPlanTwoMonthsLabel(): String {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return "${planPairTmp[1].platinumMonth}ヶ月"
    }

    val isPlanOneSelected: Boolean get() = planOneSelected
    val isPlanTwoSelected: Boolean get() = planTwoSelected
    val isFreePlanSelected: Boolean get() = freePlanSelected

    /**
     * Six months or more counts as long term: younger plan one (1 month) is false, and adult plan
     * one (6 months) is true.
     */
    val isPlanOneLongTerm: Boolean get() {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return planPairTmp[0].month >= 6
    }

    val isPlanTwoLongTerm: Boolean get() {
        val planPairTmp = if (isYounger) youngerPlans else adultPlans
        return planPairTmp[1].month >= 6
    }

    /**
     * Plan one takes priority over plan two; with neither flag set, the free entry at index 2 is
     * returned.
     */
    private val selectedPlan: PlanSelectData
        get() {
            val planPairTmp = if (isYounger) youngerPlans else adultPlans
            return when {
                planOneSelected -> planPairTmp[0]
                planTwoSelected -> planPairTmp[1]
                else -> planPairTmp[2]
            }
        }

    fun onBack(view: View) {
        planSelectView.onBack()
    }

    fun onEura(view: View) {
        navigateToTutorialTerms(view.context)
    }

    fun onPrivacyPolicy(view: View) {
        navigateToTutorialPolicy(view.context)
    }

    private fun finishLoading() {
        loading = false
        notifyChange()
    }

    private fun startLoading() {
        loading = true
        notifyChange()
    }

    /**
     * Only the first call builds the manager; any later call just clears the loading state.
     */
    private fun getSkuDetails() {
        if (billingManager == null) {
            billingManager = BillingManager(
                activity = activity,
                purchaseCallback = this,
                skuType = "subs",
                skuIds = productIds.toMutableList()
            )
        } else {
            finishLoading()
        }
    }

    /**
     * Results are ignored; this listener only satisfies the querySkuDetailsAsync call.
     */
    override fun onProductDetailsResponse(result: BillingResult, skuDetailsList: List<ProductDetails>) {
        // 使用しない
    }

    override fun onSetupFinished() {
        // Product details are requested only after billing setup reports that it has finished.
        billingManager?.querySkuDetailsAsync(this)
    }

    /**
     * Only the first purchase in the list is queued and sent; null or empty lists are ignored, and
     * loading is started only if it is not already on.
     */
    override fun onPurchase(purchases: List<Purchase>?) {
        if (purchases.isNullOrEmpty()) return
        if (!loading) {
            startLoading()
        }
        val targetPurchase = purchases.first()
        this@PlanSelectViewModel.purchases.add(targetPurchase)
        purchase(targetPurchase)
    }

    /**
     * The remaining callbacks, success or error, just end the loading state; the error ones also
     * log the response code.
     */
    override fun onConsume(purchaseToken: String) {
        finishLoading()
    }

    override fun onSubscription(purchaseToken: String) {
        finishLoading()
    }

    override fun onPurchaseHistory(purchases: List<Purchase>?) {
        finishLoading()
    }

    override fun onPurchaseError(purchases: List<Purchase>?, responseCode: Int) {
        finishLoading()
        Timber.d("onPurchaseError $responseCode")
    }

    override fun onConsumeError(responseCode: Int) {
        finishLoading()
        Timber.d("onConsumeError $responseCode")
    }

    override fun onSubscriptionError(responseCode: Int) {
        finishLoading()
        Timber.d("onConsumeError $responseCode")
    }

    override fun onPurchaseHistoryError(responseCode: Int) {
        finishLoading()
        Timber.d("onPurchaseHistoryError $responseCode")
    }

    /**
     * The token is sent on the computation scheduler and handled on the main thread; an error ends
     * loading and goes to the view, and the purchase stays queued.
     */
    private fun purchase(purchase: Purchase) {
        val disposable = dineGoldRepository
            .sendToken(purchase)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe({
                onPurchaseFinish(it, purchase)
            }, {
                finishLoading()
                planSelectView.onError(it)
            })
        // Kept in the composite so this subscription can be disposed together with the others.
        compositeDisposable.add(disposable)
    }

    /**
     * Drains the queue from the end. For example, with two queued purchases, setSubscriptionItem
     * is called with the purchase just sent and the last entry is removed; the remaining one is
     * then sent and this returns early, so loading stays on until the queue is empty.
     */
    private fun onPurchaseFinish(response: TokenSendResponse, purchase: Purchase) {
        if (hasUnSubscriptionPurchases) {
            val tmp = purchases.last()
            billingManager?.setSubscriptionItem(purchase)
            purchases.remove(tmp)
            // Send the next queued purchase before finishing
            if (hasUnSubscriptionPurchases) {
                purchase(purchases.last())
                return
            }
        }
        finishLoading()

        // Only the campaigns from the server response are copied onto the cached user, which is
        // then written to preferences before the view advances.
        val currentUser = user ?: return
        currentUser.campaigns = response.user.campaigns
        currentUser.setSelfData(preferences)

        planSelectView.navigateToNextStep(currentUser)
    }
}
