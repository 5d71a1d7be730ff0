/*
 * Hosts a three-page ViewPager2 of live rooms in which the middle page is always the current
 * snack. onCreateView builds a Dagger component, which constructs the view model. The view model
 * then calls back through LiveView (snack list updates, errors) while pages call back through
 * LiveListener (playing and speaking changes). Swiping to page 0 or 2 asks the view model for the
 * previous or next snacks, and once scrolling stops the pager jumps back to page 1 without
 * animation. Swipe input is enabled only while the middle snack is on live, further narrowed by
 * the owner's own snack and by playing or speaking state.
 */
package dating.dine.dine.onlineSnack.live

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentOnlineSnackLiveRootBinding
import app.injection.ApiModule
import dating.dine.dine.common.DestroyingService
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.onlineSnack.mypage.MyPageException
import timber.log.Timber

class SnackLiveFragment : Fragment(), OnlineSnackLiveFragment.LiveListener, OnlineSnackLiveViewModel.LiveView {
    companion object {
        private const val SNACK_KEY = "dating.dine.dine.onlineSnack.live.SNACK_KEY"

        /**
         * The key may be null; onCreateView falls back to an empty key in that case.
         */
        fun newInstance(snackKey: String?) = SnackLiveFragment().apply {
            val arguments = Bundle()
            arguments.putString(SNACK_KEY, snackKey)
            this.arguments = arguments
        }
    }

    /**
     * Both lateinit fields are assigned in onCreateView, so callbacks that arrive before it would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOnlineSnackLiveRootBinding
    lateinit var viewModel: OnlineSnackLiveViewModel
    var adapter: LivePagerAdapter? = null

    /**
     * Swiping is allowed only when nothing is playing and the middle snack is on live, e.g. isOn =
     * true disables swiping whatever the live state.
     */
    override fun onPlayingChanged(isOn: Boolean) {
        val snack = viewModel.snacksList[1]

        binding.pager.isUserInputEnabled = !isOn && snack?.live_digest?.is_on_live == true
    }

    /**
     * Swiping is allowed only when isOn is true and the middle snack is on live.
     */
    override fun onSpeakingChanged(isOn: Boolean) {
        val snack = viewModel.snacksList[1]

        binding.pager.isUserInputEnabled = isOn && snack?.live_digest?.is_on_live == true
    }

