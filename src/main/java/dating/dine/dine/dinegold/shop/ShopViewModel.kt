/*
 * Runs one shop screen for gold, platinum or coin items, which are paid for either with server
 * credit or through Google Play billing. For Google Play, the server's item list creates a
 * BillingManager, and it calls back in this order: onSetupFinished, then onProductDetailsResponse,
 * then recovery of pending purchases and history. Each purchase is queued, its token is sent to
 * the server, and onPurchaseFinish consumes or acknowledges it before it sends the next queued
 * one. The loading flag and purchaseDone are data-bound, and only startLoading and finishLoading
 * call notifyChange. All Rx results are observed on the main thread, so the queues are only
 * changed there.
 */
package dating.dine.dine.dinegold.shop

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import dating.dine.dine.R
import dating.dine.dine.common.getEURAPath
import dating.dine.dine.common.getHostURL
import dating.dine.dine.common.getPolicyPath
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.isJP
import dating.dine.dine.common.navigateToCoinHistory
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.common.navigateToDineGold
import dating.dine.dine.common.navigateToDineGoldCoin
import dating.dine.dine.common.navigateToDinePlatinum
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.showToast
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.TokenSendResponse
import dating.dine.dine.data.unlocks.Campaign
import dating.dine.dine.data.unlocks.CreditTransactionResponse
import dating.dine.dine.data.unlocks.ShopItem
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.dinegold.BillingManager
import dating.dine.dine.dinegold.DineGoldComponent
import dating.dine.dine.dinegold.DineGoldRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import app.injection.UserRepository
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * shopItemType picks the item list and billing type: "coin" means "inapp", and any other value
 * means "subs". isCreditPayment picks the server-credit path instead of Google Play.
 */
