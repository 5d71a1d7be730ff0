/*
 * Implements the repository by delegating each call to DineGoldService and returning the service's
 * Observable or Call unchanged. Purchase methods add a debug log and split the Purchase into its
 * receipt JSON and its signature.
 */
package dating.dine.dine.dinegold

import com.android.billingclient.api.Purchase

import dating.dine.dine.data.SimpleResponse
import dating.dine.dine.data.TokenSendResponse
import dating.dine.dine.data.matches.MatchItemResponse
import dating.dine.dine.data.unlocks.CoinHistoryListResponse
import dating.dine.dine.data.unlocks.CreditTransactionResponse
import dating.dine.dine.data.unlocks.ShopItemResponse
import dating.dine.dine.data.unlocks.SubscriptionListResponse
import dating.dine.dine.data.users.AddPickResponse

import timber.log.Timber

import io.reactivex.Observable

import retrofit2.Call

class DineGoldRepositoryImpl(val api: DineGoldService) : DineGoldRepository {

    override fun updateSubscription(subscriptionKey: String, renewable: Boolean): Observable<SubscriptionListResponse> =
            api.updateSubscription(subscriptionKey, renewable)

    /**
     * Delegates to the service method spelled unlocFacebook, which posts to the match's unlock
     * endpoint.
     */
    override fun unlockFacebook(matchId: String): Observable<MatchItemResponse> = api.unlocFacebook(matchId)

    override fun getCoinHistories(): Observable<CoinHistoryListResponse> {
        return api.getCoinHistories()
    }

    override fun getCreditShopItems(): Observable<ShopItemResponse> = api.getCreditShopItems()

    override fun startCreditTransaction(productId: String): Observable<CreditTransactionResponse> {
        return api.startCreditTransaction(productId)
    }

    override fun resendCreditCampaignMail(shopType: String): Observable<SimpleResponse> {
        return api.resendCreditCampaignMail(shopType)
    }

    override fun sendToken(purchase: Purchase): Observable<TokenSendResponse> {
        Timber.d("DineGoldRepositoryImpl, sendToken")
        // The purchase's original JSON goes out as the receipt field, together with its signature.
        return api.sendToken(purchase.originalJson, purchase.signature)
    }

    override fun sendTokenCoin(purchase: Purchase): Observable<TokenSendResponse> {
        Timber.d("DineGoldRepositoryImpl, sendTokenCoin")
        // Same receipt and signature fields as sendToken, posted to the same receipts endpoint.
        return api.sendTokenCoin(purchase.originalJson, purchase.signature)
    }

    override fun getGooglePlayShopItems(): Observable<ShopItemResponse> {
        return api.getGooglePlayShopItems()
    }
    override fun sentToken(purchase: Purchase): Call<TokenSendResponse> {
        // Same request as sendToken, but returned as a Call that has not yet been executed.
        return api.sentToken(purchase.originalJson, purchase.signature)
    }

    override fun getSubscriptions(): Observable<SubscriptionListResponse> = api.getSubscriptions()

    override fun addMorePicks(): Observable<AddPickResponse> = api.addMorePicks()
}
