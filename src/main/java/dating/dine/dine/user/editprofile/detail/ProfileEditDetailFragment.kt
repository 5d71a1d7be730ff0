/*
 * Edits detail fields through a presenter that owns the data, while this fragment only shows what
 * the presenter sends. onCreateView builds the component, attaches the shared selection adapter,
 * hides the secondary card, and binds a new presenter that takes this fragment as its view. When
 * the presenter sends a list of choices, it fills the adapter and the card appears. Picking an
 * item hands it back to the presenter and hides the card again. After a successful save, an empty
 * bundle is posted under RESULT and the screen leaves through the same back-stack-or-finish path
 * as close.
 */
package dating.dine.dine.user.editprofile.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentProfileEditDetailBinding
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.optimizes.PropertyItemViewModel
import dating.dine.dine.optimizes.SelectableProperty
import dating.dine.dine.optimizes.SelectablePropertyAdapter

/**
 * Detail profile editor (body, family, marriage and dating fields). Each row opens a single-choice
 * list; done saves and posts RESULT, back leaves without saving.
 */
class ProfileEditDetailFragment : Fragment(), EditProfileDetailPresenter.DetailView,
    PropertyItemViewModel.SelectionListener {

    lateinit var binding: FragmentProfileEditDetailBinding
    lateinit var presenter: EditProfileDetailPresenter
    /**
     * The adapter is created once per fragment, with this fragment as its selection listener, and
     * is reattached on each onCreateView. It therefore keeps its last list across view recreation.
     */
    private val selectableAdapter = SelectablePropertyAdapter(arrayListOf(), this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit_detail, container, false)
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val component = DaggerProfileEditDetailComponent.newBuilder()
            .setAppModule(ApiModule())
            .setComponent(appComponent)
            .build()
        binding.detailList.adapter = selectableAdapter
        // The selection card stays hidden until the presenter supplies a list to choose from.
        binding.secondaryCard.visibility = View.GONE
        presenter = EditProfileDetailPresenter(this, component)
        binding.setViewModel(presenter)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun onSelectableProperty(selectableProperties: List<SelectableProperty>, isSingleCheck: Boolean, textNothing: String?) {
        selectableAdapter.properties = selectableProperties
        // The whole list is replaced, so every row is redrawn. isSingleCheck and textNothing are
        // not used here.
        selectableAdapter.notifyDataSetChanged()
        binding.secondaryCard.visibility = View.VISIBLE
    }

    override fun onTargetItemSelected(property: SelectableProperty) {
        presenter.setSelectedProperty(property)
        // Hiding the card after each pick returns the user to the main field list.
        binding.secondaryCard.visibility = View.GONE
    }

    override fun onSaveSuccess(res: UserResponse) {
        parentFragmentManager.setFragmentResult(RESULT, Bundle())
        close()
    }

    override fun onError(throwable: Throwable) {
        handleError(binding.root, throwable)
    }

    override fun close() {
        // With back-stack entries, only this fragment is popped. With none, it is the activity's
        // root, so the activity finishes.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    override fun finishEditing() {
        // With no changes, nothing is sent and the screen closes at once. With changes, closing
        // waits for onSaveSuccess, so on an error the screen stays open.
        if (presenter.hasProfileChanges()) presenter.saveProfile() else close()
    }

    override fun showProgress() {
        // Progress is shown through the footer layout, which stays visible until hideProgress.
        binding.footerLayout.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.footerLayout.visibility = View.GONE
    }

    companion object {
        const val RESULT = "dating.dine.dine.user.editprofile.detail.ProfileEditDetailFragment.RESULT"
        /**
         * This is the same string as RESULT, so either name reaches the same listener.
         */
        const val fragmentResultKey = RESULT
    }
}
