/*
 * Checks CashResponseMapper as a flatMap step over Retrofit responses. A successful response
 * passes its body on and completes. An error body with success false becomes a TitledException
 * carrying the JSON's title and message, and any other failure stays a plain Exception.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.onlineSnack.cash.top.TitledException
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class CashResponseMapperTest {
    /**
     * Builds a 400 response with the given JSON as its error body.
     */
    private fun errorResponse(json: String): Response<CashResponse> =
        Response.error(400, ResponseBody.create(MediaType.parse("application/json"), json))

    @Test
    fun successfulResponsePassesBodyAndFailureWithSuccessFalseBecomesTitledException() {
        val body = CashResponse(null, null, null, true)
        Observable.just(Response.success(body)).flatMap(CashResponseMapper)
            .test().assertValue(body).assertComplete()

        val error = Observable.just(errorResponse("""{"success":false,"title":"T","message":"M"}"""))
            .flatMap(CashResponseMapper).test().assertNoValues().errors().single()
        assertTrue(error is TitledException)
        assertEquals("T", (error as TitledException).getTitle())
        assertEquals("M", error.message)

        // Any other failure stays a plain Exception
        val other = Observable.just(errorResponse("""{"success":true}"""))
            .flatMap(CashResponseMapper).test().errors().single()
        // Compares exact classes, so a TitledException or any other subclass would fail here.
        assertEquals(Exception::class.java, other.javaClass)
    }
}
