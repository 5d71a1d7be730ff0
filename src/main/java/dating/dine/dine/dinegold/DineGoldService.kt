/*
 * Retrofit description of the gold-related HTTP endpoints. Every path starts with "/", so Retrofit
 * resolves it against the host of the base URL and replaces any path the base URL has. The
 * form-encoded methods send their @Field values as an application/x-www-form-urlencoded body.
 */
package dating.dine.dine.dinegold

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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DineGoldService {

    /**
     * Posts with no fields.
     */
    @POST("/api/v1/users/self/list/add")
    fun addMorePicks(): Observable<AddPickResponse>

    @GET("/api/v1/subscriptions")
    fun getSubscriptions(): Observable<SubscriptionListResponse>

    /**
     * The boolean is form-encoded as its text "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/v1/subscriptions/{subscription_key}")
    fun updateSubscription(@Path("subscription_key") subscriptionKey: String,
                           @Field("renewable") renewable: Boolean): Observable<SubscriptionListResponse>

    @POST("/api/v1/matches/{match_id}/unlock_facebook")
    fun unlocFacebook(@Path("match_id") matchId: String): Observable<MatchItemResponse>


    @GET("/api/v1/telecom/shop_items")
    fun getCreditShopItems(): Observable<ShopItemResponse>


    @FormUrlEncoded
    @POST("/api/v1/telecom/transactions")
    fun startCreditTransaction(@Field("product_id") productId: String): Observable<CreditTransactionResponse>

    @GET("/api/v1/balance_histories")
    fun getCoinHistories(): Observable<CoinHistoryListResponse>

    @GET("/api/v1/android/shop_items")
    fun getGooglePlayShopItems(): Observable<ShopItemResponse>


    @FormUrlEncoded
    @POST("/api/v1/telecom/campaign_mails/resend")
    fun resendCreditCampaignMail(@Field("shop_type") shopType: String?): Observable<SimpleResponse>


    /**
     * This and the next four methods build the same request with the same receipt and signature
     * fields; they differ only in name, and sentToken returns a Call.
     */
    @FormUrlEncoded
    @POST("/api/v1/android/receipts")
    fun sendToken(@Field("receipt") receipt: String, @Field("signature") signature: String): Observable<TokenSendResponse>

    @FormUrlEncoded
    @POST("/api/v1/android/receipts")
    fun sendTokenPlatinum(@Field("receipt") receipt: String, @Field("signature") signature: String): Observable<TokenSendResponse>

    @FormUrlEncoded
    @POST("/api/v1/android/receipts")
    fun sendTokenPremium(@Field("receipt") receipt: String, @Field("signature") signature: String): Observable<TokenSendResponse>

    @FormUrlEncoded
    @POST("/api/v1/android/receipts")
    fun sendTokenCoin(@Field("receipt") receipt: String, @Field("signature") signature: String): Observable<TokenSendResponse>

    @FormUrlEncoded
    @POST("/api/v1/android/receipts")
    fun sentToken(@Field("receipt") receipt: String, @Field("signature") signature: String): Call<TokenSendResponse>
}
