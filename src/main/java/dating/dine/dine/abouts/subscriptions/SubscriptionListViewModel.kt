/*
 * Loads the user's subscriptions from the repository and sends renewal changes back to it, keeping
 * a loading flag that data binding observes. Results are observed on the main thread and reported
 * to the fragment through the SubscriptionListView callbacks. The list is kept so getNoItem can
 * tell an empty result from a load that is still running. Every error clears loading before it
 * reaches the view.
 */
package dating.dine.dine.abouts.subscriptions

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.unlocks.Subscription
import dating.dine.dine.dinegold.DineGoldComponent
import dating.dine.dine.dinegold.DineGoldRepository
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SubscriptionListViewModel(
    dineGoldComponent: DineGoldComponent,
    private val subscriptionListView: SubscriptionListView
) : BaseObservable() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var dineGoldRepository: DineGoldRepository
    @Inject
    lateinit var preferences: SharedPreferences

    var subscriptions: List<Subscription> = emptyList()

    private val disposables = CompositeDisposable()

    init {
        // Fills the lateinit fields, so no repository call may come before this runs.
        dineGoldComponent.inject(this)
    }

    var loading = false

    fun startLoading() {
        loading = true
        notifyChange()
    }

    fun finishLoading() {
        loading = false
        notifyChange()
    }

    /**
     * loading turns false only in showSubscriptions or onError, so the empty-state check stays
     * false while the request runs.
     */
    fun loadSubscriptions() {
        startLoading()
        disposables.add(
            dineGoldRepository.getSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ response ->
                    showSubscriptions(response.subscriptions)
                }, { error ->
                    onError(error)
                })
        )
    }

    private fun showSubscriptions(items: List<Subscription>) {
        subscriptions = items
        finishLoading()
        subscriptionListView.onSubscriptionsLoaded(items)
    }

    /**
     * On success only the loading flag changes. The stored subscriptions list and the toggled item
     * are not updated here.
     */
    fun updateSubscription(subscription: Subscription, isRenewalChecked: Boolean) {
        startLoading()
        disposables.add(
            dineGoldRepository.updateSubscription(subscription.key, isRenewalChecked).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ _ ->
                    finishLoading()
                }, { error ->
                    onError(error)
                })
        )
    }

    private fun onError(error: Throwable) {
        finishLoading()
        subscriptionListView.onError(error)
    }

    /**
     * For example, when loading has finished and zero items came back, this returns true. While a
     * load is running it returns false, even if the list is empty.
     */
    fun getNoItem(): Boolean = !loading && subscriptions.isEmpty()

    fun onBack(view: View) {
        subscriptionListView.onBack()
    }

    interface SubscriptionListView {
        fun onBack()
        fun onError(throwable: Throwable)
        fun onSubscriptionsLoaded(subscriptions: List<Subscription>)
    }
}
