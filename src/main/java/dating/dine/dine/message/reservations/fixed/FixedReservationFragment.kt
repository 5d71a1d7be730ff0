/*
 * Shows a confirmed reservation for one match and routes the view model's requests to other
 * screens. onCreateView turns the fragment arguments into a Match with its user and takes the
 * first reservation. It then builds a reservation Dagger component and a
 * FixedReservationViewModel, binds the view model and calls confirmReservatioin. The view model
 * calls back through the FixedReservationView methods here. Back presses are handled only while
 * the fragment is resumed and first close the restaurant detail overlay, and lifecycle events are
 * forwarded to restaurantDetailListView.
 */
package dating.dine.dine.message.reservations.fixed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentFixedReservationBinding
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToCommunity
import dating.dine.dine.common.navigateToFAQ
import dating.dine.dine.common.navigateToMessageDetail
import dating.dine.dine.common.navigateToProposedReservation
import dating.dine.dine.common.navigateToSafety
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.matches.ReservationResponse
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.message.reservations.DaggerReservationComponent
import dating.dine.dine.message.reservations.ReservationModule
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.common.popBackStackOrPassBack

class FixedReservationFragment : androidx.fragment.app.Fragment(),
    FixedReservationViewModel.FixedReservationView {

    companion object {
        const val ARG_FIXED_RESERVATION_MATCH =
            "dating.dine.dine.message.reservations.ARG_FIXED_RESERVATION_MATCH"
        const val ARG_FIXED_RESERVATION_MATCH_USER =
            "dating.dine.dine.message.reservations.ARG_FIXED_RESERVATION_MATCH_USER"

        /**
         * Arguments are stored under the companion keys, which onCreateView reads back.
         */
        fun newInstance(matchData: MatchData, profileData: UserSelfProfileData): Fragment =
            FixedReservationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FIXED_RESERVATION_MATCH, matchData)
                    putParcelable(ARG_FIXED_RESERVATION_MATCH_USER, profileData)
                }
            }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override val nowActivity: Activity
        get() = requireActivity()

    /**
     * Enabled from construction; it is registered in onResume and removed in onPause, so it only
     * intercepts back while the fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    /**
     * As an interface method this can also be triggered by the view model; an open detail overlay
     * is closed instead of leaving.
     */
    override fun onBack() {
        if (binding.restaurantDetailListView.isVisible()) {
            binding.restaurantDetailListView.hide()
        } else {
            leave()
        }
    }

    private fun leave() {
        popBackStackOrPassBack(onBackPressedCallback)
    }

    /**
     * Loads a one-item list and jumps to index 0 without animation.
     */
    override fun onRestaurantDetailRequired(restaurant: Restaurant) {
        binding.restaurantDetailListView.apply {
            updateRestaurants(listOf(restaurant))
            showRestaurant(0, smoothScroll = false)
        }
    }

    /**
     * Set in onCreateView before the argument checks, so lifecycle forwarding can use binding even
     * when arguments are missing.
     */
    lateinit var binding: FragmentFixedReservationBinding
    lateinit var viewModel: FixedReservationViewModel

    lateinit var match: Match
    private lateinit var reservation: Reservation

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFixedReservationBinding.inflate(inflater, container, false)

        val component = (requireActivity() as BaseActivity).appComponent
        val preference = (requireActivity() as BaseActivity).preference

        // Missing arguments return the bare layout, leaving match, reservation and viewModel
        // uninitialized.
        val matchData = arguments?.getParcelable<MatchData>(ARG_FIXED_RESERVATION_MATCH) ?: return binding.root
        val matchUserData = arguments?.getParcelable<UserSelfProfileData>(ARG_FIXED_RESERVATION_MATCH_USER) ?: return binding.root

        // toMatch must not return null and the match needs at least one reservation, or !! and
        // first() throw.
        match = matchData.toMatch()!!
        match.user = matchUserData.toDineUser()

        reservation = match.reservations.first()

        // A new component is built from the host BaseActivity's appComponent each time the view is
        // created.
        val reservationComponent =
            DaggerReservationComponent.builder().dineAppComponent(component).reservationModule(ReservationModule()).build()

        viewModel = FixedReservationViewModel(
            fixedReservationView = this,
            reservationComponent = reservationComponent,
            match = match,
            reservation = reservation
        )

        binding.viewModel = viewModel

        binding.restaurantDetailListView.prepare(preference, object: RestaurantDetailViewModel.RestaurantDetailView {
            override fun onRestaurantDetailCancel() {
                binding.restaurantDetailListView.hide()
            }
        })

        viewModel.confirmReservatioin()

        return binding.root
    }

    override fun onError(throwable: Throwable) {
        handleError(view = binding.root, throwable = throwable)
    }

    override fun onReservationSafety() {
        navigateToSafety(requireActivity())
    }

    override fun onReservationCommunity() {
        navigateToCommunity(requireActivity())
    }

    override fun onReservationHint() {
        navigateToFAQ(requireActivity(), anchor = "#auto_schedule")
    }

    override fun onReservationStartChat() {

        // Does nothing when no self data is stored in the view model's preference.
        val selfData = getSelfData(viewModel.preference) ?: return
        requireActivity().navigateToMessageDetail(match, selfData)
    }

    override fun onReservationStartModify() {
        // Passes the same first reservation the screen was built with.
        navigateToProposedReservation(match = match, schedule = reservation)
    }

    /**
     * The response is not used; cancelling just exits the screen.
     */
    override fun onReservationCancel(reservationResponse: ReservationResponse) {
        leave()
    }

    override fun onResume() {
        super.onResume()

        binding.restaurantDetailListView.onResume()

        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * Teardown calls forward to the detail list before super, while setup calls forward after
     * super.
     */
    override fun onPause() {
        onBackPressedCallback.remove()

        binding.restaurantDetailListView.onPause()

        super.onPause()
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
     * The detail list lives in the view hierarchy, so it is destroyed with the view rather than in
     * onDestroy.
     */
    override fun onDestroyView() {
        binding.restaurantDetailListView.onDestroy()

        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        binding.restaurantDetailListView.onLowMemory()
    }

    /**
     * The detail list writes its own state into the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        binding.restaurantDetailListView.onSaveInstanceState(outState)
    }
}
