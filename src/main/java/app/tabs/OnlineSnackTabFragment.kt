/*
 * A tab container that puts OnlineSnackHomeFragment into its child container as the first child
 * back-stack entry. BackStackFragment's back handling keeps that entry as the tab's root.
 */
package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentParentSnackBinding
import dating.dine.dine.onlineSnack.home.OnlineSnackHomeFragment

class OnlineSnackTabFragment : BackStackFragment() {
    lateinit var binding: FragmentParentSnackBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentParentSnackBinding.inflate(inflater, container, false)
        // Checks whether the container already holds a fragment, not the back-stack count. A view
        // rebuilt while a child is still attached therefore keeps that child and does not push a
        // new root over it.
        if (childFragmentManager.findFragmentById(binding.container.id) == null) childFragmentManager.beginTransaction().apply {
            replace(binding.container.id,
                OnlineSnackHomeFragment.newInstance())
            addToBackStack(OnlineSnackTabFragment::class.java.simpleName)
            commit()
        }

        return binding.root
    }

    companion object {
        fun newInstance(): OnlineSnackTabFragment {
            return OnlineSnackTabFragment()
        }
    }
}
