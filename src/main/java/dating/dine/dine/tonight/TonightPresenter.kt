/*
 * Drives the Tonight screen as a data-binding observable. It holds the screen state (PREPARING,
 * TONIGHT, SUMMARY or CLOSED), the current selection and the latest server figures, and calls
 * notifyChange so bound views re-read its getters. loadData fetches areas and summaries together,
 * hands them to the view and then starts a five-second poll that re-fetches summaries. Each
 * summary response goes through onSummaryListResponse, which decides the state and stops polling
 * once the closing time has passed. Click handlers run the self-user checks before asking the
 * TonightView to act, and onDestroy disposes both subscription containers.
 */
package dating.dine.dine.tonight

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToFAQ
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.utils.formatDateString
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.tonight.TonightSummary
import dating.dine.dine.data.users.DineUser
import io.reactivex.Observable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

/**
 * The context is used to build the injection component, read string resources, open the FAQ and
 * show dialogs.
 */
class TonightPresenter(
    private val tonightView: TonightView,
    private val context: Context
) : BaseObservable() {

    @Inject lateinit var tonightRepository: TonightRepository
    @Inject lateinit var preference: SharedPreferences

    /**
     * Set only by applySummary; getDisplayName reads its area or restaurant name.
     */
    private var tonightSummary: TonightSummary? = null
    private var loading = false
    /**
     * Server expiry in Unix seconds; 0 means no summary response has arrived yet, and
     * getExpiryDateLabel then returns an empty string.
     */
    private var closingTime = 0L
    /**
     * Copied from freeApplyNum on each open summary response and reset to 0 after a successful
     * apply; a value above 0 makes onSubmit show the sent notice and lets getSubmitLabel use
     * applicationMessage.
     */
    private var applicationTime = 0L
    private var restaurantArea: RestaurantArea? = null
    private var restaurant: Restaurant? = null
    /**
     * Reflects only the last summary response that arrived before closing time.
     */
    private var hasSummaries = false
    /**
     * Becomes true after the first successful loadData and false once the closing time passes;
     * startPolling resumes only while it is true.
     */
    private var polling = false
    private val requestDisposables = CompositeDisposable()
    /**
     * Holds the ticker subscription; it is cleared by clearRequests or on closing so startPolling
     * can add it again, and disposed only in onDestroy.
     */
    private val pollDisposables = CompositeDisposable()
    // Ticks every five seconds to refresh the summaries while polling
    private val ticker: Observable<Long> = Observable.interval(5L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.computation())
    /**
     * Stays PREPARING until a summary response or a tonight click changes it.
     */
    private var state = TonightState.PREPARING
    private var applicationMessage = ""

    init {
        // Injection must run here, before any method touches tonightRepository or preference,
        // because reading an unset lateinit property throws.
        DaggerTonightComponent.builder()
            .appComponent(DaggerDineAppComponent.builder().dineAppModule(DineAppModule(context)).build())
            .tonightModule(TonightModule())
            .build()
            .injectTonightDetail(this)
    }

    /**
     * The presenter calls these on the main thread, from click handlers or from Rx results
     * observed on AndroidSchedulers.mainThread().
     */
    interface TonightView {
        fun onError(throwable: Throwable)
        fun showSummaries(summaries: List<TonightSummary>, updateSelection: Boolean)
        fun showAreas(areas: List<RestaurantArea>)
        fun hideLoading()
        fun showApplicationSent()
        fun showApplyButton(visible: Boolean)
        fun showMoreSummaries()
        fun showTonightDetails()
    }

    fun isPreparingState(): Boolean {
        return this.state == TonightState.PREPARING
    }

    fun isTonightState(): Boolean {
        return this.state == TonightState.TONIGHT
    }

    fun isSummaryState(): Boolean {
        return this.state == TonightState.SUMMARY
    }

    fun isClosed(): Boolean {
        return this.state == TonightState.CLOSED
    }

    fun hasTonightSummary(): Boolean {
        return this.tonightSummary != null
    }

    /**
     * Requires both the TONIGHT state and a non-empty list in the last summary response.
     */
    fun isTonightAvailable(): Boolean {
        if (!this.isTonightState()) {
            return false
        }

        if (!this.hasSummaries) {
            return false
        }

        return true
    }

    fun isTonightOrPreparing(): Boolean {
        return this.isTonightState() || this.isPreparingState()
    }

    /**
     * Also true in TONIGHT state even when there are no summaries, which isSubmitEnabled would
     * reject.
     */
    fun isActionEnabled(): Boolean {
        if (this.isSubmitEnabled()) {
            return true
        }

        if (this.isTonightState()) {
            return true
        }

        return false
    }

    /**
     * Applies the same three conditions as isSubmitEnabled: not preparing, not closed, and the
     * last response had summaries.
     */
    fun isApplyEnabled(): Boolean {
        if (this.isPreparingState()) {
            return false
        }

        if (this.isClosed()) {
            return false
        }

        if (!this.hasSummaries) {
            return false
        }

        return true
    }

    fun isSubmitEnabled(): Boolean {
        if (this.isPreparingState()) {
            return false
        }

        if (this.isClosed()) {
            return false
        }

        if (!this.hasSummaries) {
            return false
        }

        return true
    }

    fun getExpiryDateLabel(): String {
        if (closingTime == 0L) {
            return ""
        }
        // The label shows one day before closing: closingTime 1,000,000 gives 913,600 seconds,
        // then 913,600,000 ms for the Calendar.
        val expiryTime = closingTime - 86400L
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = expiryTime * 1000
        return formatDateString(calendar, country = "JP")
    }

    fun hasSummaryToShow(): Boolean {
        return this.hasTonightSummary()
    }

    fun getTonightSummary(): TonightSummary? {
        return tonightSummary
    }

    fun getRestaurantArea(): RestaurantArea? {
        return restaurantArea
    }

    fun getRestaurant(): Restaurant? {
        return restaurant
    }

    /**
     * Gives the same result as hasSelection; onSummaryListResponse uses it to leave the state
     * alone once something is selected.
     */
    fun hasAnySelection(): Boolean {
        if (restaurant != null) {
            return true
        }

        return restaurantArea != null
    }

    fun hasSelection(): Boolean {
        return restaurantArea != null || restaurant != null
    }

    fun getDisplayName(): String {
        // An area name takes priority when the summary has both an area and a restaurant.
        if (tonightSummary?.restaurantArea != null) {
            return tonightSummary!!.restaurantArea!!.name
        }

        if (tonightSummary?.restaurant != null) {
            return tonightSummary!!.restaurant!!.name
        }

        return ""
    }

    fun getSubmitLabel(): String {
        // With applicationTime 2 and message "x", the label is "x"; with applicationTime 0 it
        // falls back to the resource string.
        if (this.applicationTime > 0 && this.applicationMessage.isNotEmpty()) {
            return this.applicationMessage
        }
        return context.getString(R.string.tonight_send_application)
    }

    fun onDestroy() {
        // After dispose, any later add() is disposed at once, so responses arriving late cannot
        // start a new ticker.
        pollDisposables.dispose()
        requestDisposables.dispose()
    }

    fun clearRequests() {
        // Stops only the poll ticker and leaves the polling flag as it is, so startPolling can
        // resume; requests in requestDisposables keep running.
        pollDisposables.clear()
    }

    fun startPolling() {
        // The polling flag blocks ticks before the first load and after closing, and the size
        // check stops a second ticker being added.
        if (polling && pollDisposables.size() == 0) {
            pollDisposables.add(ticker.subscribe { loadSummaries() })
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyChange()
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun onSubmit(v: View) {
        // The report checks run first, so a flagged user gets the dialog instead of the sent
        // notice or the apply button.
        if (checkImageReported()) {
            return
        }

        if (checkRestaurantUnavailable()) {
            return
        }

        if (this.applicationTime > 0) {
            this.tonightView.showApplicationSent()
            return
        }

        this.tonightView.showApplyButton(false)
    }

    fun onApplyClicked(v: View) {
        if (checkImageReported()) {
            return
        }

        if (checkRestaurantUnavailable()) {
            return
        }

        this.tonightView.showApplyButton(true)
    }

    fun onFaqClicked(v: View) {
        navigateToFAQ(context, "#tonight")
    }

    fun onMoreClicked(v: View) {
        if (!this.hasSummaries) {
            return
        }

        this.tonightView.showMoreSummaries()
    }

    fun onTonightClicked(v: View) {
        // Forces TONIGHT regardless of summaries; the next summary response may set SUMMARY again
        // if nothing is selected.
        this.state = TonightState.TONIGHT
        notifyChange()
        this.tonightView.showTonightDetails()
    }

    fun checkImageReported(): Boolean {
        val user = getSelfData(preference)
        // A null stored user skips the dialog and lets the action continue.
        if (user != null && user.image_reported) {
            showReportDialog(
                user,
                R.string.image_reported_title,
                R.string.image_reported_description
            )

            return true
        }

        return false
    }

    fun checkRestaurantUnavailable(): Boolean {
        val user = getSelfData(preference)
        if (user != null && user.restaurant_unavailable) {
            showReportDialog(
                user,
                R.string.restaurant_unavailable_title,
                R.string.restaurant_unavailable_description
            )

            return true
        }

        return false
    }

    fun setRestaurant(restaurant: Restaurant?) {
        this.restaurant = restaurant
        notifyChange()
    }

    fun setRestaurantArea(restaurantArea: RestaurantArea?) {
        this.restaurantArea = restaurantArea
        notifyChange()
    }

    fun showSummaryState() {
        this.state = TonightState.SUMMARY
        notifyChange()
    }

    fun applySummary(tonightSummary: TonightSummary) {
        this.tonightSummary = tonightSummary
        // Both setters notify as well, so one call raises three change notifications; null fields
        // clear the earlier selection.
        setRestaurant(tonightSummary.restaurant)
        setRestaurantArea(tonightSummary.restaurantArea)
        notifyChange()
    }

    fun loadData() {
        setLoading(true)
        val areaRequest = tonightRepository.getRestaurantAreas()
            .firstOrError()
        val summaryRequest = tonightRepository.getTonightSummaries()
            .firstOrError()
        // Zips both first responses into a pair, subscribes on io and observes on the main thread
        val request = Singles.zip(areaRequest, summaryRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                setLoading(false)
                onAreasResponse(data.first)
                onSummaryListResponse(data.second, false)
                tonightView.hideLoading()
                // Polling starts only after the first combined load succeeds; a failure leaves
                // polling false, so startPolling does nothing.
                pollDisposables.add(ticker.subscribe { loadSummaries() })
                polling = true
            }, { throwable ->
                setLoading(false)
                tonightView.hideLoading()
                onError(throwable)
            })

        requestDisposables.add(request)
    }

    /**
     * updateSelection is passed through to showSummaries; poll ticks use the default false and
     * applyForTonight passes true.
     */
    fun loadSummaries(updateSelection: Boolean = false) {
        val request = tonightRepository.getTonightSummaries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onSummaryListResponse(response, updateSelection)
            }, { throwable ->
                onError(throwable)
            })

        requestDisposables.add(request)
    }

    fun applyForTonight(areaKey: String?, restaurantKey: String?) {
        this.setLoading(true)
        // tonightId is always 0 here; the position of subscribeOn after observeOn does not change
        // delivery, which still happens on the main thread.
        val request = tonightRepository.apply(0L, areaKey, restaurantKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Resetting to 0 until the refreshed summaries arrive makes onSubmit and
                // getSubmitLabel treat the user as not yet applied.
                this.applicationTime = 0L
                this.setLoading(false)
                this.loadSummaries(true)
            }, { throwable ->
                this.setLoading(false)
                this.onError(throwable)
            })

        requestDisposables.add(request)
    }

    fun onError(throwable: Throwable) {
        tonightView.onError(throwable)
    }

    fun onSummaryListResponse(response: TonightSummaryListResponse, updateSelection: Boolean) {
        this.closingTime = response.expireUnixtime
        // With expireUnixtime 1,700 and a current time of 1,800 seconds the screen closes and
        // polling stops; the early return keeps the previous hasSummaries and application values.
        if (System.currentTimeMillis() / 1000L > this.closingTime) {
            this.state = TonightState.CLOSED
            polling = false
            pollDisposables.clear()
            notifyChange()
            return
        }

        this.applicationTime = response.freeApplyNum
        applicationMessage = response.freeApplyButton ?: ""
        val summaries = response.tonightSummaries
        // With no selection, an empty list gives TONIGHT and a list of three gives SUMMARY; a
        // user's selection keeps the current state.
        if (!hasAnySelection()) {
            state = if (summaries.isEmpty()) TonightState.TONIGHT else TonightState.SUMMARY
        }

        this.hasSummaries = summaries.isNotEmpty()
        tonightView.showSummaries(summaries, updateSelection)
        notifyChange()
    }

    fun onAreasResponse(response: RestaurantAreaListResponse) {
        tonightView.showAreas(response.restaurantAreas)
    }

    private fun showReportDialog(user: DineUser, title: Int, message: Int) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.image_reported_edit) { dialog, _ ->
                dialog.dismiss()
                // Navigation happens only when the view object is an Android View; otherwise the
                // button just closes the dialog.
                val v = this.tonightView as? View ?: return@setPositiveButton
                findAttachFragment(v)?.let { it.navigateToProfileEditPhoto() }
            }
            .setNegativeButton(R.string.button_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()
    }
}
