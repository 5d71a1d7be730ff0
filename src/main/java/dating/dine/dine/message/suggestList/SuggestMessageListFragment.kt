/*
 * Drives an inbox screen with a horizontal weekday strip, a paged list of matches and a bottom
 * sheet holding an auto-suggestion list. All of it is fed by a SuggestMessageListViewModel, which
 * calls back into the fragment through the view interfaces it implements. onCreateView builds a
 * Dagger component and a fresh view model for each view. onViewCreated then installs the adapters,
 * the paging scroll listener and the bottom sheet before asking the view model to start loading.
 * Match batches are merged into the inbox adapter by match key. Overlays are closed one at a time
 * by a back callback that is registered only between onResume and onPause.
 */
package dating.dine.dine.message.suggestList

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSuggestMessageListBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.firestore.FirebaseFirestoreException
import dating.dine.dine.R
import dating.dine.dine.common.navigateFromAutoSuggestionToDateReview
import dating.dine.dine.common.navigateToFixedReservation
import dating.dine.dine.common.navigateToMessageDetail
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.navigateToProposedReservation
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.navigateToSingleCertificate
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.isMainThread
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.dinegold.DineGoldModule
import dating.dine.dine.login.LoginModule
import dating.dine.dine.message.DaggerMessageComponent
import dating.dine.dine.message.MessageModule
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionListView
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionModule
import dating.dine.dine.message.reservations.ReservationModule
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.user.detail.LockableScrollView
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import dating.dine.dine.user.schedules.ScheduleModule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

class SuggestMessageListFragment : Fragment(), SuggestMessageListViewModel.SuggestMessageListView, SuggestMessageInboxItemViewModel.MessageInboxItemView, LockableScrollView.OverScrollListener, UserDetailViewModel.ImageClickListener, RestaurantDetailViewModel.RestaurantDetailView {

    /**
     * Set in onStop and cleared in onStart, so viewModel.onStart runs only when the fragment
     * returns from a stop, not on its first start.
     */
    private var isStopBackground = false
    lateinit var matchesAdapter: SuggestMessageInboxAdapter
    /**
     * Bound to the main looper so callbacks arriving on other threads can be re-posted to the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so initMyPage can detach the callback it registered earlier before adding a new one.
     */
    private var myPageBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private lateinit var behavior: BottomSheetBehavior<CardView>
    private lateinit var autoSuggestionListViewAdapter: SuggestMatchListViewAdapter
    var viewModel: SuggestMessageListViewModel? = null
    lateinit var binding: FragmentSuggestMessageListBinding
    /**
     * Lives on the fragment instance, not the view, so it tells a first view creation apart from a
     * recreated view.
     */
    private var initFlag = false


