/*
 * Runs the cash repositories over a real Retrofit client against an in-process DineServer. setUp
 * signs in, and every request then carries that user's bearer token through an OkHttp interceptor.
 * Each test seeds cash in server.state and calls one repository method: one checks the balance
 * read back, the other the titled error the server returns when no bank account is registered.
 */
package dating.dine.dine.onlineSnack.cash.top

import api.OnlineSnackService
import dating.dine.dine.onlineSnack.cash.exchange.OnlineSnackCashExchangeRepositoryImpl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.DineServer

/** The cash jobs' repositories against the replacement server: balance, and a refused bank request. */
class OnlineSnackCashServerTest {
    /**
     * Built with firestore = null and only started in setUp.
     */
    private val server = DineServer(firestore = null)
    private lateinit var service: OnlineSnackService
    private lateinit var userKey: String

    @Before
    fun setUp() {
        server.start()
        // login returns the user map and its access token.
        val (user, token) = server.state.login("facebook", "cash-test")
        userKey = user["key"] as String
        // Adds the bearer header to every request, since the service methods are given no token.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "bearer $token").build())
        }.build()
        // Retrofit requires a base URL that ends in "/", so one is appended to the server URL.
        service = Retrofit.Builder().client(client).baseUrl(server.url + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(OnlineSnackService::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun cashTopReadsTheBalanceTheServerHolds() {
        server.state.addCash(userKey, 1234, "gift")
        // blockingFirst waits for the first emission on the test thread.
        val response = OnlineSnackCashRepositoryImpl(service).fetchCash().blockingFirst()
        // The balance the cash top reads should equal the 1234 seeded as cash.
        assertEquals(1234, response.cash_wallet?.total_balance)
    }

    @Test
    fun cashExchangeWithoutBankAccountFailsWithTheServersTitle() {
        server.state.addCash(userKey, 5000, "gift")
        // The user has 5000 cash but no bank account; await blocks until the stream terminates,
        // and the test expects one error.
        val error = OnlineSnackCashExchangeRepositoryImpl(service).requestCashConversion(5000).test().await().errors().single()
        assertTrue(error is TitledException)
        assertEquals("口座が未登録です", (error as TitledException).getTitle())
    }
}
