/*
 * Runs a profile-editing screen that the view model drives through the StandardView callbacks,
 * while the fragment owns the views, three list adapters and a slide-in multi-selection panel.
 * onCreateView must run first, because it builds the injection component, attaches the adapters,
 * hides both cards and only then creates the view model that every later callback uses.
 * Single-choice lists appear in the footer card, multi-choice lists in the selection view, and
 * two-level place lists in the photo card. Each path hands the chosen value back to the view
 * model. dismiss saves only when the view model reports unsaved changes, and a successful save
 * posts an empty bundle under RESULT before closing.
 */
package dating.dine.dine.user.editprofile.standard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentProfileEditStandardBinding
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.slideInAnimation
import dating.dine.dine.common.utils.slideoutAnimation
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.MultipleSelectionView
import dating.dine.dine.common.views.SelectionItem
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.optimizes.PropertyItemViewModel
import dating.dine.dine.optimizes.SelectableProperty
import dating.dine.dine.optimizes.SelectablePropertyAdapter

/**
 * Standard profile editor (job, company, education, places, holidays, drinking, smoking,
 * languages). Done saves when something changed and posts RESULT; back leaves without saving.
 */
class ProfileEditStandardFragment : Fragment(), StandardProfileViewModel.StandardView,
    PropertyItemViewModel.SelectionListener, MultipleSelectionView.MultipleSelectionListener {

    lateinit var binding: FragmentProfileEditStandardBinding
    lateinit var viewModel: StandardProfileViewModel
    /**
     * Both this adapter and subcategoryAdapter report taps to this fragment's
     * onTargetItemSelected, so a pick from either list stores the value and hides both cards.
     */
    private val selectableAdapter = SelectablePropertyAdapter(arrayListOf(), this)
    private val subcategoryAdapter = SelectablePropertyAdapter(arrayListOf(), this)
    /**
     * Paired by index with subcategories, so subcategories[i] holds the places for categories[i];
     * both are replaced together in showHometownPicker.
     */
    private var categories = listOf<SelectableProperty>()
    private var subcategories = listOf<List<SelectableProperty>>()

    /**
     * A category tap shows that category's places.
     */
    private val categoryAdapter = SelectablePropertyAdapter(arrayListOf(),
        object : PropertyItemViewModel.SelectionListener {
            override fun onTargetItemSelected(property: SelectableProperty) {
                // A property not found in categories gives index -1, getOrNull returns null, and
                // the place list stays as it was.
                subcategories.getOrNull(categories.indexOf(property))?.let {
                    subcategoryAdapter.properties = it
                    subcategoryAdapter.notifyDataSetChanged()
                }
            }
        })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit_standard, container, false)
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val component = DaggerProfileEditStandardComponent.newBuilder()
            .setAppModule(ApiModule())
            .setComponent(appComponent)
            .build()
        binding.extraList.adapter = selectableAdapter
        binding.photoList.adapter = categoryAdapter
        binding.interestList.adapter = subcategoryAdapter
        // Both cards start hidden and become visible only through onSelectableProperty or
        // showHometownPicker.
        binding.footerCard.visibility = View.GONE
        binding.photoCard.visibility = View.GONE
        binding.selectionView.setListener(this)
        // binding and the adapters are already in place here, so any callback made while the view
        // model is built can use them.
        viewModel = StandardProfileViewModel(this, component)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.destroy()
    }

    override fun showLoading() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.contentLayout.visibility = View.GONE
    }

    override fun onSaveSuccess(userUpdate: UserResponse) {
        parentFragmentManager.setFragmentResult(RESULT, Bundle())
        close()
    }

    override fun onError(e: Throwable) {
        handleError(binding.root, e)
    }

    override fun dismiss() {
        // When nothing changed it closes at once. Otherwise close waits for onSaveSuccess, and a
        // failed save leaves the screen open with the error shown.
        if (viewModel.hasUnsavedChanges()) viewModel.saveProfile() else close()
    }

    override fun close() {
        // The back stack is popped when it has an entry. With none, the host activity is finished
        // instead.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    override fun showEducationInput() {
        showKeyboard(binding.bioEditText)
    }

    override fun showTextInput() {
        showKeyboard(binding.nameEditText)
    }

    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    override fun onSelectableProperty(array: List<SelectableProperty>, multi: Boolean, title: String?) {
        if (multi) {
            // A null title is shown as an empty string.
            binding.selectionView.setTitle(title ?: "")
            binding.selectionView.setItems(array.map { it.toSelectionItem() })
            // The panel slides in over a distance equal to the root view's current width.
            slideInAnimation(binding.selectionView, binding.root.width.toFloat())
        } else {
            selectableAdapter.properties = array
            selectableAdapter.notifyDataSetChanged()
            binding.footerCard.visibility = View.VISIBLE
        }
    }

    /**
     * The first selected category picks the places shown first, else the first category's.
     */
    override fun showHometownPicker(array: List<SelectableProperty>, items: List<List<SelectableProperty>>) {
        categories = array
        subcategories = items
        categoryAdapter.properties = array
        categoryAdapter.notifyDataSetChanged()
        // For example, selected flags false, true, false give index 1. With none selected, -1 is
        // raised to 0.
        val first = array.indexOfFirst { it.selected }.coerceAtLeast(0)
        // With no place lists at all, the second list is emptied rather than left stale.
        subcategoryAdapter.properties = items.getOrNull(first) ?: emptyList()
        subcategoryAdapter.notifyDataSetChanged()
        binding.photoCard.visibility = View.VISIBLE
    }

    override fun onTargetItemSelected(property: SelectableProperty) {
        viewModel.setSelectedProperty(property)
        binding.footerCard.visibility = View.GONE
        binding.photoCard.visibility = View.GONE
    }

    override fun onBack() {
        slideoutAnimation(binding.selectionView)
    }

    override fun onSelected(items: List<SelectionItem>) {
        // The chosen items are converted back to properties and applied together, and then the
        // panel slides out.
        viewModel.applyItemSelection(items.map { it.toSelectablePropertyItem() })
        onBack()
    }

    override fun onItemSelectionChanged(selectionItem: SelectionItem, selected: Boolean) {
    }

    companion object {
        /**
         * Listeners registered under this key receive the empty bundle that onSaveSuccess posts,
         * and resultKey returns the same value.
         */
        const val RESULT = "dating.dine.dine.user.editprofile.standard.ProfileEditStandardFragment.RESULT"

        fun resultKey(): String = RESULT
    }
}
