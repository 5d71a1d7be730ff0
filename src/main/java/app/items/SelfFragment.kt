/*
 * Shows the signed-in user's own menu screen, built from the self data stored in the host
 * activity's preferences. onCreateView binds a SelfProfileViewModel, and the view model's click
 * handlers call back into this fragment through its Listener methods to navigate or show dialogs.
 * populateRestaurants fills a horizontal list, and tapping an item opens restaurantDetailListView,
 * which gets each lifecycle event forwarded from the fragment. The back-press callback is
 * registered only while the fragment is resumed. When the user-self screen returns a result, self
 * data is reloaded and the list is rebuilt.
 */
package app.items

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentMenuBinding
import dating.dine.dine.R
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.StartActivityResult
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.getValidWarning
import dating.dine.dine.common.navigateToAbout
import dating.dine.dine.common.navigateToDebug
import dating.dine.dine.common.navigateToDineGoldCoin
import dating.dine.dine.common.navigateToDinePassActivity
import dating.dine.dine.common.navigateToInviteFriends
import dating.dine.dine.common.navigateToMail
import dating.dine.dine.common.navigateToShopSelect
import dating.dine.dine.common.navigateToSingleCertificate
import dating.dine.dine.common.navigateToTonight
import dating.dine.dine.common.navigateToTopPicks
import dating.dine.dine.common.navigateToUserOptimize
import dating.dine.dine.common.navigateToUserSelf
import dating.dine.dine.common.navigateToVerification
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfOfferData
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.data.users.UserWarning
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.restaurants.ProfileRestaurantListAdapter
import dating.dine.dine.restaurants.RestaurantDetailViewModel

