/*
 * Handles taps from the match step header of the chat screen by reading the owning
 * MessageDetailFragment's view model and then opening the schedule picker, showing a restaurant
 * detail, or replacing the chat with a proposed or fixed reservation screen. Most handlers first
 * check gates such as an interrupted match, messaging permission, verification or a pending unpaid
 * cancel fee unlock, and return early when one applies. The transactions built here all replace
 * the container that holds the fragment's root view, slide in from the right, and are added to the
 * back stack so that back returns to the chat.
 */
package dating.dine.dine.message.chat

import android.app.AlertDialog
import android.view.ViewGroup
import dating.dine.dine.R
import dating.dine.dine.common.navigateToFixedReservation
import dating.dine.dine.common.utils.hideKeyboard
import dating.dine.dine.data.availableSchedule.AutoScheduleItem
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.latestVisibleReservation
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.message.reservations.fixed.FixedReservationFragment
import dating.dine.dine.message.reservations.proposed.ProposedReservationFragment
import timber.log.Timber

class MessageMatchStepHeaderViewListenerImpl(val fragment: MessageDetailFragment) : MatchStepHeaderView.MatchStepHeaderViewListener {
    override fun onDateProposalSelected(match: Match) {
        val vm = fragment.viewModel
        // An interrupted match ignores the tap without showing any prompt.
        if (vm.match.isInterrupted()) return

        if (!vm.match.can_send_message) {
            fragment.onRequirePremiumPlan()
            return
        }

        val ctx = fragment.requireActivity()
        hideKeyboard(ctx, fragment.binding.backImage)
        // Confirmed takes precedence over proposable. If neither branch matches, checkProposed is
        // not called, but the schedule is still shown.
        if (fragment.viewModel.isConfirmed) {
            Timber.d("onScheduleIconClicked isConfirmed")
            fragment.checkProposed(false)
        } else if (vm.isDateProposable || vm.isSelectingDateSchedule) {
            Timber.d("onScheduleIconClicked proposed")
            fragment.checkProposed(true)
        }
        fragment.showSchedule()
    }

    override fun onReservationSelected(match: Match) {
        // Picks the tapped match's reservation with the greatest updated_unixtime; an empty
        // reservation list ends the handler.
        val reservation = match.reservations.maxByOrNull { it.updated_unixtime } ?: return

        // While an unpaid cancel fee must be unlocked, the tap does nothing.
        if (fragment.viewModel.shouldUnlockUnpaidCancelFee) {
            return
        }

        // The key is looked up again in the view model's match rather than the tapped one. If the
        // key is absent, the handler falls back to latestVisibleReservation, and the alert is
        // shown only when both lookups give null.
        val r = fragment.viewModel.match.reservations.firstOrNull { it.reservation_key == reservation.reservation_key }
                ?: fragment.viewModel.match.latestVisibleReservation()
        if (r == null) {
            AlertDialog.Builder(fragment.requireActivity())
                    .setTitle(R.string.reservation_detail_alert_approve_title)
                    .setMessage(R.string.reservation_detail_alert_approve)
                    .setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            return
        }

        val transaction = fragment.parentFragmentManager.beginTransaction()
        // A reservation that is neither reserved nor cancelled opens the proposed reservation
        // editor with that reservation. Reserved or cancelled ones go to the fixed reservation
        // screen.
        if (!r.isReserved() && !r.isCancelled()) {
            val data = fragment.viewModel.match.toMatchData()
            val autoScheduleData = fragment.viewModel.autoScheduleData
            // Both autoScheduleItem and userProfile stay null when the view model has no auto
            // schedule data, and they are passed on as null.
            val autoScheduleItem = autoScheduleData?.let { AutoScheduleItem.fromAutoScheduleData(it) }
            val userProfile = fragment.viewModel.autoScheduleData?.user?.let { UserSelfProfileData.fromDineUser(it) }
            // The four animations are enter, exit, pop enter and pop exit, so pressing back slides
            // the chat in again from the left.
            transaction.setCustomAnimations(
                    R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_out_to_right
            )
            // The container id is read from the parent of this fragment's root view, so the new
            // screen takes this fragment's place.
            transaction.replace((fragment.requireView().parent as ViewGroup).id,
                    ProposedReservationFragment.newInstance(data!!, UserSelfProfileData.fromDineUser(fragment.viewModel.match.user), r,
                            autoScheduleItem, userProfile, "auto"))
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            fragment.navigateToFixedReservation(fragment.viewModel.match)
        }
    }