class ShopViewModel(private val shopItemType: String, val isCreditPayment: Boolean, private val shopView : ShopView,private val activity : Activity , dineGoldComponent : DineGoldComponent) : BaseObservable(),
    BillingManager.PurchaseCallback, ProductDetailsResponseListener {

	/**
	 * The three injected fields are filled by dineGoldComponent.inject in init, so they can be
	 * used only after construction.
	 */
	@Inject lateinit var dineGoldRepository: DineGoldRepository
	@Inject lateinit var userRepository: UserRepository
	@Inject lateinit var preferences: SharedPreferences

	interface ShopView{
		fun onBack()
		fun onUserUpdated(user : DineUser)
		fun onShopItems(shopItems : List<ShopItem>)
		fun onRestore()
		fun onError(error : Throwable)
		fun onPurchaseResult(creditTransactionResponse : CreditTransactionResponse)
		fun onTokenSend(campaigns: List<Campaign>)
	}

	/**
	 * Setting this property does not notify bindings on its own; it is shown only after a later
	 * finishLoading calls notifyChange.
	 */
	var purchaseDone : Boolean
		get() = _puchaseDone
		set(value) { _puchaseDone = value }
	var loading : Boolean
		get () = _loading
		set(value) { _loading = value }
	/**
	 * This is false when no user is stored in preferences.
	 */
	val isGold get() :Boolean {
		return selfData?.isPremium() ?: false
	}
	val isHeaderVisible get(): Boolean = true
	val isPlayStoreNavigationVisible get(): Boolean = false
	val isCreditNavigationVisible get() : Boolean = false

	/**
	 * With no stored age, 100 is used, so the plan stays hidden. For example, a JP gold shop with
	 * age 25 gives 25 <= 25, which is true, while age 26 gives false.
	 */
	val isU25PlanVisible: Boolean get() {
		val twentyFiveOld = 25
		val hundredOld = 100
		if(isJP(preferences).not()){
			return false
		}
		if(isGoldShop.not()) {
			return false
		}
		return ((selfData?.age) ?: hundredOld) <= twentyFiveOld
	}

	private var _loading    = false
	private var _puchaseDone = false
	private val disposable = CompositeDisposable()
	private var billingManager : BillingManager? = null
	private var shopItemList : List<ShopItem> = listOf()
	private var purchaseHistory : List<Purchase> = listOf()
	/**
	 * These are purchases waiting for a token send and then a consume. The head of the list is the
	 * one in flight.
	 */
	private var unconsumedPurchases = mutableListOf<Purchase>()
	/**
	 * These are subscription purchases waiting for a token send and then setSubscriptionItem. They
	 * are filled by onPurchase or by recoverUnSubscriptions.
	 */
	private var unSubscriptionPurchases = mutableListOf<Purchase>()
	private var selfData : DineUser? = null

	/**
	 * This block must stay after the field initializers above, because Kotlin runs them in textual
	 * order and getShopItems needs disposable to exist already.
	 */
	init {
		dineGoldComponent.inject(this)
		selfData = getSelfData(preferences)
		getShopItems()
	}

	/**
	 * After dispose, the composite also disposes any subscription added later, so callbacks that
	 * arrive late start no new work.
	 */
	fun destroy(){
		billingManager?.endPurcase()
		disposable.dispose()
	}
	private fun finishLoading(){
		_loading = false
		notifyChange()
	}

	private fun startLoading(){
		_loading = true
		notifyChange()
	}

	private fun hasUnSubscriptionPurchases() : Boolean{
		// Only the "subs" type uses this queue. For "inapp" the queue is treated as empty,
		// whatever it holds.
		if(skuType != "subs"){
			return false
		}
		return unSubscriptionPurchases.size != 0
	}

	private fun hasUnconsumedPurchases() : Boolean{
		if(skuType != "inapp"){
			return false
		}
		return unconsumedPurchases.size != 0
	}

	private fun getShopItems() {
		startLoading()
		if(isCreditPayment){
			disposable.add(
				dineGoldRepository.getCreditShopItems()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.computation())
					.subscribe({
						// Any type other than "platinum" or "coin" falls back to the gold items.
						val items = when(shopItemType) {
							"platinum" -> {
								it.platinum_shop_items
							}
							"coin" -> {
								it.coin_shop_items
							}
							else -> {
								it.gold_shop_items
							}
						}
						// A null list leaves the previous items in place, and finishLoading is
						// still called.
						items?.let { shopItemList = items
							shopView.onShopItems(shopItemList) }
						finishLoading()
					}, {
						shopView.onError(it)
						finishLoading()
					})
			)
		}else {
			disposable.add(
				dineGoldRepository.getGooglePlayShopItems()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.computation())
					.subscribe({
						val items = when(shopItemType) {
							"platinum" -> {
								it.platinum_shop_items
							}
							"coin" -> {
								it.coin_shop_items
							}
							else -> {
								it.gold_shop_items
							}
						}
						// Loading is not finished on this path. It ends through the billing
						// callbacks that getSkuDetails starts. If items is null, nothing here
						// clears it.
						items?.let { shopItemList = items
							getSkuDetails()
						}
					}, {
						shopView.onError(it)
						finishLoading()
					})
			)
		}
	}

	private fun getSkuDetails(){
		// The BillingManager is created only once, with the product ids known at that time. A
		// second call only clears loading.
		if(billingManager == null){
			billingManager = BillingManager(activity,this, skuType,
					shopItemList.map{it.product_id}.toMutableList())
		}else {
			finishLoading()
		}
	}

	private val skuType: String
		get() {
			return if(isCoinShop) "inapp" else "subs"
		}

	private val isCoinShop: Boolean
		get() {
			return shopItemType == "coin"
		}

	private val isGoldShop: Boolean
		get() {
			return shopItemType == "gold"
		}

	private val isPlatinumShop: Boolean
		get() {
			return shopItemType == "platinum"
		}

	private fun onPurchaseFinish(response: TokenSendResponse, purchase : Purchase){
		// The user the server sends back after the receipt is stored and handed on, as onSelf does
		setSelfData(response.user, preferences)
		shopView.onUserUpdated(response.user)
		// For "inapp", the head of the queue is consumed and removed. If more remain, the next
		// token is sent. For example, with a queue of two items, one is consumed and the second is
		// sent. When the last one is consumed, loading ends and onTokenSend is not called.
		if(skuType == "inapp"){
			if(hasUnconsumedPurchases()){
				val purchaseFirst = unconsumedPurchases.first()
				billingManager?.consumeItem(purchaseFirst.purchaseToken)
				unconsumedPurchases.remove(purchaseFirst)
				if(hasUnconsumedPurchases()) {
					purchase(unconsumedPurchases.first())
					return
				}
				finishLoading()
				return
			}
		}else if (hasUnSubscriptionPurchases()) {
			val purchaseFirst = unSubscriptionPurchases.first()
			billingManager?.setSubscriptionItem(purchase)
			unSubscriptionPurchases.remove(purchaseFirst)
			if(hasUnSubscriptionPurchases()) {
				purchase(unSubscriptionPurchases.first())
				return
			}
		}
		// This point is reached when a subscription queue empties, or when an "inapp" queue was
		// already empty.
		_puchaseDone = true
		finishLoading()
		shopView.onTokenSend(response.user.campaigns)
	}

	private fun onSelf(user : UserResponse){
		// The key arrives beside the user in the response, so it is copied onto the user before
		// the user is stored.
		user.user.key = user.user_key
		setSelfData(user.user,preferences)
		shopView.onUserUpdated(user.user)
	}

	/**
	 * The token is sent on the io scheduler. Success continues the queue in onPurchaseFinish, and
	 * failure stops it with loading cleared.
	 */
	private fun purchase(purchase: Purchase){
		disposable.add(
			dineGoldRepository.sendToken(purchase)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe({
					onPurchaseFinish(it,purchase)
				}, {
					finishLoading()
					shopView.onError(it)
				})
		)
	}

	private fun recoverUnSubscriptions(){
		val billingManager = this.billingManager
		if(billingManager == null) {
			finishLoading()
			return
		}
		disposable.add(
			billingManager.getSubscriptionItem()
				.map { owned -> owned.filterNot { it.isAcknowledged } }
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					if(it.size == 0){
						finishLoading()
						return@subscribe
					}
					// When the list is not empty, the purchases are only stored, not sent, and
					// loading stays on until a later callback clears it, for example
					// onPurchaseHistory. onRestore sends them.
					if(!loading){
						startLoading()
					}
					unSubscriptionPurchases = it.toMutableList()
				} , {
					finishLoading()
				})
		)
	}

	private fun recoverUnconsumed(){
		val billingManager = this.billingManager
		if(billingManager == null) {
			finishLoading()
			return
		}
		disposable.add(
			billingManager.getConsumableItem()
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
				// Leftover consumables, unlike subscriptions, are sent to the server at once,
				// starting with the first.
				if(it.isNullOrEmpty()){
					finishLoading()
					return@subscribe
				}
				if(!loading){
					startLoading()
				}
				unconsumedPurchases = it.toMutableList()
				purchase(unconsumedPurchases.first())
			} , {
				finishLoading()
			})
		)
	}

	/**
	 * This does nothing unless recoverUnSubscriptions or onPurchase has queued a subscription.
	 */
	fun onRestore(view : View){
		if(unSubscriptionPurchases.isNotEmpty()) {
			startLoading()
			purchase(unSubscriptionPurchases.first())
		}
	}

	override fun onProductDetailsResponse(result: BillingResult, skuDetailsList: List<ProductDetails>) {
		// Each item gets the details whose productId matches, or null when Google Play returned
		// none. The result code is not checked.
		shopItemList.forEach {
			it.skuDetails = skuDetailsList.firstOrNull { skuDetails ->
				skuDetails.productId == it.product_id
			}
		}
		shopView.onShopItems(shopItemList)
		if(skuType == "inapp") {
			recoverUnconsumed()
		}else {
			recoverUnSubscriptions()
			billingManager?.getHistory(skuType)
		}
	}

	override fun onSetupFinished() {
		billingManager?.querySkuDetailsAsync(this)
	}

	/**
	 * Only the last purchase of the batch is queued and sent. A null or empty list changes
	 * nothing.
	 */
	override fun onPurchase(purchases: List<Purchase>?) {
		purchases?.let {
			if(it.isEmpty()){
				return
			}
			if(!loading){
				startLoading()
			}
			val purchase = it.last()
			if(skuType == "inapp") {
				unconsumedPurchases.add(purchase)
			}else {
				unSubscriptionPurchases.add(purchase)
			}
			purchase(purchase)
		}
	}

	override fun onSubscription(purchaseToken: String) {
		finishLoading()
	}

	override fun onConsume(purchaseToken: String) {
		finishLoading()
	}

	override fun onPurchaseError(purchases: List<Purchase>?, responseCode: Int) {
		finishLoading()
		Timber.d("onPurchaseError $responseCode")
	}

	override fun onSubscriptionError(responseCode: Int) {
		finishLoading()
		Timber.d("onConsumeError $responseCode")
	}

	override fun onConsumeError(responseCode: Int) {
		finishLoading()
		Timber.d("onConsumeError $responseCode")
	}

	override fun onPurchaseHistory(purchases: List<Purchase>?) {
		finishLoading()
		purchases?.let {
			// The history is sorted by purchaseTime, oldest first.
			purchaseHistory = it.sortedWith { o1,o2 ->
				o1.purchaseTime.compareTo(o2.purchaseTime)
			}.toMutableList()
		}
	}

	override fun onPurchaseHistoryError(responseCode: Int) {
		finishLoading()
		Timber.d("onPurchaseHistoryError $responseCode")
	}

	fun onEura(view : View){
		navigateToCustomeTab(view.context, getHostURL(preferences) + getEURAPath(preferences))
	}

	fun onPrivacyPolicy(view : View){
		navigateToCustomeTab(view.context, getHostURL(preferences) + getPolicyPath(preferences))
	}

	fun onBack(view : View){
		shopView.onBack()
	}

	fun onCoinHistory(view : View){
		val fragment = view.findAttachFragment ()
		fragment?.let {
			it.navigateToCoinHistory()
		}
	}

	/**
	 * The user is refetched after a credit purchase, and purchaseDone is set before finishLoading,
	 * so both changes reach the binding together.
	 */
	fun onCreditPurchaseFinish(){
		if(loading == false){
			startLoading()
		}
		disposable.add(userRepository.getCurrentUser().observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io()).subscribe( {
					purchaseDone = true
					finishLoading()
					onSelf(it)
				}, {
					finishLoading()
					shopView.onError(it)
				}) )

	}

	fun onDineGold(view : View){
		val fragment = view.findAttachFragment ()
		fragment?.let {
			navigateToDineGold(it)
		}
	}


	/**
	 * The credit store is reached by going back, so this reuses onBack.
	 */
	fun onCreditStore(view : View){
		onBack(view)
	}

	// go playstore
	fun onGooglePlayStore(view : View){
		if(shopItemType == "platinum") {
			val fragment = view.findAttachFragment()
			fragment?.let {
				fragment.navigateToDinePlatinum(false)
			}
		}else {
			val iscoin = shopItemType == "coin"
			val fragment = view.findAttachFragment()
			if(iscoin){
				fragment?.let {
					it.navigateToDineGoldCoin(false)
				}
			}else {
				fragment?.let {
					it.navigateToDineGold(false)
				}
			}

		}
	}

	/**
	 * The dialog is shown only to users in the platinum shop who are not gold. Its ignore button
	 * re-enters startPurchase with the check turned off, so the dialog cannot appear a second
	 * time.
	 */
	private fun showPlatinumAlertDialogIfNeeded(shopItem: ShopItem) : Boolean{
		if(isPlatinumShop.not()){
			return false
		}

		if(isGold){
			return false
		}

		androidx.appcompat.app.AlertDialog.Builder(activity)
				.setTitle(R.string.alert_title_platinum)
				.setMessage(R.string.alert_message_platinum)
				.setPositiveButton(R.string.button_ignore){ dialog: DialogInterface, _: Int ->
					dialog.dismiss()
					startPurchase(shopItem, checkPlatinumAlert = false)
				}
				.setNegativeButton(R.string.button_cancel){ dialog: DialogInterface, _: Int ->
					dialog.dismiss()
				}
				.setCancelable(true).create()
				.show()
		return true
	}

	/**
	 * The dialog appears only for gold or platinum items bought through Google Play. It offers to
	 * resend the credit campaign mail instead of buying, and the purchase button continues to
	 * billing.
	 */
	private fun showCreditAlertDialogIfNeeded(shopItem: ShopItem) : Boolean{
		if(isCoinShop) {
			return false
		}

		if(isCreditPayment) {
			return false
		}

		androidx.appcompat.app.AlertDialog.Builder(activity)
			.setTitle(R.string.credit_mail_dialog_title)
			.setMessage(R.string.credit_mail_dialog_description)
			.setPositiveButton(R.string.credit_mail_dialog_resend) { dialog: DialogInterface, _: Int ->
				dialog.dismiss()
				resendCreditCampaignMail()
			}
			.setNegativeButton(R.string.credit_mail_dialog_purchase) { dialog: DialogInterface, _: Int ->
				dialog.dismiss()
				startPlayStorePurchase(shopItem)
			}
			.setCancelable(true).create()
			.show()
		return true
	}

	/**
	 * This does nothing when no BillingManager has been created yet.
	 */
	private fun startPlayStorePurchase(shopItem: ShopItem) {
		billingManager?.startPurchaseFlow(shopItem.product_id, skuType)
	}

	/**
	 * Loading is not toggled here. A toast is shown only when the response carries notification
	 * text.
	 */
	private fun resendCreditCampaignMail() {
		disposable.add(dineGoldRepository.resendCreditCampaignMail(shopItemType)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.computation())
			.subscribe({
				if (it.inAppNotification != null) {
					it.inAppNotification?.text?.let { text ->
						showToast(activity, text)
					}
				}
			}, {
				shopView.onError(it)
			})
		)
	}

	/**
	 * The order of checks matters: the platinum dialog comes first, then the credit path, which
	 * returns without touching billing. A Google Play coin purchase skips both dialogs and goes
	 * straight to billing.
	 */
	fun startPurchase(shopItem: ShopItem, checkPlatinumAlert : Boolean = true){
		if(checkPlatinumAlert && showPlatinumAlertDialogIfNeeded(shopItem)){
			return
		}

		if(isCreditPayment){
			startLoading()
			disposable.add(dineGoldRepository.startCreditTransaction(shopItem.product_id)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe({
						finishLoading()
						shopView.onPurchaseResult(it)
					},
							{
								finishLoading()
								shopView.onError(it)
							}))
			return
		}else {
			if (showCreditAlertDialogIfNeeded(shopItem)) {
				return
			}
		}

		startPlayStorePurchase(shopItem)
	}

	fun onU25Link(view: View) {
		navigateToCustomeTab(activity, "https://guide.example/n/n7f404d971550")
	}

}
