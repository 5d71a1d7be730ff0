/*
 * Backs a data-bound screen where the user picks an amount of wallet cash to convert through the
 * repository. Construction injects dependencies, reads user data from preferences and chains three
 * loads: wallet balance, linked bank account, then the bank list, which gives the bank name.
 * Bindable getters derive visibility and validity from the balance, the account flags and the
 * chosen amount, and each state change calls notifyChange to refresh them. Clicks are forwarded to
 * CashExchangeView, and onDestroy disposes pending subscriptions.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import dating.dine.dine.common.getSelfData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository
import dating.dine.dine.optimizes.SelectableProperty
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CashExchangeViewModel(private val view: CashExchangeView, moduleComponent: OnlineSnackCashExchangeComponent) : BaseObservable() {

  interface CashExchangeView {
    fun openBankSelector()
    fun openConfirmation()
    fun openCashHistory()
    fun openHelp()
    fun onConversionSuccess()
    fun onError(throwable: Throwable)
    fun onBack()
  }

  @Inject
  lateinit var context: Context

  @Inject
  lateinit var preferense: SharedPreferences

  @Inject
  lateinit var repository: OnlineSnackCashExchangeRepository

  @Inject
  lateinit var bankRepository: SelectBankRepository

  private val user: DineUser

  private val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Stays 0 until the wallet fetch succeeds, so isExchangeValid is false until then.
   */
  private var totalBalance: Int = 0

  private var exchangeCash = 0

  /**
   * Labels match values except the first, whose value "0" leaves isExchangeValid false.
   */
  val amountOptions = listOf(
    SelectableProperty("-", false, "0"),
    SelectableProperty("5000", false, "5000"),
    SelectableProperty("10000", false, "10000"),
    SelectableProperty("20000", false, "20000"),
    SelectableProperty("30000", false, "30000"),
    SelectableProperty("40000", false, "40000"),
    SelectableProperty("50000", false, "50000"),
    SelectableProperty("60000", false, "60000"),
    SelectableProperty("70000", false, "70000"),
    SelectableProperty("80000", false, "80000"),
    SelectableProperty("90000", false, "90000"),
    SelectableProperty("100000", false, "100000"),
    SelectableProperty("150000", false, "150000"),
    SelectableProperty("200000", false, "200000"),
    SelectableProperty("250000", false, "250000"),
    SelectableProperty("300000", false, "300000"),
    SelectableProperty("350000", false, "350000"),
    SelectableProperty("400000", false, "400000"),
    SelectableProperty("450000", false, "450000"),
    SelectableProperty("500000", false, "500000")
  )

  /**
   * Both flags are false until the account response arrives, so neither bank row shows while
   * loading; afterwards exactly one is true.
   */
  private var hasBankAccount = false

  private var noBankAccount = false

  @get:Bindable
  var bankName = ""

  private val inputMethodManager: InputMethodManager

  init {
    // Must run first: reading the lateinit context or preferense before injection throws
    // UninitializedPropertyAccessException.
    moduleComponent.inject(this)

    inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The !! makes construction throw NullPointerException if getSelfData returns null.
    user = getSelfData(preferense)!!
    loadBankAccount()
  }

  /**
   * Sends exchangeCash as stored; limits are only reflected through isExchangeValid.
   */
  fun convertCash() {
    disposables.add(
      repository.requestCashConversion(exchangeCash)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { view.onConversionSuccess() },
          { t: Throwable -> view.onError(t) }
        )
    )
  }

  fun onBankSelectClick(v: View?) {
    view.openBankSelector()
  }

  fun onHistoryClick(v: View?) {
    view.openCashHistory()
  }

  fun onConfirmClick(v: View?) {
    view.openConfirmation()
  }

  fun onHelpClick(v: View?) {
    view.openHelp()
  }

  private fun loadBankAccount() {
    disposables.add(
      repository.fetchCash()
        .flatMap { res ->
          totalBalance = res.cash_wallet?.total_balance ?: 0
          // totalBalance is set as a side effect on the io thread, and a missing wallet counts as
          // 0.
          repository.fetchBankAccount()
        }
        .flatMapSingle { response ->
          hasBankAccount = response.bank_account != null
          noBankAccount = !hasBankAccount
          // Keeps banks whose code equals the account's bank code; with no account that code is
          // null.
          bankRepository.getBanks().map { list ->
            list.filter { it.code == response.bank_account?.bank_code }
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { list ->
            bankName = if (list.isEmpty()) "" else list[0].name
            // Needed because the flags and balance were set inside the chain without notifying
            // bindings.
            notifyChange()
          },
          { t: Throwable -> view.onError(t) }
        )
    )
  }

  @Bindable
  fun getNoBankVisibility(): Int = if (noBankAccount) View.VISIBLE else View.GONE

  @Bindable
  fun getExchangeCashText(): String = exchangeCash.toString()

  @Bindable
  fun getBankNameVisibility(): Int = if (bankName.isNotEmpty()) View.VISIBLE else View.GONE

  /**
   * With balance 30000, an amount of 50000 gives false here and true for isOverBalance; 0 gives
   * false for both.
   */
  @Bindable
  fun isExchangeValid(): Boolean = exchangeCash in 1..totalBalance

  @Bindable
  fun getBankVisibility(): Int = if (hasBankAccount) View.VISIBLE else View.GONE

  /**
   * Groups digits with the default locale's separator, e.g. 1234567 becomes "1,234,567" in an
   * English locale.
   */
  @Bindable
  fun getMaxBalanceText(): String = String.format("%,d", totalBalance)

  @Bindable
  fun isOverBalance(): Boolean = exchangeCash > totalBalance

  fun setExchangeCash(exchangeCash: String) {
    // toInt throws NumberFormatException on empty, non-numeric or out-of-Int-range text.
    this.exchangeCash = exchangeCash.toInt()
    notifyChange()
  }

  fun hideKeyboard(view: View) {
    // Uses the root view's window token, then moves focus to the root so the input loses it.
    inputMethodManager.hideSoftInputFromWindow(view.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    view.rootView.requestFocus()
  }

  fun onBack(view: View?) {
    this.view.onBack()
  }

  fun onDestroy() {
    // A disposed CompositeDisposable disposes anything added later at once, so later calls to
    // convertCash have no effect.
    disposables.dispose()
  }

}
