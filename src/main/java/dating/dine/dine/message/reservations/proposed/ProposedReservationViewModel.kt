/*
 * Backs a data-bound screen that proposes, approves, modifies or cancels a restaurant reservation
 * for a match, and exposes every label, colour, drawable and visibility the layout reads. At
 * construction it builds two InputValue snapshots, one frozen as the baseline and one edited by
 * the user. The layout's getters read the edited snapshot, and comparing the two decides whether
 * edit-type actions are enabled. The host view feeds edits back through the update methods, and
 * each calls notifyChange so the bindings refresh. Button handlers pick an action from actionType
 * and run the gate in checkForAction first, then send the request through the repository, showing
 * the shared progress dialog until onSuccess or onError.
 */
package dating.dine.dine.message.reservations.proposed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import dating.dine.dine.R
import dating.dine.dine.common.getReservationCaution
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.hasMarriedWarningRestriction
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
import dating.dine.dine.message.chat.MatchMessageBanner
import dating.dine.dine.message.reservations.ReservationComponent
import dating.dine.dine.message.reservations.ReservationRepository
import dating.dine.dine.message.reservations.messageSystemImageName
import dating.dine.dine.optimizes.SelectableProperty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * The view, match, reservation and auto schedule are fixed at construction; the flags below are
 * derived from them once and never recomputed.
 */
