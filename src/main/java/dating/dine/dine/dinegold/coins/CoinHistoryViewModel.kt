/*
 * Loads coin history and expiring coin balances from DineGoldRepository on an IO thread and hands
 * both lists to a CoinHistoryView on the main thread. getCoinHistories sets loading and notifies
 * bindings. Success stores the lists, clears loading and then calls back; failure clears loading
 * and forwards the error. The empty-state getters check loading, so they stay false while a
 * request runs, and destroy disposes pending requests.
 */
package dating.dine.dine.dinegold.coins

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.unlocks.CoinHistory
import dating.dine.dine.dinegold.DineGoldComponent
import dating.dine.dine.dinegold.DineGoldRepository
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CoinHistoryViewModel(
        dineGoldComponent: DineGoldComponent,
        private val coinHistoryView: CoinHistoryView
) : BaseObservable() {

    interface CoinHistoryView {

        fun onBack()

        fun onError(error: Throwable)

        fun onCoinHistories(coinHistories: List<CoinHistory>, expiringCoinHistories: List<CoinHistory>)
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dineGoldRepository: DineGoldRepository

    @Inject
    lateinit var preferences: SharedPreferences

    private val disposable = CompositeDisposable()

    private var coinHistories: List<CoinHistory> = emptyList()

    private var expiringCoinHistories: List<CoinHistory> = emptyList()

    /**
     * Read by the empty-state getters and bound views, and changed only through startLoading and
     * finishLoading, which call notifyChange so bound properties are re-read.
     */
    var loading = false

    init {
        // Fills the @Inject fields, which must be set before getCoinHistories uses
        // dineGoldRepository.
        dineGoldComponent.inject(this)
    }

    private fun finishLoading() {
        loading = false

        notifyChange()
    }

    private fun onCoinHistories(coinHistories: List<CoinHistory>, expiringCoinHistories: List<CoinHistory>) {
        this.coinHistories = coinHistories
        this.expiringCoinHistories = expiringCoinHistories

        // Loading is cleared before the view callback, so the view already sees loading false when
        // it gets the lists.
        finishLoading()

        coinHistoryView.onCoinHistories(coinHistories, expiringCoinHistories)
    }

    private fun onError(error: Throwable) {
        finishLoading()

        coinHistoryView.onError(error)
    }

    private fun startLoading() {
        loading = true

        notifyChange()
    }

    fun destroy() {
        disposable.dispose()
    }

    fun getCoinHistories() {
        startLoading()

        disposable.add(dineGoldRepository.getCoinHistories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response -> onCoinHistories(response.histories, response.expiring_balances) },
                        { error -> onError(error) }
                )
        )
    }

    fun getNoExpiringItem(): Boolean {
        return !loading && expiringCoinHistories.isEmpty()
    }

    fun getNoItem(): Boolean {
        return !loading && coinHistories.isEmpty()
    }

    fun onBack(view: View) {
        coinHistoryView.onBack()
    }

}
