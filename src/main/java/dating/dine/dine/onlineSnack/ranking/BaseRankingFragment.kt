/*
 * Hosts a RankingView in the ranking layout and lets subclasses choose the ranking through
 * createRankingModel. Each time the view is created, a fresh Dagger ranking component is built
 * from the activity's app component, and the fragment passes itself as the RankingFactory. Back
 * presses are intercepted only while the fragment is resumed.
 */
package dating.dine.dine.onlineSnack.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentOnlineSnackRankingBinding
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.views.BaseActivity

abstract class BaseRankingFragment : Fragment(), RankingFactory {
    lateinit var binding: FragmentOnlineSnackRankingBinding
    lateinit var baseRankingView: RankingView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnlineSnackRankingBinding.inflate(inflater, container, false)
        val activity = requireActivity() as BaseActivity
        val rankingComponent = DaggerRankingComponent
                .builder()
                .setComponent(activity.appComponent)
                .setFireStoreModule(FireStoreModule(requireActivity()))
                .setModule(RankingModule())
                .build()
        baseRankingView = RankingView(this, rankingComponent, createRankingModel())
        binding.container.addView(baseRankingView)
        return binding.root
    }

    override fun onDestroyView() {
        baseRankingView.destroy()
        super.onDestroyView()

    }

    override fun onPause() {
        // Adding the callback on resume and removing it on pause keeps a fragment that is not in
        // front from taking back presses, and keeps it from being registered twice.
        callback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }


    abstract fun createRankingModel(): RankingType

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback is always enabled, so every press is consumed, but the parent back
            // stack is popped only when handleBackPress returns true.
            if (baseRankingView.handleBackPress()) {
                parentFragmentManager.popBackStack()
            }
        }
    }
}
