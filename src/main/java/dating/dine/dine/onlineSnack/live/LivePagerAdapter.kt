/*
 * Supplies a ViewPager2 with three OnlineSnackLiveFragment pages built from the same snack list,
 * each told its own position.
 */
package dating.dine.dine.onlineSnack.live

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import dating.dine.dine.data.onlinesnack.Snacks

class LivePagerAdapter(val fragment : Fragment, val dataList : ArrayList<Snacks?>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return OnlineSnackLiveFragment.newInstance(dataList, position)
    }

    /**
     * Returns null when the page at that position has not been created yet.
     */
    fun getFragmentAt(position: Int): Fragment? {
        // FragmentStateAdapter tags its fragments with "f" followed by the item id
        val tag = "f$position"
        return fragment.childFragmentManager.findFragmentByTag(tag)
    }
}
