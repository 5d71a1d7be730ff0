/*
 * Backs the conversion screen as an observable binding model. On construction it injects its
 * dependencies, loads the stored user and fetches the cash balance on the IO scheduler. Results
 * are applied on the main thread. Converting replaces the balance with the server's new total,
 * calls notifyChange so bound views re-read the formatted values, and then reports success. Errors
 * from either request go to view.onError, and onDestroy drops any pending subscriptions.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.common.getSelfData
import dating.dine.dine.data.users.DineUser
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OnlineSnackCashCoinConversionPresenter(private val view: ConversionView, component: CoinConversionComponent) : BaseObservable() {

    interface ConversionView {
        fun onBack()
        fun openCoinHistory()
        fun onError(throwable: Throwable)
        fun onConversionSuccess(conversion: OnlineSnackCashCoinConversion)
    }

    @Inject
    lateinit var repository: OnlineSnackCashCoinConversionRepository

    @Inject
    lateinit var preferense: SharedPreferences

    var user: DineUser? = null
        private set
    private var cashBalance = 0
    private val disposables = CompositeDisposable()
    /**
     * Fixed options, listed by descending id. The cash cost per coin falls as the amount grows:
     * 450 / 3 is 150 per coin, while 20000 / 200 is 100.
     */
    val conversions = listOf(
        OnlineSnackCashCoinConversion(5, 200, 20000),
        OnlineSnackCashCoinConversion(4, 100, 11000),
        OnlineSnackCashCoinConversion(3, 60, 7200),
        OnlineSnackCashCoinConversion(2, 30, 3900),
        OnlineSnackCashCoinConversion(1, 10, 1400),
        OnlineSnackCashCoinConversion(0, 3, 450)
    )

    init {
        // Injection must come first, because reading the lateinit preferense or repository before
        // it throws UninitializedPropertyAccessException.
        component.inject(this)
        user = getSelfData(preferense)

        disposables.add(
            repository.fetchCashWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        cashBalance = result.cash_wallet?.total_balance ?: 0
                        notifyChange()
                    },
                    view::onError
                )
        )
    }

    fun onDestroy() {
        // Disposing stops pending callbacks from reaching the view after it is gone.
        disposables.clear()
    }

    fun convert(conversion: OnlineSnackCashCoinConversion) {
        disposables.add(
            repository.convertCoins(conversion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A response without cash_wallet resets the shown balance to 0.
                        cashBalance = it.cash_wallet?.total_balance ?: 0
                        notifyChange()
                        view.onConversionSuccess(conversion)
                    },
                    view::onError
                )
        )
    }

    fun formatCashBalance(): String = "%,d".format(cashBalance)

    /**
     * The ticket count comes from the user read at construction, so conversions do not refresh it.
     */
    fun formatTicketCount(): String = "%,d".format(user?.ticket_num ?: 0)

    fun onBack(@Suppress("UNUSED_PARAMETER") view: View) {
        this.view.onBack()
    }

    fun onCoinHistory(@Suppress("UNUSED_PARAMETER") view: View) {
        this.view.openCoinHistory()
    }
}