    override fun onRestaurantSelected(restaurant: Restaurant) {
        hideKeyboard(fragment.requireActivity(), fragment.binding.backImage)
        // The list holds only this restaurant and its filter compares the restaurant with itself,
        // so the index is always 0.
        val pair = listOf(restaurant).zip(listOf(restaurant) .indices).filter { it.first.id == restaurant.id }
        val index = pair.map { it.second }.first()
        fragment.binding.restaurantDetailListView.updateRestaurants(listOf(restaurant))
        fragment.binding.restaurantDetailListView.showRestaurant(index, false)
    }

    override fun onEditReservationSelected(match: Match) {
        // Premium is checked before verification, so a user who lacks both sees only the premium
        // prompt.
        if (!fragment.viewModel.match.can_send_message) {
            fragment.onRequirePremiumPlan()
            return
        } else if (fragment.viewModel.needsVerification()) {
            fragment.onRequireVerification()
            return
        }

        if (fragment.viewModel.shouldUnlockUnpaidCancelFee) {
            return
        }

        // if modifiable reservation exists modify it, otherwise check the ongoing reservation
        val transaction = fragment.parentFragmentManager.beginTransaction()
        // A modifiable reservation takes priority and is opened in the proposed reservation
        // editor.
        val reservationToEdit = fragment.viewModel.match.modifiableReservation
        if (reservationToEdit != null) {
            val data = fragment.viewModel.match.toMatchData()
            val autoScheduleData = fragment.viewModel.autoScheduleData
            val autoScheduleItem = autoScheduleData?.let { AutoScheduleItem.fromAutoScheduleData(it) }
            val userProfile = fragment.viewModel.autoScheduleData?.user?.let { UserSelfProfileData.fromDineUser(it) }
            transaction.setCustomAnimations(
                    R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_out_to_right
            )
            transaction.replace((fragment.requireView().parent as ViewGroup).id,
                    ProposedReservationFragment.newInstance(data!!, UserSelfProfileData.fromDineUser(fragment.viewModel.match.user), reservationToEdit,
                            autoScheduleItem, userProfile, "auto"))
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            if (fragment.viewModel.match.ongoingReservation != null) {
                // The property is read again into a local so it can be used as non-null.
                val ongoingReservation = fragment.viewModel.match.ongoingReservation ?: return
                // With no modifiable reservation, a reserved or cancelled ongoing reservation
                // opens the fixed reservation screen, and the handler returns before reaching the
                // proposal fallback.
                if (ongoingReservation.isReserved() || ongoingReservation.isCancelled()) {
                    val data = fragment.viewModel.match.toMatchData()
                    val userProfile = UserSelfProfileData.fromDineUser(fragment.viewModel.match.user)
                    transaction.setCustomAnimations(
                            R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                            R.anim.slide_in_from_left, R.anim.slide_out_to_right
                    )
                    transaction.replace((fragment.requireView().parent as ViewGroup).id,
                            FixedReservationFragment.newInstance(data!!, userProfile))
                    transaction.addToBackStack(null)
                    transaction.commit()
                    return
                }
            }
            // This is reached when there is no ongoing reservation or it is neither reserved nor
            // cancelled. It opens the proposed reservation screen with a null reservation.
            val data = fragment.viewModel.match.toMatchData()
            val autoScheduleData = fragment.viewModel.autoScheduleData
            val autoScheduleItem = autoScheduleData?.let { AutoScheduleItem.fromAutoScheduleData(it) }
            val userProfile = fragment.viewModel.autoScheduleData?.user?.let { UserSelfProfileData.fromDineUser(it) }
            transaction.setCustomAnimations(
                    R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_out_to_right
            )
            transaction.replace((fragment.requireView().parent as ViewGroup).id,
                    ProposedReservationFragment.newInstance(data!!, UserSelfProfileData.fromDineUser(fragment.viewModel.match.user), null,
                            autoScheduleItem, userProfile, "auto"))
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }
}
