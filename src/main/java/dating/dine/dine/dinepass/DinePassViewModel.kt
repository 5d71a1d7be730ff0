/*
 * Lists restaurants and lets the user check in to one of them, exposing a loading flag to data
 * binding. On construction it injects its dependencies and fetches the list on the IO pool,
 * delivering results on the main thread. Before the list reaches the callback, each coupon is
 * flagged active when a stored, checked record for that business has not expired. A check-in needs
 * setSelection first, and it uses the coordinates from setLocation. Each response handler clears
 * the loading flag and calls notifyChange, and destroy disposes of any pending subscriptions.
 */
package dating.dine.dine.dinepass

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.login.LoginRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import java.util.Calendar
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

class DinePassViewModel(private val dinePassView: DinePassCallback,
                        dinePassComponent: DinePassComponent) : BaseObservable() {

    @Inject
    lateinit var userSession: LoginRepository

    @Inject
    lateinit var dinePassRepository: DinePassRepository

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var context: Context

    private val disposables = CompositeDisposable()

    /**
     * Starts true because the fetch begins in init, and each result handler sets it to false.
     */
    private var loading = true
    val isLoading : Boolean
        get() {
            return loading
        }

    /**
     * These stay 0.0 until setLocation is called, and they are sent unchanged with the check-in.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Set by setSelection; loadPass does nothing while this is null.
     */
    private var restaurant: Restaurant? = null
    private var position: Int = 0

    /**
     * Injection must run before loadRestaurants, because that call reads the lateinit repository;
     * in the other order it would throw.
     */
    init {
        dinePassComponent.inject(this)
        loadRestaurants()
    }

    fun destroy() {
        disposables.dispose()
    }

    fun loadRestaurants() {
        // subscribeOn still moves the request onto the IO pool even though it follows observeOn,
        // and the callbacks run on the main thread.
        val disposable = dinePassRepository.fetchDinePasses().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ successResponse ->
                    handleBusinessList(successResponse.businesses)
                }) { failureResponse ->
                    onError(failureResponse)
                }

        // Kept so that destroy can cancel the request if the screen goes away before the response
        // arrives.
        disposables.add(disposable)
    }


    fun loadPass() {
        if (restaurant == null)
            return

        val restaurant: Restaurant = this.restaurant!!

        // Computed once, so the expiry sent to the server is the same value that is later reported
        // to onSuccess.
        val expireTime: Long = computeExpireTime()
        val disposable = dinePassRepository.checkIn(restaurant.id, latitude, longitude, 1, expireTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ successResponse -> handleBody(successResponse, this.restaurant!!, position, expireTime) },
                        { failureResponse -> handleFailure(failureResponse) })

        disposables.add(disposable)
    }

    // Unix time in seconds, one day from now
    private fun computeExpireTime(): Long {
        val time = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Adding a calendar day rather than 86400 seconds keeps the local clock time across a
        // daylight-saving change: 10:00 today gives 10:00 tomorrow.
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        val realTime = calendar.timeInMillis

        // Integer division drops the milliseconds, so 5999 ms becomes 5 s.
        return realTime / 1000
    }

    private fun handleBusinessList(businesses: List<Restaurant>) {

        // The flag clears and notifyChange fires before the coupon checks run and before the list
        // reaches the callback.
        loading = false
        notifyChange()

        // This changes the restaurants in place, so the callback receives them already marked.
        for (r in businesses) {
            markCouponActivated(r)
        }
        dinePassView.onBusinessesLoaded(businesses)
    }

    // Marks the coupon as activated when a stored, checked pass for this business has not expired yet
    private fun markCouponActivated(restaurant: Restaurant) {

        val realm = Realm.getDefaultInstance()
        val items: RealmResults<DinePassRecord>? = realm.where(DinePassRecord::class.java)
                .equalTo("businessId", restaurant.id)
                .findAll()
        // If there is no stored record for this business, the coupon is left unchanged.
        if (items == null || items.size == 0 || items.first() == null) {
            return
        }

        // Only the first matching record counts, even when several share the businessId.
        val pass = items.first()!!
        if (pass.isChecked()) {
            val expireUnixTime: Long? = items.first()!!.getExpireUnixTime()
            // Seconds are compared with seconds: a record expiring at 1000 stays active while the
            // current time divided by 1000 is 999 or less.
            if (System.currentTimeMillis() / 1000 < expireUnixTime!!)
                // If the restaurant has no coupon, nothing is marked.
                restaurant.coupon?.isActivated = true
        }
    }

    private fun handleBody(body: ResponseBody, restaurant: Restaurant, position: Int, expireTime: Long) {
        // string() reads the body to its end and consumes it, so it cannot be read a second time.
        Timber.d(body.string())
        loading = false
        notifyChange()
        dinePassView.onSuccess(restaurant, position, expireTime)
    }

    private fun handleFailure(failureResponse: Throwable) {
        Timber.e(failureResponse)
        loading = false
        notifyChange()
        dinePassView.onFailure(failureResponse)
    }


    /**
     * Handles failure of the list fetch; check-in failures go through handleFailure and onFailure
     * instead.
     */
    fun onError(throwable: Throwable) {
        Timber.e(throwable)
        loading = false
        notifyChange()
        dinePassView.onError(throwable)
    }

    fun onBack(view: View) {
        this.dinePassView.onBack()
    }

    /**
     * Must be called before loadPass; position is only passed back to onSuccess.
     */
    fun setSelection(restaurant: Restaurant, position: Int) {
        this.restaurant = restaurant
        this.position = position
    }

    fun setLocation(latitude: Double, longitude: Double) {
        this.longitude = longitude
        this.latitude = latitude

    }

    /**
     * onError reports list-fetch failures, while onFailure reports check-in failures.
     */
    interface DinePassCallback {
        fun onError(error: Throwable)
        fun onBusinessesLoaded(businesses: List<Restaurant>)
        fun onSuccess(restaurant: Restaurant, position: Int, expireTime: Long)
        fun onFailure(error: Throwable)
        fun onBack()

    }

}
