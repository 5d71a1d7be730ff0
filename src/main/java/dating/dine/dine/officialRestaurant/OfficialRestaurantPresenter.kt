/*
 * Drives the visitor-pass flow. startAuthorization subscribes to the view's timer and sends the
 * token taken from callbackUrl to authorize, whose result is kept in visitorResponse and saved to
 * preferences. Each timer tick polls the lock state. Once the lock is open and a visitor response
 * exists, the view is shown the pass. Every subscription goes into one CompositeDisposable, which
 * is disposed on success or on any error. The constructor injects the dependencies immediately.
 */
package dating.dine.dine.officialRestaurant

import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.BaseObservable
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.saveOfficialRestaurantVisitor
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberVisitorResponse
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OfficialRestaurantPresenter(context: Context) : BaseObservable() {
    @Inject lateinit var repository: OfficialRestaurantRepository

    @Inject lateinit var preferences: SharedPreferences

    val disposable = CompositeDisposable()

    /**
     * Counts the lock-state polls. It is incremented before each request and is never reset here.
     */
    private var loadingStep = 0

    /**
     * Maps the poll count to a message resource. After the first tick loadingStep is 1, which
     * gives loading_1. From the fourth tick on, any value of 4 or more gives loading_4.
     */
    val loadingMessage: Int
        get() {
            return when (loadingStep) {
                0 -> R.string.official_restaurant_loading_0
                1 -> R.string.official_restaurant_loading_1
                2 -> R.string.official_restaurant_loading_2
                3 -> R.string.official_restaurant_loading_3
                else -> R.string.official_restaurant_loading_4
            }
        }

    /**
     * Must be set before startAuthorization, because the timer comes from the view. With a null
     * view there is no polling and errors are not shown.
     */
    var view: OfficialRestaurantPresenterView? = null

    /**
     * Must be assigned before startAuthorization, which reads the token from it.
     */
    var callbackUrl = ""

    var visitorResponse: OfficialRestaurantMemberVisitorResponse? = null

    /**
     * Builds a fresh app component and this feature's component from the given context, then fills
     * repository and preferences. Those lateinit fields are ready as soon as construction ends.
     */
    init {
        DaggerOfficialRestaurantComponent.builder()
            .dineAppComponent(DaggerDineAppComponent.builder()
                .dineAppModule(DineAppModule(context))
                .build()
            )
            .officialRestaurantModule(OfficialRestaurantModule())
            .dataModule(ApiModule())
            .build()
            .injectPresenter(this)
    }

    private fun onTimerTick() {
        checkLockState()
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread. A
     * success only stores and saves the visitor; showing the pass is left to the lock-state poll.
     */
    fun authorize(token: String) {
        repository.authorize(token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                visitorResponse = it
                saveOfficialRestaurantVisitor(it.officialRestaurantVisitor, preferences)
            }, {
                // Disposing the shared container also stops the timer, so no further polls run
                // after an authorization error.
                disposable.dispose()
                view?.showError(it)
            }).let {
                disposable.add(it)
            }
    }

    fun checkLockState() {
        // notifyChange here makes bindings re-read loadingMessage with the new step before the
        // request goes out.
        loadingStep += 1
        notifyChange()
        repository.getLockState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Once unlocked, all subscriptions, the timer included, are stopped.
                // If visitorResponse has not yet arrived from authorize, polling goes on until it has.
                val response = visitorResponse
                if (!it.locked && response != null) {
                    disposable.dispose()
                    view?.showVisitorPass(response)
                }
            }, {
                disposable.dispose()
                view?.showError(it)
            }).let {
                disposable.add(it)
            }
    }

    /**
     * The timer is subscribed first, so polling starts alongside the authorization request rather
     * than after it.
     */
    fun startAuthorization() {
        val timer = view?.timer
        timer?.let {
            timer.subscribe {
                onTimerTick()
            }.let {
                disposable.add(it)
            }
        }
        var token = callbackUrl
        token.indexOf("token=").let {
            if (it != -1) {
                token = token.substring(it + 6)
            }
        }
        authorize(token)
    }

    /**
     * Implemented by the screen. A null timer disables polling entirely.
     */
    interface OfficialRestaurantPresenterView {
        val timer: Observable<Long>?
        fun showError(throwable: Throwable)
        fun showVisitorPass(response: OfficialRestaurantMemberVisitorResponse)
    }
}
