/*
 * Backs a data-bound screen where a user proposes, approves, re-proposes, modifies or cancels a
 * restaurant reservation for a match. Construction injects dependencies and fills two InputValue
 * snapshots. initialInputValue holds the starting state, taken from the reservation or built from
 * match defaults. updateInputValue is changed by the edit callbacks (schedule, restaurants, notes,
 * people count), which then call notifyChange so every @Bindable getter is read again. actionType
 * is derived from the reservation status, autoSchedule and whether the two snapshots differ, and
 * it drives the action button and the request that onActionButtonClick sends. Each sending path
 * first passes checkForAction, runs its repository call on the io scheduler, and reports onSuccess
 * or onError to the ProposedReservationView on the main thread, with every subscription held in
 * one CompositeDisposable.
 */
package dating.dine.dine.message.reservations

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import dating.dine.dine.R
import dating.dine.dine.common.getReservationCaution
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.hasMarriedWarningRestriction
import dating.dine.dine.common.navigateToEditReservationSchedule
import dating.dine.dine.common.navigateToReservationInfoEdit
import dating.dine.dine.common.navigateToRestaurantEditNote
import dating.dine.dine.common.utils.formatDateString
import dating.dine.dine.common.utils.formatTimeString
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ng.SelectableProperty
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * source defaults to "auto" and is passed unchanged to the approve and repropose requests. A null
 * reservation means nothing has been proposed yet, and the screen starts from defaults built from
 * match.
 */
