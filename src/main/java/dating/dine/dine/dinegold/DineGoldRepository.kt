/*
 * Contract for the gold and subscription network operations: unlocks, subscriptions, coin history,
 * shop items, credit transactions and purchase receipts. Most calls return an Observable stream.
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

import io.reactivex.Observable

import retrofit2.Call

interface DineGoldRepository {
    fun unlockFacebook(matchId: String) : Observable<MatchItemResponse>
    fun updateSubscription(subscriptionKey: String, renewable: Boolean) : Observable<SubscriptionListResponse>
    fun getCoinHistories() : Observable<CoinHistoryListResponse>
    fun getCreditShopItems() : Observable<ShopItemResponse>
    fun getGooglePlayShopItems() : Observable<ShopItemResponse>
    fun startCreditTransaction(productId: String) : Observable<CreditTransactionResponse>
    fun resendCreditCampaignMail(shopType: String) : Observable<SimpleResponse>
    fun sendToken(purchase: Purchase) : Observable<TokenSendResponse>
    /**
     * Returns a Retrofit Call rather than an Observable, so the caller can execute it directly or
     * enqueue it instead of subscribing.
     */
    fun sentToken(purchase: Purchase) : Call<TokenSendResponse>
    fun sendTokenCoin(purchase: Purchase) : Observable<TokenSendResponse>
    fun getSubscriptions() : Observable<SubscriptionListResponse>
    fun addMorePicks() : Observable<AddPickResponse>
}
