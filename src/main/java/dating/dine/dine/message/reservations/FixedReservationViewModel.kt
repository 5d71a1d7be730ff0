/*
 * Backs the screen that shows one fixed restaurant reservation within a match, turning the
 * optional Reservation and the Match into display values and handling cancel and confirm actions.
 * Its getters read the reservation fresh on each access and fall back to empty text, false or null
 * when there is no reservation. Button handlers either forward to the FixedReservationView or
 * start a repository request. Each request shows a blocking progress dialog, runs on the io
 * scheduler, reports back on the main thread and is kept in the shared CompositeDisposable until
 * destroy() disposes it.
 */
package dating.dine.dine.message.reservations

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View


import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.utils.formatDateString
import dating.dine.dine.common.utils.formatTimeString
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.matches.ReservationResponse
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReservationStatus
import dating.dine.dine.message.inbox.suggestion.reservationStatusForKey

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog

/**
 * The view callback receives every user action and every request result, and its activity is used
 * to host dialogs and start intents.
 */
class FixedReservationViewModel(
    private val fixedReservationView: FixedReservationView,
    reservationComponent: ReservationComponent,
    var match: Match,
    val reservation: Reservation?
) : BaseObservable() {

    /**
     * The injected fields stay uninitialized until the init block runs, and reading one before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var reservationRepository: ReservationRepository

    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var context: Context

    /**
     * Every cancel and confirm subscription is added here, so disposing it in destroy() also stops
     * pending callbacks from touching dismissed dialogs or the view.
     */
    val disposable: CompositeDisposable = CompositeDisposable()

    init {
        // This runs after the constructor properties and the disposable are set, so all injected
        // fields are ready before any getter or handler uses them.
        reservationComponent.inject(viewModel = this)
    }

    private fun getColor(colorRes: Int): Int {
        // Context.getColor exists only from API 23 (M), so older devices use the deprecated
        // Resources.getColor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            context.getColor(colorRes)
        else
            @Suppress("DEPRECATION")
            context.resources.getColor(colorRes)
    }

    private fun getProgressDialog(): ProgressDialog {
        // The dialog cannot be dismissed by the user, so it stays until the request's success or
        // error callback dismisses it.
        return ProgressDialog.newInstance("送信しています...").apply {
            isCancelable = false
        }
    }

    /**
     * Finds the late-cancel cutoff: two calendar days before the start, with the hour set to 16
     * and minutes and seconds kept. For example, a start of the 10th at 19:30 gives a cutoff of
     * the 8th at 16:30, and the result is true once the current time is past that. Without a
     * reservation or start date it is false.
     */
    private fun isPast4pm2daysBeforeReservation(): Boolean {
        return reservation?.startDateCalendar()?.let {
            it.add(Calendar.DAY_OF_MONTH, -2)
            it.set(Calendar.HOUR_OF_DAY, 16)
            it.time.time < Date().time
        } ?: false
    }

    fun onCancelCompleted(response: ReservationResponse) {
        fixedReservationView.onReservationCancel(response)
    }

    fun cancel(force: Boolean) {
        // The call does nothing when there is no reservation, when can_cancel is false or when
        // there is no reservation key.
        val reservation = reservation ?: return
        if (reservation.can_cancel.not()) return
        val reservationKey = reservation.reservation_key ?: return

        val progressDialog = getProgressDialog().apply {
            // The activity from the view must be a FragmentActivity, or this cast throws before any request
            // starts.
            show((fixedReservationView.getActivity() as FragmentActivity).supportFragmentManager)
        }
        // The force flag is passed unchanged: the late-cancel dialog sends true from its neutral
        // button and false from its negative button.
        disposable.add(
            reservationRepository.cancelReservation(match.key, reservationKey, force)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    progressDialog.dismiss()
                    // A successful cancel goes to the view with the server response.
                    onCancelCompleted(response)
                }, { throwable ->
                    progressDialog.dismiss()
                    onError(throwable)
                })
        )
    }

    /**
     * The call only runs while should_check is true and a reservation key exists.
     */
    fun confirmReservatioin() {
        val reservation = reservation ?: return
        if (reservation.should_check.not()) return
        val reservationKey = reservation.reservation_key ?: return

        val progressDialog = getProgressDialog().apply {
            show((fixedReservationView.getActivity() as FragmentActivity).supportFragmentManager)
        }

        disposable.add(
            reservationRepository.confirmReservation(match.key, reservationKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A successful confirm only closes the dialog, and the view gets no callback.
                    progressDialog.dismiss()
                }, { throwable ->
                    progressDialog.dismiss()
                    onError(throwable)
                })
        )
    }

    fun destroy() {
        disposable.dispose()
    }

    val canEditReservation: Boolean
        get() {
            // Editing is off when there is no reservation.
            return reservation?.can_modify ?: false
        }

    val dateBgDrawable: Drawable?
        get() = context.getDrawable(
            if (reservation?.isNight == true) {
                R.drawable.ic_inbox_schedule_dinner
            } else {
                R.drawable.ic_inbox_schedule_lunch
            }
        )

    /**
     * The date is formatted from the start calendar using the preferences, and it is empty when
     * there is no start date.
     */
    val dateDay: String
        get() = reservation?.startDateCalendar()?.let { formatDateString(date = it, preference = preference) }
            ?: ""

    val dateIconDrawable: Drawable?
        get() = context.getDrawable(
            if (reservation?.isNight == true) {
                R.drawable.ic_inbox_dinner
            } else {
                R.drawable.ic_inbox_launch
            }
        )

    val dateStartTime: String
        get() = reservation?.startDateCalendar()?.let { formatTimeString(date = it) + "~" } ?: ""

    val dateTextColor: Int
        get() = getColor(if (reservation?.isNight == true) R.color.schedule_night else R.color.schedule_day)

    val notice: String?
        get() = reservation?.notice

    val remarks: String?
        get() = reservation?.received_remarks

    val reservationName: String?
        get() = reservation?.family_name

    /**
     * When number_of_people is null, "0" is placed into the string resource instead.
     */
    val reservationNumberOfPeople: String
        get() = context.getString(
            R.string.fixed_reservation_number_of_people,
            reservation?.number_of_people ?: "0"
        )

    /**
     * Only the first restaurant in the reservation's list is used, and the name, image and detail
     * action all read from it.
     */
    val restaurant: Restaurant?
        get() = reservation?.restaurants?.firstOrNull()

    val restaurantImageUrl: String?
        get() = restaurant?.image_url

    val restaurantName: String?
        get() = restaurant?.name

    val status: String?
        get() {
            return reservation?.statusString(context)
        }

    val statusDescription: String?
        get() {
            // The note is built from the reservation, the signed-in user's saved data and the
            // partner in the match.
            return reservation?.statusNoteString(
                context,
                preference.getSelfData(),
                match.user
            )
        }

    val treatUser: DineUser?
        get() {
            // will_treat is checked first, so when both flags are set the signed-in user is shown
            // as the one who treats.
            return when {
                match.will_treat -> {
                    preference.getSelfData()
                }
                match.will_be_treated -> {
                    match.user
                }
                else -> {
                    null
                }
            }
        }

    val treatUserImage: ProfileImage?
        get() = treatUser?.profile_images?.firstOrNull()

    val treatUserName: String
        get() = context.getString(
            R.string.fixed_reservation_payment_treat,
            treatUser?.first_name ?: ""
        )

    /**
     * This is true only when one of the two match flags selects a treating user.
     */
    val willAnyoneTreat: Boolean
        get() = treatUser != null

    val isStatusVisible: Boolean
        get() {
            // A null status key never reaches reservationStatusForKey and gives false, and so does
            // any status outside these six pending, failed or cancelled states.
            return reservation?.let { getReservation ->
                val status = getReservation.status?.let {
                    reservationStatusForKey(it)
                }
                status in listOf(
                    AutoSuggestionReservationStatus.ReservationStatusCancelling,
                    AutoSuggestionReservationStatus.ReservationStatusModifying,
                    AutoSuggestionReservationStatus.ReservationStatusReserveFailed,
                    AutoSuggestionReservationStatus.ReservationStatusCancelFailed,
                    AutoSuggestionReservationStatus.ReservationStatusModifyFailed,
                    AutoSuggestionReservationStatus.ReservationStatusCancelled
                )
            } ?: false
        }

    fun onBack(view: View) {
        fixedReservationView.onBack()
    }

    fun onChatButtonClick(view: View) {
        fixedReservationView.onReservationStartChat()
    }

    fun onCommunityButtonClick(view: View) {
        fixedReservationView.onReservationCommunity()
    }

    fun onError(throwable: Throwable) {
        fixedReservationView.onError(throwable)
    }

    fun onHintButtonClick(view: View) {
        fixedReservationView.onReservationHint()
    }

    fun onRestaurantDetailRequired(view: View) {
        // Nothing happens when the reservation has no first restaurant.
        restaurant?.let {
            fixedReservationView.onRestaurantDetailRequired(it)
        } ?: return
    }

    fun onSafetyButtonClick(view: View) {
        fixedReservationView.onReservationSafety()
    }

    fun onStartCancelButtonClick(view: View) {
        reservation ?: return
        // A cancelled or cancelling reservation ignores the button. A reservation whose cancel
        // failed opens the phone dialer with the restaurant's number instead of a dialog, and
        // nothing happens when that number is missing.
        when {
            reservation.isCancelled || reservation.isCancelling -> {
                return
            }
            reservation.isCancelFailed -> {
                val uri = reservation.restaurant?.phoneUri ?: return
                val intent = Intent(Intent.ACTION_DIAL, uri)
                fixedReservationView.getActivity().startActivity(intent)
                return
            }
        }

        // Past the late-cancel cutoff the dialog has three buttons: the negative button cancels
        // with force false, the neutral button cancels with force true, and the positive button
        // only closes the dialog. Before the cutoff there are only the normal cancel and back
        // buttons.
        val alertDialog = if (isPast4pm2daysBeforeReservation()) {
            AlertDialog.Builder(fixedReservationView.getActivity())
                .setTitle(R.string.reservation_detail_just_before_alert_cancel_title)
                .setMessage(R.string.reservation_detail_just_before_alert_cancel)
                .setNegativeButton(R.string.reservation_detail_just_before_alert_cancel_exec, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    this.cancel(false)
                })
                .setNeutralButton(R.string.reservation_detail_just_before_alert_cancel_myself_exec, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    this.cancel(true)
                })
                .setPositiveButton(R.string.reservation_detail_just_before_alert_cancel_back, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
                .create()
                .apply {
                    // An AlertDialog's buttons can only be fetched once it is shown, so the
                    // destructive colour is set in the show listener. Here both cancelling buttons
                    // are tinted.
                    setOnShowListener {
                        (it as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(
                            ContextCompat.getColor(
                                this@FixedReservationViewModel.context,
                                R.color.destructive
                            )
                        )
                        it.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                            ContextCompat.getColor(
                                this@FixedReservationViewModel.context,
                                R.color.destructive
                            )
                        )
                    }
                }
        } else {
            AlertDialog.Builder(fixedReservationView.getActivity())
                .setTitle(R.string.reservation_detail_alert_cancel_title)
                .setMessage(R.string.reservation_detail_alert_cancel)
                .setNegativeButton(R.string.reservation_detail_alert_cancel_exec, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    this.cancel(false)
                })
                .setPositiveButton(R.string.reservation_detail_alert_cancel_back, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
                .create()
                .apply {
                    // In the normal dialog only the cancel button gets the destructive colour.
                    setOnShowListener {
                        (it as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                            ContextCompat.getColor(
                                this@FixedReservationViewModel.context,
                                R.color.destructive
                            )
                        )
                    }
                }
        }

        // No request starts until the user picks a cancelling button in the dialog.
        alertDialog.show()
    }

    fun onStartModifyButtonClick(view: View) {
        fixedReservationView.onReservationStartModify()
    }

    /**
     * The screen host implements this interface. The view model calls cancel and confirm results,
     * errors and navigation through it, and uses its activity to host dialogs and launch the
     * dialer.
     */
    interface FixedReservationView {

        fun getActivity(): Activity

        fun onBack()

        fun onError(throwable: Throwable)

        fun onReservationCancel(response: ReservationResponse)

        fun onReservationCommunity()

        fun onReservationHint()

        fun onReservationSafety()

        fun onReservationStartChat()

        fun onReservationStartModify()

        fun onRestaurantDetailRequired(restaurant: Restaurant)
    }
}
