/*
 * Gives each tab fragment its own back handling over its child fragment manager. While the tab is
 * resumed, back pops one child entry, and once only the root entry is left it finishes the
 * activity. The callback is added in onResume and removed in onPause, so a paused tab never takes
 * back presses.
 */
package app.tabs

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class BackStackFragment : Fragment() {

    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A count of one means only the tab's root fragment remains, so back leaves the
            // activity rather than emptying the container.
            if (childFragmentManager.backStackEntryCount > 1) {
                childFragmentManager.popBackStack()
            } else {
                requireActivity().finish()
            }
        }
    }

    // Pops every child entry above the first one, leaving the tab's root fragment.
    fun popChildBackStack() {
        if (childFragmentManager.backStackEntryCount > 1) childFragmentManager.popBackStack(
            childFragmentManager.getBackStackEntryAt(1).id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun onPause() {
        backPressCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
    }

}
