/*
 * Shows the user's sent dating requests in a list, with their auto-schedule suggestions below, and
 * can layer a user-detail overlay and a restaurant list over them. onCreateView builds a Dagger
 * message component and a MessageInboxViewModel, which reports results back through the view
 * interfaces this fragment implements. onSentUserData and the error callbacks stop the refresh
 * spinner and update the screen. Tapping a sent request adds a UserDetailView to overlayFrame, and
 * back, the close button or a long enough over-scroll slides it out and empties the frame. The
 * back callback is attached only while the fragment is resumed.
 */
package dating.dine.dine.message.inbox

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentMessageInboxBinding
import dating.dine.dine.R
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.login.LoginModule
import dating.dine.dine.message.DaggerMessageComponent
import dating.dine.dine.message.MessageModule
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionListView
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.user.detail.LockableScrollView
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable
import dating.dine.dine.common.popBackStackOrPassBack

class MessageInboxFragment : Fragment(),
    MessageInboxViewModel.MessageInboxView,
    SentRequestUserItemViewModel.SentRequestUserItemView,
    UserDetailViewModel.ImageClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    LockableScrollView.OverScrollListener,
    RestaurantDetailViewModel.RestaurantDetailView {

    /**
     * Shown at the end of onCreateView and dismissed by onSentUserData or onMessageError.
     */
    lateinit var progressDialog: ProgressDialog

    private var autoSuggestionListView: AutoSuggestionListView? = null

    /**
     * Created enabled; it is added to the dispatcher in onResume and removed in onPause, so back
     * presses reach onBack only while this fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    lateinit var binding: FragmentMessageInboxBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageInboxBinding.inflate(inflater, container, false)
        // preference and selfData must be set before initRecyclerViews, which dereferences
        // selfData with !!.
        preference = (requireActivity() as BaseActivity).preference

        val appComponent = (requireActivity() as BaseActivity).appComponent

        selfData = getSelfData(preference)

        binding.restaurantList.prepare(preference, this)

        val messageComponent = DaggerMessageComponent.builder()
            .dineAppComponent(appComponent)
            .messageModule(MessageModule())
            .loginModule(LoginModule())
            .fireStoreModule(FireStoreModule(requireActivity()))
            .build()

        viewModel = MessageInboxViewModel(messageComponent, this)

        // The view model and the fragment hold the same selfData; later null checks read the view
        // model's copy, then pass the fragment's copy on.
        viewModel.selfData = selfData

        progressDialog = ProgressDialog.newInstance("通信中")

        initRecyclerViews()

        // The user's auto schedules, with their approve (OK) and reject (NG) cards, below the sent requests.
        autoSuggestionListView = AutoSuggestionListView(requireActivity(), preference, disposable, appComponent, null).also {
            binding.root.findViewById<ViewGroup>(R.id.auto_suggestion_layout).addView(it)
            // The suggestion view shares this fragment's disposable, so its subscriptions are
            // cleared in onDestroyView.
            it.doAutoScheduleList()
        }

        initRefreshLayout()

        binding.progressFrame.visibility = View.VISIBLE

        // initRecyclerViews has just created the adapter with an empty list, so the sent requests
        // are fetched each time the view is created.
        if (sentUserAdapter.userList.isEmpty()) {
            viewModel.getSentUser()
        }

        sentUserAdapter.notifyDataSetChanged()

        viewModel.notifyChange()

        progressDialog.show(childFragmentManager)

        // getDimension returns the grid_1x dimension already converted to pixels, which the empty
        // frame uses as its elevation.
        val gridSize = resources.getDimension(R.dimen.grid_1x)

        binding.emptyFrame.elevation = gridSize

        binding.viewModel = viewModel

        viewModel.initLoading()

        return binding.root
    }

    private fun onNetworkError() {
        networkErrorSnack(binding.root)
    }

    /**
     * Only HttpException gets an error snack; any other throwable is ignored here.
     */
    private fun onServerError(e: Throwable) {
        if (e is HttpException) {
            showErrorSnack(binding.root, e)
        }
    }

    /**
     * Every error is first passed to the auto-suggestion list. After that, IOException shows the
     * network snack, HttpException shows the server snack, and other throwables get no snack.
     */
    fun onError(error: Throwable) {
        autoSuggestionListView?.onHandleError(error)

        if (error is IOException) {
            onNetworkError()
        } else if (error is HttpException) {
            onServerError(error)
        }
    }

    /**
     * Back closes one layer per press: restaurant list first, then the user detail overlay, and
     * only then parentFragmentManager.popBackStack(), or the activity's own back handling when the
     * back stack is empty.
     */
    override fun onBack() {
        if (binding.restaurantList.visibility == View.VISIBLE) {
            binding.restaurantList.hide()
            return
        }

        // The overlay is removed only after its slide-out animation ends. Hiding it and removing
        // its views leaves the frame empty, so getChildAt(0) finds the next detail view as the
        // only child.
        if (binding.overlayFrame.childCount > 0) {
            val view = binding.overlayFrame.getChildAt(0) as UserDetailView
            view.animateTranslation(binding.root.height.toFloat()) {
                binding.overlayFrame.visibility = View.GONE
                binding.overlayFrame.removeAllViews()
            }
        } else {
            popBackStackOrPassBack(onBackPressedCallback)
        }
    }

    private fun initRecyclerViews() {
        binding.messageList.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter starts empty; onSentUserData later replaces its userList.
        sentUserAdapter = MessageInboxAdapter(mutableListOf(), selfData!!, requireActivity(), this)
        binding.messageList.adapter = sentUserAdapter
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setOnRefreshListener(this@MessageInboxFragment)
            setProgressBackgroundColorSchemeResource(R.color.colorPrimaryDark)
            setColorSchemeResources(R.color.colorAccent)
        }
    }

    /**
     * Null and empty results are treated the same: titleText appears and the header and footer
     * become INVISIBLE, which keeps their layout space.
     */
    override fun onSentUserData(users: List<DineUser>?) {
        binding.refreshLayout.isRefreshing = false
        if (users.isNullOrEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            binding.headerText.visibility = View.INVISIBLE
            binding.footerText.visibility = View.INVISIBLE
        } else {
            binding.titleText.visibility = View.INVISIBLE
            binding.headerText.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
        }
        // The adapter gets a new mutable copy, so later edits to it do not touch the caller's
        // list.
        sentUserAdapter.userList = users.orEmpty().toMutableList()
        sentUserAdapter.notifyDataSetChanged()
        progressDialog.dismiss()
    }

    override fun onSentUsersError(error: Throwable?) {
        // loading is cleared and notifyChange is called so that bound views drop their loading
        // state.
        viewModel.loading = false
        binding.refreshLayout.isRefreshing = false
        viewModel.notifyChange()
        error?.let { onError(it) }
    }

    override fun onLimit() {
    }

    override fun onSentRequestItemClicked(user: DineUser) {

        Timber.d("onSentRequestItemClicked ${user.offer_key} ")
        // The offer key is passed to the view model before the overlay opens.
        viewModel.setSpecialReqParam(user.offer_key)
        binding.overlayFrame.visibility = View.VISIBLE

        // Tonight offers open in TONIGHT_REQUEST_SENT mode; every other offer opens in
        // SPECIAL_REQUEST_SENT mode.
        val userDetailMode =
            if (user.isTonight()) UserDetailViewModel.UserDetailMode.TONIGHT_REQUEST_SENT else UserDetailViewModel.UserDetailMode.SPECIAL_REQUEST_SENT

        val restaurant = user.offered_restaurant
        val userDetailView =
            UserDetailView(
                requireActivity(),
                user,
                restaurant,
                this,
                userDetailMode,
                null,
                selfUser = selfData
            )
        // Over-scrolling the detail view's scroll view calls onOverScroll, which can close the
        // overlay.
        userDetailView.binding.scrollView.setOverScrollListener(this)
        binding.overlayFrame.addView(userDetailView)
        // For example, a 1080 by 1920 root passes -1080f and 840f.
        userDetailView.slideIn(
            -binding.root.width.toFloat(),
            (binding.root.height - binding.root.width).toFloat()
        )
    }

    override fun onUserImageItemClicked() {

    }

    override fun onSpecialRequest(user: DineUser) {
        // Without self data, this call only starts fetching it and returns, so the special request
        // view is not shown.
        if (viewModel.selfData == null) {
            viewModel.getSelf()
            return
        }

        // user_key falls back to key when it is missing.
        if (user.user_key == null) {
            user.user_key = user.key
        }

        binding.specialRequestView.show(selfData!!, user.offer_key)
    }

    var selfData: DineUser? = null


    lateinit var viewModel: MessageInboxViewModel

    private lateinit var sentUserAdapter: MessageInboxAdapter
    lateinit var preference: SharedPreferences

    /**
     * Pull-to-refresh fetches the sent requests again; onSentUserData or onSentUsersError then
     * stops the spinner.
     */
    override fun onRefresh() {
        viewModel.getSentUser()
    }

    companion object {
        fun newInstance(): MessageInboxFragment {
            return MessageInboxFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Adding in each onResume and removing in onPause keeps at most one registration active.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        onBackPressedCallback.remove()
        super.onPause()
    }

    override fun onDestroyView() {
        // clear(), unlike dispose(), leaves the composite usable, so a recreated view can add
        // subscriptions to it again.
        disposable.clear()
        super.onDestroyView()
    }

    val disposable = CompositeDisposable()

    override fun onOverScroll(distance: Int) {
        // This assumes the overlay holds a UserDetailView as its first child, which
        // onSentRequestItemClicked adds.
        val view = binding.overlayFrame.getChildAt(0) as UserDetailView
        // The overlay closes when the negated distance reaches the bottom layout's height. For
        // example, a distance of -300 against a height of 200 gives 300 >= 200, so it closes.
        val compare = distance * -1.0f
        if (compare >= binding.bottomLayout.height) {
            // Scrolling is turned off before the slide-out, so more over-scroll events during the
            // animation cannot start it again.
            view.setScrollEnable(false)
            view.animateTranslation(binding.root.height.toFloat()) {
                binding.overlayFrame.visibility = View.GONE
                binding.overlayFrame.removeAllViews()
            }
        }
    }

    override fun onSelfData(selfData: DineUser?) {
    }

    override fun onSelfError(error: Throwable?) {
        error?.let { onError(it) }
    }

    override fun onUserDetailMenuClicked()  {
    }


    //user detail
    override fun onUserDetailCloseClicked() {
        // This does the same close as onBack, but only when an overlay is open; it never leaves
        // the screen.
        if (binding.overlayFrame.childCount > 0) {
            val view = binding.overlayFrame.getChildAt(0) as UserDetailView
            view.animateTranslation(binding.root.height.toFloat()) {
                binding.overlayFrame.visibility = View.GONE
                binding.overlayFrame.removeAllViews()
            }
        }
    }

    override fun onMessageError(error: Throwable?) {
        viewModel.loading = false
        viewModel.notifyChange()
        error?.let { onError(it) }
        // Unlike onSentUsersError, this also dismisses the progress dialog.
        progressDialog.dismiss()
    }

    override fun onUserReport(user: DineUser) {
        navigateToReportUser(requireActivity(), user)
    }


    override fun onUserMaskImageItemClicked(context: Context, user: DineUser?) {
        this.navigateToProfileEditPhoto()
    }

    override fun onUserDetailRequestSend(
        user: DineUser,
        restaurant: Restaurant?,
        area: RestaurantArea?
    ) {
        // Same rule as onSpecialRequest: without self data it only fetches self and shows nothing.
        if (viewModel.selfData == null) {
            viewModel.getSelf()
            return
        }
        Timber.d("onUserDetailRequestSend ${user.offer_key}")
        binding.specialRequestView.show(selfData!!, user.offer_key)
    }


    override fun onRequireFBUnlock(user: DineUser) {
    }

    //restaurant
    override fun onRestaurantItemSelected(restaurant: Restaurant, listed: List<Restaurant>?) {
        // Without a list, the chosen restaurant alone becomes the list.
        val restaurants = listed ?: listOf(restaurant)
        // The index is found by matching id. For example, for [A(id 1), B(id 2)] and B selected,
        // zip gives (1, B), so the index is 1. first() throws if no id matches.
        val index = restaurants.indices.zip(restaurants).filter {
            it.second.id == restaurant.id
        }.map {
            it.first
        }.first()
        binding.restaurantList.updateRestaurants(restaurants)
        binding.restaurantList.showRestaurant(index, false)
    }

    override fun onRestaurantItemDeselected(restaurant: Restaurant) {
        onRestaurantDetailCancel()
    }

    override fun onRestaurantDetailCancel() {
        binding.restaurantList.hide()
    }

    //userDetailViewModel
    override fun onUserBlockFinished(user: DineUser?) {
        // The ImageClickListener default is named explicitly with super<...> to choose which
        // inherited implementation runs.
        super<UserDetailViewModel.ImageClickListener>.onUserBlockFinished(user)
    }

    override fun onUserDetailRequestSendOR(
        user: DineUser?,
        restaurant: Restaurant?,
        mode: UserDetailViewModel.UserDetailMode?
    ) {
        super<UserDetailViewModel.ImageClickListener>.onUserDetailRequestSendOR(user, restaurant, mode)
    }

}
