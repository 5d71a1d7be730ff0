package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

    /**
     * Built once per adapter. Its size is the page count, and pages index straight into it.
     */
    val fragments: List<BackStackFragment>

    init {
        this.fragments = listOf(
            HomeTabFragment(),
            OnlineSnackTabFragment.newInstance(),
            SuggestTabFragment.newInstance(),
            ChatTabFragment.newInstance(),
        )
    }

    /**
     * position must be below fragments.size.
     */
    fun popChildBackStackAt(position : Int) {
        fragments[position].popChildBackStack()

    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