    /**
     * Called by the view model when the weekday data changes. It copies weekdayListDataSources
     * into the weekday adapter's own list and redraws the whole strip. The cast expects the
     * adapter that initRecyclerViews installs.
     */
    override fun suggestWeekdaywDataSetChanged() {
        // When called off the main thread, the method re-posts itself through mHandler and
        // returns, so views are only touched on the UI thread.
        if (!requireActivity().isMainThread()) {
            mHandler.post { suggestWeekdaywDataSetChanged() }
            return
        }

        // With no view model yet there is nothing to copy, so the call is a no-op.
        val v = viewModel ?: return

        val adapter = binding.suggestRecycler.adapter as SuggestMessageWeekdayListAdapter
        adapter.itemList.clear()
        adapter.itemList.addAll(v.weekdayListDataSources)

        binding.suggestRecycler.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFlag = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new component and view model are built for every view, and the view model receives
        // this fragment as its view, so later callbacks reach whichever view is current.
        val messageComponent = DaggerMessageComponent.builder()
                .dineAppComponent((requireActivity() as BaseActivity).appComponent)
                .autoSuggestionModule(AutoSuggestionModule())
                .messageModule(MessageModule())
                .dineGoldModule(DineGoldModule())
                .loginModule(LoginModule())
                .reservationModule(ReservationModule())
                .scheduleModule(ScheduleModule())
                .build()

        binding = FragmentSuggestMessageListBinding.inflate(inflater, container, false)
        viewModel = SuggestMessageListViewModel(
                messageComponent,
                this
        )
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onHandleError(error: Throwable) {
        handleError(binding.root, error)
    }

    /**
     * Opens the chat only when the user's own profile is known, because the detail screen needs
     * both the match and the self user.
     */
    override fun showMessageDetail(match: Match) {
        viewModel?.selfData?.let {
            match ?: return
            requireActivity().navigateToMessageDetail(match, it)
        }
    }

    /**
     * The order matters. initRecyclerViews creates the auto-suggestion adapter that initMyPage
     * attaches, and both must exist before loading starts callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViews()
        setRecyclerScrollListenr()
        initMyPage()
        // On the first view, adapters start empty and loading fills them. On a recreated view the
        // new weekday adapter is empty, so it is refilled from data the view model already holds.
        if (!initFlag) {
            initFlag = true
        } else {
            suggestWeekdaywDataSetChanged()
        }
        viewModel?.initLoading()
    }

    /**
     * Shows the title text in place of the list when there are no matches. INVISIBLE keeps the
     * list's layout space.
     */
    private fun emptyCheck(matchList: List<Match>?) {
        if (null == matchList || matchList.isEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            binding.listRecycler.visibility = View.INVISIBLE
        } else {
            binding.titleText.visibility = View.INVISIBLE
            binding.listRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Asks for the next page when the last adapter position becomes visible. For example, with
     * itemCount 21, a last visible position of 20 triggers getMoreMatches, but only while hasMore
     * is true.
     */
    private fun handlePaging(lastVisibleItemPosition: Int) {
        val loadingIndex = matchesAdapter.itemCount - 1
        if (lastVisibleItemPosition == loadingIndex) {
            if (matchesAdapter.hasMore) {
                viewModel?.getMoreMatches()
            }
        }
    }

    /**
     * Copies the view model's hasMore flag into the adapter, defaulting to false with no view
     * model. The last row is then redrawn so it reflects the new flag.
     */
    private fun hasMoreCheck() {
        matchesAdapter.hasMore = viewModel?.hasMore ?: false

        matchesAdapter.notifyItemChanged(matchesAdapter.itemCount - 1)
    }

    /**
     * Sets up the bottom sheet that shows the auto-suggestion list, starting hidden.
     */
    private fun initMyPage() {
        behavior = BottomSheetBehavior.from(binding.cardView)
        // Removes any callback this fragment registered before, so a fresh one is not stacked on
        // an old one.
        if (myPageBottomSheetCallback != null) {
            behavior.removeBottomSheetCallback(myPageBottomSheetCallback!!)
        }
        myPageBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Once expanded, the divider becomes tappable to hide the sheet, and both the
                    // divider and the coordinator background take the dimmed colour.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.divider.setOnClickListener {
                            behavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                        binding.divider.isClickable = true

                        binding.divider.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
                        binding.coordinatorLayout.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
                    }
                    // A collapsed state is sent straight on to hidden, so the sheet only rests
                    // fully expanded or hidden.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.divider.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
                        binding.coordinatorLayout.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    // While hidden, the divider neither intercepts taps nor shades the screen.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.divider.setOnClickListener(null)
                        binding.divider.isClickable = false

                        binding.divider.setBackgroundResource(R.color.trans_color)
                        binding.coordinatorLayout.setBackgroundResource(R.color.trans_color)
                    }
                    else -> {
                        binding.divider.setOnClickListener(null)
                        binding.divider.isClickable = false

                        binding.divider.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
                        binding.coordinatorLayout.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        behavior.addBottomSheetCallback(myPageBottomSheetCallback!!)
        binding.recyclerView.layoutManager = AutoSuggestionListView.LinearLayoutManagerWithSmoothScroller(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = autoSuggestionListViewAdapter
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * The auto-suggestion adapter is always created. The weekday and inbox adapters are installed
     * only when selfData is already known. Until then matchesAdapter stays uninitialised, and
     * touching it throws UninitializedPropertyAccessException.
     */
    private fun initRecyclerViews() {
        autoSuggestionListViewAdapter = SuggestMatchListViewAdapter(requireActivity(), mutableListOf())
        viewModel?.run {
            selfData?.let {
                binding.suggestRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                binding.suggestRecycler.adapter = SuggestMessageWeekdayListAdapter(requireActivity(), mutableListOf())

                binding.listRecycler.layoutManager = LinearLayoutManager(requireActivity())
                matchesAdapter = SuggestMessageInboxAdapter(mutableListOf(), it, requireActivity(), this@SuggestMessageListFragment)
                binding.listRecycler.adapter = matchesAdapter
                // Without an item animator, notifyItemChanged swaps rows in place with no change
                // animation.
                binding.listRecycler.itemAnimator = null
            }
        }
    }

    override fun onMessageInboxItemClicked(matchItemViewModel: SuggestMessageInboxItemViewModel) {
        viewModel?.selfData?.let {
            requireActivity().navigateToMessageDetail(match = matchItemViewModel.match, self = it)
        }
    }


    override fun onExpireItemClicked(matchItemViewModel: SuggestMessageInboxItemViewModel) {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Merges one batch of matches into the inbox adapter. A refresh clears the list and appends
     * the batch. Otherwise matches whose key is already listed replace that row, and unknown keys
     * are appended. For example, with listed keys [a, b] and a batch [b', c], b' replaces index 1,
     * and c is appended with notifyItemRangeInserted(2, 1).
     */
    override fun onMatchData(matches: List<Match>, isRefresh: Boolean) {
        // This runs before the list is changed, so the adapter's hasMore flag is updated first.
        hasMoreCheck()

        if (isRefresh) {
            matchesAdapter.matchList.clear()
        } else {
            matches.forEach { m ->
                val index = matchesAdapter.matchList.map { it.key }.indexOf(m.key)
                if (index >= 0) {
                    matchesAdapter.matchList[index] = m
                    matchesAdapter.notifyItemChanged(index)
                }
            }
        }

        // After a refresh the list is empty here, so every match in the batch lands in tmpList.
        val tmpList = mutableListOf<Match>()
        matches.forEach { m ->
            if (m.key !in matchesAdapter.matchList.map { it.key }) {
                tmpList.add(m)
            }
        }
        matchesAdapter.matchList.addAll(tmpList)
        emptyCheck(matchesAdapter.matchList)

        if (isRefresh) {
            matchesAdapter.notifyDataSetChanged()
        } else {
            matchesAdapter.notifyItemRangeInserted(matchesAdapter.matchList.size - tmpList.size, tmpList.size)
            // An empty non-refresh page calls handlePaging with the last position, which always
            // equals loadingIndex. This asks for another page at once if hasMore is still true.
            if (matches.isEmpty()) {
                handlePaging(matchesAdapter.itemCount - 1)
            }
        }
    }

    /**
     * Handles live updates. Known keys are replaced in place, and new keys are inserted at the top
     * in batch order. For example, with listed keys [a, b] and an update [x, a', y], the list
     * becomes [x, y, a', b].
     */
    override fun onUpdateMatchData(matches: List<Match>) {
        matches.forEach { m ->
            val index = matchesAdapter.matchList.map { it.key }.indexOf(m.key)
            if (index >= 0) {
                matchesAdapter.matchList[index] = m
                matchesAdapter.notifyItemChanged(index)
            }
        }

        val tmpList = mutableListOf<Match>()
        matches.forEach { m ->
            if (m.key !in matchesAdapter.matchList.map { it.key }) {
                tmpList.add(m)
            }
        }
        if (tmpList.isNotEmpty()) {
            matchesAdapter.matchList.addAll(0, tmpList)
            matchesAdapter.notifyItemRangeInserted(0, tmpList.size)
        }
    }

    /**
     * Routes an error by type: IOException to a network snack, HttpException to a server snack,
     * and FirebaseFirestoreException to a report and dialog. Any other throwable is dropped here.
     */
    fun onError(error: Throwable) {
        when (error) {
            is IOException -> onNetworkError()
            is HttpException -> onServerError(error)
            is FirebaseFirestoreException -> onFirestoreError(error)
            else -> return
        }
    }

    /**
     * Clears the loading flag and calls notifyChange so bound views such as progress indicators
     * update before the error is shown.
     */
    override fun onMessageError(error: Throwable) {
        viewModel?.loading = false
        viewModel?.notifyChange()
        onError(error)
    }

    private fun onFirestoreError(e: FirebaseFirestoreException) {
        // Records the exception twice: once as a RuntimeException carrying the message, and once
        // as the original exception.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("FirebaseFirestoreException: " + e.message))
        FirebaseCrashlytics.getInstance().recordException(e)

        // Falls back to a fixed message when the exception has none.
        showAlertDialog(binding.root, "FirebaseFirestoreException", e.message ?: "不明なエラーが発生しました。", "finish")
    }

    private fun onNetworkError() {
        networkErrorSnack(binding.root)
    }

    private fun onServerError(t: Throwable) {
        if (t is HttpException) {
            showErrorSnack(binding.root, t)
        }
    }

    override fun onLimit() {
    }

    override fun onSelfData(self: DineUser) {
        matchesAdapter.self = self
    }

    /**
     * Checks the last visible row on every scroll event. Because it is added to the recycler of
     * the current binding, each new view gets its own listener.
     */
    private fun setRecyclerScrollListenr() {
        binding.listRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                handlePaging(lastVisibleItemPosition)
            }
        })
    }

    override fun onRequireFBUnlock(user: DineUser) {
    }

    override fun showUnlockView() {
        binding.unlockView.show()
    }

    override fun onUserReport(reportUser: DineUser) {
        navigateToReportUser(requireActivity(), reportUser)
    }

    override fun onUserImageItemClicked() {
    }

    /**
     * Tapping a masked photo opens the profile photo editor, whatever user was passed.
     */
    override fun onUserMaskImageItemClicked(context: Context, user: DineUser?) {
        this@SuggestMessageListFragment.navigateToProfileEditPhoto()
    }

    /**
     * A start that follows a stop resumes the view model's work. The first start is covered by
     * initLoading in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        if (isStopBackground) {
            isStopBackground = false
            viewModel?.onStart()
        }
    }

    /**
     * Marks the stop before the view model pauses, so the next onStart knows to resume it.
     */
    override fun onStop() {
        isStopBackground = true
        viewModel?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        viewModel?.onDestroy()
        super.onDestroy()
    }

    override fun onBack() {
        requireActivity().finish()
    }

    override fun onRequireSingleCertification() {
        showWarningDialog()
    }

    /**
     * Inflates the shared warning layout and fills its title, description, reason and hint with
     * the single-certificate texts. The positive button opens the certificate screen, and the
     * negative button only closes the dialog.
     */
    private fun showWarningDialog() {
        val layoutInflater = requireActivity().layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_warning, null)
        val warningReasonTextView = view.findViewById<TextView>(R.id.warning_reason_text_view)
        val title = view.findViewById<TextView>(R.id.dialog_warning_title)
        val description = view.findViewById<TextView>(R.id.dialog_warning_description)
        val hint = view.findViewById<TextView>(R.id.dialog_warning_hint)

        with(requireActivity()) {
            title.text = getString(R.string.dialog_warning_title_single_certificate)
            description.text = getString(R.string.dialog_warning_description_single_certificate)
            warningReasonTextView.text = getString(R.string.dialog_warning_reason_single_certificate)
            hint.text = getString(R.string.dialog_warning_hint_single_certificate)

            AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setView(view)
                    .setPositiveButton(R.string.button_detail) { _, _ ->
                        navigateToSingleCertificate(this)
                    }
                    .setNegativeButton(R.string.button_close) { _, _ -> }
                    .show()
        }
    }

    /**
     * Each back press closes at most one layer, in this order: restaurant details, special request
     * view, user detail panel, bottom sheet, fragment back stack, then key-listening children. The
     * activity finishes only when none of these applies.
     */
    private val backButtonCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                binding.restaurantDetailListView.isVisible() -> {
                    binding.restaurantDetailListView.hide()
                }
                binding.specialRequestView.isVisible -> {
                    binding.specialRequestView.hide()
                }
                binding.bottomFrame.isVisible -> {
                    // If bottomFrame is visible but has no children, this branch still matches and
                    // the press does nothing.
                    if (binding.bottomFrame.childCount > 0 == true) {
                        (binding.bottomFrame.getChildAt(0) as UserDetailView)
                                .animateTranslation(binding.root.height.toFloat()) {
                                    // The frame is hidden and cleared only after the panel has
                                    // slid down by the root height.
                                    binding.bottomFrame.visibility = View.GONE
                                    binding.bottomFrame.removeAllViews()
                                }
                    }
                }
                behavior.state != BottomSheetBehavior.STATE_HIDDEN -> {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
                requireActivity().supportFragmentManager.backStackEntryCount > 0 -> {
                    requireActivity().supportFragmentManager.popBackStack()
                }
                // Visible children that listen for keys may consume the back press
                binding.rootView.children.filter {
                    it.visibility == View.VISIBLE
                }.filter {
                    it is View.OnKeyListener
                }.map {
                    it as View.OnKeyListener
                }.map {
                    // Each child gets a synthetic KEYCODE_BACK ACTION_UP event with a null view.
                    // Boolean::or evaluates every result rather than stopping at the first true.
                    // With no such children, reduceOrNull gives null, which counts as false.
                    it.onKey(null, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                }.reduceOrNull(Boolean::or) ?: false -> {

                }
                else -> {
                    requireActivity().finish()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The callback is added on resume and removed on pause, so it handles back presses only
        // while this fragment is in the foreground.
        requireActivity().onBackPressedDispatcher.addCallback(backButtonCallback)
    }

    override fun onPause() {
        backButtonCallback.remove()
        super.onPause()
    }

    /**
     * Returns a lambda that works on the list it is later called with. A non-empty list makes the
     * view model build the card view, and the sheet expands in that completion callback. An empty
     * list shows a short toast instead.
     */
    override fun onWeekdayClickListener(messageDataSource: List<AutoScheduleData>): ((List<AutoScheduleData>) -> Unit) {
        val listener: ((List<AutoScheduleData>) -> Unit) = {
            if (it.isNotEmpty()) {
                viewModel?.createCardView(it) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else {
                Toast.makeText(requireActivity(), "予約がありません", Toast.LENGTH_SHORT).show()
            }
        }
        return listener
    }

    override fun onNavigateFromAutoSuggestionToDateReview(context: Context, reviewList: List<ReviewQuestion>, recipientUser: Match) {
        navigateFromAutoSuggestionToDateReview(context, reviewList, recipientUser)
    }

    /**
     * isAdded is checked first because requireActivity throws on a detached fragment. A detached
     * call skips the re-post and updates the adapter on the calling thread.
     */
    override fun autoSuggestionRecyclerViewDataSetChanged(suggestMatchDataSources: List<SuggestMatchDataSource>) {
        if (isAdded && !requireActivity().isMainThread()) {
            mHandler.post { autoSuggestionRecyclerViewDataSetChanged(suggestMatchDataSources) }
            return
        }

        autoSuggestionListViewAdapter.itemList.clear()
        autoSuggestionListViewAdapter.itemList.addAll(suggestMatchDataSources)
        autoSuggestionListViewAdapter.notifyDataSetChanged()
    }

    /**
     * Reservations already reserved or cancelled open the fixed-reservation screen. Any other
     * reservation opens the proposed-reservation screen with the reservation and its schedule.
     */
    override fun reservationDetailButtonPushed(autoSchedule: AutoScheduleData, match: Match) {
        match?.run {
            val tmpRes = autoSchedule.reservation
            if (tmpRes.isReserved || tmpRes.isCancelled) {
                this@SuggestMessageListFragment.navigateToFixedReservation(this)
            } else {
                this@SuggestMessageListFragment.navigateToProposedReservation(this, tmpRes, autoSchedule)
            }
        }
    }

    override fun onRestaurantDetailCancel() {
        binding.restaurantDetailListView.hide()
    }

    override fun onRestaurantItemDeselected(restaurant: Restaurant) {
        onRestaurantDetailCancel()
    }

    /**
     * Finds the position of the tapped restaurant by id within the given list, or within a
     * one-item list when none is given. For example, in ids [7, 9, 12], tapping 9 gives index 1.
     * first() throws if no item shares the id.
     */
    override fun onRestaurantItemSelected(restaurant: Restaurant, restaurantList: List<Restaurant>?) {
        val list = restaurantList ?: listOf(restaurant)
        val index = list.withIndex()
                .filter { (_, item) ->
                    item.id == restaurant.id
                }
                .map { (index, _) ->
                    index
                }
                .first()
        with(binding.restaurantDetailListView) {
            updateRestaurants(list)
        }
        binding.restaurantDetailListView.showRestaurant(index, false)
    }

    /**
     * Prepares the detail view with the view model's preference and this fragment as its listener.
     * Restaurants without an id are dropped before display.
     */
    override fun onSelectedRestaurants(restaurants: List<Restaurant>, restaurantIndex: Int) {
        val v = viewModel ?: return

        with(binding.restaurantDetailListView) {
            prepare(v.preference, this@SuggestMessageListFragment)
            updateRestaurants(restaurants.filter { it.id != null }.toMutableList())
        }

        binding.restaurantDetailListView.showRestaurant(restaurantIndex, true)
    }

    override fun onUserDetailRequestSendOR(user: DineUser?, restaurant: Restaurant?, mode: UserDetailViewModel.UserDetailMode?) {
        super.onUserDetailRequestSendOR(user, restaurant, mode)
    }

    override fun onUserBlockFinished(block: DineUser?) {
        super.onUserBlockFinished(block)
    }

    /**
     * If the user's own profile is not loaded yet, the view model is asked to fetch it and the
     * request view is not opened on this call.
     */
    override fun onUserDetailRequestSend(partner: DineUser, restaurant: Restaurant?, area: RestaurantArea?) {
        val v = viewModel
        if (v?.selfData == null) {
            v?.getSelf()
            return
        }
        Timber.d("onUserDetailRequestSend ${partner.offer_key}")

        binding.specialRequestView.show(v.selfData!!, partner.offer_key)
    }

    override fun onUserDetailCloseClicked() {
        if (binding.bottomFrame.childCount > 0 == true) {
            (binding.bottomFrame.getChildAt(0) as UserDetailView)
                    .animateTranslation(binding.root.height.toFloat()) {
                        binding.bottomFrame.visibility = View.GONE
                        binding.bottomFrame.removeAllViews()
                    }
        }
    }

    override fun onUserDetailMenuClicked() {
    }

    /**
     * Each call adds another UserDetailView to bottomFrame in MATCHED mode. Closing and back
     * handling act on child 0 and then remove every child.
     */
    override fun onUserDetailView(user: DineUser) {
        binding.bottomFrame.visibility = View.VISIBLE
        val userDetailView = UserDetailView(requireActivity(), user, user.offered_restaurant, this, UserDetailViewModel.UserDetailMode.MATCHED, null, selfUser = viewModel?.selfData)
        // Lets an over-scroll past the top of the panel's scroll view reach onOverScroll, which
        // can dismiss it.
        userDetailView.binding.scrollView.setOverScrollListener(this)
        binding.bottomFrame.addView(userDetailView)
        userDetailView.slideIn(-binding.root.width.toFloat(), (binding.root.height - binding.root.width).toFloat())
    }

    /**
     * A negative scrollY means the panel is pulled down past its top. For example, with
     * contentLayout 600 px tall, a scrollY of -650 gives 650 ≥ 600 and dismisses the panel, while
     * -400 does not. Scrolling is disabled before the slide-out starts.
     */
    override fun onOverScroll(scrollY: Int) {
        val userDetailView = binding.bottomFrame.getChildAt(0) as UserDetailView
        if ((-1 * scrollY).toFloat() >= binding.contentLayout.height) {
            userDetailView.setScrollEnable(false)
            userDetailView
                    .animateTranslation(binding.root.height.toFloat()) {
                        binding.bottomFrame.visibility = View.GONE
                        binding.bottomFrame.removeAllViews()
                    }
        }
    }

    companion object {
        fun newInstance() = SuggestMessageListFragment()
    }
}
