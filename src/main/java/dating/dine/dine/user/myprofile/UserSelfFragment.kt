/*
 * Shows the signed-in user's own profile. It builds a DineUser from the fragment arguments and the
 * stored self data, then shows it in a UserDetailView inside the binding's container, next to a
 * restaurant list view. Edits come back in two ways: as activity results through
 * restaurantEditLauncher, or as fragment results. Either way, the fragment rereads the stored data
 * with getSelfData, rebuilds selfData and swaps in a fresh detail view. The back callback and the
 * EventBus subscription are both added in onResume and removed in onPause, so they only act while
 * the fragment is resumed.
 */
package dating.dine.dine.user.myprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import app.databinding.FragmentUserSelfBinding
import dating.dine.dine.R
import dating.dine.dine.autoschedule.freeschedule.FreeScheduleFragment
import dating.dine.dine.common.RESULT_PROFILE_EDIT_DESC_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_DETAIL_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_PHOTO_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_STANDARD_ACTIVITY
import dating.dine.dine.common.RESULT_USER_SELF_RESTAURANT_EDIT
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.StartActivityResult
import dating.dine.dine.common.RESULT_USER_SELF_EDIT
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToUserSelfEdit
import dating.dine.dine.common.navigateToProfileEditDesc
import dating.dine.dine.common.navigateToProfileEditDetail
import dating.dine.dine.common.navigateToProfileEditPhotoActivity
import dating.dine.dine.common.navigateToProfileEditStandard
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfOfferData
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.events.PurchaseSubscribeEvent
import dating.dine.dine.events.UserProfileRestaurantSelectEvent
import dating.dine.dine.restaurants.RestaurantDetailViewModel.RestaurantDetailView
import dating.dine.dine.restaurants.RestaurantEditFragment
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import dating.dine.dine.user.editprofile.description.ProfileEditDescFragment
import dating.dine.dine.user.editprofile.detail.ProfileEditDetailFragment
import dating.dine.dine.user.editprofile.photo.PhotoEditFragment
import dating.dine.dine.user.editprofile.standard.ProfileEditStandardFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * It passes itself to UserDetailView as the action listener and to
 * restaurantDetailListView.prepare as the RestaurantDetailView, so that list's cancel and select
 * calls land in the overrides near the end.
 */
class UserSelfFragment : Fragment(), UserDetailViewModel.ActionListener, RestaurantDetailView {

    lateinit var binding: FragmentUserSelfBinding
    lateinit var dineUser: DineUser
    /**
     * Starts from the fragment argument and is replaced from stored data after each successful
     * edit; the back callback hands it to the activity as its result.
     */
    lateinit var selfData: UserSelfProfileData
    /**
     * Read only in onCreateView, when the first dineUser is built.
     */
    lateinit var offerData: UserSelfOfferData
    /**
     * Points at the detail view most recently added by showDetailView, so a purchase event updates
     * the one on screen.
     */
    var detailView: UserDetailView? = null

    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A back press while the restaurant list overlay is visible only hides it; the next
            // press leaves the screen.
            if (binding.restaurantDetailListView.isVisible()) {
                binding.restaurantDetailListView.hide()
                return
            }

            val intent = Intent()
            // Uses the same key as the incoming argument, so the caller can read the updated
            // profile back under that key.
            intent.putExtra("dating.dine.dine.user.myprofile.UserSelfActivity.ARG", selfData)
            requireActivity().setResult(Activity.RESULT_OK, intent)

