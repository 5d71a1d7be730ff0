/*
 * Wraps a Play Billing client tied to one Activity and reports every outcome through
 * PurchaseCallback instead of return values. The constructor opens the connection. Once setup
 * calls back, callers must load product details with querySkuDetailsAsync, because
 * startPurchaseFlow only finds products in the cached list that call fills. Purchase results
 * arrive in onPurchasesUpdated, which forwards them and logs successful ones to Facebook app
 * events after re-querying prices. Consume, acknowledge and history requests answer through
 * callbacks, while the two owned-purchase queries are exposed as RxJava Observables.
 */
package dating.dine.dine.dinegold

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger
import dating.dine.dine.common.utils.showAlertDialog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import java.math.BigDecimal
import java.util.Currency
import io.reactivex.Observable
import timber.log.Timber

/**
 * skuType and skuIds fix which products querySkuDetailsAsync asks for, and the instance itself
 * listens for both purchase updates and connection state.
 */
class BillingManager(
    private val activity: Activity,
    private val purchaseCallback: PurchaseCallback,
    private val skuType: String,
    private val skuIds: List<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Each asynchronous operation has a success and an error method here, and every error method
     * receives the billing response code.
     */
    interface PurchaseCallback {
        fun onSetupFinished()
        fun onPurchase(purchases: List<Purchase>?)
        fun onPurchaseError(purchases: List<Purchase>?, errorCode: Int)
        fun onSubscription(token: String)
        fun onSubscriptionError(code: Int)
        fun onConsume(token: String)
        fun onConsumeError(code: Int)
        fun onPurchaseHistory(history: List<Purchase>?)
        fun onPurchaseHistoryError(code: Int)
    }

    /**
     * Registering this instance as listener sends purchases from any launched flow to
     * onPurchasesUpdated, and pending purchases are enabled on the builder.
     */
    private val billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
    /**
     * Cache of the latest product details answer, written by querySkuDetailsAsync and logPurchases
     * and read by startPurchaseFlow; it stays null until the first query returns.
     */
    private var productDetailsList: List<ProductDetails>? = null

    /**
     * The connection starts as soon as the object is built, and its result arrives in
     * onBillingSetupFinished.
     */
    init {
        billingClient.startConnection(this)
    }

    /**
     * Ends the connection opened in init.
     */
    fun endPurcase() {
        billingClient.endConnection()
    }

    /**
     * Looks the product up in the cached details by both id and type, so an empty cache or a type
     * mismatch shows the error dialog instead of launching. One-time products ("inapp") go in
     * without an offer, subscriptions use the first offer's token, and a subscription without an
     * offer token also shows the dialog and returns.
     */
    fun startPurchaseFlow(productId: String, billingType: String) {
        val productDetail = this.productDetailsList?.firstOrNull {
            it.productId == productId && it.productType == billingType
        }

        if (productDetail != null) {
            val params = BillingFlowParams.newBuilder()
            val productParam: BillingFlowParams.ProductDetailsParams

            if (productDetail.productType == "inapp") {
                productParam =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetail).build()
            } else {
                val offerToken = productDetail.subscriptionOfferDetails?.firstOrNull()?.offerToken

                if (offerToken.isNullOrEmpty()) {
                    activity.showAlertDialog(
                        "エラー",
                        "購入時、エラーになりました"
                    )
                    return
                }

                productParam = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetail)
                    .setOfferToken(offerToken)
                    .build()
            }

            // The flow always carries exactly one product.
            val productDetailsParamsList = listOf(productParam)
            params.setProductDetailsParamsList(productDetailsParamsList)

            // Launch the billing flow
            billingClient.launchBillingFlow(activity, params.build())
        } else {
            activity.showAlertDialog(
                "エラー",
                "購入時、エラーになりました"
            )
        }
    }

    /**
     * Consumes a one-time purchase by token; response code 0 (OK) reports the token the library
     * passes back, and any other code is reported as is.
     */
    fun consumeItem(purchaseToken: String) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
        billingClient.consumeAsync(
            consumeParams.build()
        ) { billingResult, token ->
            val responseCode = billingResult.responseCode
            if (responseCode == 0) {
                purchaseCallback.onConsume(token)
            } else {
                purchaseCallback.onConsumeError(billingResult.responseCode)
            }
        }

    }

    /**
     * Rebuilds each history record as a Purchase from its original JSON and signature, so the
     * callback gets the same type as live purchases; a null list from the library is passed on as
     * null.
     */
    fun getHistory(productType: String) {
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder().setProductType(productType)
        billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams.build()) { processPurchases, purchaseList ->

            // check billingResult
            val billingResponseCode = processPurchases.responseCode

            when (billingResponseCode) {
                0 -> {
                    purchaseCallback. onPurchaseHistory(purchaseList?.map {
                        Purchase(it.originalJson, it.signature)
                    }?.toList())
                }

                else -> {
                    purchaseCallback.onPurchaseHistoryError(
                        processPurchases.responseCode
                    )
                }
            }
        }
    }

    /**
     * Each subscription runs a fresh query of owned one-time ("inapp") purchases and emits the
     * list once on code 0, or an error whose message is the response code.
     */
    fun getConsumableItem(): Observable<List<Purchase>> {
        return Observable.create<List<Purchase>> { emitter ->

            val queryPurchasesParams =
                QueryPurchasesParams.newBuilder().setProductType("inapp")
            billingClient.queryPurchasesAsync(queryPurchasesParams.build()) { result, purchaseList ->
                val reposonse = result.responseCode

                when (reposonse) {
                    0 -> {
                        emitter.onNext(purchaseList)
                    }

                    else -> {
                        emitter.onError(
                            Throwable(
                                result.responseCode.toString()
                            )
                        )
                    }
                }
                emitter.onComplete()
            }
        }
    }

    /**
     * Same as getConsumableItem but for subscriptions ("subs").
     */
    fun getSubscriptionItem() : Observable<List<Purchase>> {
        return Observable.create<List<Purchase>> { emitter ->

            val queryPurchasesParams =
                QueryPurchasesParams.newBuilder().setProductType("subs")
            billingClient.queryPurchasesAsync(queryPurchasesParams.build()) { result, purchaseList ->
                val reposonse = result.responseCode

                when (reposonse) {
                    0 -> {
                        emitter.onNext(purchaseList.toList())
                    }

                    else -> {
                        emitter.onError(
                            Throwable(
                                result.responseCode.toString()
                            )
                        )
                    }
                }
                emitter.onComplete()
            }
        }
    }

    /**
     * Only logged; nothing here reconnects the client.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    /**
     * The callback fires whatever the response code, so onSetupFinished alone does not mean setup
     * succeeded; the code is only logged.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.d("onBillingSetupFinished responseCode : ${billingResult.responseCode}")

        purchaseCallback.onSetupFinished()
    }

    /**
     * On code 0 the list, possibly null, goes to onPurchase and then, if present, to Facebook
     * logging; any other code, such as a cancelled flow, goes to onPurchaseError together with the
     * list.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        Timber.d("onPurchasesUpdated : $responseCode")
        if (responseCode == 0) {
            purchaseCallback.onPurchase(list)
            if (list == null) return
            logPurchases(list)
        } else {
            purchaseCallback.onPurchaseError(list, responseCode)
        }
    }

    /**
     * Log Purchase to Facebook
     */
    private fun logPurchases(purchaseList: List<Purchase>) {
        // Re-queries details for the configured ids to price each purchase, refreshing the cache
        // as a side effect. Only the first product of each purchase is matched, and purchases
        // whose product is not in the answer are skipped.
        querySkuDetailsAsync { billingResult, skuDetailsList ->
            productDetailsList = skuDetailsList
            val skuDetailsMap = skuDetailsList?.associateBy { it.productId }

            for (purchase in purchaseList) {
                if (skuDetailsMap != null) {
                    val skuId = purchase.products.firstOrNull()
                    val skuDetail : ProductDetails? = if (skuId != null) {
                        skuDetailsMap[skuId]
                    } else {
                        null
                    }

                    if (skuDetail != null) {
                        // price amounts are given in micros
                        val (price, currency) = if (skuDetail.productType == "inapp") {
                            val pricing =
                                skuDetail.oneTimePurchaseOfferDetails
                            // Prices come in micros, so 1,200,000 micros times 0.000001 gives 1.2
                            // in the product's currency; missing offer details count as 0.
                            val price = BigDecimal((pricing?.priceAmountMicros ?: 0).toDouble() * 0.000001)
                            val currency = pricing?.priceCurrencyCode

                            Pair(price, currency)
                        } else {
                            // Subscriptions are priced from the first pricing phase of their first
                            // offer.
                            val price = BigDecimal(
                                (skuDetail.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros ?: 0).toDouble() * 0.000001
                            )
                            val currency =
                                skuDetail.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode

                            Pair(price, currency)
                        }
                        // A new logger is made for each purchase and reports the amount with the
                        // currency code found above.
                        AppEventsLogger.newLogger(activity)
                                .logPurchase(price, Currency.getInstance(currency))
                    }
                }
            }
        }
    }

    /**
     * Every id in skuIds is queried under the single type skuType. The answer replaces the cache
     * whatever the response code, before the listener runs.
     */
    fun querySkuDetailsAsync(listener: ProductDetailsResponseListener) {
        val productList: List<QueryProductDetailsParams.Product> =
            skuIds.map { skuId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuId)
                    .setProductType(skuType)
                    .build()
            }

        val params =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)

        billingClient.queryProductDetailsAsync(
            params.build()
        ) { billingResult, prodDetailsList ->
            // Process the result
            productDetailsList = prodDetailsList
            listener.onProductDetailsResponse(billingResult, prodDetailsList)
        }
    }

    /**
     * Only unacknowledged purchases are sent, so an already acknowledged one gets no callback at
     * all; on code 0 the purchase's own token is reported.
     */
    fun setSubscriptionItem(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(
                        purchase.purchaseToken
                    )
            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams.build()
            ) { billingResult ->
                val responseCode = billingResult.responseCode
                if (responseCode == 0) {
                    purchaseCallback.onSubscription(purchase.purchaseToken)
                } else {
                    purchaseCallback.onSubscriptionError(billingResult.responseCode)
                }
            }
        }
    }
}
