/*
 * Backs a data-bound cash wallet screen. Construction injects dependencies, reads the signed-in
 * user from preferences and starts a load. The load fetches the wallet balance and then the latest
 * conversion request on an IO thread, and applies the results on the main thread. notifyChange
 * then makes the bound getters recompute visibilities and texts. Click handlers forward to
 * CashView callbacks, and two of them store the request's state-updated time in preferences so
 * later loads stop showing the idle or completed banner for it.
 */
package dating.dine.dine.onlineSnack.cash.top

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.getStateUpdatedUnixtime
import dating.dine.dine.common.setStateUpdatedUnixtime
import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.data.users.DineUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CashViewModel(private val view: CashView, component: OnlineSnackCashComponent) : BaseObservable() {

    // region Dependencies
    lateinit var preferences: SharedPreferences
    lateinit var repository: OnlineSnackCashRepository
    private lateinit var user: DineUser
    private val disposables = CompositeDisposable()

    // endregion
    // region Properties
    var statusText = ""

    // endregion
    // region Observed Properties
    private var loading = false
    private var balance: Int = 0
    private var expiringBalance: Int = 0
    private var cashAmount: Int = 0
    private var isErrorState = false
    private var isIdle = false
    private var isCompleted = false
    /**
     * State-change time of the last loaded request, or 0 until one arrives; it is compared
     * against, and saved to, the time stored in preferences.
     */
    private var stateUpdatedUnixtime = 0

    // endregion
    // region Functions for view states
    val progressVisibility get() = if (loading) View.VISIBLE else View.GONE
    val completedVisibility get() = if (isCompleted) View.VISIBLE else View.GONE
    val idleVisibility get() = if (isIdle) View.VISIBLE else View.GONE
    /**
     * Any balance of 1 or more counts; 0 or a negative value gives false.
     */
    val hasWalletBalance get() = balance >= 1
    val isBalanceAvailable get() = balance >= 1
    val expiringVisibility get() = if (expiringBalance > 0) View.VISIBLE else View.GONE
    /**
     * True once the stored time has reached this request's time, e.g. stored 1000 against request
     * 900 gives true, which suppresses the idle and completed banners.
     */
    private val isStateUpdatedNow get() = getStateUpdatedUnixtime(preferences) >= stateUpdatedUnixtime
    val errorVisibility get() = if (isErrorState) View.VISIBLE else View.GONE
    /**
     * format uses the default locale's grouping, e.g. 1234567 becomes 1,234,567.
     */
    val balanceText get() = "%,d".format(balance) // 「,」区切り
    val amountText get() = "%,d".format(cashAmount) // 「,」区切り
    val expiringText get() = "%,d".format(expiringBalance) // 「,」区切り

    // endregion
    // region View Callbacks
    interface CashView {
        fun openHistory()
        fun showExchangeConfirm()
        fun reloadWallet()
        fun openWallet()
        fun showExchangeSuccess()
        fun openExchangeForm()
        fun onError(throwable: Throwable)
        fun onBack()
    }

    fun onWalletClick(clickedView: View) {
        view.openWallet()
    }

    fun onHistoryClick(clickedView: View) {
        view.showExchangeConfirm()
        // Marks the current request as seen, so the next load treats its banner as already shown.
        setStateUpdatedUnixtime(preferences, stateUpdatedUnixtime)
    }

    /**
     * 両替申請が完了状態のボタンを押したときの処理
     */
    fun onExchangeDone(clickedView: View) {
        view.showExchangeSuccess()
        setStateUpdatedUnixtime(preferences, stateUpdatedUnixtime)
    }

    /**
     * The click only acts when the view is a Fragment. In the error state it reports a
     * TitledException instead of opening the form.
     */
    fun onExchangeClick(clickedView: View) {
        // The screen (a Fragment) supplies the alert text through its getString.
        when (view) {
            is androidx.fragment.app.Fragment -> {
                if (this.isErrorState)
                    view.onError(TitledException(view.getString(R.string.online_snack_cash_exchange_alert_title), view.getString(R.string.online_snack_cash_exchange_alert_message)))
                else
                    view.openExchangeForm()
            }
        }
    }

    fun onTermsClick(clickedView: View) {
        view.reloadWallet()
    }

    fun onHelpClick(clickedView: View) {
        view.openHistory()
    }


    /**
     * 残高と両替申請の状態を読み込む
     */
    fun loadCashWallet() {
        // Shows the progress indicator before any request is made.
        loading = true
        notifyChange()

        val cash = repository.fetchCash()

        // The wallet fields are written on the IO thread inside flatMap and reach the UI at a
        // later notifyChange; a missing wallet gives 0 for both.
        val single = cash.flatMap { onlineSnackCashResponse ->
            balance = onlineSnackCashResponse.cash_wallet?.total_balance ?: 0
            expiringBalance = onlineSnackCashResponse.cash_wallet?.expiring_balance ?: 0
            repository.fetchCashConversionRequest()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        disposables.add(
                single.subscribe(
                        { onlineSnackCashConversionRequestResponse: CashConversionRequestResponse ->
                            onlineSnackCashConversionRequestResponse.cash_conversion_request?.let {
                                stateUpdatedUnixtime = it.state_updated_unixtime

                                val requestState = CashRequestState.CashRequestStateFactory.create(it.state)
                                isErrorState = !requestState.isPending && !requestState.isFinished
                                // This must follow the assignment above, because isStateUpdatedNow
                                // compares against the time just loaded. A pending state gives
                                // idle, a finished state gives completed, and neither gives error.
                                isIdle = requestState.isPending && !isStateUpdatedNow
                                isCompleted = requestState.isFinished && !isStateUpdatedNow
                                statusText = requestState.statusMessage()
                                cashAmount = it.cash_amount
                            } ?: run {
                                isErrorState = false
                                isIdle = false
                                isCompleted = false
                            }
                            // loading is not cleared here, only in the error and completion
                            // callbacks.
                            notifyChange()
                        },
                        { throwable: Throwable? ->
                            loading = false
                            notifyChange()
                            view.onError(throwable!!)
                        },
                        {
                            loading = false
                            notifyChange()
                        }
                )
        )
    }

    fun onBack(clickedView: View) {
        view.onBack()
    }

    /**
     * inject must run first, because preferences and repository are read right after it and by
     * loadCashWallet.
     */
    init {
        component.inject(this)
        // The !! throws if no self data is stored, so construction fails.
        user = getSelfData(preferences)!!
        loadCashWallet()
    }
}
