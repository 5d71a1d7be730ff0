package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentParentHomeBinding
import dating.dine.dine.home.HomeFragment

class HomeTabFragment : BackStackFragment() {
    lateinit var binding: FragmentParentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentParentHomeBinding.inflate(inflater, container, false)
        // Runs when the child back stack is empty. The root HomeFragment goes on the child back stack
        // as the first entry, which back handling keeps.
        if (childFragmentManager.backStackEntryCount == 0) childFragmentManager.beginTransaction().apply {
            replace(binding.contentLayout.id,
                HomeFragment().also { it.arguments = requireActivity().intent.extras })
            // The tag is the class simple name.
            addToBackStack(HomeTabFragment::class.java.simpleName)
            commit()
        }

        return binding.root
    }

    companion object
}
