/*
 * Hosts the top-picks screen. Once topPicksLayout has been laid out, it adds one TopPicksView
 * sized to it, and later reaches that view as child 0 to pass on coin, subscription and
 * special-request events from EventBus. Back presses close the innermost open layer first, and
 * server errors become one non-cancelable dialog at a time. Results from the launched report
 * screen refresh the stored self data. binding and preference are set in onCreateView and used by
 * every later callback, while EventBus registration and the back callback follow the start/stop
 * and resume/pause pairs.
 */
package dating.dine.dine.home.toppicks

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentToppicksBinding
import dating.dine.dine.R
import dating.dine.dine.common.RESULT_PROFILE_EDIT_DESC_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_DETAIL_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_PHOTO_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_STANDARD_ACTIVITY
import dating.dine.dine.common.RESULT_USER_SELF_RESTAURANT_EDIT
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.StartActivityResult
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.navigateToStore
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.checkInternetConnection
import dating.dine.dine.common.utils.getErrorResponse
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.ErrorResponseBody
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.events.PurchaseCoinEvent
import dating.dine.dine.events.PurchaseSubscribeEvent
import dating.dine.dine.events.SelfUpdateEvent
import dating.dine.dine.events.SpecialRequestDoneEvent
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import org.greenrobot.eventbus.ThreadMode
import retrofit2.HttpException
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import dating.dine.dine.common.popBackStackOrPassBack

class TopPicksFragment : Fragment(), TopPicksFragmentView, RestaurantDetailViewModel.RestaurantDetailView {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentToppicksBinding

    lateinit var preference: SharedPreferences
    /**
     * Self data read once in onCreateView; nothing in this class reassigns it afterwards.
     */
    private var currentUser: DineUser? = null

    /**
     * Guards showErrorDialog so at most one error dialog is open; both the OK button and the
     * dismiss listener clear it.
     */
    private var errorDialogShown = false

    /**
     * Holds the connectivity-check subscriptions from showError so that onDestroyView can dispose
     * of them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created enabled, but it only receives presses while registered, between onResume and
     * onPause. Layers close in this order: restaurant detail list, then special-request panel,
     * then user detail. Each press closes just one layer.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.restaurantDetailListView.visibility == View.VISIBLE) {
                onRestaurantDetailCancel()
                return
            }

            if (binding.topPicksLayout.childCount > 0) {
                val topPicksView = binding.topPicksLayout.getChildAt(0) as TopPicksView
                if (topPicksView.isSpecialRequestVisible()) {
                    topPicksView.hideSpecialRequest()
                    return
                }

                if (topPicksView.isUserDetailVisible()) {
                    topPicksView.closeUserDetail()
                    return
                }
            }

            // With no overlay open, the press is handed to parentFragmentManager when it has a
            // back-stack entry, and otherwise to the activity's dispatcher.
            popBackStackOrPassBack(this)
        }

    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, which registerForActivityResult requires before the fragment is created.
     * Results go to onActivityResultReceived.
     */
    private val reportUserLauncher = registerForActivityResult(StartActivityForResultWithRequestCode()) {
        onActivityResultReceived(it)
    }


