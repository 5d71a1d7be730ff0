/*
 * Feeds a refused enter response to LiveEnterResultMapper through an RxJava flatMap and checks the
 * failure it produces: a finishing TitledFinishException with no title, carrying the JSON body's
 * message.
 */
package dating.dine.dine.onlineSnack.live

import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class LiveEnterResultMapperTest {
    @Test
    fun refusedEnterWithoutTitleBecomesFinishingTitledFinishException() {
        val refused = Response.error<dating.dine.dine.data.onlinesnack.LiveEnterResponse>(
            403, ResponseBody.create(MediaType.parse("application/json"), """{"success":false,"message":"closed"}"""))
        // single() fails unless exactly one error reached the test observer, and assertNoValues
        // fails if the mapper emitted anything first.
        val error = Observable.just(refused).flatMap(LiveEnterResultMapper).test().assertNoValues().errors().single()
        assertTrue(error is TitledFinishException)
        error as TitledFinishException
        assertTrue(error.isFinish)
        assertNull(error.title)
        assertEquals("closed", error.message)
    }
}
