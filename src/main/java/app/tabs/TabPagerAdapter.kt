package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(private val fm: FragmentActivity) : FragmentStateAdapter(fm) {

    /**
     * Built once per adapter. Its size is the page count, and pages index straight into it; each
     * entry makes a new page, as the pager asks for one on every createFragment.
     */
    val fragments: List<() -> BackStackFragment>

    init {
        this.fragments = listOf(
            { HomeTabFragment() },
            { OnlineSnackTabFragment.newInstance() },
            { SuggestTabFragment.newInstance() },
            { ChatTabFragment.newInstance() },
        )
    }

    /**
     * position must be below fragments.size. The page is the one the pager added under the tag
     * "f" + its item id, which after a recreation is the fragment manager's restored page.
     */
    fun popChildBackStackAt(position : Int) {
        (fm.supportFragmentManager.findFragmentByTag("f" + getItemId(position)) as? BackStackFragment)?.popChildBackStack()

    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]()
    }

}