    /**
     * Every listed request code with RESULT_OK reloads the stored self data, writes it back and
     * posts a SelfUpdateEvent. Only RESULT_USER_SELF_RESTAURANT_EDIT also refreshes the restaurant
     * detail list. With no stored self data it returns without posting. Other codes and non-OK results do nothing.
     */
    private fun onActivityResultReceived(result: StartActivityResult) {
        val requestCode = result.requestCode
        val resultCode = result.resultCode

        if (requestCode == RESULT_PROFILE_EDIT_DESC_ACTIVITY && resultCode == Activity.RESULT_OK) {
            // This return leaves the whole method, so none of the later request-code checks run
            // either.
            val selfData = getSelfData(preference) ?: return
            setSelfData(selfData, preference)
            EventBus.getDefault().post(SelfUpdateEvent(selfData))
        }

        if (requestCode == RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val selfData = getSelfData(preference) ?: return
            setSelfData(selfData, preference)
            EventBus.getDefault().post(SelfUpdateEvent(selfData))
        }

        if (requestCode == RESULT_PROFILE_EDIT_PHOTO_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val selfData = getSelfData(preference) ?: return
            setSelfData(selfData, preference)
            EventBus.getDefault().post(SelfUpdateEvent(selfData))
        }

        if (requestCode == RESULT_USER_SELF_RESTAURANT_EDIT && resultCode == Activity.RESULT_OK) {
            val selfData = getSelfData(preference) ?: return
            setSelfData(selfData, preference)
            EventBus.getDefault().post(SelfUpdateEvent(selfData))
            // The detail list is refreshed from the reloaded self data after the event is posted.
            binding.restaurantDetailListView.updateRestaurants(selfData.restaurants)
        }

        if (requestCode == RESULT_PROFILE_EDIT_STANDARD_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val selfData = getSelfData(preference) ?: return
            setSelfData(selfData, preference)
            EventBus.getDefault().post(SelfUpdateEvent(selfData))
        }

        if (requestCode == RESULT_PROFILE_EDIT_DETAIL_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val selfData = getSelfData(preference) ?: return
            setSelfData(selfData, preference)
            EventBus.getDefault().post(SelfUpdateEvent(selfData))
        }
    }
    private fun onBackButtonClicked(view: View) {
        onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * An action of "store" sends the user to the store before the dialog closes; any other action
     * just closes it.
     */
    private fun onErrorDialogConfirm(body: ErrorResponseBody, di: DialogInterface, i: Int) {
        if (body.action == "store") {
            navigateToStore(requireActivity())
        }
        errorDialogShown = false
        di.dismiss()
    }

    private fun onErrorDialogDismiss(di: DialogInterface) {
        errorDialogShown = false
    }

    /**
     * The throwable is not inspected. A snackbar appears only when the check reports a connection,
     * and a failing check is ignored.
     */
    override fun showError(throwable: Throwable) {
        disposables.add(checkInternetConnection().subscribe({ connected ->
            if (connected) {
                networkErrorSnack(binding.topPicksLayout)
            }
        }, {
        }))
    }

    private fun showErrorDialog(body: ErrorResponseBody) {
        if (errorDialogShown) {
            return
        }

        errorDialogShown = true
        // Not cancelable, so back presses and outside taps can't close it and the OK button is the
        // way out.
        val builder = AlertDialog.Builder(requireActivity())
                .setMessage(body.message)
                .setPositiveButton(R.string.button_ok) { di, i -> onErrorDialogConfirm(body, di, i) }
                .setOnDismissListener { di -> onErrorDialogDismiss(di) }
                .setCancelable(false)

        builder.create().show()
    }

    override fun showRestaurants(restaurant: Restaurant, allRestaurants: List<Restaurant>, action: RestaurantDetailViewAction, keepPosition: Boolean, animate: Boolean, listener: RestaurantDetailViewModel.RestaurantDetailViewActionListener?) {
        // indexOf matches by equals and gives -1 when the restaurant is absent. The list is
        // replaced first so that the position refers to the new contents.
        val position = allRestaurants.indexOf(restaurant)
        binding.restaurantDetailListView.updateRestaurants(allRestaurants, action, keepPosition, animate, listener)
        binding.restaurantDetailListView.showRestaurant(position, false)
    }

    override fun navigateToReport(user: DineUser) {
        navigateToReportUser(requireActivity(), user, launcher = reportUserLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentToppicksBinding.inflate(inflater, container, false)
        // Assumes the host activity is a BaseActivity; the cast throws ClassCastException
        // otherwise.
        preference = (requireActivity() as BaseActivity).getPreference()
        currentUser = getSelfData(preference)
        binding.restaurantDetailListView.prepare(preference, this)
        // Width and height are zero before the first layout pass, so TopPicksView is built in a
        // global-layout callback from the measured size. The listener removes itself after adding
        // the view, so the view is added once. With no self data it returns before removing itself
        // and stays attached, doing nothing on later passes.
        val globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val user = currentUser ?: return
                val view = TopPicksView(requireActivity(), user, this@TopPicksFragment, binding.topPicksLayout.width.toFloat(), binding.topPicksLayout.height.toFloat())
                binding.topPicksLayout.addView(view)
                binding.topPicksLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        binding.topPicksLayout.viewTreeObserver.addOnGlobalLayoutListener(globalListener)
        binding.imageView.setOnClickListener { onBackButtonClicked(it) }
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels any connectivity checks still pending from showError.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.restaurantDetailListView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here and adding it again in onResume means only a resumed fragment
        // handles back presses.
        onBackPressedCallback.remove()
        binding.restaurantDetailListView.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseCoin(event: PurchaseCoinEvent) {
        // Events are dropped if they arrive before the layout callback has added TopPicksView, or
        // while the layout is hidden.
        if (binding.topPicksLayout.visibility == View.VISIBLE && binding.topPicksLayout.childCount > 0) {
            val topPicksView = binding.topPicksLayout.getChildAt(0) as TopPicksView
            topPicksView.updateTicket(event.coins)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseSubscription(event: PurchaseSubscribeEvent) {
        // Passes the self data captured in onCreateView, not a fresh read from preference.
        val user = currentUser ?: return
        if (binding.topPicksLayout.visibility == View.VISIBLE && binding.topPicksLayout.childCount > 0) {
            val topPicksView = binding.topPicksLayout.getChildAt(0) as TopPicksView
            topPicksView.updateSelfData(user)
            binding.unlockView.cancel()
        }
    }

    override fun onRestaurantDetailCancel() {
        binding.restaurantDetailListView.hide()
    }

    override fun onResume() {
        super.onResume()
        binding.restaurantDetailListView.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.restaurantDetailListView.onSaveInstanceState(outState)
    }

    /**
     * Only an HttpException with a parsed error body opens a dialog; every other throwable is only
     * logged.
     */
    override fun onServerError(throwable: Throwable) {
        Timber.d("onServerError")
        Timber.e(throwable)
        if (throwable is HttpException) {
            Timber.d("onServerError")
            val errorBody = getErrorResponse(throwable)
            if (errorBody != null) {
                showErrorDialog(errorBody)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpReqDoneEvent(event: SpecialRequestDoneEvent) {
        if (binding.topPicksLayout.visibility == View.VISIBLE && binding.topPicksLayout.childCount > 0) {
            val topPicksView = binding.topPicksLayout.getChildAt(0) as TopPicksView
            topPicksView.sendOfferRequest()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.restaurantDetailListView.onStart()
        // Registered between onStart and onStop, so the @Subscribe handlers run on the main thread
        // only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        binding.restaurantDetailListView.onStop()
    }

    /**
     * Dismissing any single restaurant hides the whole detail list.
     */
    override fun onRestaurantDismissed(restaurant: Restaurant) {
        onRestaurantDetailCancel()
    }

    companion object {
        /**
         * Takes no arguments; the screen's state comes from stored self data read in onCreateView.
         */
        fun newInstance(): TopPicksFragment {
            return TopPicksFragment()
        }
    }

}
