/*
 * Binds OnlineSnackAdapter to a RecyclerView in a plain Robolectric activity and checks every row
 * kind it is given. Six rows are built, one per kind, and the list is laid out tall enough for all
 * of them to bind at once. The test then reads the snack card's views, clicks its detail button to
 * see the open callback fire with the snack's id, and counts how often the load-more callback ran.
 */
package dating.dine.dine.onlineSnack.home

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnlineSnackAdapterTest {

    @Test
    fun snackListShowsEachRowKindAndASnackCardOpensItsSnack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Recorded by the snack card's callback, which receives the id of the snack to open.
        var opened: String? = null
        // Counts calls to the ClickActionItem row's callback.
        var loads = 0
        val snack = FollowUserData("snack1", "Ame", "", "desc", "", "Mika", true, false, true, "12", false) { _, id -> opened = id }
        // One item of each kind; the snack card sits at adapter position 3.
        val items = listOf(FollowUserList(emptyList()), OnlineSnackEmptyItem(), SnackHelpItem(20, 2) {}, snack,
            ClickActionItem { loads++ }, OnlineSnackSectionFooterItem())
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = OnlineSnackAdapter(activity, items)
        // A 20000-pixel-tall list lays out every row at once; a RecyclerView binds only the rows
        // that fit, so a short list would leave the child count below six.
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(1080, 20000)) })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)

        assertEquals(items.size, list.childCount)
        val card = list.findViewHolderForAdapterPosition(3) as OnlineSnackViewHolder
        assertEquals("Ame", card.storeName.text.toString())
        // With the flags given to this snack, the card shows its live icon.
        assertEquals(View.VISIBLE, card.openLiveIcon.visibility)
        card.detailButton.performClick()
        assertEquals("snack1", opened)
        // The trailing loading row asks for the next page when it is shown.
        assertEquals(1, loads)
    }
}
