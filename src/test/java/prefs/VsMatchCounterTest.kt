package prefs

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VsMatchCounterTest {

    @Test
    fun resetStoresZeroCountTaggedWithTodaysKey() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        val today = Calendar.getInstance()

        VsMatchCounter(prefs).resetVsMatchCount()

        val expected = String.format(
            "%d%02d%02d:0",
            today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DATE]
        )
        assertEquals(expected, prefs.getString("dating.dine.dine.common.EXTRA_VSMATCH_COUNT", null))
    }
}