class ProposedReservationViewModel(
    internal val proposedReservationView: ProposedReservationView,
    reservationComponent: ReservationComponent,
    var match: Match,
    var reservation: Reservation?,
    private val autoSchedule: AutoScheduleData?,
    val source: String = "auto"
) : BaseObservable() {

    /**
     * Filled by reservationComponent.inject inside init, so it is usable from setupInitialValue
     * onward.
     */
    @Inject
    lateinit var reservationRepository: ReservationRepository
    /**
     * Neither preference nor context is assigned in this class; the owner must set both before any
     * getter or click handler runs, or the access throws because they are lateinit.
     */
    lateinit var preference: SharedPreferences
    lateinit var context: Context
    /**
     * When set, isModifind reports a change even if the two snapshots compare equal.
     */
    var isReservationInfoModified = false
    /**
     * Both hasCreditInfo and hasReservationProfile are written only by checkForAction from the
     * server response; before that they stay false, which onReservationInfoEditedButtonClick
     * reads.
     */
    var hasCreditInfo = false
    var hasReservationProfile = false
    /**
     * Set when the day editor is opened, letting the owner know the schedule screen was launched.
     */
    var isEditScheduleActivity = false
    private var isEditingCompany = false
    private var isEditingEducation = false
    /**
     * Placeholder option label that setSelectedProperty ignores instead of parsing.
     */
    private val blank = "---"

    /**
     * Baseline snapshot used only for comparison; the edited snapshot below holds the values shown
     * and sent.
     */
    private var initialInputValue = InputValue()
    private var updateInputValue = InputValue()
    /**
     * Shared non-cancelable progress dialog used by all network actions except
     * confirmReservatioin, which creates its own.
     */
    internal val dialog = getProgressDialog()

    /**
     * Cast at construction, so the view must already return a BaseActivity here; its fragment
     * manager hosts the progress dialog.
     */
    private val activity = (proposedReservationView.getNowActivity() as BaseActivity)

    /**
     * Collects every subscription so destroy can dispose of them together.
     */
    val disposable = CompositeDisposable()

    /**
     * A null autoSchedule counts as manual, so isAuto is true only when a schedule exists and is
     * not manual.
     */
    private val isAuto: Boolean = !(autoSchedule?.isManual ?: true)

    private val isManual: Boolean = !isAuto

    /**
     * Captured once, so later assignments to reservation do not change this flag or canModify's
     * first check.
     */
    private val hasReservation: Boolean = reservation != null

    /**
     * Injection must run before setupInitialValue, because the proposal path may start a
     * repository fetch.
     */
    init {
        reservationComponent.inject(this)
        setupInitialValue()
    }

    /**
     * Runs the preconditions for any submit in a fixed order and reports through completion; each
     * failed gate shows its own screen and passes false. The checks are: messaging unlocked, self
     * data present, verified, then no married-warning restriction. Only then does it fetch the
     * user's extra info. It passes true only when both a reservation profile and credit info
     * exist; otherwise it opens the reservation info editor and passes false.
     */
    private fun checkForAction(completion: (Boolean) -> Unit) {
        if (!match.can_send_message) {
            proposedReservationView.showUnlockView()
            completion(false); return
        }
        // Missing self data fails silently with no screen shown.
        val selfData = getSelfData(preference)
            ?: run { completion(false); return }
        if (!selfData.isVerified) {
            proposedReservationView.showVerificationDetailView()
            completion(false); return
        }
        if (hasMarriedWarningRestriction(preference)) {
            proposedReservationView.onRequireSingleCertification()
            completion(false); return
        }
        dialog.show((activity).supportFragmentManager)
        // The progress dialog is shown before the request and dismissed first in both callbacks.
        disposable.add(reservationRepository.getUserMoreInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userMoreInfo ->
                dialog.dismiss()
                userMoreInfo?.let {
                    // These are stored before branching, so the editor opened below can tell
                    // whether credit info is what is missing.
                    hasCreditInfo = userMoreInfo.hasCreditInfo
                    hasReservationProfile = userMoreInfo.hasReservationProfile
                    if (userMoreInfo.hasReservationProfile && userMoreInfo.hasCreditInfo) {
                        completion(true); return@subscribe
                    } else {
                        // A throwaway View is passed only to satisfy the click handler's
                        // signature.
                        onReservationInfoEditedButtonClick(View(context))
                        completion(false); return@subscribe
                    }
                }
                // Reached only when the response is null, because both branches above return.
                completion(false); return@subscribe
            }, {
                dialog.dismiss()
                proposedReservationView.onError(it)
                completion(false)
            })
        )
    }

    /**
     * Edit-type actions stay disabled until something differs from the baseline; propose, approve
     * and other types are always enabled.
     */
    val actionButtonEnable: Boolean
        get() = when (actionType) {
            ReservationActionType.reproposeSchedule -> isModifind()
            ReservationActionType.modifyAndApproveSchedule -> isModifind()
            ReservationActionType.modifyReservation -> isModifind()
            else -> true
        }

    /**
     * Builds one option per label and marks the option whose label equals select exactly; if no
     * label matches, none is marked.
     */
    private fun createProperties(
        propertyList: List<String>,
        select: String
    ): ArrayList<SelectableProperty> {
        val properties = ArrayList<SelectableProperty>()
        propertyList.forEach {
            properties.add(SelectableProperty(it, it == select))
        }
        return properties
    }

    /**
     * Adds alternative restaurants to a single proposed restaurant. The date is sent in seconds,
     * for example 1700000000000 ms becomes 1700000000. Nothing is done without a match restaurant,
     * and failures leave the lists unchanged.
     */
    private fun fetchAltRestaurants() {
        val matchRestaurant = match.match_restaurant ?: return
        val date = (initialInputValue.startDate?.time ?: 0)/1000
        disposable.add(
            reservationRepository.getReservationAltRestaurants(matchRestaurant.id, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val selectedRestaurant = initialInputValue.restaurants ?: return@subscribe
                    // Alternatives are appended only while exactly one restaurant is listed, so a
                    // repeated fetch does not add them twice.
                    if(selectedRestaurant.size != 1) return@subscribe
                    val restaurants = it.restaurants
                    val notes = restaurants.map{ it.default_note ?: "" }
                    // Both snapshots get the same additions, so the fetched restaurants do not
                    // count as a user modification in isSameValue.
                    initialInputValue.restaurants?.addAll(restaurants)
                    initialInputValue.notes?.addAll(notes)
                    updateInputValue.restaurants?.addAll(restaurants)
                    updateInputValue.notes?.addAll(notes)
                    notifyChange()
                }, { })
        )

    }
    /**
     * Fills the restaurant lists from candidates for an area when the match has no restaurant; as
     * above, both snapshots are appended equally and errors are ignored.
     */
    private fun fetchCandidateRestaurants(area: String) {
        val date = (initialInputValue.startDate?.time ?: 0)/1000
        disposable.add(
            reservationRepository.candidateRestaurants(area, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val restaurants = it.restaurants
                    val notes = restaurants.map{ it.default_note ?: "" }
                    initialInputValue.restaurants?.addAll(restaurants)
                    initialInputValue.notes?.addAll(notes)
                    updateInputValue.restaurants?.addAll(restaurants)
                    updateInputValue.notes?.addAll(notes)
                    notifyChange()
            }, { })
        )
    }

    /**
     * Chooses the screen's main action. No reservation means a new proposal. Otherwise the
     * reservation's state is checked before the schedule's, and the first match wins. For example,
     * a reservation that is neither reserving, in progress, cancelled nor failed, with the auto
     * schedule's userStatus "approved", yields reproposeSchedule; with another status and edited
     * values it yields modifyAndApproveSchedule.
     */
    private val actionType: ReservationActionType
        get() {
            reservation ?: return ReservationActionType.proposeSchedule
            return when {
                reservation?.isReserving == true -> ReservationActionType.cancelReservation
                reservation?.isInProgress == true -> ReservationActionType.modifyReservation
                reservation?.isCancelled == true -> ReservationActionType.nothing
                reservation?.isReserveFailed == true -> ReservationActionType.nothing
                autoSchedule?.userStatus == "approved" -> ReservationActionType.reproposeSchedule
                isModifind() -> ReservationActionType.modifyAndApproveSchedule
                else -> ReservationActionType.approveSchedule
            }
        }
    /**
     * The auto schedule's status takes priority over the reservation's; with no status, or a name
     * fromString does not resolve, the SCHEDULE_APPROVED banner id is returned.
     */
    fun getBanner() : Int{
        val status = autoSchedule?.messageSystemImageName() ?: reservation?.messageSystemImageName()
        return (status?.let { MatchMessageBanner.fromString(status) } ?: MatchMessageBanner.SCHEDULE_APPROVED).id
    }
    /**
     * A manual schedule whose reservation can still be approved is editable even where canModify
     * would refuse.
     */
    private fun getCanEditReservationInfo() : Boolean {
        return when {
            isManual && reservation?.can_approve == true -> true
            else -> canModify
        }
    }
    /**
     * With no reservation everything is editable; otherwise the server's can_modify must be true
     * and the reservation must not be cancelled or failed.
     */
    private val canModify: Boolean
        get() {
            if(!hasReservation) return true
            if(reservation?.can_modify != true) return false
            return when {
                reservation?.isCancelled == true -> false
                reservation?.isReserveFailed == true -> false
                else -> true
            }
        }
    /**
     * Context.getColor exists only from API 23; older devices use the Resources variant.
     */
    private fun getColor(colorId: Int) : Int {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> context.getColor(colorId)
            else -> context.resources.getColor(colorId)
        }
    }
    private fun getProgressDialog() : ProgressDialog {
        return ProgressDialog.newInstance("送信しています...")
            .apply { isCancelable = false }
    }
    /**
     * True only for a reservation in a terminal state (reserved, failed or cancelled); the layout
     * then shows just the first restaurant.
     */
    private val showSingleRestaurant: Boolean
        get() {
            reservation ?: return false
            return when {
                reservation?.isReserved == true -> true
                reservation?.isReserveFailed == true -> true
                reservation?.isCancelled == true -> true
                else -> false
            }
        }
    /**
     * Returns the user who pays: the current user when they will treat, the partner when they will
     * be treated, or null, which hides the treat section.
     */
    private fun getTreatUser() : DineUser? {
        return when {
            match.will_treat -> getSelfData(preference)
            match.will_be_treated -> match.user
            else -> null
        }
    }

    private fun isDayTime(calendar: Calendar) : Boolean {
        return calendar.get(Calendar.HOUR_OF_DAY) < 17
    }

    /**
     * The flag overrides the snapshot comparison, so any change reported by the info editor counts
     * even if the inputs are equal.
     */
    private fun isModifind() : Boolean {
        if(isReservationInfoModified) return true
        return !initialInputValue.isSameValue(updateInputValue)
    }
    /**
     * Cutoff is 16:00 two days before the reservation, keeping its minutes. For example, a start
     * of Friday 19:30 gives Wednesday 16:30, and after that moment the method returns true.
     * Without a reservation start it returns false.
     */
    private fun isPast4pm2daysBeforeReservation() : Boolean {
        val reservationCalendar = reservation?.startDateCalendar() ?: return false
        reservationCalendar.add(Calendar.DATE, -2)
        reservationCalendar.set(Calendar.HOUR_OF_DAY, 16)
        return reservationCalendar.time.time < Date().time
    }

    /**
     * Approves the auto proposal as is, after the shared gate passes; the view argument is unused
     * beyond the click signature.
     */
    private fun onApproveAutoButtonClick(view: View) {
        checkForAction { check ->
            if(!check) return@checkForAction
            reservation ?: return@checkForAction
            dialog.show((activity).supportFragmentManager)
            disposable.add(reservationRepository.approveAutoReservation(match.key, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.dismiss()
                    proposedReservationView.onSuccess()
                }, {
                    dialog.dismiss()
                    proposedReservationView.onError(it)
                }))
        }
    }

    /**
     * Used for both modifyAndApproveSchedule and reproposeSchedule. It sends the edited restaurant
     * ids, start in milliseconds, later range, head count and notes, and missing numbers fall back
     * to 0. A null restaurant list aborts silently after the gate.
     */
    private fun onModifyAndApproveAutoButtonClick(view: View) {
        checkForAction { check ->
            if(!check) return@checkForAction
            reservation ?: return@checkForAction
            val restaurantIds = updateInputValue.restaurants?.map { it.id } ?: return@checkForAction
            val startDate = Calendar.getInstance().also { it.time = updateInputValue.startDate!! }
            dialog.show((activity).supportFragmentManager)
            disposable.add(reservationRepository.reproposeAutoReservation(
                match.key,
                restaurantIds,
                updateInputValue.startDate?.time ?: 0,
                updateInputValue.laterRange ?: 0,
                updateInputValue.numberOfPeople ?: 0,
                source,
                getRestaurantNotes() ?: listOf<String>()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.dismiss()
                    proposedReservationView.onSuccess()
                }, {
                    dialog.dismiss()
                    proposedReservationView.onError(it)
                }, {}))
        }
    }

    /**
     * Inside the late-change window a confirmation dialog comes first. The negative button,
     * coloured destructive, proceeds with the change; the positive one only closes the dialog.
     */
    private fun onModifyProgressButtonClick(view: View) {
        if(isPast4pm2daysBeforeReservation()) {
            val dialog = AlertDialog.Builder(activity)
                .setTitle(R.string.reservation_detail_just_before_alert_modify_title)
                .setMessage(R.string.reservation_detail_just_before_alert_modify)
                .setNegativeButton(R.string.reservation_detail_just_before_alert_modify_exec, { dialog, _ ->
                    dialog.dismiss()
                    onModifyProposeManualButtonClick(view)
                })
                .setPositiveButton(R.string.reservation_detail_just_before_alert_modify_back, { dialog, _ -> dialog.dismiss() })
                .create()
            // Button colours can be set only once the dialog is shown, because getButton returns
            // its buttons only after that.
            dialog.setOnShowListener { it as AlertDialog
                it.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context,
                    R.color.destructive))
            }
            dialog.show()
        } else {
            onModifyProposeManualButtonClick(view)
        }
    }

    /**
     * Sends the edited values as a change to an existing reservation. Restaurant ids are
     * comma-joined, for example "a,b,c", and earlierRange is always 0, so the window runs from the
     * start to start plus laterRange. Notes come from the current restaurants' requestNote values.
     */
    private fun onModifyProposeManualButtonClick(view: View) {
        checkForAction { check ->
            if(!check) return@checkForAction
            reservation ?: return@checkForAction
            val restaurantsKeys = updateInputValue.restaurants?.joinToString(",") { it.id } ?: return@checkForAction
            val startDate = Calendar.getInstance().also { it.time = updateInputValue.startDate!! }
            dialog.show((activity).supportFragmentManager)
            disposable.add(reservationRepository.modifyReservation(
                matchKey = match.key,
                reservationKey = reservation?.reservation_key!!,
                restaurantKeys = restaurantsKeys,
                startCalendar = startDate,
                earlierRange = 0,
                laterRange = updateInputValue.laterRange!!,
                numberOfPeople = updateInputValue.numberOfPeople ?: 0,
                notes = getRestaurantNotes())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.dismiss()
                    proposedReservationView.onSuccess()
                }, {
                    dialog.dismiss()
                    proposedReservationView.onError(it)
                }))
        }
    }


    /**
     * Sends a new proposal with the same comma-joined ids and zero earlier range; unlike the
     * modify path, it sends the notes list stored in the edited snapshot.
     */
    private fun onProposeManualButtonClick(view: View) {
        checkForAction { check ->
            if(!check) return@checkForAction
            val restaurantsKeys = updateInputValue.restaurants?.joinToString(",") { it.id } ?: return@checkForAction
            val startDate = Calendar.getInstance().also { it.time = updateInputValue.startDate!! }
            dialog.show((activity).supportFragmentManager)
            disposable.add(reservationRepository.proposeReservation(
                matchKey = match.key,
                restaurantKeys = restaurantsKeys,
                startCalendar = startDate,
                earlierRange = 0,
                laterRange = updateInputValue.laterRange!!,
                numberOfPeople = updateInputValue.numberOfPeople ?: 0,
                notes = updateInputValue.notes!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.dismiss()
                    proposedReservationView.onSuccess()
                }, {
                    dialog.dismiss()
                    proposedReservationView.onError(it)
                }))
        }
    }

    /**
     * Clears the editing flags and, when a view is given, hides the soft keyboard from that view's
     * window before refreshing the bindings.
     */
    private fun resetEditingItem(view: View? = null) {
        isEditingCompany = false
        isEditingEducation = false
        view?.let {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
        notifyChange()
    }

    fun getReservationStatus() : String {
        return reservation?.statusString(context) ?: ""
    }
    /**
     * Builds both snapshots from an existing reservation, or defers to the proposal defaults when
     * there is none. The reservation's notes are first written onto its restaurants by index, and
     * notes beyond the restaurant count are dropped.
     */
    private fun setupInitialValue() {
        reservation?.let {
            for ((index, note) in it.getNotes().iterator().withIndex()) {
                reservation?.restaurants?.let {
                    if(it.size > index) it[index].requestNote = note
                }
            }
        }
        // The two lists are separate, so adding to or replacing one leaves the other as the
        // baseline; the Restaurant objects inside are shared.
        val updateRestaurantIds = reservation?.restaurants?.toMutableList() ?: mutableListOf<Restaurant>()
        val initialRestaurantIds = reservation?.restaurants?.toMutableList() ?: mutableListOf<Restaurant>()
        if(reservation != null) {
            val startDate = reservation?.startDateCalendar()?.time
            val laterRange = reservation?.later_range
            val numberOfPeople = reservation?.number_of_people
            val notes = updateRestaurantIds.map { it.requestNote ?: "" }.toMutableList()
            initialInputValue = InputValue(startDate, laterRange, numberOfPeople, updateRestaurantIds, notes)
            val updateNotes = initialRestaurantIds.map { it.requestNote ?: "" }.toMutableList()
            updateInputValue = InputValue(reservation?.startDateCalendar()?.time, laterRange, numberOfPeople, initialRestaurantIds, updateNotes)
        } else {
            setupInitialValueForProposal()
        }
    }

    /**
     * Builds default proposal values. The date is the match's confirmed date, or a week from now
     * when there is none or it is past. The hour is 12 for daytime, 19 for an online night and 20
     * otherwise, with minutes and seconds zeroed. Defaults are a 3600-second window and 2 people,
     * with only the first restaurant kept. Restaurant lists are then filled by a fetch.
     */
    private fun setupInitialValueForProposal() {
        val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.JAPAN)
        calendar.add(Calendar.DATE, 7)
        val targetDate = when {
            match.confirmedCalendar()?.time == null -> calendar.time
            match.confirmedCalendar()!!.time.time < Date().time -> calendar.time
            else -> match.confirmedCalendar()!!.time
        }
        val isNight = !match.confirmedDateIsDayTime()
        val isOnline = match.match_restaurant?.isOnline ?: false
        val time = if(!isNight) 12 else when {
            isOnline -> 19
            else -> 20
        }
        val scheduleDate = Calendar.getInstance().also { it.time = targetDate
            it.set(Calendar.HOUR_OF_DAY, time)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)
        }
        val startDate = scheduleDate.time.time
        // At this point the edited snapshot is still the default empty InputValue, so the match
        // restaurant, with its default note, is added to that list and becomes the only candidate.
        match.match_restaurant?.let {
            it.requestNote = it.default_note
            getRestaurants().add(it)
        }
        val targetRestaurants = getRestaurants()
        val updateRestaurants = when {
            targetRestaurants.size > 0 -> listOf(targetRestaurants[0])
            else -> targetRestaurants
        }
        val updateRestaurantIds = updateRestaurants.toMutableList()
        val initialRestaurantIds = updateRestaurants.toMutableList()
        val notes = updateRestaurantIds.map { it.requestNote ?: "" }.toMutableList()
        initialInputValue = InputValue(Date(startDate), 3600, 2, updateRestaurantIds, notes)
        val updateNotes = initialRestaurantIds.map { it.requestNote ?: "" }.toMutableList()
        updateInputValue = InputValue(Date(startDate), 3600, 2, initialRestaurantIds, updateNotes)
        val areaKey = match.match_restaurant_area_key
        // The area fetch runs only when there is no match restaurant; otherwise the alternatives
        // fetch runs, which itself needs a match restaurant.
        if (areaKey != null && match.match_restaurant == null) {
            fetchCandidateRestaurants(areaKey)
        } else {
            fetchAltRestaurants()
        }
    }

    /**
     * Cancels the current reservation; forced is passed through to the repository. Nothing happens
     * without a reservation or its key.
     */
    fun cancel(forced: Boolean) {
        reservation ?: return
        val reservationKey = reservation!!.reservation_key ?: return
        dialog.show((activity).supportFragmentManager)
        disposable.add(reservationRepository.cancelReservation(match.key, reservationKey, forced)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.dismiss()
                proposedReservationView.onSuccess()
            }, {
                dialog.dismiss()
                proposedReservationView.onError(it)
            })
        )
    }

    /**
     * Runs only when the reservation asks to be checked. It shows its own progress dialog, and on
     * success it only dismisses it, without calling onSuccess.
     */
    fun confirmReservatioin() {
        reservation ?: return
        if(!reservation!!.should_check) return
        val reservationKey = reservation!!.reservation_key ?: return
        val dialog = getProgressDialog()
        dialog.show((proposedReservationView.getNowActivity() as FragmentActivity).supportFragmentManager)
        disposable.add(reservationRepository.confirmReservation(match.key, reservationKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                dialog.dismiss()
            }, {
                dialog.dismiss()
                proposedReservationView.onError(it)
            })
        )
    }

    /**
     * Disposing the composite also disposes any subscription added later, so the model must not be
     * reused afterwards.
     */
    fun destroy() {
        disposable.dispose()
    }

    /**
     * Cancel and nothing get an empty label; those action types hide the button anyway.
     */
    fun getActionButtonLabel() : String {
        return when (actionType) {
            ReservationActionType.proposeSchedule -> "提案する"
            ReservationActionType.approveSchedule -> "承認する"
            ReservationActionType.modifyAndApproveSchedule -> "承認する"
            ReservationActionType.reproposeSchedule -> "提案を変更する"
            ReservationActionType.modifyReservation -> "予約を変更する"
            else -> ""
        }
    }

    fun getActionButtonVisibility() : Int {
        return when (actionType) {
            ReservationActionType.nothing -> View.GONE
            ReservationActionType.cancelReservation -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * The getHideRestaurantNumber result is not used; the same background drawable is always
     * returned.
     */
    fun getBgReservationDescription() : Drawable? {
        getHideRestaurantNumber()
        return context.getDrawable(R.drawable.bg_reservation_description)
    }

    /**
     * The day, note and head-count editors share the same canModify rule.
     */
    fun getCanEditDay() = canModify

    fun getCanEditNote() = canModify

    fun getCanEditNumberOfPeople() = canModify

    /**
     * Restaurants are locked once approved, even when other fields stay editable.
     */
    fun getCanEditRestaurants() : Boolean {
        if(reservation?.isApproved == true) return false
        if(!canModify) return false
        return true
    }

    fun getCancelButtonVisibility() : Int {
        return when (actionType) {
            ReservationActionType.cancelReservation -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Dinner or lunch art follows isNight on the edited start, so it switches at 16:00.
     */
    fun getDateBgDrawable() : Drawable?{
        return context.getDrawable(if (updateInputValue.isNight)
            R.drawable.ic_inbox_schedule_dinner
        else
            R.drawable.ic_inbox_schedule_lunch)
    }

    /**
     * Non-null start is assumed here and in getDateStartTime; both snapshot paths set it.
     */
    fun getDateDay() : String {
        val calendar = Calendar.getInstance().also { it.time = updateInputValue.startDate!! }
        return formatDateString(calendar, preference)
    }

    fun getDateIconDrawable() : Drawable? {
        return context.getDrawable(
            if(updateInputValue.isNight) R.drawable.ic_inbox_dinner
            else R.drawable.ic_inbox_launch)
    }

    fun getDateStartTime() : String {
        val calendar = Calendar.getInstance().also { it.time = updateInputValue.startDate!! }
        return formatTimeString(calendar) + "~"
    }

    fun getDateTextColor() : Int {
        val contextColorId =
            if(updateInputValue.isNight) R.color.schedule_night
            else R.color.schedule_day
        return getColor(contextColorId)
    }

    /**
     * The emphasis value is inserted into the description resource string.
     */
    fun getDateTimeDescription() : String {
        return context.getString(R.string.proposed_reservation_description,
            getDateTimeDescriptionEmphasis())
    }

    /**
     * Shows the latest possible start: for example, a 19:00 start with a 3600-second window gives
     * 20:00.
     */
    fun getDateTimeDescriptionEmphasis() : String {
        val date = updateInputValue.maxStartDate ?: return ""
        val calendar = Calendar.getInstance().also { it.time = date }
        return formatTimeString(calendar)
    }

    /**
     * Hidden in single-restaurant states and while the reservation is being made.
     */
    fun getHideRestaurantNumber() : Boolean {
        if(showSingleRestaurant) return true
        return reservation?.isReserving == true
    }

    /**
     * The remand button appears only on a repropose screen whose auto schedule allows remanding.
     */
    fun getRemandButtonVisibility() : Int {
        if(actionType == ReservationActionType.reproposeSchedule) {
            autoSchedule ?: return View.GONE
            return if(autoSchedule.canRemand) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            return View.GONE
        }
    }

    fun getReservationCaution() : String = getReservationCaution(preference)

    fun getReservationCautionVisible() : Boolean = getReservationCaution().isNotEmpty()

    /**
     * The description is hidden once the reservation reaches a terminal state, and also when no
     * reservation exists it stays visible.
     */
    fun getReservationDescriptionVisible(): Boolean {
        if(reservation?.isReserved == true) return false
        if(reservation?.isReserveFailed == true) return false
        return reservation?.isCancelled != true
    }

    /**
     * With no head count the fallback passed to the resource is the string "0".
     */
    fun getReservationNumberOfPeople() : String {
        return context.getString(R.string.proposed_reservation_number_of_people,
            updateInputValue.numberOfPeople ?: "0")
    }

    /**
     * Joins the status note and received remarks with a blank line between them, skipping
     * whichever is null or empty.
     */
    fun getReservationStatusNote() : String {
        val notes = mutableListOf<String>()
        val statusNote = reservation?.statusNoteString(context)
        if(statusNote != null && statusNote.isNotEmpty()) {
            notes.add(statusNote)
        }
        val remarks = reservation?.received_remarks
        if(remarks != null && remarks.isNotEmpty()) {
            notes.add(remarks)
        }
        return notes.joinToString("\n\n")
    }

    /**
     * Status shows only for an approved reservation that is not yet in a terminal state.
     */
    fun getReservationStatusVisible() : Boolean {
        if(reservation?.isReserved == true) return false
        if(reservation?.isReserveFailed == true) return false
        if(reservation?.isCancelled == true) return false
        return reservation?.isApproved ?: false
    }

    /**
     * Missing image URLs and names become empty strings so the lists keep one entry per
     * restaurant.
     */
    fun getRestaurantImageUrls() : List<String> {
        return getRestaurants().map { it.image_url ?: "" }
    }

    fun getRestaurantNames(): List<String> {
        return getRestaurants().map { it.name ?: "" }
    }

    fun getRestaurantNotes(): List<String> {
        return getRestaurants().map { it.requestNote ?: "" }
    }

    /**
     * Always three slots. In single mode with at least one restaurant, only slot 0 is visible;
     * otherwise slot i shows when i is below the count, for example two restaurants give true,
     * true, false.
     */
    fun getRestaurantVisibilitys() : List<Boolean> {
        return (0..2).map {
            when (showSingleRestaurant && getRestaurants().size > 0) {
                true -> it == 0
                false -> getRestaurants().size > it
            }
        }
    }

    /**
     * Falls back to the reservation's list, then to a fresh empty list that is not stored, so
     * adding to that last one is lost.
     */
    fun getRestaurants() : MutableList<Restaurant> {
        return updateInputValue.restaurants ?: reservation?.restaurants ?: mutableListOf()
    }

    fun getTreatUserImage() : ProfileImage? {
        getTreatUser()?.let {
            return it.profile_images?.firstOrNull()
        }
        return null
    }

    fun getTreatUserName() : String {
        return context.getString(R.string.fixed_reservation_payment_treat, getTreatUser()?.first_name ?: "")
    }

    fun getWillAnyoneTreat() : Boolean {
        return getTreatUser() != null
    }

    /**
     * The banner is hidden in terminal states and when neither source yields a status name,
     * matching the lookup in getBanner.
     */
    fun isBunnerVisible() : Int {
        if(reservation?.isReserved == true) return View.GONE
        if(reservation?.isReserveFailed == true) return View.GONE
        if(reservation?.isCancelled == true) return View.GONE
        val status = autoSchedule?.messageSystemImageName() ?: reservation?.messageSystemImageName()
        status ?: return View.GONE
        return View.VISIBLE
    }

    /**
     * Each action type has its own handler; cancel and nothing do nothing here, since the cancel
     * button has its own handler.
     */
    fun onActionButtonClick(view: View) {
        when (actionType) {
            ReservationActionType.proposeSchedule -> onProposeManualButtonClick(view)
            ReservationActionType.approveSchedule -> onApproveAutoButtonClick(view)
            ReservationActionType.modifyAndApproveSchedule -> onModifyAndApproveAutoButtonClick(view)
            ReservationActionType.reproposeSchedule -> onModifyAndApproveAutoButtonClick(view)
            ReservationActionType.modifyReservation -> onModifyProgressButtonClick(view)
            else -> return
        }
    }

    fun onBack(view: View) {
        proposedReservationView.onBack()
    }

    /**
     * A failed cancellation opens the dialer on the restaurant's phone number instead of retrying;
     * otherwise it cancels without force when the server allows it.
     */
    fun onCancelButtonClick(view: View) {
        reservation ?: return
        when {
            reservation?.isCancelFailed == true -> {
                reservation?.restaurant?.let { restaurant ->
                    restaurant.getPhoneUri()?.let {
                        val intent = Intent(Intent.ACTION_DIAL, it)
                        activity.startActivity(intent)
                    }
                }
            }
            reservation?.can_cancel == true -> {
                cancel(false)
            }
        }
    }

    fun onCommunityButtonClick(view: View) {
        proposedReservationView.onReservationCommunity()
    }

    /**
     * Requires both a start and a window. The flag is set and bindings refreshed before the view
     * opens the schedule editor.
     */
    fun onDayEditButtonClick(view: View) {
        val startDate = updateInputValue.startDate ?: return
        val laterRange = updateInputValue.laterRange ?: return
        val key = match.key
        isEditScheduleActivity = true
        notifyChange()
        proposedReservationView.onDayEditButtonClick(startDate, laterRange, key)
    }

    fun onError(throwable: Throwable) {
        proposedReservationView.onError(throwable)
    }

    fun onHideSelect(view: View) {
        proposedReservationView.onHideSelect()
    }

    fun onHintButtonClick(view: View) {
        proposedReservationView.onReservationHint()
    }

    /**
     * The note editor opens only when at least one restaurant is listed.
     */
    fun onNoteEditButtonClick(view: View) {
        if ((updateInputValue.restaurants?.size ?: 0) > 0) {
            proposedReservationView.onNoteEditButtonClick(updateInputValue.restaurants!!, showSingleRestaurant)
        }
    }

    fun onNumberOfPeopleEditButtonClick(view: View) {
        resetEditingItem(view)
        // Produces labels for 2 through 10 people: index 0 maps to 2, index 8 to 10.
        val list = (0..8).map { "${it+2}人" }
        val properties = createProperties(list, getReservationNumberOfPeople())
        proposedReservationView.onSelectableProperty(properties)
    }

    /**
     * Sends back the auto proposal for this match only, and only when the schedule allows it.
     */
    fun onRemandButtonClick(view: View) {
        autoSchedule ?: return
        if(!autoSchedule.canRemand) return
        dialog.show((activity).supportFragmentManager)
        disposable.add(reservationRepository.remandAutoReservation(listOf(match.key))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.dismiss()
                proposedReservationView.onSuccess()
            }, {
                dialog.dismiss()
                proposedReservationView.onError(it)
            })
        )

    }

    /**
     * The editor opens read-only when reservation info cannot be edited, and asks for credit info
     * when a profile exists but credit info does not.
     */
    fun onReservationInfoEditedButtonClick(view: View) {
        proposedReservationView.onReservationInfoEditedButtonClick(!getCanEditReservationInfo(),
            hasReservationProfile && !hasCreditInfo)
    }

    fun onRestaurantDetailRequired(index: Int) {
        val restaurants = updateInputValue.restaurants ?: return
        proposedReservationView.onRestaurantDetailRequired(restaurants, index)
    }

    fun onRestaurantEdit(view: View) {
        proposedReservationView.onEditRestaurantClicked(getRestaurants())
    }

    fun onSafetyButtonClick(view: View) {
        proposedReservationView.onReservationSafety()
    }

    /**
     * Strips the 人 suffix and parses the rest, for example "4人" becomes 4; a label that is not
     * numeric after stripping makes toLong throw.
     */
    fun setSelectedProperty(property: SelectableProperty) {
        val propertyName = property.propertyName ?: return
        if(propertyName == blank) return
        updateInputValue.numberOfPeople = propertyName.replace("人", "").toLong()
        notifyChange()
    }

    /**
     * Copies each existing note onto the incoming restaurant with the same id, then replaces the
     * list. The notes list is rebuilt from getRestaurants, which now returns the new list.
     */
    fun updateRestaurantList(restaurantList: List<Restaurant>) {
        restaurantList.forEach { restaurant ->
            updateInputValue.restaurants?.filter {
                (it.id ?: "") == restaurant.id
            }?.let {
                if(it.size > 0) restaurant.requestNote = it[0].requestNote
            }
        }
        updateInputValue.restaurants = restaurantList.toMutableList()
        updateInputValue.notes = getRestaurants().map { it.requestNote ?: "" }.toMutableList()
        notifyChange()
    }

    /**
     * Takes the restaurants as given, notes included, and rebuilds the parallel notes list from
     * them.
     */
    fun updateRestaurantNoteList(restaurantList: List<Restaurant>) {
        updateInputValue.restaurants = restaurantList.toMutableList()
        updateInputValue.notes = restaurantList.map { it.requestNote ?: "" }.toMutableList()
        notifyChange()
    }

    /**
     * The start is in epoch milliseconds, while laterRange is in seconds, as maxStartDate's
     * multiplication by 1000 shows.
     */
    fun updateScheduleReservation(startTime: Long, laterRange: Long) {
        updateInputValue.startDate = Date(startTime)
        updateInputValue.laterRange = laterRange
        notifyChange()
    }

    /**
     * Possible main actions; actionType picks one and the button label, visibility and click
     * handler all switch on it.
     */
    enum class ReservationActionType {
        proposeSchedule,
        approveSchedule,
        modifyAndApproveSchedule,
        reproposeSchedule,
        modifyReservation,
        cancelReservation,
        nothing
    }

    /**
     * One set of editable reservation values. notes runs parallel to restaurants by index, and
     * laterRange is a window in seconds after startDate.
     */
    data class InputValue(
        var startDate: Date? = Date(),
        var laterRange: Long? = 0,
        var numberOfPeople: Long? = 0,
        var restaurants: MutableList<Restaurant>? = mutableListOf(),
        var notes: MutableList<String>? = mutableListOf()) {

        /**
         * Null without a start; a null window counts as zero.
         */
        val maxStartDate: Date? get() {
            return Date((startDate ?: return null).time + ((laterRange ?: 0) * 1000))
        }
        val startDateCalendar: Calendar? get() {
            val date = startDate ?: return null
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            return calendar
        }
        /**
         * Evenings start at 16:00, so a 16:00 start counts as night; no start counts as day.
         */
        val isNight: Boolean get() {
            val calendar = startDateCalendar ?: return false
            return calendar.get(Calendar.HOUR_OF_DAY) >= 16
        }

        /**
         * Equal when start, window and head count match, the lists have the same size, and each
         * index has the same restaurant name and note. Restaurants are compared by name, not by
         * id. Null restaurants on this side with equal sizes counts as equal.
         */
        fun isSameValue(inputValue: InputValue): Boolean {
            if(startDate != inputValue.startDate) return false
            if(laterRange != inputValue.laterRange) return false
            if(numberOfPeople != inputValue.numberOfPeople) return false
            val restaurantsSize = restaurants?.size ?: 0
            if(restaurantsSize != (inputValue.restaurants?.size ?: 0)) return false
            val restaurants = restaurants ?: return true
            return restaurants.mapIndexed { i, restaurant ->
                restaurant.name == inputValue.restaurants?.get(i)?.name &&
                        notes?.getOrNull(i) == inputValue.notes?.getOrNull(i)
            }.fold(true) { acc, flag -> acc && flag }
        }

    }

    /**
     * Callbacks the hosting screen implements; the model calls them to navigate, open editors and
     * report results, and getNowActivity must return a BaseActivity when the model is created.
     */
    interface ProposedReservationView {
        fun getNowActivity() : Activity
        fun onBack()
        fun onDayEditButtonClick(date: Date, laterRange: Long, key: String)
        fun onEditRestaurantClicked(restaurants: List<Restaurant>)
        fun onError(throwable: Throwable)
        fun onHideSelect()
        fun onNoteEditButtonClick(restaurants: MutableList<Restaurant>, showSingleRestaurant: Boolean)
        fun onReservationCommunity()
        fun onReservationHint()
        fun onReservationInfoEditedButtonClick(isReadOnly: Boolean, requiresCreditInfo: Boolean)
        fun onReservationSafety()
        fun onRequireSingleCertification()
        fun onRestaurantDetailRequired(restaurants: List<Restaurant>, index: Int)
        fun onSelectableProperty(properties: List<SelectableProperty>)
        fun onSuccess()
        fun showUnlockView()
        fun showVerificationDetailView()
    }
}
