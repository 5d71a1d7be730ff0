package dating.dine.dine.dinegold

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger
import dating.dine.dine.common.utils.showAlertDialog
import v2.d_2
import v2.f_2
import v2.g_2
import v2.h_2
import v2.n_2
import v2.q_2
import java.math.BigDecimal
import java.util.Currency
import io.reactivex.Observable
import timber.log.Timber

/**
 * Wraps one billing connection for an activity. Every async result goes to purchaseCallback and is
 * never returned. skuType and skuIds fix which products querySkuDetailsAsync looks up.
 */
class BillingManager(
    private val activity: Activity,
    private val purchaseCallback: PurchaseCallback,
    private val skuType: String,
    private val skuIds: List<String>
) : n_2, f_2 {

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

    private val billingClient = d_2.e(activity).c(this).b().a()
    private var productDetailsList: List<v2.j_2>? = null

    init {
        billingClient.i(this)
    }

    fun endPurcase() {
        billingClient.c()
    }

    /**
     * Works only after querySkuDetailsAsync has filled productDetailsList. Both id and type must
     * match, otherwise an error dialog is shown and no flow is launched.
     */
    fun startPurchaseFlow(productId: String, billingType: String) {
        val productDetail = this.productDetailsList?.firstOrNull {
            it.b() == productId && it.c() == billingType
        }

        if (productDetail != null) {
            val params = g_2.a()
            val productParam: g_2.b_2

            if (productDetail.c() == "inapp") {
                productParam =
                    g_2.b_2.a()
                        .c(productDetail).a()
            } else {
                // Products that are not "inapp" need an offer token, and only the first offer is
                // used. A missing or empty token shows the error dialog and aborts.
                val offerToken = productDetail.d()?.firstOrNull()?.a()

                if (offerToken.isNullOrEmpty()) {
                    activity.showAlertDialog(
                        "エラー",
                        "購入時、エラーになりました"
                    )
                    return
                }

                productParam = g_2.b_2.a()
                    .c(productDetail)
                    .b(offerToken)
                    .a()
            }

            val productDetailsParamsList = listOf(productParam)
            params.b(productDetailsParamsList)

            // Launch the billing flow
            billingClient.d(activity, params.a())
        } else {
            activity.showAlertDialog(
                "エラー",
                "購入時、エラーになりました"
            )
        }
    }

    fun consumeItem(purchaseToken: String) {
        val consumeParams =
            h_2.b()
                .b(purchaseToken)
        billingClient.b(
            consumeParams.a()
        ) { billingResult, token ->
            val responseCode = billingResult.responseCode
            // 0 is the OK response code. Any other code is passed through unchanged.
            if (responseCode == 0) {
                purchaseCallback.onConsume(token)
            } else {
                purchaseCallback.onConsumeError(billingResult.responseCode)
            }
        }

    }

    fun getHistory(productType: String) {
        val queryPurchaseHistoryParams =
            v2.p_2.a().b(productType)
        // Each history entry is rebuilt as a Purchase from its JSON and signature. A null list
        // stays null.
        billingClient.g(queryPurchaseHistoryParams.a()) { processPurchases, purchaseList ->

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
     * Emits the "inapp" purchases once and then completes. On a non-zero code, the error message
     * is that code as text.
     */
    fun getConsumableItem(): Observable<List<Purchase>> {
        return Observable.create<List<Purchase>> { emitter ->

            val queryPurchasesParams =
                q_2.a().b("inapp")
            billingClient.h(queryPurchasesParams.a()) { result, purchaseList ->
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

    fun getSubscriptionItem() : Observable<List<Purchase>> {
        return Observable.create<List<Purchase>> { emitter ->

            val queryPurchasesParams =
                q_2.a().b("subs")
            billingClient.h(queryPurchasesParams.a()) { result, purchaseList ->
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

    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.d("onBillingSetupFinished responseCode : ${billingResult.responseCode}")

        // Runs whatever the response code is, so callers cannot assume setup succeeded.
        purchaseCallback.onSetupFinished()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        Timber.d("onPurchasesUpdated : $responseCode")
        if (responseCode == 0) {
            // onPurchase is told first, even when the list is null. Only a non-null list is
            // logged.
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
        // Re-queries product details because price and currency come from the details, not from
        // the purchase. This also refreshes productDetailsList.
        querySkuDetailsAsync { billingResult, skuDetailsList ->
            productDetailsList = skuDetailsList
            val skuDetailsMap = skuDetailsList?.associateBy { it.b() }

            for (purchase in purchaseList) {
                if (skuDetailsMap != null) {
                    // Only the first product of each purchase is priced. A purchase whose product
                    // is not among skuIds logs nothing.
                    val skuId = purchase.products.firstOrNull()
                    val skuDetail : v2.j_2? = if (skuId != null) {
                        skuDetailsMap[skuId]
                    } else {
                        null
                    }

                    if (skuDetail != null) {
                        // price amounts are given in micros
                        val (price, currency) = if (skuDetail.c() == "inapp") {
                            val pricing =
                                skuDetail.a()
                            // For example, 980000000 micros times 0.000001 gives 980.
                            val price = BigDecimal((pricing?.a() ?: 0).toDouble() * 0.000001)
                            val currency = pricing?.b()

                            Pair(price, currency)
                        } else {
                            // For other types, price and currency come from the first entry at
                            // each nested level.
                            val price = BigDecimal(
                                (skuDetail.d()?.firstOrNull()?.b()?.a()?.firstOrNull()?.a() ?: 0).toDouble() * 0.000001
                            )
                            val currency =
                                skuDetail.d()?.firstOrNull()?.b()?.a()?.firstOrNull()?.b()

                            Pair(price, currency)
                        }
                        AppEventsLogger.newLogger(activity)
                                .logPurchase(price, Currency.getInstance(currency))
                    }
                }
            }
        }
    }

    /**
     * Builds one query entry per id in skuIds, all with skuType. The result is stored in
     * productDetailsList before the listener runs, and it replaces the list even when the query
     * fails.
     */
    fun querySkuDetailsAsync(listener: v2.k_2) {
        val productList: List<v2.o_2.b_2> =
            skuIds.map { skuId ->
                v2.o_2.b_2.a()
                    .b(skuId)
                    .c(skuType)
                    .a()
            }

        val params =
            v2.o_2.a()
                .b(productList)

        billingClient.f(
            params.a()
        ) { billingResult, prodDetailsList ->
            // Process the result
            productDetailsList = prodDetailsList
            listener.onProductDetailsResponse(billingResult, prodDetailsList)
        }
    }

    /**
     * Only unacknowledged purchases are sent, so an already acknowledged one gets no callback at
     * all.
     */
    fun setSubscriptionItem(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                v2.a_2.b()
                    .b(
                        purchase.purchaseToken
                    )
            billingClient.a(
                acknowledgePurchaseParams.a()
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
