/*
 * Runs the multi-page snack tutorial in a ViewPager2 and reports the outcome through a fragment
 * result. onCreateView builds the Dagger component and creates the SnackTutorialPresenter with
 * this fragment as its view. It gives the presenter's items to the pager and keeps presenter.step
 * in step with the visible page. Back, skip, goNext and finish change the shared step and the
 * pager together. Each exit posts a bundle under the RESULT key and then pops the fragment or
 * finishes the activity: RESULT_OK with the snack key from navigateToSnack, otherwise
 * RESULT_CANCELED.
 */
package dating.dine.dine.onlineSnack.tutorial

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentOnlineSnackTutorialBinding
import dating.dine.dine.common.popBackStackOrFinish
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.onlineSnack.tutorial.SnackTutorialPresenter.SnackTutorialView

class OnlineSnackTutorialFragment : androidx.fragment.app.Fragment(), SnackTutorialView {

    companion object {
        fun newInstance() = OnlineSnackTutorialFragment()
    }

    lateinit var binding: FragmentOnlineSnackTutorialBinding
    lateinit var viewModel: SnackTutorialPresenter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnlineSnackTutorialBinding.inflate(inflater, container, false)
        // The cast expects the host to be a BaseActivity, and any other host throws
        // ClassCastException here.
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val component = DaggerOnlineSnackTutorialComponent.builder()
            .appComponent(appComponent)
            .module(OnlineSnackTutorialModule())
            .build()
        // The presenter must exist before the binding and the adapter, since both read it.
        viewModel = SnackTutorialPresenter(requireActivity(), this, component)
        binding.viewModel = viewModel
        // Page positions index into viewModel.items, which skip uses to detect the last page.
        binding.pager.adapter = OnlineSnackTutorialAdapter(requireActivity(), viewModel.items)
        binding.pager.registerOnPageChangeCallback(object  : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swipes also set step here, so step follows the page whether the page changed by
                // swipe or by setCurrentItem.
                viewModel.step = position
                viewModel.notifyChange()
                super.onPageSelected(position)
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onError(error: Throwable) {
        // Falls back to a fixed message when the throwable carries none.
        showAlertDialog(requireActivity(), "エラー", error.message ?: "不明なエラーです")
    }

    /**
     * Back moves one page back. On the first page it reports RESULT_CANCELED and pops this
     * fragment, or closes the activity when it was added without a back stack entry.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.step > 0) {
                // Example: on page 2, Back sets step to 1 and scrolls to page 1, and
                // onPageSelected then sets 1 again.
                viewModel.step -= 1
                binding.pager.setCurrentItem(viewModel.step, true)
            } else {
                val resultBundle = Bundle()
                resultBundle.putInt("dating.dine.dine.onlineSnack.tutorial.RESULT_CODE", RESULT_CANCELED)
                setFragmentResult("dating.dine.dine.onlineSnack.tutorial.RESULT", resultBundle)
                popBackStackOrFinish()
            }
        }
    }

    override fun onPause() {
        // The callback is added in onResume and removed here, so it handles Back only while this
        // fragment is resumed and is never registered twice.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun finish() {
        val resultBundle = Bundle()
        resultBundle.putInt("dating.dine.dine.onlineSnack.tutorial.RESULT_CODE", RESULT_CANCELED)
        setFragmentResult("dating.dine.dine.onlineSnack.tutorial.RESULT", resultBundle)
        popBackStackOrFinish()
    }
    override fun goNext() {
        viewModel.step -= 1
        binding.pager.setCurrentItem(viewModel.step, true)
    }

    override fun navigateToSnack(snackKey: String) {
        val resultBundle = Bundle()
        resultBundle.putString("dating.dine.dine.onlineSnack.tutorial.RESULT_SNACK_KEY", snackKey)
        resultBundle.putInt("dating.dine.dine.onlineSnack.tutorial.RESULT_CODE", RESULT_OK)
        setFragmentResult("dating.dine.dine.onlineSnack.tutorial.RESULT", resultBundle)
        popBackStackOrFinish()
    }

    override fun skip() {
        // Example: with four items, skip on step 3 submits, while on steps 0 to 2 it moves one
        // page forward.
        if (viewModel.step == viewModel.items.size - 1) {
            viewModel.submit()
        } else {
            viewModel.step += 1
            binding.pager.setCurrentItem(viewModel.step, true)
        }
    }
}
