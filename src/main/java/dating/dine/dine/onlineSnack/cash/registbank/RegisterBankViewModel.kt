/*
 * Backs a bank-account registration form through data binding. On creation it loads any saved
 * account, fills the form fields, and looks up bank and branch names by matching codes against the
 * fetched lists. Text and selection callbacks update the private fields, then notifyChange makes
 * the bindable getters and isFormValid refresh the layout. submit sends the current fields to the
 * repository, and results and errors go to BankView. Injection must finish before init reads
 * context or the repositories, and onDestroy disposes every subscription held here.
 */
package dating.dine.dine.onlineSnack.cash.registbank

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import dating.dine.dine.common.utils.hideKeyboard
import dating.dine.dine.data.onlinesnack.BankBody
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository
import dating.dine.dine.optimizes.SelectableProperty
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegisterBankViewModel(
        private val bankView: BankView,
        component: BankComponent
) : BaseObservable() {
  /**
   * Assigned in init only after injection, because it needs the injected context.
   */
  private val inputMethodManager: InputMethodManager
    @Inject lateinit var repository: RegistBankRepository
    @Inject lateinit var selectBankRepository: SelectBankRepository
    @Inject lateinit var prefs: SharedPreferences
    @Inject lateinit var context: Context

    private var bankCode: String = ""
    private var bankName: String? = ""
    private var branchCode: String = ""
    private var branchName: String? = ""
    private var accountType: Int? = null
    private var accountNumber: Int? = null
    /**
     * Holds the account number exactly as typed, so leading zeros survive; accountNumber holds the
     * parsed value.
     */
    private var accountNumberDigits: String? = null
    private var accountHolderName: String? = null
    private val disposables = CompositeDisposable()
    /**
     * Each key is the code sent as accountType. Key "0" under "-" means no choice, because the
     * label getter and isFormValid accept only types above zero.
     */
    val accountTypes = listOf(
            SelectableProperty("-", false, "0"),
            SelectableProperty("\u666e\u901a", false, "1"),
            SelectableProperty("\u5f53\u5ea7", false, "2"),
            SelectableProperty("\u9810\u91d1", false, "4"),
            SelectableProperty("\u305d\u306e\u4ed6", false, "9")
    )
    init {
        // Must run first, because the lateinit fields below throw if they are read before
        // injection.
        component.inject(this)
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only the first emission is used. The chain then runs on the io scheduler through the
        // bank list, the branch list and the name lookup.
        val bankListSingle = repository.fetchBankAccount().firstOrError().subscribeOn(Schedulers.io())
                .flatMap {
                    val bankAccountBody = it.bank_account
                    bankCode = bankAccountBody?.bank_code ?: ""
                    // Names are blanked here and filled later by matching the codes against the
                    // fetched lists.
                    bankName = ""
                    branchCode = bankAccountBody?.branch_code ?: ""
                    branchName = ""
                    // A missing type becomes 0, which reads as unselected.
                    accountType = bankAccountBody?.account_type?.toInt() ?: 0
                    accountNumber = bankAccountBody?.account_number?.toIntOrNull()
                    // The digits are kept only if they parse as an Int. For example, "0123456" is
                    // kept and parses to 123456, while text with letters leaves both fields null.
                    accountNumberDigits = bankAccountBody?.account_number?.takeIf { accountNumber != null }
                    accountHolderName = bankAccountBody?.account_holder_name
                    selectBankRepository.getBanks()
                }
        // With no saved bank code there is no branch list to fetch, so a single default BankBody
        // is emitted and the name lookup still runs.
        val branchListSingle = bankListSingle.flatMap { bankList ->
            if (bankCode != "") {
                val bank = bankList.filter {
                    it.code == bankCode
                }
                if (bank.isNotEmpty()) {
                    bankName = bank.first().name
                }
                selectBankRepository.getBranches(bankCode)
            } else {
                Single.just(listOf(BankBody()))
            }
        }
        // If no branch code matches, branchName stays empty.
        val bankBranchNameSingle = branchListSingle.map {
            val branch = it.filter {
                it.code == branchCode
            }
            if (branch.isNotEmpty()) {
                branchName = branch.first().name
            }
        }.observeOn(AndroidSchedulers.mainThread())
        // Calls notifyChange once every name lookup has finished, so all bindable getters refresh
        // together.
        disposables.add(bankBranchNameSingle.subscribe({
            notifyChange()
        }, {
            bankView.onError(it)
        }))
    }

    @Bindable
    fun getAccountNumberText() = (this.accountNumberDigits ?: "")

    @Bindable
    fun getAccountTypeLabel(): String {
        var label = ""
        // A null or zero type gives an empty label, so the "-" entry never shows as a chosen type.
        if (accountType != null && accountType!! > 0) {
            label = accountTypes.first { it->it.propertyKey?.toInt() == accountType }.propertyName ?: ""
        }
        return label
    }
    /** 対応銀行と支店を取得する。*/
    @Bindable
    fun getBankAndBranchName(): String {
        // Both codes must be set. A name can still be empty if its lookup found no match, which
        // gives text like "Name・".
        if (bankCode != "" && branchCode != "") {
            return "$bankName・$branchName"
        }
        return ""
    }

    @Bindable
    fun getAccountHolderName(): String = this.accountHolderName ?: ""

    /**
     * Requires a bank, a branch, a type above zero, at least seven digits and a non-empty holder
     * name.
     */
    @Bindable
    fun isFormValid(): Boolean {
        // The length counts the digits as entered, so leading zeros count: "0123456" has seven
        // digits.
        return bankCode != "" && branchCode != ""
                && (accountType != null && accountType!! > 0)
                && (accountNumberDigits!=null) && accountNumberDigits!!.length >=7
                && !accountHolderName.isNullOrEmpty()
    }
    //対応銀行をタップすると選択する
    fun onOpenBankSelection(view: View) {
        view.hideKeyboard()
        bankView.openBankSelection()
    }

    fun onCancelClick(view: View) {
        view.hideKeyboard()
        bankView.onCancel()
    }

    fun onHideKeyboardClick(view: View) {
        // Hides the keyboard using the root window token, then moves focus to the root so the text
        // field loses focus.
        inputMethodManager.hideSoftInputFromWindow(view.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        view.rootView.requestFocus()
    }

    /** submit registration form to server */
    fun submit(view: View) {
        // Sends the digit string rather than accountNumber, so leading zeros reach the server.
        disposables.add(repository.registerBank(bankCode, branchCode, accountType.toString(),
                accountNumberDigits.toString(), accountHolderName?:"").subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            bankView.onSubmitSuccess()
        }, {
            bankView.onError(it)
        }))
    }

    //口座名義人を入力する
    fun onAccountHolderChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null or empty text becomes "", which isFormValid treats as missing.
        accountHolderName = if (!s.isNullOrEmpty()) s.toString() else ""
        notifyChange()
    }

    //口座番号を入力する
    fun onAccountNumberChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text clears both number fields to null. notifyChange then re-evaluates
        // isFormValid.
        accountNumber = if (!s.isNullOrEmpty()) s.toString().toInt() else null
        accountNumberDigits = if (!s.isNullOrEmpty()) s.toString() else null
        notifyChange()
    }

    //口座種類を選択する
    fun onAccountTypeSelected(item: SelectableProperty) {
        // A null key leaves the type unchanged and sends no change notice.
        item.propertyKey?.run {
            accountType = toInt()
            notifyChange()
        }
    }
    //選択銀行情報と選択支店情報
    fun setSelectedBank(bankInfo: BankBody, branchInfo: BankBody) {
        // Replaces codes and names together, so getBankAndBranchName shows the picked pair without
        // another lookup.
        bankCode = bankInfo.code
        bankName = bankInfo.name
        branchCode = branchInfo.code
        branchName = branchInfo.name
        notifyChange()
    }

    fun onBack(view: View) {
        bankView.onBack()
    }
    fun onDestroy() {
        // After this, any subscription added to disposables is disposed at once, so later submit
        // calls do nothing.
        disposables.dispose()
    }

    /**
     * Receives the navigation, result and error events this model emits.
     */
    interface BankView {
        fun onSubmitSuccess()
        fun openBankSelection()
        fun onCancel()
        fun onBack()
        fun onError(throwable: Throwable)
    }
}
