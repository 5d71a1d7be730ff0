/*
 * Runs the install-sources screen. It builds an InstallSourcesViewModel from an injector component
 * and shows the model's items in a three-column grid, where section rows span the full width. On
 * submit, the activity finishes with RESULT_OK, unless the cached self data has tutorial_offer
 * set. In that case another activity is launched first, and this one finishes OK only when that
 * one returns OK. Back, whether from the system or the model, finishes with RESULT_CANCELED. The
 * model is created in onCreateView and destroyed in onDestroyView together with the back callback.
 */
package dating.dine.dine.installRoute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentInstallSourcesBinding
import dating.dine.dine.R
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToAllAtOnceActivity
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity

class InstallSourcesFragment : Fragment(), InstallSourcesViewModel.InstallSourcesView {
    private var binding: FragmentInstallSourcesBinding? = null
    lateinit var viewModel: InstallSourcesViewModel
    private var adapter: InstallSourcesAdapter? = null

    /**
     * The callback is enabled from creation and registered in onViewCreated against the view
     * lifecycle.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; a non-OK result leaves this activity open.
     */
    private val activityResultLauncher = registerForActivityResult(StartActivityForResultWithRequestCode()) { event ->
        if (event.resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK, Intent())
            requireActivity().finish()
        }
    }

    override fun showItems(list: List<InstallSourcesItemDataSource>) {
        // Items are appended rather than replaced, so a second call adds after the existing rows;
        // before onViewCreated the adapter is null and the call does nothing.
        adapter?.itemList?.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    override fun onSubmitted() {
        if (getSelfData(viewModel.preference)?.tutorial_offer == true) {
            navigateToAllAtOnceActivity(requireActivity(), activityResultLauncher)
        } else {
            requireActivity().setResult(Activity.RESULT_OK, Intent())
            requireActivity().finish()
        }
    }

    override fun onBack() {
        requireActivity().setResult(Activity.RESULT_CANCELED, Intent())
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentInstallSourcesBinding>(inflater, R.layout.fragment_install_sources, container, false)
        val injectorComponent = (requireActivity() as BaseActivity).appComponent
        // The hosting activity's app component is the parent, so the host must be a BaseActivity
        // or the cast throws.
        val component = DaggerInstallSourcesComponent.builder().appComponent(injectorComponent).installSourcesModule(InstallSourcesModule()).build()!!
        viewModel = InstallSourcesViewModel(this, component)
        binding!!.viewModel = viewModel

        return binding!!.root
    }

    override fun onDestroyView() {
        viewModel.onDestroy()
        // Don't forget to remove your callback when you're done with it!
        backCallback.remove()
        super.onDestroyView()
        // The binding is cleared after the view is destroyed so the fragment holds no reference to
        // the old views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root view is passed so the adapter's overflow Snackbar anchors to this screen.
        adapter = InstallSourcesAdapter(requireActivity(), ArrayList(), binding!!.root)
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A section row takes all three spans; for example, [section, a, b, c, d] lays out
                // as the header, then a b c, then d.
                return if (adapter?.itemList?.get(position)?.isSection == true) 3 else 1
            }
        })
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onError(error: Throwable, failedActionName: String?) {
        // The title and the fallback message are fixed Japanese strings; failedActionName is
        // passed through to the dialog.
        showAlertDialog(
            requireActivity(), "エラー", error.message ?: "不明なエラーが発生しました。", failedActionName
        )
    }

    companion object {

        fun newInstance() = InstallSourcesFragment()
    }
}
