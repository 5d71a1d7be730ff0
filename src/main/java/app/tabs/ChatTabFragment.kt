/*
 * A tab container that puts SelfFragment into its child container as the first child back-stack
 * entry. BackStackFragment's back handling and popChildBackStack both keep that first entry as the
 * tab's root.
 */
package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentParentMenuBinding
import app.items.SelfFragment

class ChatTabFragment : BackStackFragment() {
    lateinit var binding: FragmentParentMenuBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentParentMenuBinding.inflate(inflater, container, false)
        // The count check stops a rebuilt view from stacking a second root while the child manager
        // still holds entries.
        if (childFragmentManager.backStackEntryCount == 0) childFragmentManager.beginTransaction().apply {
            replace(binding.container.id,
                SelfFragment.newInstance())
            addToBackStack(ChatTabFragment::class.java.simpleName)
            commit()
        }

        return binding.root
    }

    companion object {
        fun newInstance(): ChatTabFragment {
            return ChatTabFragment()
        }
    }
}
