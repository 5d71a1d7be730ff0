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

import mf.n_2

import retrofit2.Call

/**
 * Gold, shop, subscription and receipt server calls; each method maps to one DineGoldService
 * endpoint.
 */
interface DineGoldRepository {
    fun unlockFacebook(matchId: String) : n_2<MatchItemResponse>
    fun updateSubscription(subscriptionKey: String, renewable: Boolean) : n_2<SubscriptionListResponse>
    fun getCoinHistories() : n_2<CoinHistoryListResponse>
    fun getCreditShopItems() : n_2<ShopItemResponse>
    fun getGooglePlayShopItems() : n_2<ShopItemResponse>
    fun startCreditTransaction(productId: String) : n_2<CreditTransactionResponse>
    fun resendCreditCampaignMail(shopType: String) : n_2<SimpleResponse>
    /**
     * sendToken and sentToken post the same receipt; sentToken returns a Retrofit Call that the
     * caller executes or enqueues itself.
     */
    fun sendToken(purchase: Purchase) : n_2<TokenSendResponse>
    fun sentToken(purchase: Purchase) : Call<TokenSendResponse>
    fun sendTokenCoin(purchase: Purchase) : n_2<TokenSendResponse>
    fun getSubscriptions() : n_2<SubscriptionListResponse>
    fun addMorePicks() : n_2<AddPickResponse>
}
