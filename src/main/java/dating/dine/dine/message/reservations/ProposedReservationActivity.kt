/*
 * Shows a reservation proposed to a match and lets the user adjust its restaurants, schedule and
 * options before confirming it. onCreate reads the match, the users, the reservation and the
 * auto-schedule from Intent extras, builds a ProposedReservationViewModel with a Dagger component,
 * and then the activity serves as that view model's view and as the listener for the restaurant
 * selection panel and the selectable-property sheet. Three overlays sit on top of the form: the
 * restaurant detail list, the restaurant selection panel and the selectable sheet. Back presses
 * close them one at a time before leaving. Results from the editing screens come back through
 * onActivityResult and are passed to the view model.
 */
package dating.dine.dine.message.reservations

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.isJP
import dating.dine.dine.common.navigateToCommunity
import dating.dine.dine.common.navigateToFAQ
import dating.dine.dine.common.navigateToSafety
import dating.dine.dine.common.navigateToSingleCertificate
import dating.dine.dine.common.navigateToVerification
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
import app.databinding.ActivityProposedReservationBinding
import dating.dine.dine.dinegold.UnlockType
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.restaurants.RestaurantSelectView

import ng.SelectableAdapter
import ng.SelectableProperty
import ng.SelectableViewHolder.ReservationActionListener

import timber.log.Timber

