/*
 * Shows a confirmed reservation for a match. onCreate requires two parcelable extras and builds a
 * Match whose user comes from the second extra. It takes that match's first reservation and hands
 * both to a FixedReservationViewModel backed by a per-activity Dagger reservation component. The
 * view model calls back through the FixedReservationView methods to navigate, finish, report
 * errors or show a restaurant in the embedded detail list view. The activity forwards its
 * lifecycle callbacks to that list view.
 */
package dating.dine.dine.message.reservations

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.common.navigateToCommunity
import dating.dine.dine.common.navigateToFAQ
import dating.dine.dine.common.navigateToMessageDetail
import dating.dine.dine.common.navigateToProposedReservation
import dating.dine.dine.common.navigateToSafety
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.matches.ReservationResponse
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import app.databinding.ActivityFixedReservationBinding

class FixedReservationActivity : BaseActivity(), FixedReservationViewModel.FixedReservationView {

    lateinit var binding: ActivityFixedReservationBinding

    lateinit var viewModel: FixedReservationViewModel

    lateinit var match: Match

    /**
     * Always the first entry of match.reservations, taken in onCreate.
     */
    private lateinit var reservation: Reservation

    override fun onBack() {
        finish()
    }

    /**
     * Back first closes an open restaurant detail overlay and leaves the activity only when none
     * is showing.
     */
    override fun onBackPressed() {
        if (binding.restaurantDetailListView.isVisible()) {
            binding.restaurantDetailListView.hide()
        } else {
            super.onBackPressed()
        }
    }

    override fun onReservationCommunity() {
        navigateToCommunity(this)
    }

    override fun onReservationSafety() {
        navigateToSafety(this)
    }

    override fun onReservationHint() {
        navigateToFAQ(this, "#auto_schedule")
    }

    override fun onReservationStartChat() {
        this.navigateToMessageDetail(match, null)
    }

    override fun onReservationStartModify() {
        navigateToProposedReservation(this, match, reservation)
    }

    /**
     * The response is not inspected; any cancel result just closes the screen.
     */
    override fun onReservationCancel(reservationResponse: ReservationResponse) {
        finish()
    }

    /**
     * The list is replaced by the single restaurant, which is then shown at index 0.
     */
    override fun onRestaurantDetailRequired(restaurant: Restaurant) {
        binding.restaurantDetailListView.updateRestaurants(listOf(restaurant))
        binding.restaurantDetailListView.showRestaurant(0, false)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required. If either is missing, the activity finishes and onCreate
        // returns before the layout and view model are set up.
        val matchData: MatchData =
            intent.getParcelableExtra(ARG_FIXED_RESERVATION_MATCH) ?: run { finish(); return }
        val matchUser: UserSelfProfileData =
            intent.getParcelableExtra(ARG_FIXED_RESERVATION_MATCH_USER) ?: run { finish(); return }
        // toMatch()!! throws if the conversion yields null.
        match = matchData.toMatch()!!.apply {
            user = matchUser.toDineUser()
        }

        // first() throws NoSuchElementException when the match has no reservations.
        reservation = match.reservations.first()

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_fixed_reservation
        )

        val dineAppComponent = appComponent
        val reservationComponent = DaggerReservationComponent.builder()
            .dineAppComponent(dineAppComponent)
            .reservationModule(ReservationModule())
            .build()


        viewModel = FixedReservationViewModel(
            this,
            reservationComponent,
            match,
            reservation
        )
        binding.viewModel = viewModel
        // The detail view's cancel callback only hides the overlay, matching the back handling
        // above.
        binding.restaurantDetailListView.prepare(preference, object : RestaurantDetailViewModel.RestaurantDetailView {
            override fun onRestaurantDetailCancel() {
                binding.restaurantDetailListView.hide()
            }
        })

        // Runs last, after binding and the restaurant list are set up, since callbacks such as
        // onRestaurantDetailRequired use binding.
        viewModel.confirmReservatioin()
    }

    override fun onStart() {
        super.onStart()
        binding.restaurantDetailListView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.restaurantDetailListView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.restaurantDetailListView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.restaurantDetailListView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate can finish before binding is assigned; Android then skips onStart through
        // onStop but still calls onDestroy, so only this callback needs the guard.
        if (::binding.isInitialized) binding.restaurantDetailListView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.restaurantDetailListView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.restaurantDetailListView.onSaveInstanceState(outState)
    }

    /**
     * Errors reported by the view model are shown against the root view of the layout.
     */
    override fun onError(throwable: Throwable) {
        handleError(binding.root, throwable)
    }
}
