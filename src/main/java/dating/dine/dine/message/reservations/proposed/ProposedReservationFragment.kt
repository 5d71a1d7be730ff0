/*
 * Shows a proposed reservation for a match and lets the user review and edit its restaurants,
 * schedule and reservation info. onCreateView reads the match, profile, reservation and
 * auto-schedule arguments, builds a ProposedReservationViewModel from a Dagger reservation
 * component, and binds it. The view model calls back through ProposedReservationView to open
 * editors, show the selectable-property overlay or close the screen. Every editor activity is
 * started through one launcher, and onLaunchResult routes each result by request code into the
 * view model. Back presses go through a callback that exists only while the fragment is resumed.
 */
package dating.dine.dine.message.reservations.proposed

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentProposedReservationBinding
import app.databinding.RestaurantSelectionViewBinding
import app.databinding.DialogWarningBinding
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.isJP
import dating.dine.dine.common.navigateToCommunity
import dating.dine.dine.common.navigateToEditReservationSchedule
import dating.dine.dine.common.navigateToFAQ
import dating.dine.dine.common.navigateToReservationInfoEdit
import dating.dine.dine.common.navigateToRestaurantEditNote
import dating.dine.dine.common.navigateToSafety
import dating.dine.dine.common.navigateToSingleCertificate
import dating.dine.dine.common.navigateToVerification
import dating.dine.dine.common.RESULT_EDIT_SCHEDULE
import dating.dine.dine.common.RESULT_RESERVATION_INFO_EDIT
import dating.dine.dine.common.RESULT_RESTAURANT_NOTE
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.slideInAnimation
import dating.dine.dine.common.utils.slideoutAnimation
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.availableSchedule.AutoScheduleItem
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.dinegold.UnlockType
import dating.dine.dine.message.reservations.DaggerReservationComponent
import dating.dine.dine.message.reservations.ReservationModule
import dating.dine.dine.optimizes.PropertyItemViewModel
import dating.dine.dine.optimizes.SelectablePropertyAdapter
import dating.dine.dine.optimizes.SelectableProperty
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.restaurants.RestaurantSelectView
import timber.log.Timber
import java.util.Date

/**
 * Implementing every listener here lets the restaurant selection view, the restaurant detail view,
 * the property adapter and the view model all call back into this single object.
 */