class ProposedReservationActivity : BaseActivity(), ReservationActionListener,
    RestaurantSelectView.RestaurantGeneralSelectionListener,
    RestaurantSelectView.RestaurantSelectCancelListener,
    RestaurantSelectView.RestaurantDetailListener,
    ProposedReservationViewModel.ProposedReservationView {

    lateinit var binding: ActivityProposedReservationBinding

    lateinit var viewModel: ProposedReservationViewModel

    /**
     * Starts with an empty list; its items are replaced wholesale in onSelectableProperty.
     */
    private val selectableAdapter: SelectableAdapter =
        SelectableAdapter(ArrayList<SelectableProperty>(), this)

    lateinit var match: Match

    /**
     * Stays null unless both the auto-schedule item extra and its user extra are present.
     */
    private var autoSchedule: AutoScheduleData? = null

    /**
     * Falls back to "auto" when the caller passes no source extra.
     */
    lateinit var source: String

    lateinit var selfData: DineUser

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If either the match or the match-user extra is missing, onCreate returns before
        // setContentView, so no layout, view model or lateinit field is set up.
        intent.getParcelableExtra<MatchData>(ARG_PROPOSED_RESERVATION_MATCH) ?: return
        val matchUserData =
            intent.getParcelableExtra<UserSelfProfileData>(ARG_PROPOSED_RESERVATION_MATCH_USER)
                ?: return
        // The match extra is read a second time here. The trailing !! throws if toMatch returns
        // null. The user attached to the match comes from the separate match-user extra, not from
        // the match data.
        match = this.intent.getParcelableExtra<MatchData>(ARG_PROPOSED_RESERVATION_MATCH)!!
            .toMatch()
            ?.also {
                it.user = matchUserData.toDineUser()
            }!!
        val proposedReservation: Reservation? =
            intent.getParcelableExtra<Reservation?>(ARG_PROPOSED_RESERVATION)
        val proposedAutoSchedule =
            intent.getParcelableExtra<AutoScheduleItem?>(ARG_PROPOSED_AUTO_SCHEDULE)
        val autoScheduleUser =
            (intent.getParcelableExtra(ARG_PROPOSED_AUTO_SCHEDULE_USER) as UserSelfProfileData?)?.toDineUser()
        // Both parts are needed: the let runs only with a user, and the inner ?. yields null when
        // there is no schedule item.
        autoSchedule = autoScheduleUser?.let { proposedAutoSchedule?.toAutoScheduleData(it) }
        source = intent.getStringExtra(ARG_PROPOSED_SOURCE) ?: "auto"

        binding = DataBindingUtil.setContentView<ActivityProposedReservationBinding>(
            this,
            R.layout.activity_proposed_reservation
        )
        // The component is built on the app component and handed to the view model, which uses it
        // for its own dependencies.
        val daggerComponent: ReservationComponent =
            DaggerReservationComponent.builder().dineAppComponent(this.getAppComponent()).reservationModule(
                ReservationModule()
            ).build()!!
        // The view model must exist before it is bound and before initRestaurantSelection, which
        // reads viewModel.restaurants.
        viewModel = ProposedReservationViewModel(
            this,
            daggerComponent,
            this.match,
            proposedReservation,
            autoSchedule,
            source
        )
        binding.viewModel = viewModel
        binding.selectableRecyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.selectableRecyclerView.adapter = selectableAdapter
        // unlock view setup
        binding.unlockView.initViewModel(UnlockType.MESSAGE, this, this.getAppComponent())

        // The !! throws if no self profile can be read from preferences. The location is later
        // used for the area restaurant search.
        selfData = getSelfData(preference)!!

        binding.restaurantDetailListView.prepare(
            this.preference,
            object : RestaurantDetailViewModel.RestaurantDetailView {
                override fun onRestaurantDetailCancel() {
                    binding.restaurantDetailListView.hide()
                }
            })
        initRestaurantSelection()

        // Runs after every view and listener is wired, so any callback it triggers finds the
        // binding and adapter ready.
        viewModel.confirmReservatioin()
    }

    override fun getActivity(): Activity = this

    // 予約スケジュール編集に対するアクションレスポンス
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the restaurant list result. It returns before the notifyChange at the end,
        // because the selection view and the view model are updated directly.
        if (requestCode == 9010 && resultCode == RESULT_OK) {
            // ARG_RESPONSE_RESTAURANT_LISTの結果を取得する
            if (data != null) {
                val restaurantData =
                    data
                        .getParcelableArrayExtra("dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_RESPONSE_RESTAURANT_LIST")
                val restaurantList =
                    restaurantData?.map { it as Restaurant }
                        ?.toList()
                if (restaurantList != null) {
                    binding.restaurantSelection.setSelectedRestaurants(restaurantList)
                    viewModel.updateRestaurantNoteList(restaurantList)
                }
            }
            return
        } else if (requestCode == 9011 &&
            resultCode == RESULT_OK
        ) {
            // Only an explicit true extra marks the info as modified; otherwise it returns early
            // and skips notifyChange.
            if (data?.getBooleanExtra("dating.dine.dine.message.reservations.ReservationInfoEditActivity", false) != true) {
                return
            }
            viewModel.setReservationInfoModified(true)
        } else if (requestCode == 9013) {
            if (resultCode == RESULT_OK && data != null) {
                val from =
                    data.getLongExtra("dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_SCHEDULE_START_DATE", 0)
                val to =
                    data.getLongExtra("dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_SCHEDULE_LATER_RANGE", 0)
                viewModel.updateScheduleReservation(from, to)
            }
            viewModel.setEditScheduleActivity(false)
        } else {
            return
        }
        // Reached only by 9011 with the flag set and by 9013.
        viewModel.notifyChange()
    }

    /**
     * Each press closes one layer, in this order: the detail list, then the restaurant selection,
     * then the selectable sheet, and only then the default back action.
     */
    override fun onBackPressed() {
        if (binding.restaurantDetailListView.isVisible()) {
            binding.restaurantDetailListView.hide();
            return;
        }
        if (
            closeRestaurantSelection()
        ) return
        if (
            hideSelectionView(binding.selectableLayout, binding.selectableCardView)
        )
            return
        super.onBackPressed()
    }

    override fun onBack() {
        finish()
    }

    /**
     * Closes the panel in two stages. If the search layout is open, only the search is collapsed
     * and cancelled. Otherwise a visible panel slides out and its search conditions are reset.
     * Example: with search open, the first back press hides the search, the second slides the
     * panel out, and the third reaches the selectable sheet. Returns true when something was
     * closed.
     */
    private fun closeRestaurantSelection(): Boolean {
        if (binding.restaurantSelection.binding.searchLayout.visibility == View.VISIBLE) {
            binding.restaurantSelection.binding.searchLayout.visibility = View.GONE
            binding.restaurantSelection.onCancelClicked()
            return true
        } else if (binding.restaurantSelection.visibility == View.VISIBLE) {
            slideoutAnimation(binding.restaurantSelection)
            binding.restaurantSelection.resetSearchConditions()
            return true
        }
        return false
    }

    // restaurant select view setup: general selection of up to 3 restaurants
    private fun initRestaurantSelection() {
        binding.restaurantSelection.setGeneralSelection(true)
        binding.restaurantSelection.setMaxRestaurantNum(3)
        // Pre-selects whatever restaurants the view model already holds.
        binding.restaurantSelection.setSelectedRestaurants(viewModel.restaurants)
        binding.restaurantSelection.setRestaurantGeneralSelectionListener(this)
        binding.restaurantSelection.setRestaurantSelectCancelListener(this)
        binding.restaurantSelection.setRestaurantDetailListener(this)
    }

    override fun onReservationCommunity() {
        navigateToCommunity(this)
    }

    override fun onReservationHint() {
        // Opens the FAQ at its "#auto_schedule" anchor.
        navigateToFAQ(this, "#auto_schedule")
    }

    override fun onReservationSafety() {
        navigateToSafety(this)
    }

    override fun onRequireSingleCertification() {
        showWarningDialog()
    }

    override fun onError(throwable: Throwable) {
        Timber.d(throwable)
        handleError(binding.root, throwable)
    }

    override fun onSuccess() {
        // Reports success to the caller with an empty result Intent.
        setResult(RESULT_OK, Intent())
        finish()
    }

    // shows the list of selectable properties
    override fun onSelectableProperty(list: MutableList<SelectableProperty>) {
        // The list is replaced and fully redrawn before the sheet animates in.
        selectableAdapter.setItems(list)
        selectableAdapter.notifyDataSetChanged()

        showSelectView()
    }

    private fun showSelectView() {
        showSelectionView(binding.selectableLayout, binding.selectableCardView)
    }

    override fun onTargetItemSelected(property: SelectableProperty) {
        // Uses the bound view model, the same instance set in onCreate; the ?. skips the call if
        // none is bound.
        binding.viewModel?.setSelectedProperty(property)
        onHideSelect()
    }

    override fun onHideSelect() {
        hideSelectionView(binding.selectableLayout, binding.selectableCardView)
    }

    /**
     * In JP mode, the initial restaurant list is loaded. Otherwise the search is by the user's own
     * area; with no location, no search is requested, but the panel still opens with the given
     * selection. It slides in from a distance of the root's width, which is off the right edge.
     */
    override fun onEditRestaurantClicked(restaurantList: List<Restaurant>) {
        when {
            (isJP(preference)) -> {
                binding.restaurantSelection.setJPMode()
                binding.restaurantSelection.viewModel.getInitialRestaurant()
            }
            else -> {
                selfData.location?.let {
                    binding.restaurantSelection.viewModel.getRestaurantByArea(it)
                }
            }
        }
        binding.restaurantSelection.setSelectedRestaurants(restaurantList)
        slideInAnimation(binding.restaurantSelection, binding.root.width.toFloat())
    }

    override fun onRestaurantDetailClicked(restaurant: Restaurant) {
        val list = listOf(restaurant)
        onRestaurantDetailRequired(list, 0)
    }

    /**
     * With restaurant numbers shown, restaurants without an address are dropped, and the index is
     * recomputed as the count of addressed restaurants before the selected one. Example: [A(addr),
     * B(null), C(addr)] with selectedIndex 2 gives list [A, C] and shownIndex 1, which is C. With
     * numbers hidden, only the selected restaurant is shown, at index 0.
     */
    override fun onRestaurantDetailRequired(restaurants: List<Restaurant>, selectedIndex: Int) {
        // list of restaurant and selected restaurant index
        var shownIndex = selectedIndex
        if (!viewModel.hideRestaurantNumber) {
            val list = mutableListOf<Restaurant>()
            for (restaurant in restaurants) {
                if (restaurant.address != null) {
                    list.add(restaurant)
                }
            }
            shownIndex = restaurants.take(selectedIndex).count { it.address != null }
            binding.restaurantDetailListView.updateRestaurants(list)
        } else {
            val list = mutableListOf(restaurants.get(selectedIndex))
            binding.restaurantDetailListView.updateRestaurants(list)
            shownIndex = 0
        }
        binding.restaurantDetailListView.showRestaurant(shownIndex, true)
    }

    // restaurant select view callback
    override fun onRestaurantRemoveClicked(
        restaurant: Restaurant,
        restaurants: List<Restaurant>
    ) {
        // Removes the restaurant from the panel only; the view model gets the list when selection
        // completes.
        binding.restaurantSelection.removeRestaurant(restaurant)
    }

    override fun onRestaurantSelected(restaurant: Restaurant) {
    }

    /**
     * The view model is updated and redrawn before the panel closes.
     */
    override fun onRestaurantSelectionCompleted(restaurants: List<Restaurant>) {
        viewModel.updateRestaurantList(restaurants)
        viewModel.notifyChange()
        closeRestaurantSelection()
    }

    override fun onRestaurantSelectCancel() {
        closeRestaurantSelection()
    }

    /**
     * Does nothing if the layout is already visible. Otherwise it fades the layout in from alpha 0
     * over 200 ms and slides the card back to its resting position. setListener(null) clears the
     * hide listener that hideSelectionView leaves on the same animator; otherwise that listener's
     * onAnimationEnd would set the layout back to GONE right after it fades in.
     */
    private fun showSelectionView(
        view: View,
        selectionCardView: View,
    ) {
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view
            .animate()
            .alpha(1f)
            .setDuration(200)
            .setListener(null)
            .start()
        selectionCardView
            .animate()
            .translationY(0f)
            .setDuration(200)
            .setListener(null)
            .start()
    }

    /**
     * Returns false when the layout is already GONE, so onBackPressed can fall through to the next
     * step. Otherwise it fades the layout out, sets it GONE only when the fade ends, and slides
     * the card down by its own height. It returns true at once, before the animation finishes.
     */
    private fun hideSelectionView(view: View, selectionCardView: View): Boolean {
        if (view.visibility == View.GONE) {
            return false
        }
        view
            .animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            .start()
        selectionCardView
            .animate()
            .translationY(selectionCardView.height.toFloat())
            .setDuration(200)
            .setListener(null)
            .start()
        return true
    }

    /**
     * Builds the single-certificate warning from the shared warning layout, filling its title,
     * description, reason and hint. The positive button opens the certificate screen and the
     * negative button only dismisses the dialog.
     */
    private fun showWarningDialog() {
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_warning, null as ViewGroup?)
        val warningReasonTextView =
            dialogView.findViewById<TextView>(R.id.warning_reason_text_view)
        val warningTitleTextView =
            dialogView.findViewById<TextView>(R.id.dialog_warning_title)
        val warningDescriptionTextView =
            dialogView.findViewById<TextView>(R.id.dialog_warning_description)
        val warningHint =
            dialogView.findViewById<TextView>(R.id.dialog_warning_hint)
        warningTitleTextView.text =
            getString(R.string.dialog_warning_title_single_certificate)
        warningDescriptionTextView.text =
            getString(R.string.dialog_warning_description_single_certificate)
        warningReasonTextView.text =
            getString(R.string.dialog_warning_reason_single_certificate)
        warningHint.text =
            getString(R.string.dialog_warning_hint_single_certificate)

        val context = this
        val warningDialog =
            AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                .setView(dialogView)
                .setPositiveButton(
                    R.string.button_detail,
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        navigateToSingleCertificate(context)
                    })
                .setNegativeButton(
                    R.string.button_close,
                    DialogInterface.OnClickListener { dialogInterface, i -> })
        warningDialog.show()
    }

    override fun showUnlockView() {
        binding.unlockView.show()
    }

    override fun showVerificationDetailView() {
        navigateToVerification(context, selfData)
    }

    /**
     * Intent extra keys read in onCreate; callers must put the match and the match user under
     * these keys, or the screen returns early.
     */
    companion object {
        const val ARG_PROPOSED_AUTO_SCHEDULE: String =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_AUTO_SCHEDULE"
        const val ARG_PROPOSED_RESERVATION: String =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_RESERVATION"
        const val ARG_PROPOSED_RESERVATION_MATCH: String =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_RESERVATION_MATCH"
        const val ARG_PROPOSED_AUTO_SCHEDULE_USER: String =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_AUTO_SCHEDULE_USER"
        const val ARG_PROPOSED_RESERVATION_MATCH_USER: String =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_RESERVATION_MATCH_USER"
        const val ARG_PROPOSED_SOURCE: String =
            "dating.dine.dine.message.reservations.ARG_PROPOSED_SOURCE"
    }
}
