/*
 * Lets the user edit their own location and chosen restaurants, then reports the outcome through a
 * fragment result under RESULT, with RESULT_OK or RESULT_CANCELED under RESULT_VALUE_RESULT_CODE.
 * onCreateView loads the stored user, seeds the selection view and registers this fragment as its
 * listener, and the selection view calls back for updates, cancels and detail requests. Every exit
 * path sets the result before popping the back stack. The back callback is active only between
 * onResume and onPause, and lifecycle calls are forwarded to the detail list.
 */
package dating.dine.dine.restaurants

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.databinding.FragmentRestaurantEditBinding
import dating.dine.dine.common.getSavedLocations
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.isJP
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser

class RestaurantEditFragment : Fragment(), RestaurantSelectView.RestaurantDataUpdateListener,
    RestaurantSelectView.RestaurantSelectCancelListener,RestaurantSelectView.RestaurantDetailListener, RestaurantDetailViewModel.RestaurantDetailViewActionListener {
    /**
     * When true, onUpdateCompleted also writes the updated user back to preferences; it is read
     * from ARG_SAVE_SELF in onCreateView.
     */
    var saveSelf = false
    lateinit var preference:SharedPreferences
    lateinit var binding:FragmentRestaurantEditBinding
    lateinit var progressDialog:ProgressDialog
    lateinit var selfData:DineUser
    companion object {
        // Keys are built from the class name generated for the property reference
        val RESULT = RestaurantEditFragment::javaClass.javaClass.name + ".FRAGMENT_RESULT"
        val RESULT_VALUE_RESULT_CODE = RestaurantEditFragment::javaClass.javaClass.name + ".RESULT_VALUE_RESULT_CODE"
        const val ARG_SAVE_SELF = "dating.dine.dine.user.myprofile.RestaurantEditFragment.ARG_SAVE_SELF";
        fun newInstance(saveSelf:Boolean):RestaurantEditFragment{
            val fragment = RestaurantEditFragment()
            val args = Bundle()
            args.putBoolean(ARG_SAVE_SELF, saveSelf)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Handles back in layers: an open search is closed first, then a visible detail list is
     * hidden, and only when neither is open does back cancel the edit with RESULT_CANCELED and
     * leave the screen.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            if(binding.restaurantSelection.viewModel.isChangingSearchCoindition){
                binding.restaurantSelection.closeSearch()
            }else if(binding.restaurantDetailListView.isVisible()){
                binding.restaurantDetailListView.hide()
            }else {
                val bundle = Bundle()
                bundle.putInt(RESULT_VALUE_RESULT_CODE, Activity.RESULT_CANCELED)
                setFragmentResult(RESULT, bundle)
                parentFragmentManager.popBackStack()
            }
        }
    }
    /**
     * Shows the non-cancelable progress dialog while the update runs; onUpdateCompleted dismisses
     * it.
     */
    override fun onUpdateClicked() {
        progressDialog.show(parentFragmentManager)
    }

    /**
     * Copies only location, suggestion id and restaurants from the returned user and keeps the
     * other stored fields. It saves them only when saveSelf is set, then reports RESULT_OK.
     */
    override fun onUpdateCompleted(user: DineUser) {
        selfData.location = user.location
        selfData.location_suggest_id = user.location_suggest_id
        selfData.restaurants = user.restaurants
        if(saveSelf){
            saveSelfData(selfData,preference)
        }
        progressDialog.dismiss()
        val bundle = Bundle()
        bundle.putInt(RESULT_VALUE_RESULT_CODE, Activity.RESULT_OK)
        setFragmentResult(RESULT, bundle)
        parentFragmentManager.popBackStack()
    }

    override fun onRestaurantSelectCancel() {
        val bundle = Bundle()
        bundle.putInt(RESULT_VALUE_RESULT_CODE, Activity.RESULT_CANCELED)
        setFragmentResult(RESULT, bundle)
        parentFragmentManager.popBackStack()
    }
    /**
     * Needs preference and selfData to be set already. JP mode loads an initial list; otherwise
     * restaurants are searched by the stored location, with a missing location passed as an empty
     * string. Disabled restaurants are left out of the preselected set.
     */
    private fun restaurantEditViewInit() {

        if(isJP(preference) ) {
            binding.restaurantSelection.setJPMode()
            binding.restaurantSelection.viewModel.getInitialRestaurant()
        } else {
            binding.restaurantSelection.viewModel.getRestaurantByArea(selfData.location ?:"")
        }
        binding.restaurantSelection.setSelectedRestaurants(selfData.restaurants.filter{ !it.is_disabled })
        binding.restaurantSelection.restaurantDataUpdateListener = this
        binding.restaurantSelection.restaurantSelectCancelListener = this
        binding.restaurantSelection.restaurantDetailListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestaurantEditBinding.inflate(inflater, container, false)
        preference = (requireActivity() as BaseActivity).getPreference()
        // Throws if no user is stored, and everything below relies on selfData.
        selfData = getSelfData(preference)!!
        saveSelf = arguments?.getBoolean(ARG_SAVE_SELF, false) ?: false

        progressDialog = ProgressDialog.newInstance("uploading...")
        progressDialog.isCancelable = false
        restaurantEditViewInit()
        if (getSavedLocations(preference).isNotEmpty()) {
            binding.restaurantSelection.setSuggestedLocation(getSavedLocations(preference))
        }
        // A cancel from the detail list only hides it and keeps this screen open.
        binding.restaurantDetailListView.prepare(preference,object: RestaurantDetailViewModel.RestaurantDetailView{
            override fun onRestaurantDetailCancel() {
                binding.restaurantDetailListView.hide()
            }
        })
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding.restaurantDetailListView.onDestroy()
    }
    override fun onLowMemory() {
        super.onLowMemory()
        binding.restaurantDetailListView.onLowMemory()
    }

    /**
     * The back callback is removed here and added again in onResume, so it acts only while this
     * fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
        binding.restaurantDetailListView.onPause()
    }

    /**
     * Ignores action and flag: any action from the detail list removes that restaurant from the
     * selection and closes the list.
     */
    override fun onRestaurantDetailAction(action:RestaurantDetailViewAction, restaurant: Restaurant, flag: Boolean){
        binding.restaurantSelection.removeRestaurant(restaurant)
        binding.restaurantDetailListView.hide()
    }
    /**
     * Shows the single restaurant at index 0 without an action listener.
     */
    override fun onRestaurantDetailClicked(restaurant: Restaurant) {
        binding.restaurantDetailListView.updateRestaurants(listOf(restaurant))
        binding.restaurantDetailListView.showRestaurant(0, false)
    }

    /**
     * Finds the restaurant's position by id so the detail list opens at it within the full list.
     * For example, ids [5, 8, 9] with id 8 give order 1. If the id is absent, only that restaurant
     * is passed. RELEASE actions come back through onRestaurantDetailAction.
     */
    override fun onRestaurantRemoveClicked(restaurant: Restaurant, restaurants: List<Restaurant>) {
        val order = restaurants.map { it.id }.indexOf(restaurant.id)
        val restaurantList = if(order > -1){
            restaurants
        }else{
            listOf(restaurant)
        }
        binding.restaurantDetailListView.updateRestaurants(restaurantList, RestaurantDetailViewAction.RELEASE, actionListener = this)
        binding.restaurantDetailListView.showRestaurant(order, false)
    }
    override fun onResume() {
        super.onResume()
        binding.restaurantDetailListView.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.restaurantDetailListView.onSaveInstanceState(outState)
    }
    override fun onStart() {
        super.onStart()
        binding.restaurantDetailListView.onStart()
    }
    override fun onStop() {
        super.onStop()
        binding.restaurantDetailListView.onStop()
    }
}

/**
 * Shorter aliases for the binding's selectView and detailList.
 */
private val FragmentRestaurantEditBinding.restaurantSelection get() = selectView
private val FragmentRestaurantEditBinding.restaurantDetailListView get() = detailList