class ProposedReservationFragment : Fragment(), PropertyItemViewModel.SelectionListener,
    RestaurantSelectView.RestaurantGeneralSelectionListener,
    RestaurantSelectView.RestaurantSelectCancelListener, RestaurantSelectView.RestaurantDetailListener,
    ProposedReservationViewModel.ProposedReservationView,
    RestaurantDetailViewModel.RestaurantDetailViewActionListener {

    /**
     * Assigned in onCreateView, but viewModel only when the match and profile arguments are
     * present; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProposedReservationViewModel
    lateinit var binding: FragmentProposedReservationBinding

    /**
     * Taken from preferences with a non-null assertion in onCreateView; used for the area search
     * and for the verification screen.
     */
    lateinit var selfData: DineUser

    /**
     * Starts empty with this fragment as its SelectionListener; onSelectableProperty replaces the
     * whole list.
     */
    private val selectableAdapter = SelectablePropertyAdapter(ArrayList(), this)

    /**
     * Built from the MatchData argument, with its user replaced by the profile argument converted
     * to a DineUser.
     */
    lateinit var match: Match

    /**
     * Non-null only when both the scheduling user and the schedule item were passed in arguments.
     */
    private var autoSchedule: AutoScheduleData? = null

    /**
     * Falls back to "auto" when the argument is missing, matching the default in newInstance.
     */
    lateinit var source: String

    companion object {
        const val ARG_PROPOSED_RESERVATION_MATCH =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_RESERVATION_MATCH"
        const val ARG_PROPOSED_RESERVATION_MATCH_USER =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_RESERVATION_MATCH_USER"
        const val ARG_PROPOSED_RESERVATION =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_RESERVATION"
        const val ARG_PROPOSED_AUTO_SCHEDULE =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_AUTO_SCHEDULE"
        const val ARG_PROPOSED_AUTO_SCHEDULE_USER =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_AUTO_SCHEDULE_USER"
        const val ARG_PROPOSED_SOURCE =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_SOURCE"

        /**
         * Nullable reservation, schedule item and scheduling user are stored as null parcelables,
         * so onCreateView reads them back as null.
         */
        fun newInstance(
            matchData: MatchData,
            profileData: UserSelfProfileData,
            reservation: Reservation?,
            autoScheduleItem: AutoScheduleItem?,
            scheduledByUser: UserSelfProfileData?,
            source: String = "auto"
        ): Fragment = ProposedReservationFragment().apply {
            val args = Bundle()
            args.putParcelable(ARG_PROPOSED_RESERVATION_MATCH, matchData)
            args.putParcelable(ARG_PROPOSED_RESERVATION_MATCH_USER, profileData)
            args.putParcelable(ARG_PROPOSED_RESERVATION, reservation)
            args.putParcelable(ARG_PROPOSED_AUTO_SCHEDULE, autoScheduleItem)
            args.putParcelable(ARG_PROPOSED_AUTO_SCHEDULE_USER, scheduledByUser)
            args.putString(ARG_PROPOSED_SOURCE, source)
            arguments = args
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun getNowActivity(): Activity {
        return requireActivity()
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as registerForActivityResult requires. Every editor started from this fragment uses this
     * launcher, and the request code carried in the result tells them apart.
     */
    private val launcher =
        registerForActivityResult(StartActivityForResultWithRequestCode()) { result ->
            onLaunchResult(result.requestCode, result.resultCode, result.data)
        }

    /**
     * Only RESULT_RESTAURANT_NOTE, RESULT_RESERVATION_INFO_EDIT and RESULT_EDIT_SCHEDULE are
     * handled. Any other code returns without refreshing the bindings.
     */
    private fun onLaunchResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // restaurant note edit
            RESULT_RESTAURANT_NOTE -> {
                // The returned array is cast element by element to Restaurant, and the same list
                // goes to both the selection view and the view model so they agree. The branch
                // returns before notifyChange even on success.
                if (resultCode == Activity.RESULT_OK) {
                    val list = data?.getParcelableArrayExtra(
                        "dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_RESPONSE_RESTAURANT_LIST"
                    )?.map { it as Restaurant }?.toList()
                    list?.let {
                        binding.restaurantSelection.setSelectedRestaurants(it)
                        viewModel.updateRestaurantNoteList(it)
                    }
                }
                return
            }
            // reservation info edit
            RESULT_RESERVATION_INFO_EDIT -> {
                // Only a RESULT_OK result whose boolean extra is true sets the flag; every other
                // outcome returns without notifyChange.
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                if (data?.getBooleanExtra(
                        "dating.dine.dine.message.reservations.ReservationInfoEditActivity", false
                    ) != true
                ) {
                    return
                }
                viewModel.isReservationInfoModified = true
            }
            // reservation schedule edit
            RESULT_EDIT_SCHEDULE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // A missing extra gives 0 for both the start date and the range, and 0 is
                        // passed on to the view model unchanged.
                        val date = data.getLongExtra(
                            "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_SCHEDULE_START_DATE",
                            0
                        )
                        val range =
                            data.getLongExtra(
                                "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_SCHEDULE_LATER_RANGE",
                                0
                            )
                        viewModel.updateScheduleReservation(date, range)
                    }
                }
                // Cleared whatever the result code, so a cancelled schedule editor still resets
                // the flag and still reaches notifyChange.
                viewModel.isEditScheduleActivity = false
            }
            else -> return
        }

        // Reached only from a confirmed info edit or from any schedule-edit result.
        viewModel.notifyChange()
    }

    override fun onBack() {
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated first so that the early returns below still hand back a view.
        binding = FragmentProposedReservationBinding.inflate(inflater, container, false)

        val serviceComponent = (requireActivity() as BaseActivity).appComponent
        val preference = (requireActivity() as BaseActivity).preference

        // Without match or profile data the bare root is returned, and none of the setup below
        // runs.
        val matchData = arguments?.getParcelable<MatchData>(ARG_PROPOSED_RESERVATION_MATCH)
            ?: return binding.root
        val profileData = arguments?.getParcelable<UserSelfProfileData>(ARG_PROPOSED_RESERVATION_MATCH_USER)
            ?: return binding.root
        // The non-null assertion throws if the MatchData cannot be converted to a Match.
        match = matchData.toMatch()!!
        match.user = profileData.toDineUser()
        val reservation = arguments?.getParcelable<Reservation>(ARG_PROPOSED_RESERVATION)
        val autoScheduleItem = arguments?.getParcelable<AutoScheduleItem>(ARG_PROPOSED_AUTO_SCHEDULE)
        // The auto schedule is built only when both the scheduling user and the item exist; if
        // either is missing, it stays null.
        autoSchedule = arguments?.getParcelable<UserSelfProfileData>(ARG_PROPOSED_AUTO_SCHEDULE_USER)?.let {
            val user = it.toDineUser()
            autoScheduleItem?.toAutoScheduleData(user)
        }
        source = arguments?.getString(ARG_PROPOSED_SOURCE) ?: "auto"

        val component = DaggerReservationComponent.builder().dineAppComponent(serviceComponent)
            .reservationModule(ReservationModule()).build()

        // Created only after match, reservation, autoSchedule and source are all resolved, because
        // the constructor takes each of them.
        viewModel = ProposedReservationViewModel(
            this, component, match, reservation, autoSchedule, source
        )

        binding.viewModel = viewModel
        binding.itemList.layoutManager = LinearLayoutManager(requireActivity())
        binding.itemList.adapter = selectableAdapter
        binding.unlockView.initViewModel(
            UnlockType.MESSAGE, requireActivity(), serviceComponent
        )

        selfData = getSelfData(preference)!!

        binding.restaurantDetailListView.prepare(preference, object : RestaurantDetailViewModel.RestaurantDetailView {
            override fun onRestaurantDetailCancel() {
                binding.restaurantDetailListView.hide()
            }
        })

        // initRestaurantSelection reads viewModel.getRestaurants, so it must come after the view
        // model exists; confirmReservatioin runs last, once every binding is wired.
        initRestaurantSelection()
        viewModel.confirmReservatioin()

        return binding.root
    }

    override fun onDayEditButtonClick(
        startDate: Date,
        rangeMillis: Long,
        matchKey: String
    ) {
        // The schedule editor's result returns through launcher into onLaunchResult.
        requireActivity().navigateToEditReservationSchedule(
            startDate,
            rangeMillis,
            matchKey,
            launcher
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEditRestaurantClicked(restaurantList: List<Restaurant>) {
        // In JP mode the selector loads its initial restaurants. Otherwise it searches by the
        // user's location, and no search runs when that location is null. The current list is
        // preselected before the view slides in across the root's width.
        if (isJP((requireActivity() as BaseActivity).preference)) {
            binding.restaurantSelection.setJPMode()
            binding.restaurantSelection.viewModel.getInitialRestaurant()
        } else {
            selfData.location?.let {
                binding.restaurantSelection.viewModel.getRestaurantByArea(it)
            }
        }

        binding.restaurantSelection.setSelectedRestaurants(restaurantList)
        binding.restaurantSelection.slideInAnimation(binding.root.width)
    }

    /**
     * Logs the error and also surfaces it on the root view.
     */
    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        binding.root.handleError(throwable)
    }

    override fun onHideSelect() {
        val container = binding.selectableLayout
        val infoCard = binding.selectableCardView
        hideSelectionView(container, infoCard)
    }

    override fun onNoteEditButtonClick(restaurants: MutableList<Restaurant>, isEditable: Boolean) {
        requireActivity().navigateToRestaurantEditNote(restaurants, isEditable, launcher)
    }

    /**
     * Each press closes only the innermost open layer, in this order: the detail list, then the
     * restaurant selection, then the property overlay. It pops the fragment only when nothing is
     * open.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.restaurantDetailListView.isVisible()) {
                binding.restaurantDetailListView.hide()
                return
            }

            if (closeRestaurantSelection()) return

            val container = binding.selectableLayout
            val infoCard = binding.selectableCardView
            if (hideSelectionView(container, infoCard)) return

            parentFragmentManager.popBackStack()
        }
    }

    override fun onPause() {
        // Added again in each onResume, so the callback intercepts back presses only while this
        // fragment is resumed.
        onBackPressedCallback.remove()
        super.onPause()
    }

    override fun onRequireSingleCertification() {
        showWarningDialog()
    }

    override fun onReservationCommunity() {
        navigateToCommunity(requireActivity())
    }

    override fun onReservationHint() {
        navigateToFAQ(requireActivity(), "#auto_schedule")
    }

    override fun onReservationInfoEditedButtonClick(
        isDateEditable: Boolean,
        isPlaceEditable: Boolean
    ) {
        requireActivity().navigateToReservationInfoEdit(
            isDateEditable, isPlaceEditable, launcher
        )
    }

    override fun onReservationSafety() {
        navigateToSafety(requireActivity())
    }

    override fun onRestaurantDetailAction(
        action: RestaurantDetailViewAction,
        restaurant: Restaurant,
        removeRestaurant: Boolean,
    ) {
        // The action and the removeRestaurant flag are not consulted; the restaurant is always
        // removed from the selection and the detail list is hidden.
        binding.restaurantSelection.removeRestaurant(restaurant)
        binding.restaurantDetailListView.hide()
    }

    override fun onRestaurantDetailClicked(restaurant: Restaurant) {
        binding.restaurantDetailListView.updateRestaurants(listOf(restaurant))
        binding.restaurantDetailListView.showRestaurant(0, false)
    }

    override fun onRestaurantDetailRequired(restaurants: List<Restaurant>, index: Int) {
        // When numbers are hidden, only the tapped restaurant is shown, at index 0. Otherwise
        // restaurants without an address are dropped and the tapped one is located in what
        // remains. For example, with [A, B (no address), C] and index 2, the list shown is [A, C]
        // at position 1.
        val hideNumber = viewModel.getHideRestaurantNumber()
        val shownRestaurants =
            if (hideNumber) listOf(restaurants[index]) else restaurants.filter { it.address != null }
        binding.restaurantDetailListView.updateRestaurants(shownRestaurants)
        binding.restaurantDetailListView.showRestaurant(
            if (hideNumber) 0 else shownRestaurants.indexOf(restaurants[index]), true
        )
    }

    override fun onRestaurantRemoveClicked(
        restaurant: Restaurant,
        restaurants: List<Restaurant>
    ) {
        // Membership is decided by id, not by object equality. For example, with ids [5, 8, 9] and
        // a restaurant whose id is 8, targetIndex is 1 and the whole list opens at that position.
        val currentList = restaurants.map { it.id }
        val targetIndex = currentList.indexOf(restaurant.id)
        val targetList = if (targetIndex > -1) {
            restaurants
        } else {
            listOf(restaurant)
        }
        // The RELEASE action with this fragment as listener means confirming in the detail view
        // leads to onRestaurantDetailAction.
        binding.restaurantDetailListView.updateRestaurants(
            targetList,
            RestaurantDetailViewAction.RELEASE,
            actionListener = this
        )
        binding.restaurantDetailListView.showRestaurant(targetIndex, false)
    }

    override fun onRestaurantSelected(restaurant: Restaurant) {

    }

    override fun onRestaurantSelectionCompleted(restaurants: List<Restaurant>) {
        // The view model gets the new list and the bindings refresh before the selector is closed.
        viewModel.updateRestaurantList(restaurants)
        viewModel.notifyChange()
        closeRestaurantSelection()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onRestaurantSelectCancel() {
        closeRestaurantSelection()
    }

    /**
     * Returns true when it closed something. The search-condition form is closed before the whole
     * selector, so one back press undoes one level.
     */
    private fun closeRestaurantSelection(): Boolean {
        if (binding.restaurantSelection.binding.selectionLayout.isVisible) {
            binding.restaurantSelection.binding.selectionLayout.visibility = View.GONE
            binding.restaurantSelection.onCancelClicked()
            return true
        }

        if (binding.restaurantSelection.isVisible) {
            binding.restaurantSelection.slideoutAnimation()
            binding.restaurantSelection.resetSearchConditions()
            return true
        }

        return false
    }

    override fun onSelectableProperty(list: List<SelectableProperty>) {
        // Replaces the whole list and redraws every row, then shows the overlay.
        selectableAdapter.properties = list
        selectableAdapter.notifyDataSetChanged()
        showSelectView()
    }

    override fun onSuccess() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Stores the choice in the bound view model, then hides the overlay.
     */
    override fun onTargetItemSelected(property: SelectableProperty) {
        binding.viewModel?.setSelectedProperty(property)
        onHideSelect()
    }

    private fun hideSelectionView(container: View, infoCard: View): Boolean {
        // Returns false when the overlay is already gone, so the back-press callback moves on to
        // popping the fragment.
        if (container.visibility == View.GONE) {
            return false
        }

        // The container is set to GONE only when the 200 ms fade ends. A second call during the
        // fade still sees it visible, returns true and restarts the animation.
        container.animate().alpha(0f).setDuration(200).setListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    container.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            .start()
        // The card slides down by its own height, which showSelectionView undoes by translating it
        // back to 0.
        infoCard.animate().translationY(infoCard.height.toFloat()).setDuration(200)
            .setListener(null).start()
        return true
    }

    private fun initRestaurantSelection() {
        binding.restaurantSelection.setGeneralSelection(true)
        // The selector is limited to three restaurants and preloaded with the view model's current
        // list.
        binding.restaurantSelection.setMaxRestaurantNum(3)
        binding.restaurantSelection.setSelectedRestaurants(viewModel.getRestaurants())
        binding.restaurantSelection.restaurantGeneralSelectionListener = this
        binding.restaurantSelection.restaurantSelectCancelListener = this
        binding.restaurantSelection.restaurantDetailListener = this
    }

    private fun showSelectionView(container: View, infoCard: View) {
        // Returns at once if the overlay is already showing, so the card is not animated again.
        if (container.visibility == View.VISIBLE) return
        container.visibility = View.VISIBLE

        // The alpha is reset to 0 before the fade-in so the overlay always fades from fully
        // transparent, whatever alpha it was left at.
        container.alpha = 0f
        container.animate().alpha(1f).setDuration(200).setListener(null).start()
        infoCard.animate().translationY(0f).setDuration(200).setListener(null).start()
    }

    private fun showSelectView() {
        val container = binding.selectableLayout
        val infoCard = binding.selectableCardView
        showSelectionView(container, infoCard)
    }

    override fun showUnlockView() {
        binding.unlockView.show()
    }

    override fun showVerificationDetailView() {
        this.navigateToVerification(selfData)
    }

    private fun showWarningDialog() {
        val dialogBinding = DialogWarningBinding.inflate(layoutInflater).apply {
            confirmText.text = getString(R.string.dialog_warning_title_single_certificate)
            titleText.text =
                getString(R.string.dialog_warning_description_single_certificate)
            cancelText.text = getString(R.string.dialog_warning_reason_single_certificate)
            messageText.text = getString(R.string.dialog_warning_hint_single_certificate)
        }

        // The positive button opens the single-certificate screen; the negative button only
        // dismisses the dialog.
        AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle).setView(
            dialogBinding.root
        ).setPositiveButton(R.string.button_detail) { _, _ ->
            navigateToSingleCertificate(requireActivity())
        }.setNegativeButton(R.string.button_close) { _, _ ->
            // do nothing
        }.show()
    }
}

/** The overlay holding the selectable-property card (layout tag binding_57). */
private val FragmentProposedReservationBinding.selectableLayout get() = restaurantContainer
/** The search-condition form, shown while the search conditions are being changed. */
private val RestaurantSelectionViewBinding.selectionLayout get() = footerLayout
