/*
 * Backs a fixed-reservation screen for data binding. Its getters derive display values from an
 * optional Reservation and its Match, and its click handlers either forward to
 * FixedReservationView or run cancel and confirm requests through ReservationRepository. Injected
 * dependencies are filled in during construction. Requests run on the io scheduler and report on
 * the main thread, with a non-cancelable progress dialog shown until either callback fires. Their
 * subscriptions collect in one CompositeDisposable that destroy() disposes, so the host should
 * call destroy() when the screen goes away.
 */
package dating.dine.dine.message.reservations.fixed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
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
import dating.dine.dine.message.chat.MatchMessageBanner
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReservationStatus
import dating.dine.dine.message.inbox.suggestion.reservationStatusForKey
import dating.dine.dine.message.reservations.ReservationComponent
import dating.dine.dine.message.reservations.ReservationRepository
import dating.dine.dine.message.reservations.messageSystemImageName
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * fixedReservationView receives every user action and every cancel result or error. match supplies
 * the key for repository calls and the treat flags. reservation may be null, and most getters then
 * fall back to null, an empty string, false or a default resource.
 */
class FixedReservationViewModel(
    private val fixedReservationView: FixedReservationView,
    reservationComponent: ReservationComponent,
    var match: Match,
    val reservation: Reservation?
) : BaseObservable() {

    /**
     * Holds the cancel and confirm subscriptions. Once destroy() disposes it, RxJava disposes any
     * subscription added later at once, so requests started after that deliver no callbacks.
     */
    val disposable = CompositeDisposable()

    /**
     * Set by reservationComponent.inject in init, so they are usable as soon as the constructor
     * returns.
     */
    @Inject lateinit var context: Context
    @Inject lateinit var preference: SharedPreferences
    @Inject
    lateinit var reservationRepository: ReservationRepository

    init {
        reservationComponent.inject(this)
    }

    /**
     * nowActivity is used to build dialogs, start the dial intent and host the progress dialog.
     * cancel() and confirmReservatioin() cast it to FragmentActivity, so it must be one for those
     * calls.
     */
    interface FixedReservationView {
        val nowActivity: Activity
        fun onReservationStartModify()
        fun onReservationCancel(response: ReservationResponse)
        fun onReservationSafety()
        fun onReservationStartChat()
        fun onReservationHint()
        fun onReservationCommunity()
        fun onRestaurantDetailRequired(restaurant: Restaurant)
        fun onError(throwable: Throwable)
        fun onBack()
    }

    fun onStartModifyButtonClick(view: View) {
        fixedReservationView.onReservationStartModify()
    }

    /**
     * Checks run in this order. Cancelled or cancelling does nothing. Cancel-failed opens the
     * dialer. After the cutoff, a three-choice dialog appears; otherwise a two-choice dialog
     * appears. A null reservation is a no-op.
     */
    fun onStartCancelButtonClick(view: View) {
        reservation?.let {
            if (it.isCancelled() || it.isCancelling()) {
                return
            // 予約キャンセル失敗時は店舗に電話をかける
            } else if (it.isCancelFailed()) {
                // ACTION_DIAL only pre-fills the number in the dialer. Nothing happens if the
                // restaurant or its phone URI is null.
                reservation.restaurant?.getPhoneUri()?.also {
                    val intent = Intent(Intent.ACTION_DIAL, it)
                    fixedReservationView.nowActivity.startActivity(intent)
                }
                return
            } else if (isPast4pm2daysBeforeReservation()) {
                val alert = AlertDialog.Builder(fixedReservationView.nowActivity)
                    .setTitle(R.string.reservation_detail_just_before_alert_cancel_title)
                    .setMessage(R.string.reservation_detail_just_before_alert_cancel)
                    .setNegativeButton(
                        R.string.reservation_detail_just_before_alert_cancel_exec
                    ) { dialog, which ->
                        dialog.dismiss()
                        // Sends isSelf = false to the cancel request.
                        cancel(false)
                    }
                    .setNeutralButton(
                        R.string.reservation_detail_just_before_alert_cancel_myself_exec
                    ) { dialog, which ->
                        dialog.dismiss()
                        // Sends isSelf = true to the cancel request.
                        cancel(true)
                    }
                    .setPositiveButton(
                        R.string.reservation_detail_just_before_alert_cancel_back
                    ) { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                // Button colors are set in the show listener because the dialog's buttons exist
                // only once it is shown.
                alert.setOnShowListener { dialog ->
                    (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(
                        ContextCompat.getColor(context, R.color.destructive)
                    )
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(context, R.color.destructive)
                    )
                }
                alert.show()
            } else {
                val alert = AlertDialog.Builder(fixedReservationView.nowActivity)
                    .setTitle(R.string.reservation_detail_alert_cancel_title)
                    .setMessage(R.string.reservation_detail_alert_cancel)
                    .setNegativeButton(
                        R.string.reservation_detail_alert_cancel_exec
                    ) { dialog, which ->
                        dialog.dismiss()
                        cancel(false)
                    }
                    .setPositiveButton(
                        R.string.reservation_detail_alert_cancel_back
                    ) { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                alert.setOnShowListener { dialog ->
                    (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(context, R.color.destructive)
                    )
                }
                alert.show()
            }
        } ?: return
    }

    /**
     * Context.getColor exists only from API 23 (M), so older devices use the deprecated
     * Resources.getColor. The result is never actually null.
     */
    private fun getColor(id: Int): Int? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) context.resources.getColor(id) else context.getColor(id)
    }

    private fun getProgressDialog(): ProgressDialog {
        // Not cancelable, so the user cannot close it while a request is pending. Both the success
        // and error callbacks dismiss it.
        val progressDialog = ProgressDialog.newInstance("送信しています...")
        progressDialog.isCancelable = false
        return progressDialog
    }

    /**
     * The cutoff is two calendar days before the start, with the hour set to 16 and the minutes
     * and seconds kept. For example, a start on the 10th at 19:30 gives a cutoff on the 8th at
     * 16:30. Calendar.add rolls across month boundaries. A missing start date yields false, so the
     * ordinary dialog is used.
     */
    private fun isPast4pm2daysBeforeReservation(): Boolean {
        val startCal = reservation?.startDateCalendar() ?: return false
        startCal.add(Calendar.DAY_OF_MONTH, -2)
        startCal.set(Calendar.HOUR_OF_DAY, 16)
        val now = Date()
        return startCal.time.time < now.time
    }

    /**
     * Returns silently, showing no dialog, when there is no reservation, when can_cancel is false
     * or when the key is null. On success the response goes to onCancelCompleted; on failure the
     * error goes to onError.
     */
    fun cancel(isSelf: Boolean) {
        val reservation = reservation ?: return
        if (!reservation.can_cancel) {
            return
        }
        val reservationKey = reservation.reservation_key ?: return
        val progressDialog = getProgressDialog()
        // Throws ClassCastException if nowActivity is not a FragmentActivity.
        progressDialog.show(
            (fixedReservationView.nowActivity as FragmentActivity).supportFragmentManager
        )

        // subscribeOn applies to the upstream wherever it appears in the chain, so the request
        // runs on io while both callbacks run on the main thread.
        reservationRepository.cancelReservation(
            match.key, reservationKey, isSelf
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .apply {
                disposable.add(subscribe({
                    progressDialog.dismiss()
                    onCancelCompleted(it)
                }, {
                    progressDialog.dismiss()
                    onError(it)
                }))
            }
    }

    fun onCancelCompleted(response: ReservationResponse) {
        fixedReservationView.onReservationCancel(response)
    }

    fun onError(throwable: Throwable) {
        fixedReservationView.onError(throwable)
    }

    fun onSafetyButtonClick(view: View) {
        fixedReservationView.onReservationSafety()
    }

    /**
     * Runs only when should_check is true and a reservation key exists. Success just dismisses the
     * progress dialog and does not notify the view; failure goes to onError.
     */
    fun confirmReservatioin() {
        val reservation = reservation ?: return
        if (!reservation.should_check) {
            return
        }
        val reservationKey = reservation.reservation_key ?: return
        val progressDialog = getProgressDialog()
        progressDialog.show(
            (fixedReservationView.nowActivity as FragmentActivity).supportFragmentManager
        )

        reservationRepository.confirmReservation(
            match.key, reservationKey
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .apply {
                disposable.add(subscribe({
                    progressDialog.dismiss()
                }, {
                    progressDialog.dismiss()
                    onError(it)
                }))
            }
    }

    fun onRestaurantDetailRequired(view: View) {
        // Uses the first restaurant; a null or empty list makes this a no-op.
        val restaurant = reservation?.restaurants?.firstOrNull() ?: return
        fixedReservationView.onRestaurantDetailRequired(restaurant)
    }

    fun onChatButtonClick(view: View) {
        fixedReservationView.onReservationStartChat()
    }

    fun destroy() {
        disposable.dispose()
    }

    fun onHintButtonClick(view: View) {
        fixedReservationView.onReservationHint()
    }

    fun onCommunityButtonClick(view: View) {
        fixedReservationView.onReservationCommunity()
    }

    fun onBack(view: View) {
        fixedReservationView.onBack()
    }

    fun getReservationName(): String? {
        return reservation?.family_name
    }

    fun getNotice(): String? {
        return reservation?.notice
    }

    fun getRemarks(): String? {
        return reservation?.received_remarks
    }

    /**
     * The wording comes from Reservation using context resources; the value is null without a
     * reservation.
     */
    fun getStatus(): String? {
        return reservation?.statusString(context)
    }

    /**
     * Also passes the signed-in user read from preferences and the match partner, so the note can
     * depend on who is viewing.
     */
    fun getStatusDescription(): String? {
        return reservation?.statusNoteString(context, getSelfData(preference), match.user)
    }

    /**
     * Uses the first entry of restaurants. A null or empty list gives null, and the image and name
     * getters below then return null as well.
     */
    fun getRestaurant(): Restaurant? {
        return reservation?.restaurants?.firstOrNull()
    }

    fun getRestaurantImageUrl(): String? {
        val restaurant = getRestaurant() ?: return null
        return restaurant.image_url
    }

    fun getRestaurantName(): String? {
        return getRestaurant()?.name
    }

    /**
     * A null count or a null reservation is shown as "0" in the formatted string.
     */
    fun getReservationNumberOfPeople(): String {
        return context.getString(
            R.string.fixed_reservation_number_of_people,
            reservation?.number_of_people ?: "0"
        )
    }

    /**
     * The dinner image is used only when isNight() is true. False or a null reservation gives the
     * lunch image, and the two color and icon getters below follow the same rule.
     */
    fun getDateBgDrawable(): Drawable? {
        val image = if (reservation?.isNight() == true) {
            R.drawable.ic_inbox_schedule_dinner
        } else {
            R.drawable.ic_inbox_schedule_lunch
        }
        return context.getDrawable(image)
    }

    fun getDateTextColor(): Int? {
        return getColor(
            if (reservation?.isNight() == true) {
                R.color.schedule_night
            } else {
                R.color.schedule_day
            }
        )
    }

    fun getDateIconDrawable(): Drawable? {
        val image = if (reservation?.isNight() == true) {
            R.drawable.ic_inbox_dinner
        } else {
            R.drawable.ic_inbox_launch
        }

        return context.getDrawable(image)
    }

    /**
     * Appends "~" after the formatted start time, or returns an empty string when there is no
     * start date.
     */
    fun getDateStartTime(): String {
        return formatTimeString(reservation?.startDateCalendar() ?: return "") + "~"
    }

    fun getDateDay(): String {
        // The date format also reads preferences; the method returns an empty string when there is
        // no start date.
        return formatDateString(reservation?.startDateCalendar() ?: return "", preference)
    }

    /**
     * The first profile image of the treating user, or null when nobody treats or the user has no
     * images.
     */
    fun getTreatUserImage(): ProfileImage? {
        val treatUser = getTreatUser() ?: return null
        return treatUser.profile_images?.firstOrNull()
    }

    /**
     * Falls back to an empty name when nobody treats, so the string resource still formats.
     */
    fun getTreatUserName(): String {
        return context.getString(R.string.fixed_reservation_payment_treat, getTreatUser()?.first_name ?: "")
    }

    fun getWillAnyoneTreat(): Boolean {
        return getTreatUser() != null
    }

    /**
     * will_treat is checked first, so if both flags are true the signed-in user from preferences
     * wins. will_be_treated gives the match partner, and neither flag gives null.
     */
    fun getTreatUser(): DineUser? {
        return if (match.will_treat) {
            getSelfData(preference)
        } else if (match.will_be_treated) {
            match.user
        } else {
            null
        }
    }

    /**
     * Returns a View visibility constant for binding, and is visible exactly when getBanner has an
     * image name to map.
     */
    fun isBunnerVisible(): Int {
        return if (reservation?.messageSystemImageName() != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Returns the id of a MatchMessageBanner, mapped from the reservation's image name. It falls
     * back to SCHEDULE_APPROVED when there is no reservation or no name.
     */
    fun getBanner(): Int {
        val bannerString = reservation?.messageSystemImageName()
        return if (bannerString != null) {
            MatchMessageBanner.fromString(bannerString)
        } else {
            MatchMessageBanner.SCHEDULE_APPROVED
        }.id
    }

    /**
     * False when there is no reservation.
     */
    fun getCanEditReservation(): Boolean {
        return reservation?.can_modify ?: false
    }

    /**
     * True only for the six listed states. A null reservation, a null status or any other status
     * key gives false.
     */
    fun isStatusVisible(): Boolean {
        val reservation = reservation ?: return false
        val status = reservation.status?.let { reservationStatusForKey(it) }
        return status in listOf(
            AutoSuggestionReservationStatus.ReservationStatusCancelling,
            AutoSuggestionReservationStatus.ReservationStatusModifying,
            AutoSuggestionReservationStatus.ReservationStatusReserveFailed,
            AutoSuggestionReservationStatus.ReservationStatusCancelFailed,
            AutoSuggestionReservationStatus.ReservationStatusModifyFailed,
            AutoSuggestionReservationStatus.ReservationStatusCancelled
        )
    }
}
