package dating.dine.dine.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityHomeBinding
import app.tabs.TabPagerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.match.MatchView

/**
 * The launcher: a pager of the four tabs (home, online snack, messages, menu) driven by the
 * bottom navigation. The home tab's HomeFragment sends a user without a token to login.
 */
class HomeActivity : BaseActivity() {
    lateinit var binding: ActivityHomeBinding
    lateinit var viewModel: HomeActivityViewModel
    private lateinit var tabPagerAdapter: TabPagerAdapter

    /**
     * Menu item ids in tab order: the index of an id is its page.
     */
    private val tabIds = intArrayOf(R.id.tab_home, R.id.tab_online_snack, R.id.tab_message, R.id.tab_menu)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        viewModel = HomeActivityViewModel(DaggerHomeComponent.builder().dineAppComponent(appComponent).build())

        tabPagerAdapter = TabPagerAdapter(this)
        binding.pager.adapter = tabPagerAdapter
        // Tabs change only through the bottom navigation; each tab handles its own swipes.
        binding.pager.isUserInputEnabled = false
        binding.bottomNavigation.menu.clear()
        binding.bottomNavigation.inflateMenu(R.menu.navigation_home)
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            binding.pager.setCurrentItem(tabIds.indexOf(item.itemId), false)
            true
        }
        // Reselecting a tab returns it to its root fragment.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            tabPagerAdapter.popChildBackStackAt(tabIds.indexOf(item.itemId))
        }
    }

    fun selectTab(position: Int) {
        binding.bottomNavigation.selectedItemId = tabIds[position]
    }

    fun getBottomNavigation(): BottomNavigationView = binding.bottomNavigation

    fun showBottomSheet() {
        binding.bottomNavigation.animate().translationY(0f).setDuration(300L).start()
    }

    fun hideBottomSheet() {
        binding.bottomNavigation.animate().translationY(binding.bottomNavigation.height.toFloat()).setDuration(300L).start()
    }

    /**
     * The other tabs read Firestore, so they are created only once the home tab has signed in.
     */
    fun onFirestoreSignedIn() {
        binding.pager.offscreenPageLimit = tabPagerAdapter.itemCount - 1
    }

    /**
     * Shows the match overlay in the match container over a snapshot of the current screen.
     */
    fun showSelfAndMatches(self: DineUser, matches: List<Match>) {
        if (matches.isEmpty()) return
        val root = binding.root
        val snapshot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(snapshot))
        val matchView = binding.container.getChildAt(0) as? MatchView
            ?: MatchView(this, null).also { binding.container.addView(it) }
        matchView.setData(self, matches, snapshot)
    }
}