class SelfFragment :
    Fragment(),
    SelfProfileViewModel.Listener,
    ProfileRestaurantListAdapter.ProfileRestaurantListener,
    RestaurantDetailViewModel.RestaurantDetailView {

    /**
     * Assigned in onCreateView; every lifecycle forward and listener method reads it, so none of
     * them may run before the view exists.
     */
    lateinit var binding: FragmentMenuBinding

    /**
     * Set in onCreateView only when preferences hold self data, so it can stay uninitialized;
     * populateRestaurants checks isInitialized before reading it.
     */
    lateinit var selfData: DineUser

    /**
     * Closes the detail overlay if it is showing, otherwise finishes the activity, so one back
     * press never does both.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.restaurantDetailListView.visibility == View.VISIBLE)
                onRestaurantDetailCancel()
            else
                requireActivity().finish()
        }
    }

    /**
     * Registered as a field initializer so registration happens during fragment creation, which
     * the Activity Result API requires; openUserSelf launches through it.
     */
    private val startActivityLauncher = registerForActivityResult(StartActivityForResultWithRequestCode()) {
        onRestaurantResult(it)
    }

    /**
     * The result's contents are not read; any return re-prepares the detail view, refreshes
     * selfData and rebuilds the list.
     */
    private fun onRestaurantResult(result: StartActivityResult) {
        val preferences = (requireActivity() as BaseActivity).preference
        val userWarning = getValidWarning(preferences)

        binding.restaurantDetailListView.prepare(preferences, this)

        // Keeps the previous selfData when preferences no longer return self data.
        selfData = preferences.getSelfData() ?: selfData

        populateRestaurants()
    }

    override fun openTonight() {
        navigateToTonight()
    }

    /**
     * The cast throws ClassCastException if the host activity is not a HomeActivity.
     */
    override fun showHomeTab() {
        (requireActivity() as HomeActivity).selectTab(1)
    }

    /**
     * Launched through startActivityLauncher, so coming back from this screen triggers
     * onRestaurantResult.
     */
    override fun openUserSelf() {
        val userSelfProfileData = UserSelfProfileData.fromDineUser(selfData)

        val userSelfOfferData = UserSelfOfferData.fromDineUser(selfData)

        requireActivity().navigateToUserSelf(userSelfProfileData, userSelfOfferData, startActivityLauncher)
    }

    override fun openAbout(user: DineUser?) {
        if (user == null) return
        navigateToAbout(user)
    }

    override fun openVerification(user: DineUser?) {
        navigateToVerification(user)
    }



    /**
     * Returns without touching the list until selfData has been set, and builds a fresh adapter
     * with an empty area list on each call.
     */
    private fun populateRestaurants(){
        val preferences = (requireActivity() as BaseActivity).preference

        if (!::selfData.isInitialized) return
        val self = selfData
        val restaurants = self.restaurants

        // With more than ten restaurants, the first nine go to the primary list and the rest to the secondary one
        val primaryRestaurants = if(restaurants.isNullOrEmpty()) emptyList() else restaurants.subList(0, if(restaurants.size > 10) 9 else restaurants.size)
        // Worked example: 12 restaurants gives primary indices 0–8 (9 items) and secondary 9–11 (3
        // items); exactly 10 gives all 10 in primary and an empty secondary; null or empty gives
        // two empty lists.
        val secondaryRestaurants = if(restaurants == null || restaurants.size <= 10) emptyList() else restaurants.subList(9, restaurants.size)
        val restaurantAreaList = emptyList<RestaurantArea>()
        val adapter = ProfileRestaurantListAdapter(primaryRestaurants, restaurantAreaList, preferences, this, secondaryRestaurants)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Clears existing child views before a new layout manager and adapter are attached.
        binding.recyclerView.removeAllViews()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.invalidate()
    }

    override fun openUserOptimize(user: DineUser?) {
        if (user == null) return
        navigateToUserOptimize(user)
    }

    override fun openDineGoldCoin() {
        navigateToDineGoldCoin()
    }

    /**
     * When reasonType is "married", fixed string resources fill all four text views and the
     * buttons lead to the certificate screen or close. Otherwise only the reason text is set from
     * the warning, title, description and hint keep their layout text, and the buttons close or
     * contact support.
     */
    private fun showWarningDialog(userWarning: UserWarning) {
        val alertView = layoutInflater.inflate(R.layout.dialog_warning, null)

        val reason: TextView = alertView.findViewById(R.id.warning_reason_text_view)

        val title: TextView = alertView.findViewById(R.id.dialog_warning_title)
        val description: TextView = alertView.findViewById(R.id.dialog_warning_description)
        val hint: TextView = alertView.findViewById(R.id.dialog_warning_hint)

        var builder: AlertDialog.Builder

        if(userWarning.reasonType == "married") {
            title.text = getString(R.string.dialog_warning_title_single_certificate)
            description.text = getString(R.string.dialog_warning_description_single_certificate)
            reason.text = getString(R.string.dialog_warning_reason_single_certificate)
            hint.text = getString(R.string.dialog_warning_hint_single_certificate)

            builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle)
                .setView(alertView)
                .setPositiveButton(R.string.button_detail){ di, i ->
                    onSingleCertificateClicked(di, i)
                }
                .setNegativeButton(R.string.button_close){ di, i ->
                    onCloseDialog(di, i)
                }
        } else {
            reason.text = userWarning.reason

            builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle)
                .setView(alertView)
                .setPositiveButton(R.string.button_close){ di, i ->
                    onCloseWarningDialog(di, i)
                }
                .setNegativeButton(R.string.button_contact_support){ di, i ->
                    onContactSupportClicked(di, i)
                }
        }

        builder.show()
    }

    private fun onSingleCertificateClicked(di: DialogInterface, i: Int) {
        navigateToSingleCertificate(requireActivity())
    }

    private fun onCloseDialog(di: DialogInterface, i: Int) {

    }

    private fun onCloseWarningDialog(di: DialogInterface, i: Int) {

    }

    private fun onContactSupportClicked(di: DialogInterface, i: Int) {
        navigateToMail(requireActivity(), "Warning")
    }

    override fun showWarning(userWarning: UserWarning) {
        showWarningDialog(userWarning)
    }

    override fun openDebug() {
        navigateToDebug(requireActivity())
    }

    override fun openShopSelect() {
        navigateToShopSelect()
    }


    /**
     * The warning and self data are read once here; with no self data, no view model is bound and
     * selfData stays uninitialized.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBinding.inflate(inflater, container, false)

        val preferences = (requireActivity() as BaseActivity).preference
        val userWarning = getValidWarning(preferences)

        // Registers this fragment as the detail view's RestaurantDetailView listener, which
        // receives onRestaurantDetailCancel.
        binding.restaurantDetailListView.prepare(preferences, this)

        val self = preferences.getSelfData()

        self?.let {
            val profileViewModel = SelfProfileViewModel(it.key, it, userWarning, preferences, this)
            binding.viewModel = profileViewModel

            selfData = it
        }

        return binding.root
    }

    override fun onDestroyView() {
        binding.restaurantDetailListView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.restaurantDetailListView.onLowMemory()

    }

    /**
     * Removing the callback here, paired with addCallback in onResume, keeps only one registration
     * and stops it from intercepting back while paused.
     */
    override fun onPause() {
        binding.restaurantDetailListView.onPause()
        backPressCallback.remove()
        super.onPause()
    }

    /**
     * Reads self data from preferences rather than selfData and returns if there is none. The
     * position is found by matching ids, and indexOf gives -1 when the clicked id is not in the
     * list.
     */
    override fun onRestaurantClicked(restaurant: Restaurant) {
        val preferences = (requireActivity() as BaseActivity).preference
        val self = preferences.getSelfData() ?: return
        val restaurants = self.restaurants

        binding.restaurantDetailListView.updateRestaurants(restaurants!!)
        binding.restaurantDetailListView.showRestaurant(restaurants.map { it.id }.indexOf(restaurant.id), false)
    }

    /**
     * Also reached from the back-press callback while the overlay is visible.
     */
    override fun onRestaurantDetailCancel() {
        binding.restaurantDetailListView.hide()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
        binding.restaurantDetailListView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        binding.restaurantDetailListView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.restaurantDetailListView.onStart()
    }

    override fun onStop() {
        binding.restaurantDetailListView.onStop()
        super.onStop()
    }

    /**
     * Runs after onCreateView so binding and, when available, selfData are already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateRestaurants()
    }

    override fun openTopPicks() {
        navigateToTopPicks()
    }

    override fun openInviteFriends(user: DineUser?) {
        if (user == null) return
        navigateToInviteFriends(user)
    }

    override fun openDinePass(dineUser: DineUser?) {
        if (dineUser == null) return
        navigateToDinePassActivity(requireActivity(), dineUser)
    }

    companion object {
        fun newInstance() = SelfFragment()
    }
}
