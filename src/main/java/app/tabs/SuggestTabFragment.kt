/*
 * A tab container that puts SuggestMessageListFragment into its child container as the first child
 * back-stack entry. BackStackFragment's back handling keeps that entry as the tab's root.
 */
package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentParentMessageBinding
import dating.dine.dine.message.suggestList.SuggestMessageListFragment

class SuggestTabFragment : BackStackFragment() {
    lateinit var binding: FragmentParentMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentParentMessageBinding.inflate(inflater, container, false)
        // Only an empty container gets the root. A recreated view whose child manager restored a
        // fragment keeps it, and no duplicate entry is added.
        if (childFragmentManager.findFragmentById(binding.container.id) == null) childFragmentManager.beginTransaction().apply {
            replace(binding.container.id, SuggestMessageListFragment.newInstance())
            addToBackStack(SuggestTabFragment::class.java.simpleName)
            commit()
        }

        return binding.root
    }

    companion object {
        fun newInstance(): SuggestTabFragment {
            return SuggestTabFragment()
        }
    }
}
