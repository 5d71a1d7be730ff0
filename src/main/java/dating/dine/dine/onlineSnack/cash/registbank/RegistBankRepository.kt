/*
 * Contract for submitting a bank account's five fields and fetching the registered account as
 * RxJava Observables, with failures arriving as stream errors.
 */
package dating.dine.dine.onlineSnack.cash.registbank

import dating.dine.dine.data.onlinesnack.BankAccountResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

interface RegistBankRepository  {
    fun registerBank(bankCode: String, branchCode: String, accountType: String, accountNumber: String, accountHolderName: String): Observable<ResponseBody>
    fun fetchBankAccount(): Observable<BankAccountResponse>
}