            // If other back stack entries remain, only this fragment is popped; otherwise the host
            // activity finishes and carries the result set above.
            if (parentFragmentManager.backStackEntryCount > 1) {
                parentFragmentManager.popBackStack()
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. It serves the whole-profile editor, the photo editor and the
     * detail view.
     */
    val restaurantEditLauncher: ActivityResultLauncher<StartActivityParam> =
        registerForActivityResult(StartActivityForResultWithRequestCode()) {
            handleActivityResult(it)
        }

    // Reloads the stored profile after an edit screen returns successfully.
    private fun handleActivityResult(result: StartActivityResult) {
        val activity = requireActivity() as BaseActivity
        val preference = activity.preference
        val resultCode = result.resultCode
        val requestCode = result.requestCode
        // Each branch needs both a matching request code and RESULT_OK, so cancelled edits change
        // nothing. If getSelfData returns null, the `?: return` leaves the whole method and keeps
        // the old profile.
        if ((requestCode == RESULT_PROFILE_EDIT_DESC_ACTIVITY || requestCode == RESULT_USER_SELF_EDIT) && resultCode == Activity.RESULT_OK) {
            dineUser = getSelfData(preference) ?: return
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                // showDetailView only adds a view, so the old one must be removed first or the
                // refreshed profile would stack on top of it.
                container.removeAllViews()
                showDetailView()
            }
        }
        if (requestCode == RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY && resultCode == Activity.RESULT_OK) {
            dineUser = getSelfData(preference) ?: return
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
            }
        }
        if (requestCode == RESULT_PROFILE_EDIT_PHOTO_ACTIVITY && resultCode == Activity.RESULT_OK) {
            dineUser = getSelfData(preference) ?: return
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
            }
        }
        // Unlike the other codes, this one also refreshes the restaurant list.
        if (requestCode == RESULT_USER_SELF_RESTAURANT_EDIT && resultCode == Activity.RESULT_OK) {
            dineUser = getSelfData(preference) ?: return
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
                restaurantDetailListView.updateRestaurants(dineUser.restaurants)
            }
        }
        if (requestCode == RESULT_PROFILE_EDIT_STANDARD_ACTIVITY && resultCode == Activity.RESULT_OK) {
            dineUser = getSelfData(preference) ?: return
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
            }
        }
        if (requestCode == RESULT_PROFILE_EDIT_DETAIL_ACTIVITY && resultCode == Activity.RESULT_OK) {
            dineUser = getSelfData(preference) ?: return
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
            }
        }
    }

    /**
     * The close button goes through the same back logic, so it too hides an open restaurant list
     * before leaving.
     */
    private fun onBackClicked(view: View) {
        backPressedCallback.handleOnBackPressed()
    }

    /**
     * Builds the detail view in SELF mode from the current dineUser. It hands over
     * restaurantEditLauncher so edits started from inside the view return to handleActivityResult.
     */
    private fun showDetailView() {
        val detail = UserDetailView(
            requireActivity(),
            dineUser,
            null,
            null,
            UserDetailViewModel.UserDetailMode.SELF,
            this,
            activityResultLauncher = restaurantEditLauncher
        )
        detailView = detail
        // Fills the container in both directions.
        binding.container.addView(detail, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Registers one listener per editor's result key. Each listener rereads stored data, rebuilds
     * the detail view and also refreshes the restaurant list. The listeners use binding, which
     * they can safely do because results are delivered only once the fragment is at least STARTED,
     * after onCreateView.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        val activity = requireActivity() as BaseActivity
        val preference = activity.preference
        setFragmentResultListener(ProfileEditDescFragment.RESULT) { _, _ ->
            dineUser = getSelfData(preference) ?: return@setFragmentResultListener
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
                restaurantDetailListView.updateRestaurants(dineUser.restaurants)
            }
        }
        setFragmentResultListener(ProfileEditDetailFragment.RESULT) { _, _ ->
            dineUser = getSelfData(preference) ?: return@setFragmentResultListener
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
                restaurantDetailListView.updateRestaurants(dineUser.restaurants)
            }
        }
        setFragmentResultListener(FreeScheduleFragment.RESULT) { _, _ ->
            dineUser = getSelfData(preference) ?: return@setFragmentResultListener
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
                restaurantDetailListView.updateRestaurants(dineUser.restaurants)
            }
        }
        setFragmentResultListener(PhotoEditFragment.fragmentResultKey) { _, _ ->
            dineUser = getSelfData(preference) ?: return@setFragmentResultListener
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
                restaurantDetailListView.updateRestaurants(dineUser.restaurants)
            }
        }
        setFragmentResultListener(ProfileEditStandardFragment.RESULT) { _, _ ->
            dineUser = getSelfData(preference) ?: return@setFragmentResultListener
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
                restaurantDetailListView.updateRestaurants(dineUser.restaurants)
            }
        }
        setFragmentResultListener(RestaurantEditFragment.RESULT) { _, _ ->
            dineUser = getSelfData(preference) ?: return@setFragmentResultListener
            selfData = UserSelfProfileData.fromDineUser(dineUser)
            binding.apply {
                container.removeAllViews()
                showDetailView()
                restaurantDetailListView.updateRestaurants(dineUser.restaurants)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the parent here; the fragment manager adds the returned root itself.
        binding = FragmentUserSelfBinding.inflate(inflater, container, false)
        val activity = requireActivity() as BaseActivity
        val preference = activity.preference
        // The `!!` throws if either argument is missing or null, so newInstance must be given two
        // non-null values.
        selfData = arguments?.getParcelable<UserSelfProfileData>("dating.dine.dine.user.myprofile.UserSelfActivity.ARG")!!
        offerData = arguments?.getParcelable<UserSelfOfferData>("dating.dine.dine.user.myprofile.UserSelfActivity.OFFER")!!
        // The stored self data is passed through selfData.toDineUser, and that result through
        // offerData.toDineUser, giving the user shown at first.
        dineUser = offerData.toDineUser(selfData.toDineUser(getSelfData(preference)))
        binding.closeButton.setOnClickListener {
            onBackClicked(it)
        }
        binding.title.setOnClickListener { chooseEditor() }
        // The list view is prepared before the first detail view is shown.
        binding.restaurantDetailListView.prepare(preference, this)
        showDetailView()
        return binding.root
    }

    /**
     * The edit button offers the whole profile editor and each field editor; the field editors
     * come back through the result listeners above (the photo editor through its activity's result).
     */
    private fun chooseEditor() {
        // Item positions map to editors: 0 opens the whole-profile editor, 1 the photo activity, 2
        // the description, 3 the standard fields; any other position, such as 4, opens the detail
        // editor.
        AlertDialog.Builder(requireActivity()).setItems(R.array.profile_editors) { _, which ->
            when (which) {
                0 -> navigateToUserSelfEdit(requireActivity(), selfData, launcher = restaurantEditLauncher)
                1 -> navigateToProfileEditPhotoActivity(requireActivity(), restaurantEditLauncher)
                2 -> navigateToProfileEditDesc()
                3 -> navigateToProfileEditStandard()
                else -> navigateToProfileEditDetail()
            }
        }.show()
    }

    /**
     * Clears the same six keys that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener(ProfileEditDescFragment.RESULT)
        clearFragmentResultListener(ProfileEditDetailFragment.RESULT)
        clearFragmentResultListener(FreeScheduleFragment.RESULT)
        clearFragmentResultListener(PhotoEditFragment.fragmentResultKey)
        clearFragmentResultListener(ProfileEditStandardFragment.RESULT)
        clearFragmentResultListener(RestaurantEditFragment.RESULT)
    }

    /**
     * This and the lifecycle overrides below pass each callback on to the restaurant list view.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.restaurantDetailListView.onLowMemory()
    }

    /**
     * Removing the callback and unregistering from EventBus here stops back presses and events
     * from being handled while the fragment is paused; onResume adds both back.
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
        binding.restaurantDetailListView.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Copies the campaigns from the event into selfData, then calls updateUser with dineUser and
     * notifyChange on the current detail view's view model so its bindings refresh; the null-safe
     * chain skips this when any part is absent.
     */
    @Subscribe
    fun onPurchaseSubscription(event: PurchaseSubscribeEvent) {
        selfData.campaigns = event.campaigns
        detailView?.binding?.viewModel?.apply {
            updateUser(dineUser)
            notifyChange()
        }
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and removed on every pause, so the dispatcher never holds it
        // twice.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.restaurantDetailListView.onResume()
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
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

    override fun onRestaurantDetailCancel() {
        backPressedCallback.handleOnBackPressed()
    }

    /**
     * Finds the restaurant's position in selfData.restaurants, with null treated as an empty list,
     * reloads the list and jumps to that position without animation. For the list [A, B, C],
     * selecting B gives index 1; a restaurant not in the list gives -1.
     */
    override fun onRestaurantSelected(restaurant: Restaurant) {
        val index = (selfData.restaurants ?: emptyList()).indexOf(restaurant)
        binding.restaurantDetailListView.updateRestaurants(selfData.restaurants ?: emptyList())
        binding.restaurantDetailListView.showRestaurant(index, smoothScroll = false)
    }

    @Subscribe
    fun onUserRestaurantSelected(event: UserProfileRestaurantSelectEvent) {
        val restaurant = event.restaurant
        val index = (selfData.restaurants ?: emptyList()).indexOf(restaurant)
        binding.restaurantDetailListView.updateRestaurants(selfData.restaurants ?: emptyList())
        binding.restaurantDetailListView.showRestaurant(index, smoothScroll = false)
    }

    companion object {
        /**
         * The keys must match those read in onCreateView; the first one is also the result key
         * used by the back callback.
         */
        fun newInstance(selfData: UserSelfProfileData?, offerData: UserSelfOfferData?): UserSelfFragment {
            return UserSelfFragment().apply {
                arguments = bundleOf(
                    "dating.dine.dine.user.myprofile.UserSelfActivity.ARG" to selfData,
                    "dating.dine.dine.user.myprofile.UserSelfActivity.OFFER" to offerData
                )
            }
        }
    }
}