class ProposedReservationViewModel(
    private val proposedReservationView: ProposedReservationView,
    reservationComponent: ReservationComponent,
    match: Match,
    reservation: Reservation?,
    private val autoSchedule: AutoScheduleData?,
    val source: String = "auto"
) : BaseObservable() {

    /**
     * These three are lateinit and are filled by reservationComponent.inject in init. Reading any
     * of them before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var context: Context
    @Inject lateinit var preference: SharedPreferences
    @Inject lateinit var reservationRepository: ReservationRepository

    var match: Match = match
    var reservation: Reservation? = reservation
    /**
     * One non-cancelable progress dialog is shared by cancel, remand, checkForAction and the send
     * paths. checkForAction dismisses it before a send path shows it again, so only one request
     * shows it at a time.
     */
    private val dialog = getProgressDialog()
    private var isEditingCompany: Boolean = false
    private var isEditingEducation: Boolean = false
    /**
     * Set to true by onDayEditButtonClick just before it opens the schedule editor.
     */
    var isEditScheduleActivity = false
    /**
     * hasCreditInfo and hasReservationProfile start false and are only filled from the
     * user-more-info response in checkForAction. onReservationInfoEditedButtonClick reads them.
     */
    var hasCreditInfo: Boolean = false
    var hasReservationProfile: Boolean = false
    /**
     * When true, this forces isModifind to report a change even if the two snapshots compare
     * equal.
     */
    var isReservationInfoModified = false

    /**
     * Placeholder value that setSelectedProperty ignores instead of parsing it as a people count.
     */
    private val blank = "---"

    /**
     * initialInputValue is the baseline, and isModifind compares it with updateInputValue, which
     * holds the user's edits. Both are replaced in setup, so these defaults only last until init
     * has run.
     */
    private var initialInputValue = InputValue()
    private var updateInputValue = InputValue()

    /**
     * Holds one editable reservation draft. The defaults are the current time, a range of 0, 0
     * people and empty lists, and every field stays nullable so that callers have to handle
     * missing values.
     */
    data class InputValue(var startDate: Date? = Date(), var laterRange:Long? = 0, var numberOfPeople: Long? = 0, var restaurants: MutableList<Restaurant>? = mutableListOf(), var notes: MutableList<String>? = mutableListOf()){
        // Returns a default-zone Calendar set to startDate, or null when startDate is null.
        fun getStartDateCalendar(): Calendar? {
            val calendar = Calendar.getInstance()
            val date = startDate ?: return null
            calendar.timeInMillis = date.time

            return calendar
        }

        // laterRange is in seconds. A start of 18:00 with laterRange 3600 gives 19:00, and a null
        // laterRange gives the start time itself.
        fun getMaxStartDate(): Date? {
            val date = startDate ?: return null
            return Date(date.time + (laterRange ?: 0) * 1000)
        }

        // Night means the start hour is 16 or later, so 15:59 counts as day and 16:00 as night. A
        // null startDate counts as hour 0, which is day.
        fun isNight(): Boolean {
            return (getStartDateCalendar()?.get(Calendar.HOUR_OF_DAY) ?: 0) >= 16
        }

        // Compares field by field instead of using data-class equality. Restaurants match by name
        // at each index, and notes are compared only at indices within the restaurant list. The
        // same two restaurants in swapped order count as different.
        fun isSameValue(inputValue: InputValue): Boolean {
            if (startDate != inputValue.startDate) return false
            if (laterRange != inputValue.laterRange) return false
            if (numberOfPeople != inputValue.numberOfPeople) return false
            if ((restaurants?.size ?: 0) != (inputValue.restaurants?.size ?: 0)) return false

            restaurants?.forEachIndexed { index, restaurant ->
                if (restaurant.name != inputValue.restaurants?.getOrNull(index)?.name) return false
                if (notes?.getOrNull(index) != inputValue.notes?.getOrNull(index)) return false
            }

            return true
        }
    }

    /**
     * Callbacks implemented by the hosting screen. getActivity must return a BaseActivity, because
     * of the cast used for activity, and a FragmentActivity, because of the cast in
     * confirmReservatioin, or construction throws ClassCastException.
     */
    interface ProposedReservationView {
        fun onSelectableProperty(properties: List<SelectableProperty>)
        fun onHideSelect()
        fun onReservationSafety()
        fun onReservationCommunity()
        fun showVerificationDetailView()
        fun onRequireSingleCertification()
        fun onEditRestaurantClicked(restaurants: List<Restaurant>)
        fun onReservationHint()
        fun onRestaurantDetailRequired(restaurants: List<Restaurant>, index: Int)
        fun onError(throwable: Throwable)
        fun onSuccess()
        fun onBack()
        fun getActivity(): Activity
        fun showUnlockView()
    }

    /**
     * Runs only when the reservation has should_check set and a reservation_key. Unlike the other
     * requests, it uses its own progress dialog, and on success it just closes that dialog without
     * calling onSuccess.
     */
    fun confirmReservatioin() {
        val reservation = reservation ?: return
        if (!reservation.should_check) { return }
        val reservationKey = reservation.reservation_key ?: return

        val dialog = getProgressDialog()
        dialog.show((proposedReservationView.getActivity() as FragmentActivity).supportFragmentManager)

        disposable.add(
            reservationRepository.confirmReservation(match.key, reservationKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { _ ->
                        dialog.dismiss()
                    },
                    {
                        dialog.dismiss()
                        this.onError(it)
                    }
                )
        )
    }

    /**
     * Property initializers run in source order before init, so activity and disposable already
     * exist when setupInitialValue reaches fetchAltRestaurants.
     */
    private val activity = proposedReservationView.getActivity() as BaseActivity

    private val disposable = CompositeDisposable()

    /**
     * A missing autoSchedule counts as manual.
     */
    private val isManual: Boolean
        get() = (autoSchedule?.isManual() ?: true)

    private val isAuto: Boolean
        get() = !isManual

    /**
     * Fixed from the constructor argument. Later assignments to reservation do not change it.
     */
    private val hasReservation: Boolean = reservation != null

    /**
     * True once the reservation has reached a final state (reserved, reserve-failed or cancelled).
     * In that case only the first restaurant is shown and the note editor is told to use single
     * mode.
     */
    private val showSingleRestaurant: Boolean
        get() {
            val reservation = reservation
            if (reservation != null) {
                if (reservation.isReserved()) { return true }
                if (reservation.isReserveFailed()) { return true }
                if (reservation.isCancelled()) { return true }
            }
            return false
        }

    /**
     * The restaurant number is also hidden while a reservation is being placed, not only in the
     * final states.
     */
    val hideRestaurantNumber: Boolean
        get() {
            if (showSingleRestaurant) {
                return true
            } else {
                if (reservation?.isReserving() == true) { return true }
            }
            return false
        }

    /**
     * Branch order matters: status checks come first, so a reserving or finished reservation never
     * becomes an approve action. An autoSchedule the user already approved gives reproposeSchedule
     * before any edits are considered. Only after that does isModifind choose between
     * modify-and-approve and plain approve.
     */
    private val actionType: ReservationActionType
        get() {
            val reservation = this.reservation ?: return ReservationActionType.proposeSchedule
            val autoSchedule = autoSchedule
            return if (reservation.isReserving()) {
                ReservationActionType.cancelReservation
            } else if (reservation.isInProgress()) {
                ReservationActionType.modifyReservation
            } else if (reservation.isCancelled() || reservation.isReserveFailed()) {
                ReservationActionType.nothing
            } else if (autoSchedule?.userStatus == "approved") {
                ReservationActionType.reproposeSchedule
            } else if (isModifind) {
                ReservationActionType.modifyAndApproveSchedule
            } else {
                ReservationActionType.approveSchedule
            }
        }

    enum class ReservationActionType {
        proposeSchedule,    // まだ予定が送られていないステータス
        approveSchedule,    // 送られている予定をそのまま承認するステータス
        modifyAndApproveSchedule,   // 予定を編集し承認するステータス
        reproposeSchedule,  // 予定を承認した後に再度変更するステータス
        modifyReservation,  // 予約待ちの時に変更する時のステータス
        cancelReservation,  // 予約が走っている最中
        nothing, // 失敗 or キャンセル
    }

    /**
     * Reports a change when the flag is set or when isSameValue finds a difference between the
     * baseline and the edited snapshot.
     */
    private val isModifind: Boolean
        get() {
            if (isReservationInfoModified) { return true }
            return !initialInputValue.isSameValue(updateInputValue)
        }

    /**
     * With no reservation at construction, everything is editable. Otherwise the server's
     * can_modify must be true and the reservation must not be cancelled or reserve-failed.
     */
    private val canModify: Boolean
        get() {
            if (!hasReservation) { return true }

            val reservation = reservation ?: return false
            if (!reservation.can_modify) { return false }
            if (reservation.isCancelled()) { return false }
            if (reservation.isReserveFailed()) { return false }

            return true
        }

    /**
     * canEditNumberOfPeople, canEditNote and canEditDay all follow canModify. Only the restaurant
     * list has an extra rule.
     */
    val canEditNumberOfPeople: Boolean
        @Bindable
        get() { return canModify }

    val canEditNote: Boolean
        @Bindable
        get() { return canModify }

    val canEditDay: Boolean
        @Bindable
        get() { return canModify }

    /**
     * Restaurants are locked once the reservation is approved, even when canModify would allow
     * edits.
     */
    val canEditRestaurants: Boolean
        @Bindable
        get() {
            if (reservation?.isApproved() == true) {
                return false
            }

            return canModify
        }

    /**
     * On a manual schedule, a reservation the user can still approve unlocks info editing even
     * when canModify is false.
     */
    private val canEditReservationInfo: Boolean
        get() {
            if (isManual) {
                if (reservation?.can_approve == true) {
                    return true
                }
            }

            return canModify
        }


    /**
     * Injection must come first, because setupInitialValue can call fetchAltRestaurants, which
     * uses reservationRepository.
     */
    init {
        reservationComponent.inject(this)

        setupInitialValue()
    }

    /**
     * For an existing reservation, copies its stored notes onto the restaurants, then builds both
     * snapshots from the same values so that no change is reported at first.
     */
    private fun setupInitialValue() {

        val reservation = reservation
        if (reservation == null) {
            setupInitialValueForProposal()
            return
        }

        // Notes are matched to restaurants by index. Extra notes beyond the restaurant count are
        // dropped, and a null restaurant list skips all notes.
        reservation.notes.forEachIndexed { index, note ->
            val newRestaurantList = reservation.restaurants ?: return@forEachIndexed
            if (newRestaurantList.size > index) {
                newRestaurantList[index].requestNote = note
            }
        }

        // Two separate lists hold the same Restaurant objects. Adding to or removing from one does
        // not change the other, but a field set on a Restaurant is seen through both.
        val restaurants: MutableList<Restaurant> = reservation.restaurants?.toMutableList() ?: mutableListOf()
        val copiedRestaurants: MutableList<Restaurant> = reservation.restaurants?.toMutableList() ?: mutableListOf()
        val tempCalendar = reservation.startDateCalendar()
        initialInputValue = InputValue(startDate = tempCalendar?.time, laterRange = reservation.later_range, numberOfPeople = reservation.number_of_people, restaurants = restaurants, notes = restaurants.map { it.requestNote ?: "" }.toMutableList())
        updateInputValue = InputValue(startDate = reservation.startDateCalendar()?.time, laterRange = reservation.later_range, numberOfPeople = reservation.number_of_people, restaurants = copiedRestaurants, notes = copiedRestaurants.map { it.requestNote ?: "" }.toMutableList())
    }

    private fun isDayTime(calendar: Calendar): Boolean {
        return true
    }

    /**
     * Starts a new proposal on the match's confirmed date when that date is still in the future.
     * Otherwise it uses the current time plus seven days.
     */
    private fun setupInitialValueForProposal() {

        val currentCalendar = Calendar.getInstance(TimeZone.getDefault(), Locale.JAPAN)
        currentCalendar.add(Calendar.DAY_OF_MONTH, 7)
        val matchCalendarTime = match.confirmedCalendar()?.time
        val time =
            if (matchCalendarTime == null || matchCalendarTime.time < Date().time)
                currentCalendar.time
            else
                matchCalendarTime


        // When the match has a confirmed date that isDayTime reports as daytime, the hour is 12.
        // Otherwise it is an evening hour: 19 for an online match restaurant and 18 for other
        // restaurants.
        val isNight = !(match.confirmedCalendar()?.let { this.isDayTime(it) } ?: false)
        val hour = if (isNight) {
            if (match.match_restaurant?.isOnline() == true) {
                19
            } else {
                18
            }
        } else {
            12
        }

        // Keeps the chosen day and sets the hour, minute and second. A time of 14:27:45 with hour
        // 18 becomes 18:00:00 on the same day.
        val startTimeDateCalendar = Calendar.getInstance()
        startTimeDateCalendar.time = time
        startTimeDateCalendar[Calendar.HOUR_OF_DAY] = hour
        startTimeDateCalendar[Calendar.MINUTE] = 0
        startTimeDateCalendar[Calendar.SECOND] = 0
        val startTime = startTimeDateCalendar.time.time

        // restaurants resolves here to the default updateInputValue's empty list, so after this
        // add the list holds only the match restaurant. This also writes default_note into that
        // Restaurant's requestNote.
        val restaurant = this.match.match_restaurant
        if (restaurant != null) {
            restaurant.requestNote = restaurant.default_note
            restaurants.add(restaurant)

        }

        // Only the first entry is kept. Separate copies of the list go to each snapshot so that
        // later appends to one list are not seen in the other.
        val firstElement = if (restaurants.size > 0) listOf(restaurants[0]) else restaurants
        val initialRestaurants = firstElement.toMutableList()
        val updateRestaurants = firstElement.toMutableList()

        // New proposals default to a one-hour range (3600 s) and 2 people.
        initialInputValue = InputValue(startDate = Date(startTime), laterRange = 3600, numberOfPeople = 2, restaurants = initialRestaurants, notes = initialRestaurants.map { it.requestNote ?: ""}.toMutableList())
        updateInputValue = InputValue(startDate = Date(startTime), laterRange = 3600, numberOfPeople = 2, restaurants = updateRestaurants, notes = updateRestaurants.map { it.requestNote ?: "" }.toMutableList())

        // Must come after the snapshots are set, because it reads initialInputValue.startDate and
        // appends to both restaurant lists.
        fetchAltRestaurants()
    }

    /**
     * Loads alternative restaurants for the match restaurant at the proposed start time. Without a
     * match restaurant, nothing is requested.
     */
    private fun fetchAltRestaurants() {
        val restaurant = match.match_restaurant ?: return

        val startDate = initialInputValue.startDate

        val milliSecondSccuracy = 1000
        // The repository takes Unix seconds, so milliseconds are divided by 1000 and the remainder
        // is dropped: 1,700,000,000,123 ms becomes 1,700,000,000. A null start date gives 0.
        val startDateUnix = (startDate?.time ?: 0) / milliSecondSccuracy

        disposable.add(
            reservationRepository.getReservationAltRestaurants(restaurant.id, startDateUnix)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        // 候補店舗が1件の時のみ代替店舗を追加する
                        if ((initialInputValue.restaurants?.size ?: 0 != 1)) { return@subscribe }

                        // The same alternatives and their default notes are appended to both
                        // snapshots, so isModifind stays false after loading.
                        val altRestaurants = response.restaurants
                        val altNotes = altRestaurants.map { it.default_note ?: "" }

                        initialInputValue.restaurants?.addAll(altRestaurants)
                        initialInputValue.notes?.addAll(altNotes)
                        updateInputValue.restaurants?.addAll(altRestaurants)
                        updateInputValue.notes?.addAll(altNotes)

                        this.notifyChange()
                    },
                    { }
                )
        )
    }

    /**
     * startDateMilli is in milliseconds and laterRange is in seconds, matching how InputValue
     * reads them.
     */
    fun updateScheduleReservation(startDateMilli: Long, laterRange: Long) {
        updateInputValue.startDate = Date(startDateMilli)
        updateInputValue.laterRange = laterRange
        notifyChange()
    }

    /**
     * For each incoming restaurant, takes over the requestNote of the current entry with the same
     * id. Newly added restaurants keep their own note.
     */
    fun updateRestaurantList(restaurantList: List<Restaurant>) {
        restaurantList.forEach { restaurant ->
            updateInputValue.restaurants?.let { restaurants ->
                val originalRestaurant = restaurants.filter { it.id ?: "" == restaurant.id }
                if (originalRestaurant.isNotEmpty()) {
                    restaurant.requestNote = originalRestaurant[0].requestNote
                }
            }
        }
        updateInputValue.restaurants = restaurantList.toMutableList()
        // restaurants now returns the list just assigned, so the notes follow the new order.
        updateInputValue.notes = restaurants.map { it.requestNote ?: "" }.toMutableList()

        notifyChange()
    }

    /**
     * Takes restaurants whose requestNote was already edited and rebuilds notes from them in the
     * same order.
     */
    fun updateRestaurantNoteList(restaurantList: List<Restaurant>) {
        updateInputValue.restaurants = restaurantList.toMutableList()
        updateInputValue.notes = restaurantList.map { it.requestNote ?: "" }.toMutableList()
        notifyChange()
    }

    /**
     * dateDay and dateStartTime use !! on startDate, so both getters require the snapshot to have
     * a start date.
     */
    val dateDay: String
        @Bindable
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = updateInputValue.startDate!!
            return formatDateString(calendar, preference)
        }

    val dateStartTime: String
        @Bindable
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = updateInputValue.startDate!!
            return formatTimeString(calendar) + "~"
        }

    /**
     * Puts the end of the allowed start range into the description string resource.
     */
    fun getDateTimeDescription(): String = context.getString(
        R.string.proposed_reservation_description,
        dateTimeDescriptionEmphasis
    )

    /**
     * The start time plus laterRange, formatted as a time. It is empty when startDate is null.
     */
    val dateTimeDescriptionEmphasis: String
        get() {
            updateInputValue.getMaxStartDate()?.let { date ->
                val calendar = Calendar.getInstance()
                calendar.time = date

                return formatTimeString(calendar)
            }

            return ""
        }

    /**
     * The text color, background and icon below all switch on isNight, so a 16:00 start shows the
     * dinner style.
     */
    val dateTextColor: Int
        @Bindable
        get() {
            if (updateInputValue.isNight()) {
                return getColor(
                    R.color.schedule_night
                )
            } else {
                return getColor(
                    R.color.schedule_day
                )
            }
        }

    val dateBgDrawable: Drawable?
        @Bindable
        get() {
            if (updateInputValue.isNight()) {
                return context.getDrawable(
                    R.drawable.ic_inbox_schedule_dinner
                )
            } else {
                return context.getDrawable(
                    R.drawable.ic_inbox_schedule_lunch
                )
            }
        }

    val dateIconDrawable: Drawable?
        @Bindable
        get() {
            if (updateInputValue.isNight()) {
                return context.getDrawable(
                    R.drawable.ic_inbox_dinner
                )
            } else {
                return context.getDrawable(
                    R.drawable.ic_inbox_launch
                )
            }
        }

    /**
     * Falls back to the reservation's list and then to a new empty list. The mutable list returned
     * here is the snapshot's own list.
     */
    val restaurants: MutableList<Restaurant>
        get() = updateInputValue.restaurants ?: reservation?.restaurants ?: mutableListOf()

    val restaurantNames: List<String>
        @Bindable
        get() {
            val restaurants = restaurants
            return restaurants.map { restaurant ->
                return@map restaurant.name ?: ""
            }
        }

    val restaurantNotes: List<String>
        @Bindable
        get() {
            val restaurantNames = restaurants
            return restaurantNames.map { restaurant ->
                return@map restaurant.requestNote ?: ""
            }
        }

    val restaurantImageUrls: List<String>
        @Bindable
        get() {
            val restaurants = restaurants
            return restaurants.map { restaurant ->
                return@map restaurant.image_url ?: ""
            }
        }

    /**
     * Always returns three flags, one per restaurant slot. In single mode with two restaurants it
     * gives [true, false, false]. Otherwise two restaurants give [true, true, false], and an empty
     * list hides all three slots.
     */
    val restaurantVisibilitys: List<Boolean>
        @Bindable
        get() {
            val maxCount = 3
            val visibilitys = (0 until maxCount).map { i ->
                var shouldHide = if (showSingleRestaurant && restaurants.size > 0) {
                    i != 0
                } else {
                    restaurants.size <= i
                }
                return@map !shouldHide
            }
            return visibilitys
        }

    /**
     * Also serves as the default value in onNumberOfPeopleEditButtonClick. The option equal to
     * this formatted string is shown as selected.
     */
    val reservationNumberOfPeople: String
     @Bindable
    get() = context.getString(
        R.string.proposed_reservation_number_of_people,
        updateInputValue.numberOfPeople ?: "0"
    )

    val reservationCautionVisible: Boolean
        @Bindable
        get() = reservationCaution.isNotEmpty()

    val reservationCaution: String
        get() = getReservationCaution(preference)

    /**
     * Cancel and nothing get an empty label, and actionButtonVisibility hides the button for those
     * same two types.
     */
    val actionButtonLabel: String
        @Bindable
        get(){
            when (actionType) {
                ReservationActionType.proposeSchedule -> {
                    return "提案する"
                }
                ReservationActionType.approveSchedule,
                ReservationActionType.modifyAndApproveSchedule -> {
                    return "承認する"
                }
                ReservationActionType.reproposeSchedule -> {
                    return "提案を変更する"
                }
                ReservationActionType.modifyReservation -> {
                    return "予約を変更する"
                }
                ReservationActionType.cancelReservation,
                ReservationActionType.nothing -> {
                    return ""
                }
            }
        }

    val actionButtonVisibility: Int
        @Bindable
        get(){
            when (actionType) {
                ReservationActionType.cancelReservation,
                ReservationActionType.nothing -> {
                    return View.GONE
                }
                else -> {
                    return View.VISIBLE
                }
            }
        }

    val cancelButtonVisibility: Int
        @Bindable
        get(){
            when (actionType) {
                ReservationActionType.cancelReservation -> {
                    return View.VISIBLE
                }
                else -> {
                    return View.GONE
                }
            }
        }

    /**
     * The edit-based actions need a real change before they can be sent, while plain propose and
     * approve are always enabled.
     */
    val actionButtonEnable: Boolean
        @Bindable
        get(){
            when (actionType) {
                ReservationActionType.proposeSchedule,
                ReservationActionType.approveSchedule -> {
                    return true
                }
                ReservationActionType.modifyAndApproveSchedule,
                ReservationActionType.reproposeSchedule,
                ReservationActionType.modifyReservation -> {
                    return isModifind
                }
                ReservationActionType.cancelReservation,
                ReservationActionType.nothing -> {
                    return true
                }
            }
        }

    /**
     * Shown only for reproposeSchedule when autoSchedule allows remanding.
     */
    val remandButtonVisibility: Int
        @Bindable
        get() {
            if (actionType != ReservationActionType.reproposeSchedule) {
                return View.GONE
            }

            if (autoSchedule?.canRemand == true) {
                return View.VISIBLE
            }

            return View.GONE
        }

    val reservationStatus: String
        @Bindable
        get() = reservation?.statusString(context) ?: ""

    /**
     * Joins the status note and the received remarks, separated by a blank line, and skips
     * whichever is null or empty.
     */
    val reservationStatusNote: String
        @Bindable
        get() {
            return listOf(
                reservation?.statusNoteString(context),
                reservation?.received_remarks
            ).map { it ?: "" }.filter { !it.isEmpty() }
                .joinToString("\n\n")

        }

    val reservationStatusVisible: Boolean
        @Bindable
        get() = (reservation?.isApproved() == true)

    /**
     * The description is hidden in the same three final states that set showSingleRestaurant.
     */
    val reservationDescriptionVisible: Boolean
        get() {
            if (reservation?.isReserved() == true) return false
            if (reservation?.isReserveFailed() == true) return false
            if (reservation?.isCancelled() == true) return false
            return true
        }

    val bgReservationDescription: Drawable?
        @Bindable
        get() {
            hideRestaurantNumber
            return context.getDrawable(
                R.drawable.bg_reservation_description
            )
        }

    fun onBack(view: View) {
        proposedReservationView.onBack()
    }

    fun onHintButtonClick(view: View) {
        proposedReservationView.onReservationHint()
    }

    fun onSafetyButtonClick(view: View) {
        proposedReservationView.onReservationSafety()
    }

    fun onCommunityButtonClick(view: View) {
        proposedReservationView.onReservationCommunity()
    }

    /**
     * reproposeSchedule and modifyAndApproveSchedule send the same request, and cancel and nothing
     * do nothing.
     */
    fun onActionButtonClick(view: View) {
        when (actionType) {
            ReservationActionType.proposeSchedule -> { onProposeManualButtonClick(view) }
            ReservationActionType.approveSchedule -> { onApproveAutoButtonClick(view) }
            ReservationActionType.reproposeSchedule,
            ReservationActionType.modifyAndApproveSchedule -> { onModifyAndApproveAutoButtonClick(view) }
            ReservationActionType.modifyReservation -> { onModifyProgressButtonClick(view) }
            ReservationActionType.nothing -> { return }
            ReservationActionType.cancelReservation -> { return }
        }
    }

    /**
     * When an earlier cancel failed, opens the dialer with the restaurant's phone number instead
     * of sending another request. Otherwise the reservation must allow cancelling.
     */
    fun onCancelButtonClick(view: View) {
        val reservation = reservation ?: return

        // キャンセル失敗時は店舗へ電話する
        if (reservation.isCancelFailed()) {
            val phoneUri = reservation.restaurant?.getPhoneUri() ?: return
            val intent = Intent(Intent.ACTION_DIAL, phoneUri)
            activity.startActivity(intent)
            return
        }

        if (!reservation.can_cancel) { return }

        cancel(false)
    }

    /**
     * flag is passed straight to cancelReservation. Nothing is sent without a reservation_key.
     */
    fun cancel(flag: Boolean) {
        val reservationKey = reservation?.reservation_key ?: return

        dialog.show(activity.supportFragmentManager)

        disposable.add(
            reservationRepository.cancelReservation(match.key, reservationKey, flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ ->
                        dialog.dismiss()
                        proposedReservationView.onSuccess()
                    },
                    {
                        dialog.dismiss()
                        proposedReservationView.onError(it)
                    }
                )
        )
    }

    /**
     * The first argument asks for read-only mode when editing is not allowed. The second is true
     * only when a reservation profile exists but credit info does not, and both values come from
     * the latest checkForAction.
     */
    fun onReservationInfoEditedButtonClick(view: View) {

        val canEdit = this.canEditReservationInfo
        proposedReservationView.getActivity().navigateToReservationInfoEdit(
            !canEdit,
            hasReservationProfile && !hasCreditInfo
        )
    }

    /**
     * range 2 until 11 gives nine options, "2人" through "10人".
     */
    fun onNumberOfPeopleEditButtonClick(view: View) {
        resetEditingItem(view)
        proposedReservationView.onSelectableProperty(createProperties((2 until 11).map { "${it}人" }, reservationNumberOfPeople))
    }

    /**
     * Sends the match key as a one-element list. The request is only sent while autoSchedule still
     * allows remanding.
     */
    fun onRemandButtonClick(view: View) {
        if (autoSchedule?.canRemand != true) {
            return
        }

        dialog.show(activity.supportFragmentManager)

        disposable.add(
            reservationRepository.remandAutoReservation(listOf(match.key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        dialog.dismiss()
                        proposedReservationView.onSuccess()
                    },
                    {
                        dialog.dismiss()
                        proposedReservationView.onError(it)
                    }
                )
        )
    }

    /**
     * Passes the edited list and the tapped index. Nothing happens when the list is null.
     */
    fun onRestaurantDetailRequired(index: Int) {
        val restaurants = updateInputValue.restaurants
        if (restaurants == null) {
            return
        }

        proposedReservationView.onRestaurantDetailRequired(restaurants, index)
    }

    fun onHideSelect(view: View) {
        proposedReservationView.onHideSelect()
    }

    fun onRestaurantEdit(view: View) {
        proposedReservationView.onEditRestaurantClicked(restaurants)
    }

    /**
     * Needs both a start date and a range. The flag is set and the bindings refreshed before the
     * schedule editor opens.
     */
    fun onDayEditButtonClick(view: View) {
        val date = updateInputValue.startDate ?: return
        val laterRange = updateInputValue.laterRange ?: return
        val matchKey = match.key

        isEditScheduleActivity = true
        notifyChange()

        navigateToEditReservationSchedule(
            proposedReservationView.getActivity(),
            date,
            laterRange,
            matchKey
        )

    }


    /**
     * Opens the note editor only when there is at least one restaurant, and passes single mode so
     * it matches what is shown.
     */
    fun onNoteEditButtonClick(view: View) {
        val restaurantCount = updateInputValue.restaurants?.size

        if ((restaurantCount ?: 0) > 0) {
            proposedReservationView.getActivity().navigateToRestaurantEditNote(
                updateInputValue.restaurants!!,
                showSingleRestaurant
            )
        }
    }

    fun onError(throwable: Throwable) {
        proposedReservationView.onError(throwable)
    }

    fun destroy() {
        disposable.dispose()
    }

    /**
     * Marks as selected each item whose name equals defaultPropervalue exactly.
     */
    private fun createProperties(list: List<String>, defaultPropervalue: String): ArrayList<SelectableProperty> {
        val properties = ArrayList<SelectableProperty>()
        list.forEach { name ->
            properties.add(SelectableProperty(name, (name == defaultPropervalue)))
        }
        return properties

    }

    /**
     * Parses the people count by removing the "人" suffix, so "4人" becomes 4. The blank placeholder
     * is ignored.
     */
    fun setSelectedProperty(item: SelectableProperty) {
        val value = item.value ?: return

        if (value == blank) { return }

        this.updateInputValue.numberOfPeople = value.replace("人", "").toLong()

        this.notifyChange()
    }

    /**
     * Context.getColor exists from API 23. Older devices use the Resources method.
     */
    private fun getColor(color: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(color)
        } else {
            return context.resources.getColor(color)
        }
    }

    /**
     * Not cancelable, so the user cannot close it while a request is running.
     */
    private fun getProgressDialog(): ProgressDialog {
        val dialog = ProgressDialog.newInstance("送信しています...")
        dialog.isCancelable = false
        return dialog
    }


    /**
     * After the cutoff, asks for confirmation first. The negative button, colored as destructive,
     * goes ahead with the change, and the positive button only closes the dialog.
     */
    private fun onModifyProgressButtonClick(view: View) {

        if (isPast4pm2daysBeforeReservation()) {
            val dialog = AlertDialog.Builder(activity)
                .setTitle(R.string.reservation_detail_just_before_alert_modify_title)
                .setMessage(R.string.reservation_detail_just_before_alert_modify)
                .setNegativeButton(R.string.reservation_detail_just_before_alert_modify_exec) { dialog, _ ->
                    dialog.dismiss()
                    onModifyProposeManualButtonClick(view)
                }
                .setPositiveButton(R.string.reservation_detail_just_before_alert_modify_back) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()

            dialog.setOnShowListener {
                val alert = (it as AlertDialog)
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.destructive))
            }

            dialog.show()
        } else {
            onModifyProposeManualButtonClick(view)
        }

    }

    /**
     * Moves the start back two days and sets the hour to 16, keeping the minutes. A start at 19:30
     * gives a cutoff of 16:30 two days earlier, and a reservation without a start date never
     * triggers the warning.
     */
    private fun isPast4pm2daysBeforeReservation(): Boolean {
        val calendar = reservation?.startDateCalendar() ?: return false
        calendar.add(Calendar.DAY_OF_MONTH, -2)
        calendar.set(Calendar.HOUR_OF_DAY, 16)
        return calendar.time.time < Date().time
    }

    /**
     * Sends the edited snapshot as a change to the existing reservation, but only after
     * checkForAction reports that the user is valid.
     */
    private fun onModifyProposeManualButtonClick(view: View) {
        this.checkForAction { isValid ->
            if (!isValid) return@checkForAction
            val reservation = this.reservation ?: return@checkForAction

            val updateRestaurants = updateInputValue.restaurants ?: return@checkForAction
            // Restaurant ids are joined with commas, so ids a and b give "a,b". A null id leaves
            // an empty slot.
            var restaurantKeys = updateRestaurants.joinToString(",") { restaurant -> restaurant.id ?: "" }
            val calendar = Calendar.getInstance()
            calendar.time = updateInputValue.startDate!!
            val duration = 0L

            dialog.show(activity.supportFragmentManager)

            // Notes come from restaurantNotes, meaning each edited restaurant's requestNote,
            // rather than from updateInputValue.notes. reservation_key and laterRange must be
            // non-null because of the !!.
            disposable.add(
                reservationRepository.modifyReservation(match.key, reservation.reservation_key!!, restaurantKeys, calendar, duration.toLong(), updateInputValue.laterRange!!, updateInputValue.numberOfPeople ?: 0, restaurantNotes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { _ ->
                            dialog.dismiss()
                            proposedReservationView.onSuccess()
                        },
                        {
                            dialog.dismiss()
                            proposedReservationView.onError(it)
                        }
                    )
            )
        }
    }

    /**
     * Approves the schedule as it was sent. Only the match key and source go to the server, and no
     * edited values are included.
     */
    private fun onApproveAutoButtonClick(view: View) {

        this.checkForAction { isValid ->
            if (!isValid) return@checkForAction
            this.reservation ?: return@checkForAction


            dialog.show(activity.supportFragmentManager)

            val observable = reservationRepository.approveAutoReservation(match.key, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            disposable.add(
                observable.subscribe(
                    { _ ->
                        dialog.dismiss()
                        proposedReservationView.onSuccess()
                    },
                    {
                        dialog.dismiss()
                        proposedReservationView.onError(it)
                    }
                )
            )
        }
    }

    /**
     * Used for both modify-and-approve and re-propose. It sends restaurant ids as a list, the
     * start in milliseconds, the range in seconds, the people count and the notes, with 0 for
     * missing values.
     */
    private fun onModifyAndApproveAutoButtonClick(view: View) {
        this.checkForAction { isValid ->
            if (!isValid) return@checkForAction
            this.reservation ?: return@checkForAction

            val updateRestaurants = updateInputValue.restaurants ?: return@checkForAction
            val restaurantIds = updateRestaurants.map { restaurant -> restaurant.id }
            val calendar = Calendar.getInstance()
            calendar.time = updateInputValue.startDate!!

            dialog.show(activity.supportFragmentManager)

            disposable.add(
                reservationRepository.reproposeAutoReservation(match.key, restaurantIds, updateInputValue.startDate?.time ?: 0L, updateInputValue.laterRange ?: 0L, updateInputValue.numberOfPeople ?: 0L, source, restaurantNotes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { _ ->
                            dialog.dismiss()
                            proposedReservationView.onSuccess()
                        },
                        {
                            dialog.dismiss()
                            proposedReservationView.onError(it)
                        },
                        { }
                    )
            )
        }
    }

    /**
     * Sends a brand-new proposal. Unlike the modify path, the notes come from
     * updateInputValue.notes, and laterRange and notes must be non-null.
     */
    private fun onProposeManualButtonClick(view: View) {
        this.checkForAction { isValid ->
            if (!isValid) return@checkForAction


            val updateRestaurants = updateInputValue.restaurants ?: return@checkForAction
            var restaurantKeys = updateRestaurants.joinToString(",") { restaurant -> restaurant.id ?: "" }
            val calendar = Calendar.getInstance()
            calendar.time = updateInputValue.startDate!!
            val duration = 0L


            dialog.show(activity.supportFragmentManager)

            disposable.add(
                reservationRepository.proposeReservation(match.key, restaurantKeys, calendar, duration, updateInputValue.laterRange!!, updateInputValue.numberOfPeople ?: 0, updateInputValue.notes!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { _ ->
                            dialog.dismiss()
                            proposedReservationView.onSuccess()
                        },
                        {
                            dialog.dismiss()
                            proposedReservationView.onError(it)
                        }
                    )
            )
        }

    }

    /**
     * Runs the gates in order: messaging unlocked, own user data present, verified, and no
     * married-warning restriction. A gate that fails shows the matching view and reports false.
     * Each path calls completion once, and when all gates pass, validity depends on the server's
     * user info.
     */
    private fun checkForAction(completion: (Boolean) -> Unit) {
        if (!match.can_send_message) {
            proposedReservationView.showUnlockView()
            completion(false)
            return
        }

        val dineUser = getSelfData(preference)
        if (dineUser == null) {
            completion(false)
            return
        }

        if (!dineUser.isVerified()) {
            proposedReservationView.showVerificationDetailView()
            completion(false)
            return
        }

        if (hasMarriedWarningRestriction(preference)) {
            proposedReservationView.onRequireSingleCertification()
            completion(false)
            return
        }

        // The shared dialog covers only this lookup. It is dismissed on both results before
        // completion lets the caller show it again.
        dialog.show(activity.supportFragmentManager)

        val observable = reservationRepository.getUserMoreInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposable.add(
            observable.subscribe(
                {
                    dialog.dismiss()
                    // Valid only when both a reservation profile and credit info exist. Otherwise
                    // the two flags are stored and the info-edit screen opens at once, so it sees
                    // the new values. A null response stays invalid.
                    var isValid = false
                    it?.let { userMoreResponse ->
                        hasCreditInfo = userMoreResponse.hasCreditInfo
                        hasReservationProfile = userMoreResponse.hasReservationProfile
                        if (userMoreResponse.hasReservationProfile && userMoreResponse.hasCreditInfo) {
                            isValid = true
                        } else {
                            onReservationInfoEditedButtonClick(View(context))
                        }
                    }

                    completion(isValid)
                },
                {
                    dialog.dismiss()
                    proposedReservationView.onError(it)
                    completion(false)
                }
            )
        )
    }

    /**
     * Returns the current user when this user will treat, the match's user when this user will be
     * treated, and null when neither applies.
     */
    private fun getTreatUser(): DineUser? {
        if (match.will_treat) {
            return getSelfData(preference)
        } else if (match.will_be_treated) {
            return match.user
        }
        return null
    }

    val willAnyoneTreat: Boolean
        @Bindable
        get(){
            return getTreatUser() != null
        }

    /**
     * The first profile image of whoever treats, or null when nobody does or that user has no
     * images.
     */
    val treatUserImage: ProfileImage?
        @Bindable
        get(){
            val dineUser = getTreatUser()
            return dineUser?.profile_images?.firstOrNull()
        }

    val treatUserName: String
        @Bindable
        get(){
            return context.getString(R.string.fixed_reservation_payment_treat, getTreatUser()?.first_name ?: "")
        }


    /**
     * Clears both editing flags, hides the soft keyboard for the given view's window when one is
     * passed, and refreshes the bindings.
     */
    private fun resetEditingItem(view: View? = null) {
        isEditingCompany = false
        isEditingEducation = false

        view?.let {
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
        }

        notifyChange()
    }

    /**
     * Gives the owner the same CompositeDisposable that destroy disposes. RxJava disposes anything
     * added after that immediately.
     */
    fun getDisposable(): CompositeDisposable {
        return disposable
    }
}