    /**
     * Index 1 is the middle page's snack. A new adapter is built on every update, so existing
     * pages are recreated from the new list.
     */
    override fun onSnacksUpdated(snacks: ArrayList<Snacks?>) {
        val selfData = getSelfData((requireActivity() as BaseActivity).preference)

        val selfSnackKey = selfData?.snack_key ?: ""
        val commingSnack = snacks[1]

        adapter = LivePagerAdapter(this@SnackLiveFragment, snacks)
        binding.pager.adapter = adapter

        // The user cannot swipe away from a room showing their own snack key, nor from a snack
        // that is not on live.
        binding.pager.isUserInputEnabled =
            commingSnack?.key != selfSnackKey && commingSnack?.live_digest?.is_on_live == true

        // The pager always shows the current snack in the middle page and jumps back there after a swipe
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // needsReset is set when an edge page is selected and cleared once the pager has been
            // moved back to the middle. The two triggered flags make each drag direction
            // initialise its neighbour page only once.
            private var needsReset = false
            private var leftTriggered = false
            private var rightTriggered = false

            override fun onPageScrollStateChanged(state: Int) {
                // Waiting for SCROLL_STATE_IDLE lets the swipe animation finish before the jump,
                // so the user does not see the page snap back mid-swipe.
                if (state == ViewPager2.SCROLL_STATE_IDLE && needsReset) {
                    binding.pager.setCurrentItem(1, false)
                    needsReset = false
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                when {
                    // position is the leftmost visible page, so a value below 1 means page 0 is
                    // coming into view while dragging rightward.
                    position < 1 && !leftTriggered -> {
                        leftTriggered = true
                        rightTriggered = false

                        val viewHolder = adapter?.getFragmentAt(0)
                        if (viewHolder is OnlineSnackLiveFragment) {
                            viewHolder.initLiveViewModel()
                        }
                    }
                    // With position 1 and a positive pixel offset, page 2 is sliding in, e.g.
                    // offset 120 px initialises page 2 once per drag.
                    position == 1 && positionOffsetPixels > 0 && !rightTriggered -> {
                        rightTriggered = true
                        leftTriggered = false

                        val viewHolder = adapter?.getFragmentAt(2)
                        if (viewHolder is OnlineSnackLiveFragment) {
                            viewHolder.initLiveViewModel()
                        }
                    }
                    // Settled exactly on the middle page, so both flags are cleared and the next
                    // drag in either direction triggers again.
                    position == 1 && positionOffsetPixels == 0 -> {
                        leftTriggered = false
                        rightTriggered = false
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                when {
                    // After the view model moves to the previous or next snacks, the middle page
                    // is re-initialised so it loads the newly selected room.
                    position < 1 -> {
                        needsReset = true
                        viewModel.selectPreviousSnacks()

                        val viewHolder = adapter?.getFragmentAt(1)
                        if (viewHolder is OnlineSnackLiveFragment) {
                            viewHolder.initLiveViewModel()
                        }
                    }
                    position > 1 -> {
                        needsReset = true
                        viewModel.selectNextSnacks()

                        val viewHolder = adapter?.getFragmentAt(1)
                        if (viewHolder is OnlineSnackLiveFragment) {
                            viewHolder.initLiveViewModel()
                        }
                    }
                }
            }
        })

        // Starts on the middle page without animation, so both neighbours are reachable.
        adapter?.notifyDataSetChanged()
        binding.pager.setCurrentItem(1, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnlineSnackLiveRootBinding.inflate(inflater, container, false)
        val snackKey = arguments?.getString(SNACK_KEY) ?: ""

        DaggerLiveComponent.builder()
            .appComponent((requireActivity() as BaseActivity).appComponent)
            .fireStoreModule(FireStoreModule(requireActivity()))
            .liveModule(LiveModule())
            .networkModule(ApiModule())
            .build().also {
                viewModel = OnlineSnackLiveViewModel(this@SnackLiveFragment, snackKey, it)
            }

        // Started each time the view is created.
        requireActivity().startService(
            Intent(
                requireActivity(),
                DestroyingService::class.java
            )
        )

        return binding.root
    }

    override fun onDestroyView() {
        // The view model is torn down before the view is destroyed, so no callback reaches a
        // destroyed binding.
        viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        // A fresh Throwable is logged to record the stack at this call site as well as the
        // original error.
        Timber.e(Throwable())

        // Titled exceptions supply their own dialog title; any other error gets a fixed title.
        // Every case falls back to a fixed message when the exception has none.
        when (throwable) {
            is MyPageException -> showAlertDialog(
                requireActivity(),
                throwable.title ?: "エラー",
                throwable.message ?: "不明なエラー"
            )
            is TitledFinishException -> showAlertDialog(
                requireActivity(),
                throwable.title ?: "エラー",
                throwable.message ?: "不明なエラー"
            )
            else -> showAlertDialog(
                requireActivity(),
                "エラー",
                throwable.message ?: "不明なエラー"
            )
        }
    }

    override fun onPause() {
        val viewHolder = adapter?.getFragmentAt(1)
        if (viewHolder is OnlineSnackLiveFragment) {
            // Only the middle page is touched; a null adapter or a page that is not yet created is
            // skipped.
            viewHolder.isPlaying = true
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The self user is reloaded on every resume, before the middle page's isPlaying flag is
        // cleared.
        viewModel.loadSelfUser()

        val viewHolder = adapter?.getFragmentAt(1)
        if (viewHolder is OnlineSnackLiveFragment) {
            viewHolder.isPlaying = false
        }
    }
}
