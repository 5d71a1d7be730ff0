/*
 * Loads the cash history as soon as the view model is built and flattens it into one list of
 * adapter rows for the screen. Construction first injects the preferences and repository through
 * the component, then subscribes on the IO scheduler and delivers on the main thread. Each
 * successful result rebuilds the shared items list and hands it to the HistoryMarker, and any
 * error goes to that marker's onError. The HistoryMarker interface is the only path by which
 * results and the back action reach the view.
 */
package dating.dine.dine.onlineSnack.cash.history

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.onlineSnack.cash.history.CashHistoryAdapter.Companion.ITEM_TYPE_EXPIRING_BALANCE
import dating.dine.dine.onlineSnack.cash.history.CashHistoryAdapter.Companion.ITEM_TYPE_FETCHED_DATA
import dating.dine.dine.onlineSnack.cash.history.CashHistoryAdapter.Companion.ITEM_TYPE_FETCHED_SECTION
import dating.dine.dine.onlineSnack.cash.history.CashHistoryAdapter.Companion.ITEM_TYPE_SECTION
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CashHistoryItemViewModel(private val historyView: HistoryMarker, component: HistoryComponent) : BaseObservable() {
    @Inject
    lateinit var prefs: SharedPreferences
    @Inject
    lateinit var repository: CashHistoryRepository
    private val disposables = CompositeDisposable()
    val items = mutableListOf<HistoryItem>()

    init {
        // Must run before the repository is read below, because the lateinit fields stay unset
        // until injection and reading one earlier throws.
        component.inject(this)
        val obs = repository.fetchCashHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(obs.subscribe(
            {
                // Cleared on each emission so that a repeated result replaces the rows instead of
                // appending to them; showItems receives this same list object.
                items.clear()
                // Item types: 0 expiring header, 1 expiring balance, 2 history header, 3 history entry
                if (it.expiring_balances?.isNotEmpty() == true) {
                    items.add(HistoryItem(ITEM_TYPE_SECTION, "1ヶ月以内に失効するキャッシュ", null, null))
                    items.addAll(it.expiring_balances!!.map { HistoryItem(ITEM_TYPE_EXPIRING_BALANCE, null, it, null) })
                }
                if (it.histories?.isNotEmpty() == true) {
                    items.add(HistoryItem(ITEM_TYPE_FETCHED_SECTION, "キャッシュ履歴（直近150日）", null, null))
                    items.addAll(it.histories!!.map { HistoryItem(ITEM_TYPE_FETCHED_DATA, null, null, it) })
                }
                historyView.showItems(items)
            },
            {
                historyView.onError(it)
            }
        ))
    }

    fun onBack(view: View) {
        historyView.onBack()
    }

    /**
     * Implemented by the hosting screen; showItems and onError are called on the main thread
     * because of observeOn.
     */
    interface HistoryMarker {
        fun showItems(list: List<HistoryItem>)
        fun onError(throwable: Throwable)
        fun onBack()
    }
}
