/*
 * Drives a two-step picker: the user chooses a bank first, then one of its branches, and results
 * go out through SelectBankView. The banks load when the object is built. selectBank fetches
 * branches and switches mode to 1, while onBack switches back to mode 0 or leaves the screen.
 * Search filters whichever list the current mode shows. notifyChange refreshes bound values such
 * as the header title and search hint, which depend on mode.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.data.onlinesnack.BankBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SelectBankViewModel(private val view: SelectBankView,
                          component: SelectBankComponent) : BaseObservable() {

    interface SelectBankView {

        fun showBranches(branches: List<BankBody>)

        fun onBranchSelected(bank: BankBody, branch: BankBody)

        fun onBack()

        fun onError(throwable: Throwable)

        fun showBanks(banks: List<BankBody>)
    }

    private val disposables = CompositeDisposable()
    lateinit var repository: SelectBankRepository
    lateinit var context: Context
    lateinit var preferences: SharedPreferences
    private var banks = listOf<BankBody>()
    private var branches = listOf<BankBody>()
    var selectedBank: BankBody? = null
    var selectedBranch: BankBody? = null

    /**
     * 0 shows the bank list and 1 the branch list; the title, hint, back handling and search all
     * depend on it.
     */
    private var mode = 0

    fun getHeaderTitle(): String {
        return if (mode === 0) context.getString(R.string.online_snack_cash_select_bank_header_title) else context.getString(R.string.online_snack_cash_select_branch_header_title)
    }

    fun getSearchHint(): String {
        return if (mode === 0) context.getString(R.string.online_snack_cash_select_bank_search_edit_hint) else context.getString(R.string.online_snack_cash_select_branch_search_edit_hint)
    }

    init {
        // This must run before the repository is read, since reading an unset lateinit property
        // throws.
        component.inject(this)
        // Banks load once, on an IO thread, and arrive on the main thread; after a failure, banks
        // stays empty.
        disposables.add(repository.getBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    banks = it
                    view.showBanks(banks)
                }, {
                    view.onError(it)
                }))
    }

    var searchText = ""

    fun onBack(view: View) {
        searchText = ""
        // In branch mode, back returns to the cached bank list without reloading; selectedBank is
        // kept.
        if (mode == 0) {
            this.view.onBack()
        } else {
            mode = 0
            this.view.showBanks(banks)
            notifyChange()
        }
    }

    fun onDestroy() {
        // Cancels pending requests so their callbacks never reach the view after it is gone.
        disposables.dispose()
    }

    fun selectBank(bankNo: String) {
        // first throws if no bank has this code, so the code must come from the loaded banks.
        val bank = banks.first { bankBody ->
            bankBody.code == bankNo
        }
        selectedBank = bank
        disposables.add(repository.getBranches(bankNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If another bank was picked before this response arrived, selectedBank is now
                    // a different object, so these stale branches are dropped.
                    if (selectedBank !== bank) return@subscribe
                    branches = it
                    view.showBranches(branches)
                    searchText = ""
                    // Mode switches only after branches arrive, so after a failure the screen
                    // stays on the bank list.
                    mode = 1
                    notifyChange()
                }, {
                    view.onError(it)
                }))
    }

    fun selectBranch(branchNo: String) {
        val branch: BankBody = branches.first { branchBody ->
            branchBody.code == branchNo
        }
        selectedBranch = branch
        // Without a selected bank, nothing is reported, although selectedBranch is still set.
        val bank = selectedBank ?: return
        this.view.onBranchSelected(bank, branch)
    }

    // Shows the full list again when nothing matches the search text.
    fun onSearchTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (charSequence == null) return
        searchText = charSequence.toString()
        if (mode == 0) {
            // Case-sensitive substring match on five fields, so "12" matches code "0123", and an
            // empty search matches every row.
            val filteredBanks = banks.filter {
                (it.code.contains(searchText) || it.hira.contains(searchText) || it.kana.contains(searchText)
                        || it.name.contains(searchText) || it.roma.contains(searchText))
            }
            if (filteredBanks.isNotEmpty()) view.showBanks(filteredBanks) else view.showBanks(banks)
        } else {
            val filteredBranches = branches.filter {
                (it.code.contains(searchText) || it.hira.contains(searchText) || it.kana.contains(searchText)
                        || it.name.contains(searchText) || it.roma.contains(searchText))
            }
            if (filteredBranches.isNotEmpty()) view.showBranches(filteredBranches) else view.showBranches(branches)
        }
        // Refreshes bound values after each edit, because searchText has changed.
        notifyChange()
    }
}
